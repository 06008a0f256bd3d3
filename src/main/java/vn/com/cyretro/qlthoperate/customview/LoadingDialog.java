/*
 * Shows a progress dialog with the dialog_loading layout on a transparent window as soon as it is
 * constructed.
 */
package vn.com.cyretro.qlthoperate.customview;

import android.app.ProgressDialog;
import android.content.Context;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

/**
 * Loading spinner dialog. It shows itself when constructed: callers make a new one to show the
 * loading state and dismiss it when the work ends (show() again re-opens a dismissed one).
 */
public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context) {
        super(context);
        try {
            // show runs before setContentView so the custom layout replaces the content built when
            // the dialog is first created; failures go to MISACommon.handleException.
            show();
            setContentView(R.layout.dialog_loading);
            if (getWindow() != null) {
                getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
