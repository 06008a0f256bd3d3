/*
 * Shows the forget-password screen from layout acitivty_forget_password and opens
 * ConfirmOTPActivity when the continue text is tapped. initViews binds the views through
 * ButterKnife, and initData attaches the click handler. createPresenter supplies a
 * ForgetPasswordPresenter, giving it this activity as both its view and its Context.
 */
package vn.com.cyretro.qlthoperate.view.forgetpassword;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.BasePermissionActivity;
import vn.com.cyretro.qlthoperate.customview.CustomToolbar;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.login.confirmotp.ConfirmOTPActivity;

public class ForgetPasswordActivity extends BasePermissionActivity<ForgetPasswordPresenter> implements ForgetPasswordView {

    /**
     * Filled by ButterKnife.bind in initViews and cleared by the matching unbind.
     */
    CustomToolbar toolbar;

    EditText edPhone;

    ImageButton imbPhoneClear;

    View vPhoneLine;

    TextView tvPhoneAlert;

    LinearLayout lnPhoneAlert;

    TextView tvContinues;

    @Override
    protected void initData() {
        try {
            // This needs tvContinues to be bound already by initViews. If it is still null,
            // handleException catches the NullPointerException and the button gets no listener.
            setContinueListener();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    protected void initViews() {
        try {
            ButterKnife.bind(this);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    protected ForgetPasswordPresenter createPresenter() {
        return new ForgetPasswordPresenter(this, this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.acitivty_forget_password;
    }

    private void setContinueListener() {
        tvContinues.setOnClickListener(v -> {
            MISACommon.disableView(v);
            startActivity(new Intent(ForgetPasswordActivity.this, ConfirmOTPActivity.class));
        });
    }
}
