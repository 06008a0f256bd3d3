/*
 * Base fragment for screens with a presenter. onCreateView inflates the subclass layout and
 * creates the presenter, and onViewCreated sizes the status-bar placeholder and then runs
 * initViews and initData. onDestroy destroys the presenter. showLoading keeps at most one loading
 * dialog referenced at a time.
 */
package vn.com.cyretro.qlthoperate.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import vn.com.cyretro.qlthoperate.customview.LoadingDialog;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public abstract class BaseMvpFragment<P extends IPresenter> extends BaseFragment2 {
    public P presenter;
    private LoadingDialog baseLoadingDialog;

    /**
     * IView.showLoading: true shows a loading dialog, false dismisses it.
     */
    public void showLoading(boolean show) {
        try {
            // A dialog that is still showing is dismissed first, so a second showLoading(true)
            // replaces the dialog instead of stacking another, and false leaves no dialog
            // referenced.
            if (baseLoadingDialog != null && baseLoadingDialog.isShowing()) {
                baseLoadingDialog.dismiss();
            }
            baseLoadingDialog = show ? new LoadingDialog(getContext()) : null;
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    protected abstract void initViews(View view);

    protected abstract P createPresenter();

    protected abstract int getLayoutId();

    protected abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        try {
            // A throw here leaves presenter null, and onDestroy then skips destroy.
            this.presenter = this.createPresenter();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (this.presenter != null)
                this.presenter.destroy();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // An exception in any step skips the rest, so initData never runs after a failed
            // initViews.
            adjustStatusBar(view);
            initViews(view);
            initData();

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
