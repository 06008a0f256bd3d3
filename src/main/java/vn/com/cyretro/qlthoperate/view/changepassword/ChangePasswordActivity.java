/*
 * Runs a change-password screen with three fields: the old password, the new password and a
 * confirmation. A TextWatcher on each field shows that field's clear and eye buttons only while it
 * holds text. Pressing done checks the old password against the cached "PASSWORD" value, requires
 * at least 7 characters in the new and confirm fields, and requires those two to match. If the
 * input passes, it sends one of two request objects to the presenter, chosen by the type read in
 * initData. The presenter then reports back through the ChangePasswordView callbacks, which
 * dismiss the loading dialog, show a toast and close the screen on success.
 */
package vn.com.cyretro.qlthoperate.view.changepassword;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.BasePermissionActivity;
import vn.com.cyretro.qlthoperate.customview.CustomToolbar;
import vn.com.cyretro.qlthoperate.customview.LoadingDialog;
import vn.com.cyretro.qlthoperate.enties.ChangePasswordLocalTeacherParam;
import vn.com.cyretro.qlthoperate.enties.param.ChangePasswordParameter;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.FireBaseCommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public class ChangePasswordActivity extends BasePermissionActivity<ChangePasswordPresenter> implements ChangePasswordView {
    @Bind(R.id.toolbar)
    CustomToolbar toolbar;
    @Bind(R.id.edOldPassword)
    EditText edOldPassword;
    @Bind(R.id.imbClearOldPass)
    ImageButton imbClearOldPass;
    @Bind(R.id.vOldPasswordLine)
    View vOldPasswordLine;
    @Bind(R.id.tvOldPassAlert)
    TextView tvOldPassAlert;
    @Bind(R.id.lnOldPassAlert)
    LinearLayout lnOldPassAlert;
    @Bind(R.id.edNewPassword)
    EditText edNewPassword;
    @Bind(R.id.imbNewPassClear)
    ImageButton imbNewPassClear;
    @Bind(R.id.vNewPasswordLine)
    View vNewPasswordLine;
    @Bind(R.id.tvNewPasswordAlert)
    TextView tvNewPasswordAlert;
    @Bind(R.id.lnNewPasswordAlert)
    LinearLayout lnNewPasswordAlert;
    @Bind(R.id.edConfirmPassword)
    EditText edConfirmPassword;
    @Bind(R.id.imbConfirmPassClear)
    ImageButton imbConfirmPassClear;
    @Bind(R.id.vConfirmPasswordLine)
    View vConfirmPasswordLine;
    @Bind(R.id.tvConfirmPasswordAlert)
    TextView tvConfirmPasswordAlert;
    @Bind(R.id.lnConfirmPasswordAlert)
    LinearLayout lnConfirmPasswordAlert;
    @Bind(R.id.tvDone)
    TextView tvDone;
    @Bind(R.id.lnContent)
    LinearLayout lnContent;
    @Bind(R.id.lnMain)
    LinearLayout lnMain;
    @Bind(R.id.heightStatusBar)
    View heightStatusBar;
    @Bind(R.id.imbEye)
    ImageView imbEye;
    @Bind(R.id.imbEyePasswordNews)
    ImageView imbEyePasswordNews;
    @Bind(R.id.imbEyeConfirmPassword)
    ImageView imbEyeConfirmPassword;
    /**
     * Replaced on every showProgressDialog call. hideProgressDialog dismisses only the instance
     * currently held here.
     */
    public LoadingDialog loadingDialog;
    /**
     * Read and flipped by every case of eyeClickListener. It starts false, and addEvents starts
     * all three fields unmasked.
     */
    boolean isPasswordVisible;
    /**
     * Selects the request path in submitListener. It stays 0 when the intent has no extras and
     * becomes -1 when the extras lack the key.
     */
    private int changePasswordType;

    @Override
    protected ChangePasswordPresenter createPresenter() {
        return new ChangePasswordPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void initData() {
        try {
            // Reads the type before any submit can happen. The base class is expected to call
            // initData as part of setup.
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // Example: extras present without "KEY_CHANGE_PASSWORD" give -1. Unless that
                // equals SISAP or MISAID, submit then shows the error_exception toast and sends
                // nothing.
                changePasswordType = extras.getInt("KEY_CHANGE_PASSWORD", -1);

            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ChangePasswordActivity initData");
        }
    }

    private View.OnClickListener clearNewPasswordListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // Clearing the text also fires newPasswordWatcher, which hides the eye button as
                // well as the clear button.
                edNewPassword.getText().clear();
                imbNewPassClear.setVisibility(View.GONE);
            } catch (Exception ex) {
                MISACommon.handleException(ex, " ChangePasswordActivity onClick");
            }
        }
    };
    private TextWatcher newPasswordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            try {
                // Visibility follows the current text length. Example: typing "a" shows both
                // buttons, and deleting it hides both again.
                if (edNewPassword.getText() != null && edNewPassword.getText().toString().length() > 0) {
                    imbNewPassClear.setVisibility(View.VISIBLE);
                    imbEyePasswordNews.setVisibility(View.VISIBLE);
                } else {
                    imbNewPassClear.setVisibility(View.GONE);
                    imbEyePasswordNews.setVisibility(View.GONE);
                }

            } catch (Exception ex) {
                MISACommon.handleException(ex, " ForgotPasswordActivity afterTextChanged");
            }
        }
    };
    private View.OnFocusChangeListener newPasswordFocusChange = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean b) {
            if (!b) {
                if (!MISACommon.isNullOrEmpty(edNewPassword.getText().toString()) && edNewPassword.getText().toString().length() >= 7) {
                    lnNewPasswordAlert.setVisibility(android.view.View.INVISIBLE);
                    vNewPasswordLine.setBackgroundColor(getResources().getColor(R.color.colorGray));
                } else {
                    if (MISACommon.isNullOrEmpty(edNewPassword.getText().toString())) {
                        tvNewPasswordAlert.setText(getResources().getString(R.string.empty_infor_alert));
                    } else if (edNewPassword.getText().toString().length() < 7) {
                        tvNewPasswordAlert.setText(getResources().getString(R.string.invalid_length_password));
                    }
                    lnNewPasswordAlert.setVisibility(View.VISIBLE);
                    vNewPasswordLine.setBackgroundColor(getResources().getColor(R.color.colorPink));
                }
            } else {
                lnNewPasswordAlert.setVisibility(View.INVISIBLE);
                vNewPasswordLine.setBackgroundColor(getResources().getColor(R.color.colorGray));
            }

        }
    };
    private View.OnClickListener clearOldPasswordListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // Clearing here triggers oldPasswordWatcher, which also hides imbEye because the
                // text is now empty.
                edOldPassword.getText().clear();
                imbClearOldPass.setVisibility(View.GONE);
            } catch (Exception ex) {
                MISACommon.handleException(ex, " ChangePasswordActivity onClick");
            }
        }
    };
    private TextWatcher oldPasswordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            try {
                // The clear button and the eye button always share visibility here, so the eye
                // toggle appears only when the field has text.
                if (edOldPassword.getText() != null && edOldPassword.getText().toString().length() > 0) {
                    imbClearOldPass.setVisibility(View.VISIBLE);
                    imbEye.setVisibility(View.VISIBLE);
                } else {
                    imbClearOldPass.setVisibility(View.GONE);
                    imbEye.setVisibility(View.GONE);
                }

            } catch (Exception ex) {
                MISACommon.handleException(ex, " ForgotPasswordActivity afterTextChanged");
            }
        }
    };
    private View.OnFocusChangeListener oldPasswordFocusChange = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean b) {
            if (!b) {
                if (!MISACommon.isNullOrEmpty(edOldPassword.getText().toString()) && edOldPassword.getText().toString().equals(MISACache.getInstance().getStringValue("PASSWORD"))) {
                    lnOldPassAlert.setVisibility(android.view.View.INVISIBLE);
                    vOldPasswordLine.setBackgroundColor(getResources().getColor(R.color.colorGray));
                } else {
                    if (MISACommon.isNullOrEmpty(edOldPassword.getText().toString())) {
                        tvOldPassAlert.setText(getResources().getString(R.string.empty_infor_alert));
                    } else if (!edOldPassword.getText().toString().equals(MISACache.getInstance().getStringValue("PASSWORD"))) {
                        tvOldPassAlert.setText(getResources().getString(R.string.wrong_password));
                    }
                    lnOldPassAlert.setVisibility(View.VISIBLE);
                    vOldPasswordLine.setBackgroundColor(getResources().getColor(R.color.colorPink));
                }
            } else {
                lnOldPassAlert.setVisibility(View.INVISIBLE);
                vOldPasswordLine.setBackgroundColor(getResources().getColor(R.color.colorGray));
            }

        }
    };
    private View.OnClickListener clearConfirmPasswordListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // Triggers confirmPasswordWatcher, which also hides imbEyeConfirmPassword once the
                // field is empty.
                edConfirmPassword.getText().clear();
                imbConfirmPassClear.setVisibility(View.GONE);
            } catch (Exception ex) {
                MISACommon.handleException(ex, " ChangePasswordActivity onClick");
            }
        }
    };
    private TextWatcher confirmPasswordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Unlike the other two watchers, this body has no try/catch, so an exception here
            // reaches the caller.
            if (edConfirmPassword.getText() != null && edConfirmPassword.getText().toString().length() > 0) {
                imbConfirmPassClear.setVisibility(View.VISIBLE);
                imbEyeConfirmPassword.setVisibility(View.VISIBLE);
            } else {
                imbConfirmPassClear.setVisibility(View.GONE);
                imbEyeConfirmPassword.setVisibility(View.GONE);
            }
        }
    };
    private View.OnFocusChangeListener confirmPasswordFocusChange = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean b) {
            if (!b) {
                if (!MISACommon.isNullOrEmpty(edConfirmPassword.getText().toString())) {
                    lnConfirmPasswordAlert.setVisibility(android.view.View.INVISIBLE);
                    vConfirmPasswordLine.setBackgroundColor(getResources().getColor(R.color.colorGray));
                } else {
                    tvConfirmPasswordAlert.setText(getResources().getString(R.string.empty_infor_alert));
                    lnConfirmPasswordAlert.setVisibility(View.VISIBLE);
                    vConfirmPasswordLine.setBackgroundColor(getResources().getColor(R.color.colorPink));
                }
            } else {
                lnConfirmPasswordAlert.setVisibility(View.INVISIBLE);
                vConfirmPasswordLine.setBackgroundColor(getResources().getColor(R.color.colorGray));
            }

        }
    };
    private View.OnClickListener submitListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // All conditions must hold at once. The old password must equal the cached "PASSWORD"
            // value, all three fields must be non-empty, new and confirm must have at least 7
            // characters, and new must equal confirm. The old password's length is not tested
            // here.
            if (edOldPassword.getText().toString().equals(MISACache.getInstance().getStringValue("PASSWORD"))
                    && !MISACommon.isNullOrEmpty(edNewPassword.getText().toString()) && !MISACommon.isNullOrEmpty(edOldPassword.getText().toString()) && !MISACommon.isNullOrEmpty(edConfirmPassword.getText().toString())
                    && edNewPassword.getText().toString().length() >= 7 &&
                    edConfirmPassword.getText().toString().length() >= 7 && edNewPassword.getText().toString().equals(edConfirmPassword.getText().toString())) {
                // Hides every alert and resets every underline to gray before sending, so leftover
                // errors from an earlier failed attempt do not stay on screen.
                lnOldPassAlert.setVisibility(View.INVISIBLE);
                lnNewPasswordAlert.setVisibility(View.INVISIBLE);
                lnConfirmPasswordAlert.setVisibility(View.INVISIBLE);
                vConfirmPasswordLine.setBackgroundColor(getResources().getColor(R.color.colorGray));
                vNewPasswordLine.setBackgroundColor(getResources().getColor(R.color.colorGray));
                vOldPasswordLine.setBackgroundColor(getResources().getColor(R.color.colorGray));
                // Network is checked only after validation passes, so input errors are shown even
                // when offline.
                if (MISACommon.checkNetwork(ChangePasswordActivity.this)) {
                    // Shown before the request is built, so the presenter callbacks are what
                    // dismiss it.
                    showProgressDialog();
                    // Both request objects carry the same four values. Only one of them is sent,
                    // picked by changePasswordType.
                    ChangePasswordParameter changePasswordRequest = new ChangePasswordParameter();
                    changePasswordRequest.setOldPassword(edOldPassword.getText().toString());
                    changePasswordRequest.setNewPassword(edNewPassword.getText().toString());
                    changePasswordRequest.setConfirmPassword(edConfirmPassword.getText().toString());
                    // Falls back to "" when no user name is cached, so the parameter is never left
                    // unset by this call.
                    changePasswordRequest.setUserName(MISACache.getInstance().getStringValue("USER_NAME", ""));
                    //param dùng cho giáo viên địa phương
                    ChangePasswordLocalTeacherParam changePasswordLocalTeacherParam = new ChangePasswordLocalTeacherParam();
                    changePasswordLocalTeacherParam.setOldPassword(edOldPassword.getText().toString());
                    changePasswordLocalTeacherParam.setNewPassword(edNewPassword.getText().toString());
                    changePasswordLocalTeacherParam.setConfirmPassword(edConfirmPassword.getText().toString());
                    changePasswordLocalTeacherParam.setUserName(MISACache.getInstance().getStringValue("USER_NAME", ""));
                    // Example: a screen opened with the SISAP value calls
                    // changeLocalTeacherPassword, which leads to
                    // onChangeLocalTeacherPasswordSuccess. The MISAID value calls changePassword.
                    if (changePasswordType == CommonEnum.TypeChangePassword.SISAP.getValue()) {
                        presenter.changeLocalTeacherPassword(changePasswordLocalTeacherParam);
                    } else if (changePasswordType == CommonEnum.TypeChangePassword.MISAID.getValue()) {
                        presenter.changePassword(changePasswordRequest);
                    } else {
                        // Any other type, including the -1 or 0 defaults from initData, ends here
                        // after the loading dialog has already been created.
                        MISACommon.showToastError(ChangePasswordActivity.this, getString(R.string.error_exception));
                    }

                } else {
                    MISACommon.showToastError(ChangePasswordActivity.this, getString(R.string.no_network));
                }
            } else {
                // All three checks run, so one tap marks every invalid field at once rather than
                // only the first.
                checkOldPasswordAlert();
                checkNewPasswordAlert();
                checkConfirmPasswordAlert();
            }
        }
    };

    /**
     * Checks in a fixed order and shows only the first failing message: empty, then too short,
     * then not matching the new password. Example: confirm "abcdefg" with new "abcdefgh" passes
     * the length check and shows wrong_confirm_password_alert.
     */
    private void checkConfirmPasswordAlert() {
        try {
            if (!MISACommon.isNullOrEmpty(edConfirmPassword.getText().toString()) && edConfirmPassword.getText().toString().length() >= 7
                    && edConfirmPassword.getText().toString().equals(edNewPassword.getText().toString())) {
                lnConfirmPasswordAlert.setVisibility(android.view.View.INVISIBLE);
                vConfirmPasswordLine.setBackgroundColor(getResources().getColor(R.color.colorGray));
            } else {
                // Each branch sets the text before the alert row is made visible, so the row never
                // appears with a message from an earlier check.
                if (MISACommon.isNullOrEmpty(edConfirmPassword.getText().toString())) {
                    tvConfirmPasswordAlert.setText(getResources().getString(R.string.empty_infor_alert));
                } else if (edConfirmPassword.getText().toString().length() < 7) {
                    tvConfirmPasswordAlert.setText(getResources().getString(R.string.invalid_length_password));
                } else if (!edConfirmPassword.getText().toString().equals(edNewPassword.getText().toString())) {
                    tvConfirmPasswordAlert.setText(getResources().getString(R.string.wrong_confirm_password_alert));
                }
                lnConfirmPasswordAlert.setVisibility(View.VISIBLE);
                vConfirmPasswordLine.setBackgroundColor(getResources().getColor(R.color.colorPink));
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ChangePasswordActivity checkShowHideConfirmPasswordAlert");
        }
    }

    /**
     * Same empty-then-length order as the confirm check, with 7 characters as the minimum.
     * Example: "abc123" has 6 characters and gets invalid_length_password.
     */
    private void checkNewPasswordAlert() {
        try {
            if (!MISACommon.isNullOrEmpty(edNewPassword.getText().toString()) && edNewPassword.getText().toString().length() >= 7) {
                lnNewPasswordAlert.setVisibility(android.view.View.INVISIBLE);
                vNewPasswordLine.setBackgroundColor(getResources().getColor(R.color.colorGray));
            } else {
                if (MISACommon.isNullOrEmpty(edNewPassword.getText().toString())) {
                    tvNewPasswordAlert.setText(getResources().getString(R.string.empty_infor_alert));
                } else if (edNewPassword.getText().toString().length() < 7) {
                    tvNewPasswordAlert.setText(getResources().getString(R.string.invalid_length_password));
                }
                lnNewPasswordAlert.setVisibility(View.VISIBLE);
                vNewPasswordLine.setBackgroundColor(getResources().getColor(R.color.colorPink));
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ChangePasswordActivity checkShowHideNewPasswordAlert");
        }


    }

    /**
     * Adds a length check ahead of the comparison with the cached "PASSWORD" value. A 5-character
     * entry therefore shows invalid_length_password even when it matches the cache.
     */
    private void checkOldPasswordAlert() {
        try {
            if (!MISACommon.isNullOrEmpty(edOldPassword.getText().toString()) && edOldPassword.getText().toString().length() >= 7 &&
                    edOldPassword.getText().toString().equals(MISACache.getInstance().getStringValue("PASSWORD"))) {
                lnOldPassAlert.setVisibility(android.view.View.INVISIBLE);
                vOldPasswordLine.setBackgroundColor(getResources().getColor(R.color.colorGray));
            } else {
                if (MISACommon.isNullOrEmpty(edOldPassword.getText().toString())) {
                    tvOldPassAlert.setText(getResources().getString(R.string.empty_infor_alert));
                } else if (edOldPassword.getText().toString().length() < 7) {
                    tvOldPassAlert.setText(getResources().getString(R.string.invalid_length_password));
                } else if (!edOldPassword.getText().toString().equals(MISACache.getInstance().getStringValue("PASSWORD"))) {
                    tvOldPassAlert.setText(getResources().getString(R.string.wrong_password));
                }
                lnOldPassAlert.setVisibility(View.VISIBLE);
                vOldPasswordLine.setBackgroundColor(getResources().getColor(R.color.colorPink));
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ChangePasswordActivity checkShowHideOldPasswordAlert");
        }
    }

    private View.OnClickListener eyeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // The switch uses the clicked view's id, so one listener instance serves all three
                // eye buttons.
                switch (v.getId()) {
                    case R.id.imbEye:
                        // When the flag is false, the field is masked and gets the hide icon. When
                        // it is true, the mask is removed and the open-eye icon is set. The flag
                        // is flipped after the branch.
                        if (!isPasswordVisible) {
                            edOldPassword.setTransformationMethod(new PasswordTransformationMethod());
                            imbEye.setImageDrawable(getResources().getDrawable(R.drawable.ic_eye_hide));

                        } else {
                            edOldPassword.setTransformationMethod(null);
                            imbEye.setImageDrawable(getResources().getDrawable(R.drawable.ic_eye));
                        }
                        // Moves the cursor to the end of the text after the display changes, so
                        // typing continues where it left off.
                        edOldPassword.setSelection(edOldPassword.getText().length());
                        isPasswordVisible = !isPasswordVisible;
                        break;
                    case R.id.imbEyePasswordNews:
                        if (!isPasswordVisible) {
                            edNewPassword.setTransformationMethod(new PasswordTransformationMethod());
                            imbEyePasswordNews.setImageDrawable(getResources().getDrawable(R.drawable.ic_eye_hide));

                        } else {
                            edNewPassword.setTransformationMethod(null);
                            imbEyePasswordNews.setImageDrawable(getResources().getDrawable(R.drawable.ic_eye));
                        }
                        edNewPassword.setSelection(edNewPassword.getText().length());
                        isPasswordVisible = !isPasswordVisible;
                        break;
                    case R.id.imbEyeConfirmPassword:
                        if (!isPasswordVisible) {
                            edConfirmPassword.setTransformationMethod(new PasswordTransformationMethod());
                            imbEyeConfirmPassword.setImageDrawable(getResources().getDrawable(R.drawable.ic_eye_hide));

                        } else {
                            edConfirmPassword.setTransformationMethod(null);
                            imbEyeConfirmPassword.setImageDrawable(getResources().getDrawable(R.drawable.ic_eye));
                        }
                        edConfirmPassword.setSelection(edConfirmPassword.getText().length());
                        isPasswordVisible = !isPasswordVisible;
                        break;
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex, " AcitveCodeActivity onClick");
            }
        }
    };

    private void addEvents() {
        try {
            // A null transformation shows the text in plain characters. All three fields therefore
            // start visible, which matches isPasswordVisible starting false.
            edOldPassword.setTransformationMethod(null);
            edNewPassword.setTransformationMethod(null);
            edConfirmPassword.setTransformationMethod(null);
            // Only the clear buttons, text watchers, done button and eye buttons are registered
            // here. The focus-change listeners declared above are not attached in this method.
            imbNewPassClear.setOnClickListener(clearNewPasswordListener);
            edNewPassword.addTextChangedListener(newPasswordWatcher);
            imbClearOldPass.setOnClickListener(clearOldPasswordListener);
            edOldPassword.addTextChangedListener(oldPasswordWatcher);
            imbConfirmPassClear.setOnClickListener(clearConfirmPasswordListener);
            edConfirmPassword.addTextChangedListener(confirmPasswordWatcher);
            tvDone.setOnClickListener(submitListener);
            imbEye.setOnClickListener(eyeClickListener);
            imbEyeConfirmPassword.setOnClickListener(eyeClickListener);
            imbEyePasswordNews.setOnClickListener(eyeClickListener);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ChangePasswordActivity addEvent");
        }
    }

    @Override
    protected void initViews() {
        try {
            // Must run before addEvents, because addEvents dereferences the bound fields. If the
            // order were reversed, the null fields would throw, and the catch below would swallow
            // the error, leaving no listeners attached.
            ButterKnife.bind(this);
            addEvents();
            MISACommon.setFullStatusBar(this);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ChangePasswordActivity initView");
        }
    }

    @Override
    public void showErrorMessage(String message) {
        // Logs a failed change-password event with the ChangePassword description before showing
        // the message.
        MISACommon.logEventFirebase(FireBaseCommonEnum.LoginBusinessType.changePassword.getValue(), FireBaseCommonEnum.ActionType.failed.getValue(), FireBaseCommonEnum.BusinessGroup.Login.getValue(),
                FireBaseCommonEnum.LogFirebaseDescription.ChangePassword.getValue(), FireBaseCommonEnum.LoginBusinessType.changePassword.getName());
        MISACommon.showToastError(this, message);
    }

    @Override
    public void showPasswordError(String message) {
        try {
            // Dismisses the loading dialog before the toast, so the user can edit and resubmit.
            hideProgressDialog();
            MISACommon.showToastError(this, message);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showDataError(String message) {
        try {
            hideProgressDialog();
            MISACommon.showToastError(this, message);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showExceptionError() {
        // Shows the fixed server_update string and ignores any message from the caller.
        MISACommon.showToastError(this, getString(R.string.server_update));
    }

    @Override
    public void onChangePasswordSuccess() {
        // Logs the success event with the ChangePassword description. The local-teacher path uses
        // ChangePasswordLocalTeacher instead.
        hideProgressDialog();
        MISACommon.logEventFirebase(FireBaseCommonEnum.LoginBusinessType.changePassword.getValue(),
                FireBaseCommonEnum.ActionType.success.getValue(),
                FireBaseCommonEnum.BusinessGroup.Login.getValue(),
                FireBaseCommonEnum.LogFirebaseDescription.ChangePassword.getValue(),
                FireBaseCommonEnum.LoginBusinessType.changePassword.getName());
        MISACommon.showToastSuccessful(ChangePasswordActivity.this, getString(R.string.change_password_success));
        // Closes the screen 1000 ms after the success toast is requested, instead of finishing
        // immediately.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ChangePasswordActivity.this.finish();
            }
        }, 1000);

    }

    @Override
    public void onChangeLocalTeacherPasswordSuccess() {
        try {
            hideProgressDialog();
            MISACommon.showToastSuccessful(this, getString(R.string.change_password_success));
            MISACommon.logEventFirebase(FireBaseCommonEnum.LoginBusinessType.changePassword.getValue(),
                    FireBaseCommonEnum.ActionType.success.getValue(),
                    FireBaseCommonEnum.BusinessGroup.Login.getValue(),
                    FireBaseCommonEnum.LogFirebaseDescription.ChangePasswordLocalTeacher.getValue(),
                    FireBaseCommonEnum.LoginBusinessType.changePassword.getName());
            // Same 1000 ms delayed finish as the other success path. Here the toast is shown
            // before the analytics event is logged.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ChangePasswordActivity.this.finish();
                }
            }, 1000);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showChangePasswordError() {
        try {
            hideProgressDialog();
            // Logs the failure event and then shows the generic error_exception text, not a
            // message from the server.
            MISACommon.logEventFirebase(FireBaseCommonEnum.LoginBusinessType.changePassword.getValue(), FireBaseCommonEnum.ActionType.failed.getValue(), FireBaseCommonEnum.BusinessGroup.Login.getValue(),
                    FireBaseCommonEnum.LogFirebaseDescription.ChangePassword.getValue(), FireBaseCommonEnum.LoginBusinessType.changePassword.getName());
            MISACommon.showToastError(ChangePasswordActivity.this, getString(R.string.error_exception));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showGenericError() {
        hideProgressDialog();
        MISACommon.showToastError(ChangePasswordActivity.this, getString(R.string.error_exception));
    }

    public void hideProgressDialog() {
        // Safe to call when no dialog was ever created. It does nothing if loadingDialog is null
        // or already dismissed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showProgressDialog() {
        // Creates a new dialog on each call and drops the reference to any previous one. The code
        // here never calls show on it.
        loadingDialog = new LoadingDialog(this);
    }
}
