/*
 * Base dialog fragment that shows a subclass's layout as a dialog without a title bar. showDialog
 * adds it under the subclass's tag, onCreateView removes the title bar and inflates the layout,
 * and onViewCreated calls initViews and then initData. onStart sizes the window to getDialogWidth
 * by getDialogHeight with a transparent background, so the layout draws its own frame. Exceptions
 * in these steps are passed to handleException.
 */
package vn.com.cyretro.qlthoperate.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import vn.com.cyretro.qlthoperate.utils.MISACommon;

public abstract class BaseDialogFragment extends DialogFragment {

    protected abstract int getLayoutId();

    protected abstract void initViews(View view);

    protected abstract void initData();

    public abstract String getDialogTag();

    protected abstract int getDialogWidth();

    protected abstract int getDialogHeight();

    public void showDialog(FragmentManager fragmentManager) {
        super.show(fragmentManager, getDialogTag());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // requestFeature must run before the window's content is set, which the dialog does
            // as soon as this view is returned.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);

    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            if (getDialog().getWindow() != null) {
                // Done after super.onStart has shown the dialog, so the window exists. The sizes
                // may be pixel values or LayoutParams constants such as MATCH_PARENT.
                getDialog().getWindow().setLayout(getDialogWidth(), getDialogHeight());
                getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            initViews(view);
            initData();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
