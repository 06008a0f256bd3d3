/*
 * Base bottom sheet whose subclasses supply a layout, a presenter and two setup hooks. onCreate
 * applies the custom sheet theme, and onCreateView inflates the layout and creates the presenter.
 * onViewCreated sizes the status-bar placeholder and then runs initViews and initData in that
 * order, so both hooks can use the presenter. onDestroy destroys the presenter.
 */
package vn.com.cyretro.qlthoperate.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public abstract class BaseBottomSheetDialog<P extends IPresenter> extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    public P presenter;
    protected abstract void initViews(View view);
    protected abstract P createPresenter();
    protected abstract int getLayoutId();
    protected abstract void initData();
    private void adjustStatusBar(final View view) {
        try {
            final View heightStatusBar = view.findViewById(R.id.heightStatusBar);
            if (heightStatusBar != null) {
                final ViewGroup.LayoutParams params = heightStatusBar.getLayoutParams();
                params.height = MISACommon.getHeightStatusBar(getContext());
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is STYLE_NORMAL, so only the theme changes.
        setStyle(0, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        try {
            // If creation throws, the exception is passed to handleException and presenter stays
            // null, so onDestroy then skips destroy.
            presenter = createPresenter();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (presenter != null) {
                presenter.destroy();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // A failure in any step skips the later ones, so an exception in initViews means
            // initData never runs.
            adjustStatusBar(view);
            initViews(view);
            initData();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
