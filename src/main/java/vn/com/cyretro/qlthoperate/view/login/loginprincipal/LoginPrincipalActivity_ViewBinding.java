/*
 * Connects a LoginPrincipalActivity to the views of its layout. The constructor looks up nineteen
 * required views by resource id in the source view, checks each one's type and stores it in the
 * matching field of the target. These cover the phone and password inputs with their clear, eye
 * and alert widgets, the company and location pickers, and the scroll and root containers. unbind
 * later nulls the same fields and forgets the target, and it may be called only once per binding.
 */
package vn.com.cyretro.qlthoperate.view.login.loginprincipal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.FullStatusBarLayout;
import vn.com.cyretro.qlthoperate.customview.MISASpinnerFilterSearch;

public class LoginPrincipalActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; it is null once unbind has run, which is how a second
     * unbind is detected.
     */
    private LoginPrincipalActivity target;

    public LoginPrincipalActivity_ViewBinding(LoginPrincipalActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent from source or
        // the view is of another type, and puts the quoted field description in the message, so a
        // layout missing any of these ids fails here rather than later with a null field.
        target.edPhone = Utils.findRequiredViewAsType(source, R.id.edPhone, "field 'edPhone'", EditText.class);
        target.imbPhoneClear = Utils.findRequiredViewAsType(source, R.id.imbPhoneClear, "field 'imbPhoneClear'", ImageView.class);
        target.tvPhoneAlert = Utils.findRequiredViewAsType(source, R.id.tvPhoneAlert, "field 'tvPhoneAlert'", TextView.class);
        target.lnPhoneAlert = Utils.findRequiredViewAsType(source, R.id.lnPhoneAlert, "field 'lnPhoneAlert'", LinearLayout.class);
        target.edPassword = Utils.findRequiredViewAsType(source, R.id.edPassword, "field 'edPassword'", EditText.class);
        target.imbEye = Utils.findRequiredViewAsType(source, R.id.imbEye, "field 'imbEye'", ImageView.class);
        target.tvPasswordAlert = Utils.findRequiredViewAsType(source, R.id.tvPasswordAlert, "field 'tvPasswordAlert'", TextView.class);
        target.lnPasswordAlert = Utils.findRequiredViewAsType(source, R.id.lnPasswordAlert, "field 'lnPasswordAlert'", LinearLayout.class);
        target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tvLogin, "field 'tvLogin'", TextView.class);
        target.lnSupport = Utils.findRequiredViewAsType(source, R.id.lnSupport, "field 'lnSupport'", LinearLayout.class);
        target.tvForgetPassword = Utils.findRequiredViewAsType(source, R.id.tvForgetPassword, "field 'tvForgetPassword'", TextView.class);
        target.tvLabelCopyRight = Utils.findRequiredViewAsType(source, R.id.tvLabelCopyRight, "field 'tvLabelCopyRight'", TextView.class);
        target.imbCityClear = Utils.findRequiredViewAsType(source, R.id.imbCityClear, "field 'imbCityClear'", ImageView.class);
        target.viewRoot = Utils.findRequiredViewAsType(source, R.id.viewRoot, "field 'viewRoot'", NestedScrollView.class);
        target.lnContent = Utils.findRequiredViewAsType(source, R.id.lnContent, "field 'lnContent'", LinearLayout.class);
        target.tvCompanyAlert = Utils.findRequiredViewAsType(source, R.id.tvCompanyAlert, "field 'tvCompanyAlert'", TextView.class);
        target.lnCompany = Utils.findRequiredViewAsType(source, R.id.lnCompany, "field 'lnCompany'", LinearLayout.class);
        target.viewMain = Utils.findRequiredViewAsType(source, R.id.viewMain, "field 'viewMain'", FullStatusBarLayout.class);
        // The field name and the id differ here: spinnerSearchLocation is filled from
        // R.id.spnSearchLocation, and that view must be a MISASpinnerFilterSearch.
        target.spinnerSearchLocation = Utils.findRequiredViewAsType(source, R.id.spnSearchLocation, "field 'spinnerSearchLocation'", MISASpinnerFilterSearch.class);
    }

    @Override
    public void unbind() {
        LoginPrincipalActivity target = this.target;
        // A second call finds target null and fails instead of returning quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field lets the views be collected while the activity lives on; any
        // later use of these fields in the activity sees null.
        target.edPhone = null;
        target.imbPhoneClear = null;
        target.tvPhoneAlert = null;
        target.lnPhoneAlert = null;
        target.edPassword = null;
        target.imbEye = null;
        target.tvPasswordAlert = null;
        target.lnPasswordAlert = null;
        target.tvLogin = null;
        target.lnSupport = null;
        target.tvForgetPassword = null;
        target.tvLabelCopyRight = null;
        target.imbCityClear = null;
        target.viewRoot = null;
        target.lnContent = null;
        target.tvCompanyAlert = null;
        target.lnCompany = null;
        target.viewMain = null;
        target.spinnerSearchLocation = null;
    }
}
