/*
 * Phone-number step of a password-recovery and account-activation flow: the user types a number,
 * and the activity drives a chain of presenter requests, reacting to their outcomes through the
 * CheckAccountView callbacks. Pressing Continue starts the chain with checkMisaIdExist. The
 * callbacks then check the account, send an active code and open AcitveCodeActivity, request
 * forgetMisaId and open ConfirmOTPActivity, or show an OTP dialog whose confirmation leads to
 * forgetMisaId after a delay. A single LoadingDialog is shown before requests, and most outcome
 * handlers dismiss it. Every presenter request carries the edPhone text passed through
 * formatPhoneNumber.
 */
package vn.com.cyretro.qlthoperate.view.login.checkaccount;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.BasePermissionActivity;
import vn.com.cyretro.qlthoperate.customview.LoadingDialog;
import vn.com.cyretro.qlthoperate.enties.param.ActiveCodeResult;
import vn.com.cyretro.qlthoperate.enties.param.CheckMisaIDParam;
import vn.com.cyretro.qlthoperate.enties.param.ConfirmMISAIDParam;
import vn.com.cyretro.qlthoperate.enties.param.ForgetMISAIDParam;
import vn.com.cyretro.qlthoperate.enties.param.SendActiveCodeParameter;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.forgetpassword.activecode.AcitveCodeActivity;
import vn.com.cyretro.qlthoperate.view.login.checkaccount.dialog.OtpConfirmDialog;
import vn.com.cyretro.qlthoperate.view.login.confirmotp.ConfirmOTPActivity;

/**
 * Màn hình quên mật khẩu => điền số điện thoại
 */
public class CheckAccountActivity extends BasePermissionActivity<CheckAccountPresenterContract> implements CheckAccountView {
    /**
     * Eight view fields that CheckAccountActivity$$ViewBinder fills in initViews and sets back to
     * null in onDestroy.
     */
    Toolbar toolbar;
    EditText edPhone;
    ImageButton ivClearPhone;
    TextView tvPhoneAlert;
    LinearLayout lnPhoneAlert;
    TextView tvContinues;
    ImageView ivBackArow;
    TextView tvTitle;

    /**
     * Created in initViews; initData and most callbacks dereference it, so initViews must run
     * before them.
     */
    private LoadingDialog loadingDialog;
    /**
     * The cached USER_NAME, read in initData only to prefill edPhone when it consists entirely of
     * digits.
     */
    private String userName;
    /**
     * Non-empty when the launch intent carries KEY_LOGIN_FAIL_THREE; this switches the title to
     * the failed-login text and the button to the OTP label.
     */
    private String loginFailThree;
    /**
     * Assigned only in showNeedActivation; showErrorMessage and showConfirmMisaIdSuccess call
     * dismissDialog on it, so they expect that dialog to exist already.
     */
    private OtpConfirmDialog otpConfirmDialog;
    /** Runs the delayed forgetMisaId request; onDestroy drops it with the views it reads. */
    private final Handler handler = new Handler();

    @Override
    protected CheckAccountPresenterContract createPresenter() {
        return new CheckAccountPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_forgot_password_v2;
    }

    @Override
    protected void initData() {
        try {
            // Closes the non-cancelable dialog that initViews opened while the screen loaded.
            loadingDialog.dismiss();
            // Without extras, the title and button keep the text set in the layout.
            if (getIntent().getExtras() != null) {
                // Example: KEY_COUNT_LOGIN_FAIL = 3 with a non-empty KEY_LOGIN_FAIL_THREE fills
                // the login_fail_three format with "3"; a missing count gives "0".
                int loginFailNumber = getIntent().getExtras().getInt("KEY_COUNT_LOGIN_FAIL", 0);
                loginFailThree = getIntent().getExtras().getString("KEY_LOGIN_FAIL_THREE", "");
                if (!MISACommon.isNullOrEmpty(loginFailThree)) {
                    tvTitle.setText(String.format(getString(R.string.login_fail_three), String.valueOf(loginFailNumber)));
                    tvContinues.setText(getString(R.string.code_otp_v3));
                } else {
                    tvTitle.setText(getString(R.string.please_import_phone_number));
                    tvContinues.setText(getString(R.string.continues));
                }
            }
            userName = MISACache.getInstance().getStringValue("USER_NAME");

            if (!MISACommon.isNullOrEmpty(userName)) {
                // Only an all-digit cached name is treated as a phone number: "0912345678" is
                // prefilled, while "abc123" clears the field.
                if (userName.matches("[0-9]+")) {
                    edPhone.setText(userName);
                    // The TextWatcher is attached further down, so this setText does not trigger
                    // it, and the enabled look is applied by hand.
                    tvContinues.setEnabled(true);
                    ivClearPhone.setVisibility(View.VISIBLE);
                    tvContinues.setBackground(getResources().getDrawable(R.drawable.background_border_blue));
                    tvContinues.setTextColor(getResources().getColor(R.color.colorWhite));
                } else {
                    edPhone.setText("");
                }
            } else {
                ivClearPhone.setVisibility(View.GONE);
                edPhone.setText("");
            }

            // On Continue: show loading; then, with network and a non-empty field, hide the alert
            // and call checkMisaIdExist. Each failing check instead dismisses loading and reports
            // the reason.
            tvContinues.setOnClickListener(view -> {
                loadingDialog.show();
                MISACommon.disableView(view);
                if (MISACommon.checkNetwork(this)) {
                    if (!MISACommon.isNullOrEmpty(edPhone.getText().toString())) {
                        lnPhoneAlert.setVisibility(View.INVISIBLE);
                        // The number is normalized first; for example, "912345678" becomes
                        // "0912345678".
                        presenter.checkMisaIdExist(formatPhoneNumber(edPhone.getText().toString()));
                    } else {
                        loadingDialog.dismiss();
                        tvPhoneAlert.setText(getString(R.string.please_impoer_phone_number));
                        lnPhoneAlert.setVisibility(View.VISIBLE);
                    }
                } else {
                    loadingDialog.dismiss();
                    MISACommon.showToastError(this, getString(R.string.no_network));
                }
            });
            edPhone.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {
                        // The button state follows the text. Any character enables Continue in
                        // blue and shows the clear button. An empty field disables Continue in
                        // gray and shows the alert row with whatever text it last held.
                        if (edPhone.getText() != null && edPhone.getText().toString().length() > 0) {
                            ivClearPhone.setVisibility(View.VISIBLE);
                            lnPhoneAlert.setVisibility(View.INVISIBLE);
                            tvContinues.setEnabled(true);
                            tvContinues.setBackground(getResources().getDrawable(R.drawable.background_border_blue));
                            tvContinues.setTextColor(getResources().getColor(R.color.colorWhite));
                        } else {
                            ivClearPhone.setVisibility(View.GONE);
                            lnPhoneAlert.setVisibility(View.VISIBLE);
                            tvContinues.setEnabled(false);
                            tvContinues.setBackground(getResources().getDrawable(R.drawable.bg_border_gray_light2));
                            tvContinues.setTextColor(getResources().getColor(R.color.color_text_gray));
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            // Clearing the text fires onTextChanged, which disables Continue and shows the alert
            // row.
            ivClearPhone.setOnClickListener(view -> edPhone.setText(""));
            ivBackArow.setOnClickListener(view -> {
                // finish() only schedules the close, so the calls after it still run and hide the
                // keyboard.
                finish();
                MISACommon.disableView(view);
                MISACommon.hideKeyBoard(view, this);
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    protected void initViews() {
        // Binding has to happen before initData, which reads the bound views; the loading dialog
        // stays up until initData dismisses it.
        ButterKnife.bind(this);
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    @Override
    public void showCheckMisaIdSuccess() {
        try {
            // The network is checked again before the follow-up checkMisaId request; with no
            // network, only a toast is shown.
            if (MISACommon.checkNetwork(this)) {
                loadingDialog.show();
                CheckMisaIDParam parameter = new CheckMisaIDParam();
                parameter.setUserName(formatPhoneNumber(edPhone.getText().toString()));
                presenter.checkMisaId(parameter);
            } else {
                MISACommon.showToastError(this, getString(R.string.no_network));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showCheckMisaIdError() {
        try {
            //Send active code
            loadingDialog.show();
            SendActiveCodeParameter activeCodeParamter = new SendActiveCodeParameter();
            activeCodeParamter.setPhoneNumber(formatPhoneNumber(edPhone.getText().toString()));
            // Requests an active code of the ForgotPassword type for the normalized number,
            // keeping the loading dialog up for the reply.
            activeCodeParamter.setActiveCodeType(CommonEnum.ActiveCodeType.ForgotPassword.getValue());
            presenter.sendActiveCode(activeCodeParamter);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * format số điện thoại nhập ở edForgot
     *
     * @param phoneNumber phone acc
     * @return phoneNumber
     */
    private String formatPhoneNumber(String phoneNumber) {
        // Only inputs shorter than 10 characters are touched: one without a leading zero gets "0"
        // prepended, so "912345678" becomes "0912345678"; inputs of 10 or more characters come
        // back as given.
        if (phoneNumber.length() < 10) {
            if (phoneNumber.startsWith("0"))//check có số không đầu tiên không
                phoneNumber.substring(1);
            else
                phoneNumber = "0" + phoneNumber;
        }
        return phoneNumber;
    }

    @Override
    public void showPhoneNumberNotNumeric() {
        // Handled the same way as showPhoneNumberInvalidLength: loading closes and the alert row
        // shows no_phone_number.
        try {
            loadingDialog.dismiss();
            tvPhoneAlert.setText(getResources().getString(R.string.no_phone_number));
            lnPhoneAlert.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showPhoneNumberInvalidLength() {
        try {
            loadingDialog.dismiss();
            tvPhoneAlert.setText(getResources().getString(R.string.no_phone_number));
            lnPhoneAlert.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showAccountNotActivated() {
        try {
            MISACommon.showToastError(this, getString(R.string.not_login_success));
            loadingDialog.dismiss();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showError() {
        // A generic failure shows the error_exception toast and keeps the typed number so the user
        // can press Continue again.
        try {
            MISACommon.showToastError(this, getString(R.string.error_exception));
            loadingDialog.dismiss();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        try {
            loadingDialog.dismiss();
            // Also closes the OTP dialog, so this path expects showNeedActivation to have created
            // otpConfirmDialog beforehand.
            otpConfirmDialog.dismissDialog();
            MISACommon.showToastError(this, errorMessage);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showPhoneNumberNotActivated() {
        try {
            // Loading is closed before the request is sent, so no spinner covers this forgetMisaId
            // call.
            loadingDialog.dismiss();
            ForgetMISAIDParam parameter = new ForgetMISAIDParam();
            parameter.setUserName(formatPhoneNumber(edPhone.getText().toString()));
            parameter.setClientId("CLIENT_ID_PLACEHOLDER");
            presenter.forgetMisaId(parameter);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showNeedActivation() {
        loadingDialog.dismiss();
        // Sets the active status to false for the normalized number before asking for the OTP;
        // onResendCode repeats this same call.
        presenter.updateActiveStatus(formatPhoneNumber(edPhone.getText().toString()), false);
        // The dialog callbacks read edPhone only when they fire, so the number they send is
        // whatever the field holds at that moment.
        otpConfirmDialog = new OtpConfirmDialog(this, new OtpConfirmDialog.OtpDialogCallback() {
            @Override
            public void onConfirmOtp(String code) {
                loadingDialog.dismiss();
                ConfirmMISAIDParam parameter = new ConfirmMISAIDParam();
                parameter.setUserName(formatPhoneNumber(edPhone.getText().toString()));
                parameter.setCode(code);
                // Sends the normalized number together with the code typed into the dialog to
                // confirmMisaId.
                presenter.confirmMisaId(parameter);
            }

            @Override
            public void onResendCode() {
                presenter.updateActiveStatus(formatPhoneNumber(edPhone.getText().toString()), false);
            }

            @Override
            public void setTitleView(TextView tvTitle) {
                tvTitle.setText(getString(R.string.please_import_otp_active));
            }
        });
        otpConfirmDialog.show();
    }

    @Override
    public void showConfirmMisaIdSuccess() {
        try {
            loadingDialog.dismiss();
            // Relies on the OTP dialog that showNeedActivation opened, since this success follows
            // the confirmation made from it.
            otpConfirmDialog.dismissDialog();
            MISACommon.showToastSuccessful(this, getString(R.string.active_acount));
            // After 3500 ms, sends the same forgetMisaId request that showPhoneNumberNotActivated
            // sends, reading edPhone at that moment.
            handler.postDelayed(() -> {
                ForgetMISAIDParam parameter = new ForgetMISAIDParam();
                parameter.setUserName(formatPhoneNumber(edPhone.getText().toString()));
                parameter.setClientId("CLIENT_ID_PLACEHOLDER");
                presenter.forgetMisaId(parameter);
            }, 3500);

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showForgetMisaIdSuccess() {
        try {
            Intent intent = new Intent(this, ConfirmOTPActivity.class);
            // ConfirmOTPActivity receives the normalized number under KEY_PHONE_NUMBER and the
            // ForgetPassword action type under KEY_REGISTER_MISA_ID.
            intent.putExtra("KEY_PHONE_NUMBER", formatPhoneNumber(edPhone.getText().toString()));
            intent.putExtra("KEY_REGISTER_MISA_ID", CommonEnum.ActionTyeLogin.ForgetPassword.getValue());
            startActivity(intent);
            // This activity is not finished here, so it remains in the back stack under
            // ConfirmOTPActivity.
            loadingDialog.dismiss();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showForgetMisaIdMessage(String message) {
        try {
            // Shows the message text exactly as given, and the screen stays on the phone step.
            loadingDialog.dismiss();
            MISACommon.showToastError(this, message);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        // Runs after the pending handler work is cleared; it sets all eight bound view fields to
        // null.
        ButterKnife.unbind(this);
    }

    /**
     * Lỗi khi gửi SMS
     */
    @Override
    public void showSendSmsError() {
        try {
            loadingDialog.dismiss();
            MISACommon.showToastError(this, getString(R.string.error_exception));
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ForgotPasswordActivity onErrorSendSMS");
        }
    }

    /**
     * Sai số điện thoại hoặc tài khoản k ton tai
     */
    @Override
    public void showUserNotExist() {
        try {
            loadingDialog.dismiss();
            MISACommon.showToastError(this, getString(R.string.error_user_not_exist));
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ForgotPasswordActivity onUserNotExist");
        }
    }

    /**
     * Mô tả:
     * Thành công
     *
     * @param activeCodeResult kết quả gửi mã kích hoạt
     */
    @Override
    public void showActiveCodeSent(ActiveCodeResult activeCodeResult) {
        try {
            loadingDialog.dismiss();
            Intent intent = new Intent(this, AcitveCodeActivity.class);
            // ActiveCodeResult is passed as an extra, so it must be Parcelable or Serializable to
            // match an Intent.putExtra overload.
            intent.putExtra("ACTIVE_CODE_RESULT", activeCodeResult);
            intent.putExtra("NumberPhone", formatPhoneNumber(edPhone.getText().toString()));
            startActivity(intent);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ForgotPasswordActivity onSendActivdeCodePhoneSuccess");
        }
    }

    /**
     * Thay mã kích hoạt không đúng
     */
    @Override
    public void showInvalidActiveCode() {
        try {
            // Only loading and a toast change here; the phone field and the button state stay as
            // they were.
            loadingDialog.dismiss();
            MISACommon.showToastError(this, getString(R.string.active_code_false));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
