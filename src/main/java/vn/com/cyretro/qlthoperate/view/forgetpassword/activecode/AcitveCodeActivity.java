/*
 * Screen where a user enters a received code and a new password, then sends both to the presenter
 * as a reset request. It reads the earlier active-code result and the phone number from the
 * launching Intent. Focus listeners, text watchers and the Done check share the same alert rows
 * and underline views: a problem shows the alert row with a pink line and a message, and hiding
 * the alert turns the line gray. A resend button stays disabled during a 120-second countdown,
 * started on entry and after each resend. The error callbacks close the loading dialog and show a
 * toast, and the reset-success callback starts LoginActivity.
 */
package vn.com.cyretro.qlthoperate.view.forgetpassword.activecode;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.BasePermissionActivity;
import vn.com.cyretro.qlthoperate.customview.CustomToolbar;
import vn.com.cyretro.qlthoperate.customview.LoadingDialog;
import vn.com.cyretro.qlthoperate.enties.param.ActiveCodeResult;
import vn.com.cyretro.qlthoperate.enties.param.ResetPasswordParameter;
import vn.com.cyretro.qlthoperate.enties.param.SendActiveCodeParameter;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.login.LoginActivity;

/**
 * The presenter type comes from the base class's generic parameter; createPresenter supplies the
 * instance the listeners call as presenter.
 */
public class AcitveCodeActivity extends
        BasePermissionActivity<ActiveCodePresenter> implements
        ActiveCodeView {
    /**
     * Set by showProgressDialog and checked by hideProgressDialog; stays null until the first
     * request.
     */
    public LoadingDialog progressDialog;
    CustomToolbar toolbar;
    EditText edActiveCode;
    ImageButton imbActiveCodeClear;
    EditText edNewPassword;
    ImageButton imbEye;

    TextView tvDone;
    TextView tvContentCodeToPhone;
    LinearLayout lnActiveCodeAlert;
    LinearLayout lnNewPasswordAlert;
    ImageButton imbActiveCodeCheck;
    TextView tvSendAgain;
    View vActiveCodeLine;
    View vNewPasswordLine;
    TextView tvActiveCodeAlert;
    TextView tvNewPasswordAlert;
    /**
     * Starts false, so the first eye tap removes the masking; each tap flips it after applying the
     * change.
     */
    boolean isPasswordHidden;
    /**
     * Both values are filled from the Intent in addData. activeCodeResult supplies the phone
     * number and token for the requests, and phoneNumber is shown in the prompt and sent as the
     * user name.
     */
    private ActiveCodeResult activeCodeResult;
    private String phoneNumber;

    /**
     * Sends the reset request only when both fields are filled and the password has at least seven
     * characters, and the network is available. Otherwise it runs both alert checks so each
     * failing field is marked.
     */
    private View.OnClickListener doneClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // Example: code "1234" with password "abcdefg" (7 chars) passes; the same code
                // with "abc123" (6 chars) goes to the alert branch.
                if (!MISACommon.isNullOrEmpty(edActiveCode.getText().toString()) && !MISACommon.isNullOrEmpty(edNewPassword.getText().toString())
                        && edNewPassword.getText().length() >= 7) {
                    lnActiveCodeAlert.setVisibility(View.INVISIBLE);
                    lnNewPasswordAlert.setVisibility(View.INVISIBLE);
                    if (MISACommon.checkNetwork(AcitveCodeActivity.this)) {
                        // The dialog is requested before the call so the result callbacks can
                        // close it with hideProgressDialog.
                        showProgressDialog();
                        ResetPasswordParameter resetPasswordParameter = new ResetPasswordParameter();
                        // The user name is the Intent's phone number, while the phone number field
                        // comes from activeCodeResult; the code is trimmed, but the password is
                        // sent exactly as typed.
                        resetPasswordParameter.setUserName(phoneNumber);
                        resetPasswordParameter.setPhoneNumber(activeCodeResult.getPhoneNumber());
                        resetPasswordParameter.setActiveCode(edActiveCode.getText().toString().trim());
                        resetPasswordParameter.setActiveToken(activeCodeResult.getActiveToken());
                        resetPasswordParameter.setNewPassword(edNewPassword.getText().toString());
                        presenter.resetPassword(resetPasswordParameter);
                    } else {
                        MISACommon.showToastError(AcitveCodeActivity.this, getString(R.string.no_network));
                    }
                } else {
                    // Both checks run so the code and password alerts are updated independently in
                    // one tap.
                    checkShowHidePasswordAlert();
                    checkShowHideActiveCodeAlert();
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex, " AcitveCodeActivity onClick");
            }
        }
    };

    /**
     * Shows the clear button only while the code field holds text and removes it with GONE when
     * the field is emptied.
     */
    private TextWatcher activeCodeTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                if (edActiveCode.getText() != null && edActiveCode.getText().toString().length() > 0) {
                    imbActiveCodeClear.setVisibility(View.VISIBLE);
                } else {
                    imbActiveCodeClear.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                MISACommon.handleException(e, " AcitveCodeActivity afterTextChanged");
            }
        }
    };
    /**
     * Same pattern for the password field, with the eye button in place of the clear button.
     */
    private TextWatcher newPasswordTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                if (edNewPassword.getText() != null && edNewPassword.getText().toString().length() > 0) {
                    imbEye.setVisibility(View.VISIBLE);
                } else {
                    imbEye.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                MISACommon.handleException(e, " AcitveCodeActivity afterTextChanged");
            }
        }
    };

    private View.OnClickListener clearActiveCodeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // Clearing the Editable also triggers the text watcher, which hides the button as
                // well; setting GONE here gives the same result directly.
                edActiveCode.getText().clear();
                imbActiveCodeClear.setVisibility(View.GONE);
            } catch (Exception e) {
                MISACommon.handleException(e, " AcitveCodeActivity onClick");
            }

        }
    };
    private View.OnClickListener togglePasswordListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // While the flag is false, a null transformation shows the plain text and the icon
                // switches to the hide image; otherwise a new PasswordTransformationMethod masks
                // the text again.
                if (!isPasswordHidden) {
                    edNewPassword.setTransformationMethod(null);
                    imbEye.setImageDrawable(getResources().getDrawable(R.drawable.ic_eye_hide_v4));
                } else {
                    edNewPassword.setTransformationMethod(new PasswordTransformationMethod());
                    imbEye.setImageDrawable(getResources().getDrawable(R.drawable.ic_eye_v4));
                }
                // Changing the transformation method can move the cursor, so it is put back at the
                // end of the text.
                edNewPassword.setSelection(edNewPassword.getText().length());
                // Flipped after the change so the next tap takes the other branch.
                isPasswordHidden = !isPasswordHidden;
            } catch (Exception e) {
                MISACommon.handleException(e, " AcitveCodeActivity onClick");
            }
        }
    };

    /**
     * When the field loses focus while empty, it shows the empty-field alert with a pink line; a
     * non-empty code leaves the alert as it was. When the field gains focus, it hides the alert
     * and check icon, turns the line gray and shows the clear button again if text remains.
     */
    private View.OnFocusChangeListener activeCodeFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            try {
                if (!hasFocus && edActiveCode != null) {
                    if (MISACommon.isNullOrEmpty(edActiveCode.getText().toString())) {
                        lnActiveCodeAlert.setVisibility(View.VISIBLE);
                        vActiveCodeLine.setBackgroundColor(getResources().getColor(R.color.colorPink));
                        tvActiveCodeAlert.setText(getString(R.string.empty_infor_alert));
                    }
                } else {
                    lnActiveCodeAlert.setVisibility(View.INVISIBLE);
                    vActiveCodeLine.setBackgroundColor(getResources().getColor(R.color.colorGray));
                    imbActiveCodeCheck.setVisibility(View.GONE);
                    if (!MISACommon.isNullOrEmpty(edActiveCode.getText().toString())) {
                        imbActiveCodeClear.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex, " AcitveCodeActivity onFocusChange");
            }

        }
    };
    /**
     * On losing focus the password is checked in order: empty gives the empty-field message, fewer
     * than seven characters gives the length message, and anything longer hides the alert. Gaining
     * focus hides the alert and resets the line to gray.
     */
    private View.OnFocusChangeListener newPasswordFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            try {
                if (!hasFocus && edNewPassword != null) {
                    if (MISACommon.isNullOrEmpty(edNewPassword.getText().toString())) {
                        lnNewPasswordAlert.setVisibility(View.VISIBLE);
                        vNewPasswordLine.setBackgroundColor(getResources().getColor(R.color.colorPink));
                        tvNewPasswordAlert.setText(getString(R.string.empty_infor_alert));
                    } else if (edNewPassword.getText().toString().length() < 7) {
                        lnNewPasswordAlert.setVisibility(View.VISIBLE);
                        vNewPasswordLine.setBackgroundColor(getResources().getColor(R.color.colorPink));
                        tvNewPasswordAlert.setText(getResources().getString(R.string.invalid_length_password));
                    } else {
                        lnNewPasswordAlert.setVisibility(View.INVISIBLE);
                    }
                } else {
                    lnNewPasswordAlert.setVisibility(View.INVISIBLE);
                    vNewPasswordLine.setBackgroundColor(getResources().getColor(R.color.colorGray));
                }
            } catch (Exception e) {
                MISACommon.handleException(e, " AcitveCodeActivity onFocusChange");
            }
        }
    };


    /**
     * Disables the button and hides the code alert. With a network it requests a new code and
     * starts another 120-second countdown; without one it only shows the no-network toast.
     */
    private View.OnClickListener sendAgainListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                MISACommon.disableView(tvSendAgain);
                lnActiveCodeAlert.setVisibility(View.INVISIBLE);
                if (MISACommon.checkNetwork(AcitveCodeActivity.this)) {
                    showProgressDialog();
                    SendActiveCodeParameter sendActiveCodeParameter = new SendActiveCodeParameter();
                    sendActiveCodeParameter.setPhoneNumber(activeCodeResult.getPhoneNumber());
                    // The code type depends on MISACommon.isLoginParent: Register when true,
                    // RegisterTeacher otherwise.
                    if (MISACommon.isLoginParent()) {
                        sendActiveCodeParameter.setActiveCodeType(CommonEnum.ActiveCodeType.Register.getValue());
                    } else {
                        sendActiveCodeParameter.setActiveCodeType(CommonEnum.ActiveCodeType.RegisterTeacher.getValue());
                    }
                    // The country code is a fixed string rather than a value read from
                    // activeCodeResult.
                    sendActiveCodeParameter.setCountryCode("84");
                    presenter.sendActiveCode(sendActiveCodeParameter);
                    // The button is dimmed and disabled here, and only the timer's onFinish
                    // enables it again.
                    tvSendAgain.setAlpha(0.5f);
                    tvSendAgain.setEnabled(false);

                    initCountDownTime();

                } else {
                    MISACommon.showToastError(AcitveCodeActivity.this, getString(R.string.no_network));
                }

            } catch (Exception ex) {
                MISACommon.handleException(ex, " ActiveCodeRegisterActivity onClick");

            }
        }
    };

    /**
     * Reads the Intent extras under the keys ACTIVE_CODE_RESULT and NumberPhone and fills the
     * prompt with the phone number. It then dims and disables the resend button and starts the
     * first countdown. Any failure, such as an unbound view, is passed to handleException.
     */
    private void addData() {
        try {
            Intent intent = getIntent();
            activeCodeResult = (ActiveCodeResult) intent.getSerializableExtra("ACTIVE_CODE_RESULT");
            phoneNumber = intent.getStringExtra("NumberPhone");
            tvContentCodeToPhone.setText(String.format(getString(R.string.active_code_send_to_phone), phoneNumber));
            tvSendAgain.setAlpha(0.5f);
            tvSendAgain.setEnabled(false);

            initCountDownTime();
        } catch (Exception e) {
            MISACommon.handleException(e, " AcitveCodeActivity addData");
        }
    }


    /**
     * Attaches every listener defined above. It dereferences the bound views, so it must run after
     * binding, and a failure part-way leaves the remaining listeners unattached.
     */
    private void addEvent() {
        try {
            edActiveCode.addTextChangedListener(activeCodeTextWatcher);
            edActiveCode.setOnFocusChangeListener(activeCodeFocusListener);
            imbActiveCodeClear.setOnClickListener(clearActiveCodeListener);

            edNewPassword.addTextChangedListener(newPasswordTextWatcher);
            edNewPassword.setOnFocusChangeListener(newPasswordFocusListener);
            imbEye.setOnClickListener(togglePasswordListener);

            tvSendAgain.setOnClickListener(sendAgainListener);

            tvDone.setOnClickListener(doneClickListener);

        } catch (Exception e) {
            MISACommon.handleException(e, " AcitveCodeActivity addEvent");
        }
    }

    /**
     * Called from Done. A filled code hides the alert, shows the check icon, hides the clear
     * button and turns the line gray. An empty code sets the empty-field message and shows the
     * alert with a pink line.
     */
    private void checkShowHideActiveCodeAlert() {
        try {
            if (!MISACommon.isNullOrEmpty(edActiveCode.getText().toString())) {
                lnActiveCodeAlert.setVisibility(View.INVISIBLE);
                vActiveCodeLine.setBackgroundColor(getResources().getColor(R.color.colorGray));
                imbActiveCodeCheck.setVisibility(View.VISIBLE);
                imbActiveCodeClear.setVisibility(View.GONE);
            } else {
                if (MISACommon.isNullOrEmpty(edActiveCode.getText().toString())) {
                    tvActiveCodeAlert.setText(getResources().getString(R.string.empty_infor_alert));
                }
                lnActiveCodeAlert.setVisibility(View.VISIBLE);
                vActiveCodeLine.setBackgroundColor(getResources().getColor(R.color.colorPink));
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " AcitveCodeActivity checkShowHideActiveCodeAlert");
        }
    }

    /**
     * Works like the code check but for the password, choosing between the empty and length
     * messages before showing the alert; seven or more characters hides it.
     */
    private void checkShowHidePasswordAlert() {
        try {
            if (!MISACommon.isNullOrEmpty(edNewPassword.getText().toString()) && edNewPassword.getText().toString().length() >= 7) {
                lnNewPasswordAlert.setVisibility(View.INVISIBLE);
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
        } catch (Exception e) {
            MISACommon.handleException(e, " AcitveCodeActivity checkShowHidePasswordAlert");
        }
    }

    /**
     * Starts a 120000 ms timer that ticks every 1000 ms. Each tick shows the remaining whole
     * seconds, and onFinish restores the resend label, full opacity and clickability. Each call
     * creates a new timer that is not stored anywhere.
     */
    private void initCountDownTime() {
        try {
            new CountDownTimer(120000, 1000) {
                public void onTick(long millisUntilFinished) {
                    // Integer division truncates, so 119600 ms remaining shows as 119.
                    tvSendAgain.setText(String.format(getString(R.string.send_to), String.valueOf(millisUntilFinished / 1000)));
                }

                public void onFinish() {
                    tvSendAgain.setText(getString(R.string.send_again));
                    tvSendAgain.setAlpha(1f);
                    tvSendAgain.setEnabled(true);
                }

            }.start();
        } catch (Exception e) {
            MISACommon.handleException(e, " ActiveCodeRegisterActivity initCountDownTime");

        }
    }


    @Override
    protected ActiveCodePresenter createPresenter() {
        return new ActiveCodePresenter(this);
    }


    /**
     * addData runs before addEvent, so the prompt and countdown are set up before any listener is
     * attached.
     */
    @Override
    protected void initData() {
        try {
            addData();
            addEvent();
        } catch (Exception e) {
            MISACommon.handleException(e, " AcitveCodeActivity initData");
        }
    }

    @Override
    protected void initViews() {
        // Fills the fields listed in the view binder; the methods initData calls dereference them,
        // so binding has to happen before those run.
        ButterKnife.bind(this);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_active_code;
    }


    /**
     * Ẩn loading
     */
    public void hideProgressDialog() {
        // Does nothing when no dialog has been created or it is no longer showing.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }
    /**
     * Hiển thị dialog loading
     */
    public void showProgressDialog() {
        // Each call replaces the field with a new LoadingDialog, so hideProgressDialog only
        // reaches the most recent one.
        progressDialog = new LoadingDialog(this);
    }

    /**
     * Closes the loading dialog before showing the rejected-code toast.
     */
    @Override
    public void showInvalidActiveCodeError() {
        hideProgressDialog();
        MISACommon.showToastError(AcitveCodeActivity.this, getString(R.string.active_code_false));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Starts LoginActivity with action ACTION_RESET_PASSWORD; this method neither closes the
     * loading dialog nor finishes this screen.
     */
    @Override
    public void onResetPasswordSuccess(ResetPasswordParameter parameter) {
        try {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.setAction("ACTION_RESET_PASSWORD");
            startActivity(intent);
        } catch (Exception e) {
            MISACommon.handleException(e, " AcitveCodeActivity resetPasswordSuccess");
        }
    }

    /**
     * showError, showPhoneNumberError and showSendSmsError each close the dialog and show the same
     * error_exception message.
     */
    @Override
    public void showError() {
        try {
            hideProgressDialog();
            MISACommon.showToastError(AcitveCodeActivity.this, getString(R.string.error_exception));
        } catch (Exception e) {
            MISACommon.handleException(e, " AcitveCodeActivity onErrorException");
        }

    }

    @Override
    public void showPhoneNumberError() {
        try {
            hideProgressDialog();
            MISACommon.showToastError(AcitveCodeActivity.this, getString(R.string.error_exception));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showSendSmsError() {
        try {
            hideProgressDialog();
            MISACommon.showToastError(AcitveCodeActivity.this, getString(R.string.error_exception));
        } catch (Exception e) {
            MISACommon.handleException(e, " AcitveCodeActivity onErrorSendSMS");
        }
    }

    /**
     * Only this callback uses error_user_not_exist instead of the generic message.
     */
    @Override
    public void showUserError() {
        try {
            hideProgressDialog();
            MISACommon.showToastError(AcitveCodeActivity.this, getString(R.string.error_user_not_exist));
        } catch (Exception ex) {
            MISACommon.handleException(ex, " AcitveCodeActivity onUserNotExist");

        }
    }

    /**
     * Only closes the loading dialog; the delivered result is not stored, so activeCodeResult
     * keeps the value read from the Intent.
     */
    @Override
    public void showActiveCodeResult(ActiveCodeResult result) {
        try {
            hideProgressDialog();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " AcitveCodeActivity onSendActivdeCodePhoneSuccess");
        }
    }
}
