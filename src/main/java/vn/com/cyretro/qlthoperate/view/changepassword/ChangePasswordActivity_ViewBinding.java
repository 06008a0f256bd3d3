/*
 * Connects a ChangePasswordActivity to the views of its inflated layout. The constructor looks up
 * twenty-three views by id in the given source view and writes them into the activity's fields,
 * and unbind later sets those same fields back to null. The binding keeps the activity reference
 * between the two calls, and that reference doubles as the state flag, so unbind works exactly
 * once and must follow construction.
 */
package vn.com.cyretro.qlthoperate.view.changepassword;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import bindings.ViewFinder;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.CustomToolbar;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
    /**
     * Target activity while bound; null once unbind has run.
     */
    private ChangePasswordActivity activity;

    /**
     * Must be given a source view whose layout is already in place, since each field is filled by
     * an id lookup inside it; the fields are assigned directly, so they cannot be private in
     * ChangePasswordActivity.
     */
    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity activity, View source) {
        this.activity = activity;
        // The toolbar is fetched as the project's CustomToolbar, so its field must accept that
        // type.
        activity.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolbar.class);
        activity.edOldPassword = ViewFinder.findRequiredViewAsType(source, R.id.edOldPassword, "field 'edOldPassword'", EditText.class);
        activity.imbClearOldPass = ViewFinder.findRequiredViewAsType(source, R.id.imbClearOldPass, "field 'imbClearOldPass'", ImageButton.class);
        // Divider lines like this one, and heightStatusBar, use the untyped findRequiredView, so
        // no class is passed for them.
        activity.vOldPasswordLine = ViewFinder.findRequiredView(source, R.id.vOldPasswordLine, "field 'vOldPasswordLine'");
        activity.tvOldPassAlert = ViewFinder.findRequiredViewAsType(source, R.id.tvOldPassAlert, "field 'tvOldPassAlert'", TextView.class);
        activity.lnOldPassAlert = ViewFinder.findRequiredViewAsType(source, R.id.lnOldPassAlert, "field 'lnOldPassAlert'", LinearLayout.class);
        activity.edNewPassword = ViewFinder.findRequiredViewAsType(source, R.id.edNewPassword, "field 'edNewPassword'", EditText.class);
        activity.imbNewPassClear = ViewFinder.findRequiredViewAsType(source, R.id.imbNewPassClear, "field 'imbNewPassClear'", ImageButton.class);
        activity.vNewPasswordLine = ViewFinder.findRequiredView(source, R.id.vNewPasswordLine, "field 'vNewPasswordLine'");
        activity.tvNewPasswordAlert = ViewFinder.findRequiredViewAsType(source, R.id.tvNewPasswordAlert, "field 'tvNewPasswordAlert'", TextView.class);
        activity.lnNewPasswordAlert = ViewFinder.findRequiredViewAsType(source, R.id.lnNewPasswordAlert, "field 'lnNewPasswordAlert'", LinearLayout.class);
        activity.edConfirmPassword = ViewFinder.findRequiredViewAsType(source, R.id.edConfirmPassword, "field 'edConfirmPassword'", EditText.class);
        activity.imbConfirmPassClear = ViewFinder.findRequiredViewAsType(source, R.id.imbConfirmPassClear, "field 'imbConfirmPassClear'", ImageButton.class);
        activity.vConfirmPasswordLine = ViewFinder.findRequiredView(source, R.id.vConfirmPasswordLine, "field 'vConfirmPasswordLine'");
        activity.tvConfirmPasswordAlert = ViewFinder.findRequiredViewAsType(source, R.id.tvConfirmPasswordAlert, "field 'tvConfirmPasswordAlert'", TextView.class);
        activity.lnConfirmPasswordAlert = ViewFinder.findRequiredViewAsType(source, R.id.lnConfirmPasswordAlert, "field 'lnConfirmPasswordAlert'", LinearLayout.class);
        activity.tvDone = ViewFinder.findRequiredViewAsType(source, R.id.tvDone, "field 'tvDone'", TextView.class);
        activity.lnContent = ViewFinder.findRequiredViewAsType(source, R.id.lnContent, "field 'lnContent'", LinearLayout.class);
        activity.lnMain = ViewFinder.findRequiredViewAsType(source, R.id.lnMain, "field 'lnMain'", LinearLayout.class);
        activity.heightStatusBar = ViewFinder.findRequiredView(source, R.id.heightStatusBar, "field 'heightStatusBar'");
        // The three eye icons are looked up as ImageView even though their names share the imb
        // prefix of the ImageButton clear buttons.
        activity.imbEye = ViewFinder.findRequiredViewAsType(source, R.id.imbEye, "field 'imbEye'", ImageView.class);
        activity.imbEyePasswordNews = ViewFinder.findRequiredViewAsType(source, R.id.imbEyePasswordNews, "field 'imbEyePasswordNews'", ImageView.class);
        activity.imbEyeConfirmPassword = ViewFinder.findRequiredViewAsType(source, R.id.imbEyeConfirmPassword, "field 'imbEyeConfirmPassword'", ImageView.class);
    }

    @Override
    public void unbind() {
        // A local copy lets the field be cleared first while the activity's views are still
        // reachable for nulling.
        ChangePasswordActivity activity = this.activity;
        // A second unbind finds null here and throws IllegalStateException.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.activity = null;

        // Each field assigned in the constructor is nulled here in the same order; adding a view
        // to one list means adding it to the other, or the activity keeps a stale view reference.
        activity.toolbar = null;
        activity.edOldPassword = null;
        activity.imbClearOldPass = null;
        activity.vOldPasswordLine = null;
        activity.tvOldPassAlert = null;
        activity.lnOldPassAlert = null;
        activity.edNewPassword = null;
        activity.imbNewPassClear = null;
        activity.vNewPasswordLine = null;
        activity.tvNewPasswordAlert = null;
        activity.lnNewPasswordAlert = null;
        activity.edConfirmPassword = null;
        activity.imbConfirmPassClear = null;
        activity.vConfirmPasswordLine = null;
        activity.tvConfirmPasswordAlert = null;
        activity.lnConfirmPasswordAlert = null;
        activity.tvDone = null;
        activity.lnContent = null;
        activity.lnMain = null;
        activity.heightStatusBar = null;
        activity.imbEye = null;
        activity.imbEyePasswordNews = null;
        activity.imbEyeConfirmPassword = null;
    }
}
