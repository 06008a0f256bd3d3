/*
 * Screen that asks for a full name, an optional email and, when the password passed in is too
 * weak, a new password, then requests an OTP for the passed-in phone number and opens
 * ConfirmOTPActivity. initData reads the phone and password extras and uses passwordRegex to
 * decide whether the new-password section is shown and which rule enables the register button.
 * Text watchers rerun the validate methods, which return a result and also update alerts, clear
 * icons and the button. The presenter reports back through onSendOtpSuccess or onSendOtpError, and
 * a BackSecurityEvent on the EventBus closes the screen.
 */
package vn.com.cyretro.qlthoperate.view.login.securityugrade;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.BasePermissionActivity;
import vn.com.cyretro.qlthoperate.customview.LoadingDialog;
import vn.com.cyretro.qlthoperate.enties.param.SentOTPMisaIDResponse;
import vn.com.cyretro.qlthoperate.enties.param.eventbusmisaid.BackSecurityEvent;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.login.confirmotp.ConfirmOTPActivity;

public final class SecurityUpgradeActivity extends BasePermissionActivity<SecurityUpgradePresenter> implements SecurityUpgradeView {
    /**
     * Created on first use by findCachedViewById; maps a view id to the view found for it, so
     * repeated lookups skip findViewById.
     */
    private HashMap<Integer, View> viewCache;
    /**
     * Phone number from the KEY_PHONE_NUMBER extra; shown in etPhoneNumber and sent to the
     * presenter for the OTP.
     */
    private String phoneNumber;
    /**
     * Password from the KEY_PASS_WORD extra; initData, validateFullName and onSendOtpSuccess test
     * it against passwordRegex, so it must be set before those run.
     */
    private String password;
    /**
     * The lookaheads require at least one digit, one uppercase and one lowercase letter, and
     * ^.{8,}$ requires 8 or more characters with no line breaks; e.g. "Abcdefg1" matches, while
     * "abcdefg1" (no uppercase) and "Abc1" (too short) do not.
     */
    private final String passwordRegex = "(?=(.*[0-9]))((?=.*[A-Za-z0-9])(?=.*[A-Z])(?=.*[a-z]))^.{8,}$";
    /**
     * Non-cancelable loading dialog shown while the OTP request runs and dismissed in both
     * presenter callbacks.
     */
    private LoadingDialog progressDialog;


    /**
     * Check true password
     */
    private boolean validatePassword() {
        // Returns true only for a strong new password; along with the result it shows or hides the
        // warning icon and the tvPassWordSecurity message.
        EditText etPasswordSecurity = (EditText) findCachedViewById(R.id.etPasswordSecurity);
        ImageView ivPassWordSecurity = (ImageView) findCachedViewById(R.id.ivPassWordSecurity);
        TextView tvPassWordSecurity = (TextView) findCachedViewById(R.id.tvPassWordSecurity);
        CharSequence passwordText = etPasswordSecurity.getText();
        if (passwordText == null || passwordText.length() == 0) {
            // getAlertView has no entry for the password field, so this call sets nothing; the
            // empty case only hides the icon and leaves tvPassWordSecurity as it was.
            showEmptyAlert(etPasswordSecurity);
            ivPassWordSecurity.setVisibility(View.GONE);
            return false;
        } else {
            // Non-empty text is checked against passwordRegex; a failing value shows the
            // not-strong message together with the warning icon.
            Pattern pattern = Pattern.compile(passwordRegex);
            if (!pattern.matcher(etPasswordSecurity.getText().toString()).matches()) {
                tvPassWordSecurity.setText(getString(R.string.password_not_strong_v2));
                tvPassWordSecurity.setVisibility(View.VISIBLE);
                ivPassWordSecurity.setVisibility(View.VISIBLE);
                return false;
            } else {
                ivPassWordSecurity.setVisibility(View.GONE);
                tvPassWordSecurity.setVisibility(View.GONE);
                return true;
            }
        }
    }

    /**
     * Update color button register
     */

    private void updateRegisterButtonByNameAndPassword() {
        // Used when the incoming password is weak: the button is enabled only if the full name is
        // non-empty and validatePassword passes, which also refreshes the password warnings.
        EditText edFullName = (EditText) findCachedViewById(R.id.edFullName);
        TextView tvRegister = (TextView) findCachedViewById(R.id.tvRegister);
        // Because of &&, an empty name skips validatePassword, so the password warnings are not
        // refreshed in that case.
        if (!MISACommon.isNullOrEmpty(edFullName.getText().toString()) && validatePassword()) {
            tvRegister.setEnabled(true);
            tvRegister.setBackgroundResource(R.drawable.background_border_blue);
            tvRegister.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        } else {
            tvRegister.setEnabled(false);
            tvRegister.setBackgroundResource(R.drawable.bg_border_gray_light2);
            tvRegister.setTextColor(ContextCompat.getColor(this, R.color.color_text_gray));
        }
    }

    /**
     * Update color button register
     */
    private void updateRegisterButtonByName() {
        // Used when the incoming password already matches passwordRegex: a non-empty full name
        // alone enables the button, blue with white text when enabled and gray otherwise.
        EditText edFullName = (EditText) findCachedViewById(R.id.edFullName);
        TextView tvRegister = (TextView) findCachedViewById(R.id.tvRegister);
        if (!MISACommon.isNullOrEmpty(edFullName.getText().toString())) {
            tvRegister.setEnabled(true);
            tvRegister.setBackgroundResource(R.drawable.background_border_blue);
            tvRegister.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        } else {
            tvRegister.setEnabled(false);
            tvRegister.setBackgroundResource(R.drawable.bg_border_gray_light2);
            tvRegister.setTextColor(ContextCompat.getColor(this, R.color.color_text_gray));
        }
    }


    /**
     * Setup listener for view
     */
    private void setupListeners() {
        try {
            // Finishes the screen first, then hides the keyboard using the clicked view.
            findCachedViewById(R.id.ivBackArow).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                    MISACommon.hideKeyBoard(view, SecurityUpgradeActivity.this);
                }
            });

            // One watcher type serves both name and email; it tells them apart by comparing the
            // edited field with the cached views.
            addFullNameAndEmailWatcher((EditText) findCachedViewById(R.id.edFullName));
            addPasswordWatcher((EditText) findCachedViewById(R.id.etPasswordSecurity));
            addFullNameAndEmailWatcher((EditText) findCachedViewById(R.id.etEmail));
            /**
             * action go to ConfirmOTA Activity
             */
            findCachedViewById(R.id.tvRegister).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // isAllValid also refreshes the name and email alerts, so a click with bad
                    // input shows the messages and sends nothing.
                    if (isAllValid(SecurityUpgradeActivity.this)) {
                        if (MISACommon.checkNetwork(SecurityUpgradeActivity.this)) {
                            // The button is disabled before sending, so further taps cannot start
                            // another request while it stays disabled.
                            MISACommon.disableView(view);
                            if (progressDialog != null) {
                                progressDialog.show();
                            }
                            // The second argument reaches the presenter as isDialCode = true; the
                            // result comes back through onSendOtpSuccess or onSendOtpError.
                            presenter.sendOtp(getPhoneNumber(), true);
                        } else {
                            MISACommon.showToastError(SecurityUpgradeActivity.this, getString(R.string.no_network));
                        }
                    }
                }
            });

            /**
             * Clear buttons empty the related input
             */
            findCachedViewById(R.id.imbPhoneClear).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((EditText) findCachedViewById(R.id.edFullName)).setText("");
                }
            });

            findCachedViewById(R.id.imbEmailClear).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((EditText) findCachedViewById(R.id.etEmail)).setText("");
                }
            });


        } catch (Exception e) {
            // Any exception while wiring listeners goes to MISACommon.handleException, and
            // listeners after the failing step are then left unset.
            MISACommon.handleException(e);
        }
    }

    /**
     * init data
     */
    @Override
    protected void initData() {
        // Without extras, phoneNumber and password stay null and the password section keeps its
        // layout default.
        if (getIntent().getExtras() != null) {
            phoneNumber = getIntent().getExtras().getString("KEY_PHONE_NUMBER");
            password = getIntent().getExtras().getString("KEY_PASS_WORD");

            LinearLayout lnPassWordSecurity = (LinearLayout) findCachedViewById(R.id.lnPassWordSecurity);
            Pattern pattern = Pattern.compile(passwordRegex);
            // A stored password that fails the strength rule shows the new-password section and
            // makes the button need both name and new password; otherwise the section is hidden
            // and the name alone decides.
            if (!pattern.matcher(password).matches()) {
                lnPassWordSecurity.setVisibility(View.VISIBLE);
                updateRegisterButtonByNameAndPassword();
            } else {
                lnPassWordSecurity.setVisibility(View.GONE);
                updateRegisterButtonByName();
            }
        }
        ((EditText) findCachedViewById(R.id.etPhoneNumber)).setText(phoneNumber);
    }

    /**
     * init Ui
     */
    @Override
    protected void initViews() {
        // Paired with the unregister in onDestroy; while registered, onEvent receives
        // BackSecurityEvent.
        EventBus.getDefault().register(this);
        // The dialog is made non-cancelable and kept hidden until the register button shows it.
        progressDialog = new LoadingDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.dismiss();
        setupListeners();
        EditText edFullName = (EditText) findCachedViewById(R.id.edFullName);
        TextView tvRegister = (TextView) findCachedViewById(R.id.tvRegister);
        // Initial button state uses the name alone, the same rule as updateRegisterButtonByName.
        if (!MISACommon.isNullOrEmpty(edFullName.getText().toString())) {
            tvRegister.setEnabled(true);
            tvRegister.setBackgroundResource(R.drawable.background_border_blue);
            tvRegister.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        } else {
            tvRegister.setEnabled(false);
            tvRegister.setBackgroundResource(R.drawable.bg_border_gray_light2);
            tvRegister.setTextColor(ContextCompat.getColor(this, R.color.color_text_gray));
        }
    }

    /**
     * @return createPresenter
     */
    @Override
    protected SecurityUpgradePresenter createPresenter() {
        // The presenter keeps this activity as its view and calls back onSendOtpSuccess or
        // onSendOtpError.
        return new SecurityUpgradePresenterImpl(this);
    }


    /**
     * @return layout resource
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_security_ugrade;
    }

    public LoadingDialog getProgressDialog() {
        return progressDialog;
    }

    /**
     * Phone number read from the intent extras; null if the activity had no extras.
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public void onSendOtpSuccess(SentOTPMisaIDResponse response) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Hands the OTP response, phone number and a password on to ConfirmOTPActivity; this
        // screen stays open until a BackSecurityEvent finishes it.
        Intent intent = new Intent(this, ConfirmOTPActivity.class);
        // Tells ConfirmOTPActivity which flow started it.
        intent.putExtra("KEY_REGISTER_MISA_ID", CommonEnum.ActionTyeLogin.SecurityUpgradeActivity.getValue());
        intent.putExtra("KEY_SENT_OTP_MISA_ID", response);
        intent.putExtra("KEY_PHONE_NUMBER", phoneNumber);
        Pattern pattern = Pattern.compile(passwordRegex);
        // When the stored password was weak, the new password typed into etPasswordSecurity is
        // passed on; otherwise the stored password goes on unchanged.
        if (!pattern.matcher(password).matches()) {
            intent.putExtra("KEY_PASS_WORD", ((EditText) findCachedViewById(R.id.etPasswordSecurity)).getText().toString());
        } else {
            intent.putExtra("KEY_PASS_WORD", password);
        }
        startActivity(intent);
    }

    @Override
    public void onSendOtpError() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // One generic error message covers both a failed status and a stream error from the
        // presenter.
        MISACommon.showToastError(this, getString(R.string.error_exception));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in initViews so the bus stops delivering events to this activity
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Finishes this screen when another screen posts BackSecurityEvent on the default EventBus.
     */
    @Subscribe
    public void onEvent(BackSecurityEvent backSecurityEvent) {
        finish();
    }


    /**
     * Add TextWatcher foe edFullName and etEmail
     */
    private void addFullNameAndEmailWatcher(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Picks the validator by which field this watcher was attached to; the returned
                // value is ignored, and only the UI updates matter.
                if (editText.equals(findCachedViewById(R.id.edFullName))) {
                    isFullNameValid(SecurityUpgradeActivity.this);
                } else if (editText.equals(findCachedViewById(R.id.etEmail))) {
                    isEmailValid(SecurityUpgradeActivity.this);
                }
            }
        });
    }

    /**
     * Add TextWatcher for etPasswordSecurity
     */
    private void addPasswordWatcher(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Sets the button from name and password; isPasswordValid here shows the
                // not-strong message when it fails, and the else branch then replaces that text
                // with the empty-information alert.
                EditText edFullName = (EditText) findCachedViewById(R.id.edFullName);
                if (!MISACommon.isNullOrEmpty(edFullName.getText().toString()) && isPasswordValid(SecurityUpgradeActivity.this)) {
                    TextView tvRegister = (TextView) findCachedViewById(R.id.tvRegister);
                    tvRegister.setEnabled(true);
                    tvRegister.setBackgroundResource(R.drawable.background_border_blue);
                    tvRegister.setTextColor(ContextCompat.getColor(SecurityUpgradeActivity.this, R.color.colorWhite));
                } else {
                    ((TextView) findCachedViewById(R.id.tvPassWordSecurity)).setText(getString(R.string.empty_infor_alert));
                    TextView tvRegister = (TextView) findCachedViewById(R.id.tvRegister);
                    tvRegister.setEnabled(false);
                    tvRegister.setBackgroundResource(R.drawable.bg_border_gray_light2);
                    tvRegister.setTextColor(ContextCompat.getColor(SecurityUpgradeActivity.this, R.color.color_text_gray));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs validatePassword again after the edit, so the final message comes from it:
                // typing "abc" leaves the not-strong message visible, overwriting the alert text
                // set in onTextChanged.
                if (editText.equals(findCachedViewById(R.id.etPasswordSecurity))) {
                    isPasswordValid(SecurityUpgradeActivity.this);
                }
            }
        });
    }

    /**
     * Get Alert Text View for EditText
     */
    private TextView getAlertView(EditText editText) {
        // Only edFullName and etEmail have alert views; any other field gets null.
        TextView textView = null;
        if (editText.equals(findCachedViewById(R.id.edFullName))) {
            textView = (TextView) findCachedViewById(R.id.tvFullNameAlert);
        } else if (editText.equals(findCachedViewById(R.id.etEmail))) {
            textView = (TextView) findCachedViewById(R.id.tvEmailAlert);
        }
        return textView;
    }

    /**
     * Check if exist empty EditText show alert
     */
    private void showEmptyAlert(EditText editText) {
        // Both steps skip a null alert view, so fields without one are left untouched.
        TextView textView = getAlertView(editText);
        if (textView != null)
            textView.setText(getString(R.string.empty_infor_alert));
        textView = getAlertView(editText);
        if (textView != null)
            textView.setVisibility(View.VISIBLE);
    }


    /**
     * Check full name
     */
    private boolean validateFullName() {
        // Returns whether the full name is non-empty; in either case it also sets the clear icon,
        // the password section and the button rule from the stored password.
        EditText edFullName = (EditText) findCachedViewById(R.id.edFullName);
        ImageView imbPhoneClear = (ImageView) findCachedViewById(R.id.imbPhoneClear);
        LinearLayout lnPassWordSecurity = (LinearLayout) findCachedViewById(R.id.lnPassWordSecurity);
        CharSequence fullName = edFullName.getText();
        if (fullName == null || fullName.length() == 0) {
            showEmptyAlert(edFullName);
            imbPhoneClear.setVisibility(View.GONE);
            // Both branches repeat the initData choice, so each name edit also refreshes the
            // register button.
            Pattern pattern = Pattern.compile(passwordRegex);
            if (!pattern.matcher(password).matches()) {
                lnPassWordSecurity.setVisibility(View.VISIBLE);
                updateRegisterButtonByNameAndPassword();
            } else {
                lnPassWordSecurity.setVisibility(View.GONE);
                updateRegisterButtonByName();
            }
            return false;
        } else {
            // A non-empty name hides the name alert and shows the clear icon.
            findCachedViewById(R.id.tvFullNameAlert).setVisibility(View.GONE);
            imbPhoneClear.setVisibility(View.VISIBLE);
            Pattern pattern = Pattern.compile(passwordRegex);
            if (!pattern.matcher(password).matches()) {
                lnPassWordSecurity.setVisibility(View.VISIBLE);
                updateRegisterButtonByNameAndPassword();
            } else {
                lnPassWordSecurity.setVisibility(View.GONE);
                updateRegisterButtonByName();
            }
            return true;
        }
    }


    /**
     * Check true email; an empty email is accepted
     */
    private boolean validateEmail() {
        EditText etEmail = (EditText) findCachedViewById(R.id.etEmail);
        TextView tvEmailAlert = (TextView) findCachedViewById(R.id.tvEmailAlert);
        ImageView imbEmailClear = (ImageView) findCachedViewById(R.id.imbEmailClear);
        CharSequence email = etEmail.getText();
        if (email == null || email.length() == 0) {
            // Empty email: hide the alert and the clear icon, and accept.
            if (tvEmailAlert != null)
                tvEmailAlert.setVisibility(View.GONE);
            imbEmailClear.setVisibility(View.GONE);
            return true;
        } else {
            // An invalid email keeps the clear icon visible and falls through to return false; a
            // valid one leaves the clear icon as it was.
            if (!Patterns.EMAIL_ADDRESS.matcher(etEmail.getText().toString()).matches()) {
                if (tvEmailAlert != null) {
                    tvEmailAlert.setText(getString(R.string.email_not_valid));
                    tvEmailAlert.setVisibility(View.VISIBLE);
                }
                imbEmailClear.setVisibility(View.VISIBLE);
            } else {
                if (tvEmailAlert != null)
                    tvEmailAlert.setVisibility(View.GONE);
                return true;
            }
        }
        return false;
    }

    /**
     * check true AllValid
     */
    public static boolean isAllValid(SecurityUpgradeActivity securityUpgradeActivity) {
        // Starts true and turns false on a failing check; a failing check is run a second time and
        // its new result assigned, which reapplies its alerts. Password strength is not part of
        // the result; it only affects the button through validateFullName.
        boolean isEnabbleTextView = true;
        if (!securityUpgradeActivity.validateFullName()) {
            isEnabbleTextView = securityUpgradeActivity.validateFullName();
        }
        if (!securityUpgradeActivity.validateEmail()) {
            isEnabbleTextView = securityUpgradeActivity.validateEmail();
        }
        return isEnabbleTextView;
    }

    /**
     * check email is valid
     */
    public static boolean isEmailValid(SecurityUpgradeActivity securityUpgradeActivity) {
        // These static wrappers expose the private validators, each updating the UI as it checks.
        return securityUpgradeActivity.validateEmail();
    }

    /**
     * check full name is valid
     */
    public static boolean isFullNameValid(SecurityUpgradeActivity securityUpgradeActivity) {
        return securityUpgradeActivity.validateFullName();
    }

    /**
     * Used by the password watcher; returns validatePassword's result.
     */
    public static boolean isPasswordValid(SecurityUpgradeActivity securityUpgradeActivity) {
        return securityUpgradeActivity.validatePassword();
    }

    /**
     * Find a view by id, caching the result
     */
    public View findCachedViewById(int id) {
        // The map is created on first use.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A missing id stores null, so that id is looked up again on every later call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
