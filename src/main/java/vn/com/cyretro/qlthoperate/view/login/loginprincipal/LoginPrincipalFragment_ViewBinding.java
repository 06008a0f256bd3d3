/*
 * Connects a LoginPrincipalFragment to its layout. The constructor looks up eighteen required
 * views in the source view, checks their types and stores them in the fragment's fields; unbind
 * nulls those fields once and forgets the fragment. It fills the same fields as the activity
 * binding above except viewMain, but it resolves each field through a different resource id.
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
import vn.com.cyretro.qlthoperate.customview.MISASpinnerFilterSearch;

public class LoginPrincipalFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, so a second unbind throws IllegalStateException.
     */
    private LoginPrincipalFragment target;

    public LoginPrincipalFragment_ViewBinding(LoginPrincipalFragment target, View source) {
        this.target = target;

        // Each field is filled from the id named in the call, not from one matching its name:
        // edPhone comes from R.id.edUnit and edPassword from R.id.edPhone. Changing a layout id
        // therefore means changing the id here, while the description string only affects the
        // error message.
        target.edPhone = Utils.findRequiredViewAsType(source, R.id.edUnit, "field 'edPhone'", EditText.class);
        target.imbPhoneClear = Utils.findRequiredViewAsType(source, R.id.imbSearchQuick, "field 'imbPhoneClear'", ImageView.class);
        target.tvPhoneAlert = Utils.findRequiredViewAsType(source, R.id.tvSeeDetail, "field 'tvPhoneAlert'", TextView.class);
        target.lnPhoneAlert = Utils.findRequiredViewAsType(source, R.id.lnSpinner, "field 'lnPhoneAlert'", LinearLayout.class);
        target.edPassword = Utils.findRequiredViewAsType(source, R.id.edPhone, "field 'edPassword'", EditText.class);
        target.imbEye = Utils.findRequiredViewAsType(source, R.id.imbEyeConfirmNewPassword, "field 'imbEye'", ImageView.class);
        target.tvPasswordAlert = Utils.findRequiredViewAsType(source, R.id.tvSaturday, "field 'tvPasswordAlert'", TextView.class);
        target.lnPasswordAlert = Utils.findRequiredViewAsType(source, R.id.lnSetupTwoVerify, "field 'lnPasswordAlert'", LinearLayout.class);
        target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tvNameTeacher, "field 'tvLogin'", TextView.class);
        target.lnSupport = Utils.findRequiredViewAsType(source, R.id.masked, "field 'lnSupport'", LinearLayout.class);
        target.tvForgetPassword = Utils.findRequiredViewAsType(source, R.id.tvHolderMessage, "field 'tvForgetPassword'", TextView.class);
        target.tvLabelCopyRight = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvLabelCopyRight'", TextView.class);
        target.imbCityClear = Utils.findRequiredViewAsType(source, R.id.imbClearOldPass, "field 'imbCityClear'", ImageView.class);
        // viewRoot must be a NestedScrollView and spinnerSearchLocation, read from
        // R.id.startHorizontal, a MISASpinnerFilterSearch; a view of another type under these ids
        // makes the lookup throw IllegalStateException.
        target.viewRoot = Utils.findRequiredViewAsType(source, R.id.wrap_reverse, "field 'viewRoot'", NestedScrollView.class);
        target.lnContent = Utils.findRequiredViewAsType(source, R.id.lnDataChart, "field 'lnContent'", LinearLayout.class);
        target.tvCompanyAlert = Utils.findRequiredViewAsType(source, R.id.tvContinues, "field 'tvCompanyAlert'", TextView.class);
        target.lnCompany = Utils.findRequiredViewAsType(source, R.id.lnContactInfo, "field 'lnCompany'", LinearLayout.class);
        target.spinnerSearchLocation = Utils.findRequiredViewAsType(source, R.id.startHorizontal, "field 'spinnerSearchLocation'", MISASpinnerFilterSearch.class);
    }

    @Override
    public void unbind() {
        LoginPrincipalFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled in the order they were bound; the views themselves are left unchanged
        // and only the fragment's references to them are dropped.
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
        target.spinnerSearchLocation = null;
    }
}
