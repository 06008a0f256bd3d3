/*
 * Runs the principal sign-in screen: a location spinner narrows a company search, and the chosen
 * company plus the phone or user name and password are checked before a login request goes to the
 * presenter. The presenter answers through the view callbacks, which hide the loading dialog and
 * then show a toast, open an OTP dialog, open the two-factor or password screens, or route to the
 * upgrade or main screen by cached account status. State shared between steps lives in
 * loginParameter (company code), selectedLocation, the app cache keys for company and location,
 * and two flags that keep selection-driven text changes from being handled as new searches.
 * initData depends on initView having already bound the views, found spinnerSearchCompany and
 * registered with EventBus.
 */
package vn.com.cyretro.qlthoperate.view.login.loginprincipal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import contract.LoginPrincipalView;

import dialog.OtpDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.FullStatusBarLayout;
import vn.com.cyretro.qlthoperate.customview.LoadingDialog;
import vn.com.cyretro.qlthoperate.customview.MISASpinnerFilterSearch;
import vn.com.cyretro.qlthoperate.customview.MISASpinnerFilterSearchV2;
import vn.com.cyretro.qlthoperate.enties.GetCompanyByLocationIDParam;
import vn.com.cyretro.qlthoperate.enties.LocationItem;
import vn.com.cyretro.qlthoperate.enties.TeacherLinkAcount;
import vn.com.cyretro.qlthoperate.enties.param.ConfirmMISAIDParam;
import vn.com.cyretro.qlthoperate.enties.param.LoginMisaIDTwoVerifyResponse;
import vn.com.cyretro.qlthoperate.enties.param.LoginParameter;
import vn.com.cyretro.qlthoperate.enties.param.School;
import vn.com.cyretro.qlthoperate.enties.param.eventbusmisaid.EventLoginFail;
import vn.com.cyretro.qlthoperate.enties.param.searchcompany.EventGetCompanyByProvineDistrict;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.FireBaseCommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.utils.MISAConstant;
import vn.com.cyretro.qlthoperate.view.login.confirmotp.ConfirmOTPActivity;
import vn.com.cyretro.qlthoperate.view.login.forgetpasswordteacher.ForgetPasswordTeacher;
import vn.com.cyretro.qlthoperate.view.login.searchadvancecompany.SearchAdvanceCompanyActivity;
import vn.com.cyretro.qlthoperate.view.login.securityugrade.SecurityUpgradeActivity;
import vn.com.cyretro.qlthoperate.view.main.MainActivity;
import vn.com.cyretro.qlthoperate.view.support.SupportActivity;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;

public class LoginPrincipalActivity extends BaseActivity<LoginPrincipalPresenter> implements LoginPrincipalView {

    /**
     * Set true when a company is picked from the list. The company search listener then keeps the
     * cached company name instead of clearing it. The flag is reset when a result or empty list
     * closes the dropdown.
     */
    private boolean isCompanySelected = false;
    @BindView(R.id.edPassword)
    EditText edPassword;
    @BindView(R.id.edPhone)
    EditText edPhone;
    @BindView(R.id.imbCityClear)
    ImageView imbCityClear;
    @BindView(R.id.imbEye)
    ImageView imbEye;
    @BindView(R.id.imbPhoneClear)
    ImageView imbPhoneClear;
    @BindView(R.id.lnCompany)
    LinearLayout lnCompany;
    @BindView(R.id.lnContent)
    LinearLayout lnContent;
    @BindView(R.id.lnPasswordAlert)
    LinearLayout lnPasswordAlert;
    @BindView(R.id.lnPhoneAlert)
    LinearLayout lnPhoneAlert;
    @BindView(R.id.lnSupport)
    LinearLayout lnSupport;
    @BindView(R.id.spnSearchLocation)
    MISASpinnerFilterSearch<LocationItem> spinnerSearchLocation;
    @BindView(R.id.tvCompanyAlert)
    TextView tvCompanyAlert;
    @BindView(R.id.tvForgetPassword)
    TextView tvForgetPassword;
    @BindView(R.id.tvLabelCopyRight)
    TextView tvLabelCopyRight;
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    @BindView(R.id.tvPasswordAlert)
    TextView tvPasswordAlert;
    @BindView(R.id.tvPhoneAlert)
    TextView tvPhoneAlert;
    @BindView(R.id.viewMain)
    FullStatusBarLayout viewMain;
    @BindView(R.id.viewRoot)
    NestedScrollView viewRoot;
    /**
     * One instance reused for every attempt. Its company code comes from the cache in initView,
     * from a list pick, or from an EventBus event. login() overwrites the credential and device
     * fields on each attempt.
     */
    private LoginParameter loginParameter = new LoginParameter();
    /**
     * Restored from cached JSON in initView and replaced on each location pick. It is written back
     * to the cache only after a successful login. It filters company searches only while the
     * location spinner still shows text.
     */
    private LocationItem selectedLocation;
    /**
     * One-shot flag set by a location pick; the next location onSearch call consumes it and
     * returns without searching.
     */
    private boolean isLocationSelected = false;
    /**
     * Replaced on every showLoading call; hideLoading dismisses whichever instance was stored
     * last.
     */
    public LoadingDialog loadingDialog;
    private OtpDialog otpDialog;
    /**
     * Not bound by annotation. initView looks it up by id, so bindEvents, initData and the
     * callbacks all depend on initView having run first.
     */
    MISASpinnerFilterSearchV2<School> spinnerSearchCompany;

    /**
     * Starts false while initView removes the password mask, so the first tap on the eye icon
     * applies the mask and switches to the hide icon.
     */
    boolean isPasswordVisible;

    public LoginPrincipalActivity() {
        // Default Compulsory Public Constructor
    }

    /**
     * Called as the last step of initData, after the company spinner is set up. Any exception is
     * only logged, so a failure part way leaves the later listeners unattached.
     */
    private void bindEvents() {
        try {
            edPhone.addTextChangedListener(phoneTextWatcher);
            edPhone.setOnFocusChangeListener(phoneFocusListener);
            imbPhoneClear.setOnClickListener(clearPhoneClickListener);
            edPassword.addTextChangedListener(passwordTextWatcher);
            edPassword.setOnFocusChangeListener(passwordFocusListener);
            imbEye.setOnClickListener(togglePasswordClickListener);
            tvLogin.setOnClickListener(loginClickListener);
            tvForgetPassword.setOnClickListener(forgetPasswordClickListener);
            spinnerSearchCompany.setOnClickSearchQuick(this::openSearchAdvanceCompany);
            lnContent.setOnClickListener(this::onSpinnerContentClick);
            edPassword.setOnEditorActionListener(this::onEditorAction);
            lnSupport.setOnClickListener(this::openSupport);
            viewRoot.setOnScrollChangeListener(this::onRootScrollChanged);
        } catch (Exception e) {

            MISACommon.handleException(e, " LoginActivity addEvent");
        }
    }

    /**
     * Hides the password alert when the field has text. Otherwise it sets the empty-field message
     * and shows the alert.
     */
    private void checkPasswordAlert() {
        if (
                !MISACommon.isNullOrEmpty(edPassword.getText().toString())
                        && !MISACommon.isNullOrEmpty(edPassword.getText().toString())
        ) {
            lnPasswordAlert.setVisibility(View.INVISIBLE);

        } else {
            if (MISACommon.isNullOrEmpty(edPassword.getText().toString())) {
                tvPasswordAlert.setText(getResources().getString(R.string.empty_infor_alert));
            }
            lnPasswordAlert.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same pattern for the phone field: an empty field shows the empty-field message, and any text
     * hides the alert.
     */
    private void checkPhoneAlert() {
        try {


            if (!MISACommon.isNullOrEmpty(edPhone.getText().toString())) {
                lnPhoneAlert.setVisibility(View.INVISIBLE);
            } else {
                tvPhoneAlert.setText(getResources().getString(R.string.empty_infor_alert));
                lnPhoneAlert.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " RegisterActivity checkShowHidePhoneAlert");
        }


    }

    /**
     * Keeps the clear button in step with the phone text. The button shows for one or more
     * characters and is gone when the field is empty. Typing always hides the alert, so an alert
     * reappears only from login validation.
     */
    private TextWatcher phoneTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {

                if (edPhone.getText() != null && edPhone.getText().toString().length() > 0) {
                    imbPhoneClear.setVisibility(View.VISIBLE);
                    lnPhoneAlert.setVisibility(View.INVISIBLE);
                } else {
                    imbPhoneClear.setVisibility(View.GONE);
                    lnPhoneAlert.setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * Emptying the field fires phoneTextWatcher, which then hides the clear button itself.
     */
    private View.OnClickListener clearPhoneClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                edPhone.setText("");
            } catch (Exception e) {
                MISACommon.handleException(e);
            }

        }
    };

    /**
     * Works in afterTextChanged. The eye icon shows only while the password has text, and any edit
     * hides the password alert.
     */
    private TextWatcher passwordTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                if (edPassword.getText() != null && edPassword.getText().toString().length() > 0) {
                    imbEye.setVisibility(View.VISIBLE);
                    lnPasswordAlert.setVisibility(View.INVISIBLE);
                } else {
                    imbEye.setVisibility(View.GONE);
                    lnPasswordAlert.setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };
    /**
     * Every path leaves the password alert hidden. An empty field losing focus returns early, and
     * all other focus changes reach the same hide below.
     */
    private View.OnFocusChangeListener passwordFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            try {
                if (!hasFocus) {
                    if (edPassword != null && MISACommon.isNullOrEmpty(edPassword.getText().toString())) {
                        if (lnPasswordAlert != null) {
                            lnPasswordAlert.setVisibility(View.INVISIBLE);
                            return;
                        }
                    }
                }
                if (lnPasswordAlert != null)
                    lnPasswordAlert.setVisibility(View.INVISIBLE);
            } catch (Exception e) {
                MISACommon.handleException(e);
            }

        }
    };
    /**
     * Both branches hide the phone alert, so a focus change only clears an alert that login
     * validation showed earlier.
     */
    private View.OnFocusChangeListener phoneFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            try {
                if (!hasFocus && MISACommon.isNullOrEmpty(edPhone.getText().toString())) {
                    lnPhoneAlert.setVisibility(View.INVISIBLE);
                } else {
                    lnPhoneAlert.setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }


        }
    };
    private View.OnClickListener clearCompanyClickListener = this::onClearCompanyClick;
    private View.OnClickListener forgetPasswordClickListener = this::onForgetPasswordClick;
    /**
     * Flips between masked and plain text and swaps the eye icon to match, then flips the flag so
     * the next tap reverses it.
     */
    private View.OnClickListener togglePasswordClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                if (!isPasswordVisible) {
                    edPassword.setTransformationMethod(new PasswordTransformationMethod());
                    imbEye.setImageDrawable(getResources().getDrawable(R.drawable.ic_eye_hide_v4));
                } else {
                    edPassword.setTransformationMethod(null);
                    imbEye.setImageDrawable(getResources().getDrawable(R.drawable.ic_eye_v4));
                }
                // Puts the cursor back at the end of the text after the transformation change, so
                // typing continues where the user left off.
                edPassword.setSelection(edPassword.getText().length());
                isPasswordVisible = !isPasswordVisible;
            } catch (Exception e) {
                MISACommon.handleException(e, " AcitveCodeActivity onClick");
            }
        }
    };
    private View.OnClickListener loginClickListener = this::onLoginClick;

    /**
     * Requests the first page of at most 30 companies (skip 0, take 30) matching the typed text.
     * Results come back through showCompanies or clearCompanies.
     */
    private void searchCompany(String keySearch) {
        if (MISACommon.checkNetwork(this)) {
            GetCompanyByLocationIDParam getCompanyByLocationIDParam = new GetCompanyByLocationIDParam();
            getCompanyByLocationIDParam.setSkip(0);
            getCompanyByLocationIDParam.setTake(30);
            getCompanyByLocationIDParam.setKeySearch(keySearch);
            // The location filter needs both a selected item and visible text. If the user picks a
            // location and then erases the spinner text, selectedLocation is still set but the
            // search runs without a LocationID.
            if (selectedLocation != null && !MISACommon.isNullOrEmpty(spinnerSearchLocation.getText())) {
                getCompanyByLocationIDParam.setLocationID(selectedLocation.getLocationID());

            }
            presenter.searchCompanies(getCompanyByLocationIDParam);
        } else {
            MISACommon.showToastError(this, getString(R.string.no_network));
        }
    }

    /**
     * Closes the company dropdown before leaving. This activity stays registered on EventBus until
     * onDestroy, so a company sent back as EventGetCompanyByProvineDistrict is applied by onEvent
     * below.
     */
    private void openSearchAdvanceCompany(View view) {
        MISACommon.disableView(view);
        spinnerSearchCompany.closeDropdown();
        Intent intent = new Intent(this, SearchAdvanceCompanyActivity.class);
        this.startActivity(intent);
    }

    /**
     * A tap on the content area closes both dropdowns and the keyboard.
     */
    private void onSpinnerContentClick(View view) {
        MISACommon.disableView(view);
        spinnerSearchCompany.closeDropdown();
        spinnerSearchLocation.closeDropdown();
        MISACommon.hideKeyBoard(view, this);
    }

    /**
     * The Done key on the password keyboard runs the same login as the button and consumes the
     * action by returning true. Other actions return false and keep their default handling.
     */
    private boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            login();
            return true;
        }
        return false;
    }

    private void openSupport(View view) {
        startActivity(new Intent(this, SupportActivity.class));
    }

    /**
     * Closes both dropdowns only when scrolling down, for example scrollY 120 after 80. Scrolling
     * up leaves an open list open.
     */
    private void onRootScrollChanged(NestedScrollView nestedScrollView, int scrollX, int scrollY,
                                     int oldScrollX, int oldScrollY) {
        if (scrollY > oldScrollY) {
            spinnerSearchLocation.closeDropdown();
            spinnerSearchCompany.closeDropdown();
        }
    }

    private void onViewMainClick(View view) {
        MISACommon.hideKeyBoard(view, this);
    }

    private void onRootClick(View view) {
        spinnerSearchCompany.closeDropdown();
    }

    /**
     * Removes the cached company name, which login() requires, and then flags the company field if
     * its text is empty.
     */
    private void onClearCompanyClick(View view) {
        MISACache.getInstance().clearValue("KEY_COMPANY_NAME_LOGIN");
        showCompanyAlert();
    }

    /**
     * Logs the change-password analytics event, then opens the forgot-password screen. Location,
     * company, user name and company code are passed only when non-empty, so each extra is
     * optional on the receiving side. openForgetPassword builds the same extras.
     */
    private void onForgetPasswordClick(View view) {
        try {
            MISACommon.logEventFirebase(FireBaseCommonEnum.LoginBusinessType.changePassword.getValue(), "", FireBaseCommonEnum.BusinessGroup.Login.getValue()
                    , "", FireBaseCommonEnum.LoginBusinessType.changePassword.getName());

            Intent intent = new Intent(this, ForgetPasswordTeacher.class);


            if (!MISACommon.isNullOrEmpty(spinnerSearchLocation.getText()) &&
                    !MISACommon.isNullOrEmpty(GsonHelper.getInstance().toJson(selectedLocation))
            ) {
                intent.putExtra("locaiton", GsonHelper.getInstance().toJson(selectedLocation));
            }
            if (!MISACommon.isNullOrEmpty(spinnerSearchCompany.getText())
            ) {
                intent.putExtra("company", spinnerSearchCompany.getText());
            }

            if (!MISACommon.isNullOrEmpty(edPhone.getText().toString())
            ) {
                intent.putExtra("username", edPhone.getText().toString());
            }
            if (!MISACommon.isNullOrEmpty(loginParameter.getCompanyCode())
            ) {
                intent.putExtra("companyCode", loginParameter.getCompanyCode());
            }

            startActivity(intent);
        } catch (
                Exception e) {

            MISACommon.handleException(e, " LoginActivity onClick");
        }
    }

    private void onLoginClick(View view) {
        try {
            login();
        } catch (Exception e) {

            MISACommon.handleException(e, " LoginActivity onClick");
        }
    }

    /**
     * Validation needs company text, a cached company name, a user name and a password. The cached
     * name is cleared whenever company text is typed without picking a list item, so a typed name
     * alone fails. On failure all three alert checks run, so every empty field is flagged at once.
     */
    private void login() {
        try {
            if (MISACommon.isNullOrEmpty(spinnerSearchCompany.getText()) ||
                    MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("KEY_COMPANY_NAME_LOGIN")) ||
                    MISACommon.isNullOrEmpty(edPhone.getText().toString()) ||
                    MISACommon.isNullOrEmpty(edPassword.getText().toString())
            ) {
                showCompanyAlert();
                checkPasswordAlert();
                checkPhoneAlert();

            } else {
                // Validation passed, so all three alerts are hidden before the network check.
                lnCompany.setVisibility(View.INVISIBLE);
                lnPhoneAlert.setVisibility(View.INVISIBLE);
                lnPasswordAlert.setVisibility(View.INVISIBLE);
                if (MISACommon.checkNetwork(this)) {
                    showLoading();
                    // The entered password is cached before the request is sent, so it is already
                    // stored whichever outcome callback follows.
                    MISACache.getInstance().putStringValue("KEY_OLD_PASSWORD_MISAID", edPassword.getText().toString());

                    if (MISACommon.isNullOrEmpty(spinnerSearchCompany.getText())) {
                        loginParameter.setCompanyCode("");
                    }
                    loginParameter.setUserName(edPhone.getText().toString());
                    loginParameter.setPassword(edPassword.getText().toString());
                    loginParameter.setClientId("YOUR_CLIENT_ID");
                    loginParameter.setClientSecret(MISAConstant.ClientSecret);
                    // The Android secure device ID goes with the device type, so the request is
                    // tied to this device.
                    loginParameter.setDeviceId(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
                    loginParameter.setDeviceType(CommonEnum.DeviceType.Android.getValue());
                    // The outcome comes back asynchronously through the view callbacks below, each
                    // of which hides the loading dialog.
                    presenter.loginPrincipal(loginParameter);
                } else {
                    MISACommon.showToastError(this, getString(R.string.no_network));
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " LoginActivity loginAction");
        }
    }

    public static LoginPrincipalActivity createInstance() {
        Bundle bundle = new Bundle();
        LoginPrincipalActivity fragment = new LoginPrincipalActivity();
        return fragment;
    }

    /**
     * Only shows the alert when the company text is empty. It never hides it; a list pick or a
     * passed validation hides it instead.
     */
    private void showCompanyAlert() {
        if (MISACommon.isNullOrEmpty(spinnerSearchCompany.getText())) {
            tvCompanyAlert.setText(getString(R.string.empty_infor_alert));
            lnCompany.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces the dropdown data with the latest search results. If a pick happened in the
     * meantime, the dropdown is closed and the flag reset, so the next typing counts as a fresh
     * search.
     */
    @Override
    public void showCompanies(List<School> companies) {
        try {

            spinnerSearchCompany.setData(companies);
            if (isCompanySelected) {
                spinnerSearchCompany.closeDropdown();
                isCompanySelected = false;
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * Hides the loading dialog, logs a failed login analytics event and shows the generic error
     * toast.
     */
    @Override
    public void onLoginFailed() {
        hideLoading();
        MISACommon.logEventFirebase(FireBaseCommonEnum.LoginBusinessType.apiLogin.getValue(), FireBaseCommonEnum.ActionType.failed.getValue(),
                FireBaseCommonEnum.BusinessGroup.Login.getValue()
                , FireBaseCommonEnum.LogFirebaseDescription.LoginTeacher.getValue(), FireBaseCommonEnum.LoginBusinessType.apiLogin.getName());
        MISACommon.showToastError(this, getString(R.string.error_exception));
    }

    /**
     * Used when the account needs activation. A user name made only of digits, such as 0912345678,
     * triggers an OTP send at once and builds a dialog. "abc1" or an empty name does not match
     * [0-9]+ and gets the wrong-account toast instead.
     */
    @Override
    public void showOtpDialog() {

        try {
            hideLoading();

            if (edPhone.getText().toString().matches("[0-9]+")) {
                presenter.sendOtp(edPhone.getText().toString(), false);

                // Resend sends another OTP to the same number. Confirm passes the typed code with
                // the user name to the presenter, and onActivationSuccess handles the result.
                otpDialog = new OtpDialog(this, new OtpDialog.Listener() {
                    @Override
                    public void onResend() {
                        presenter.sendOtp(edPhone.getText().toString(), false);
                    }

                    @Override
                    public void onConfirm(String keyOtp) {
                        ConfirmMISAIDParam confirmMISAIDParam = new ConfirmMISAIDParam();
                        confirmMISAIDParam.setUserName(edPhone.getText().toString());
                        confirmMISAIDParam.setCode(keyOtp);
                        presenter.confirmOtp(confirmMISAIDParam);
                    }

                    @Override
                    public void bindMessage(TextView textView) {
                        textView.setText(getString(R.string.please_import_otp_active));
                    }

                });
            } else {
                MISACommon.showToastError(this, getString(R.string.account_or_pass_fail2));
            }
            otpDialog.show();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * After activation the dialog is closed and, 3000 ms later, login() runs again with the field
     * values as they are then, so the new account signs in without another tap.
     */
    @Override
    public void onActivationSuccess() {
        try {
            hideLoading();
            otpDialog.dismissDialog();
            MISACommon.showToastSuccessful(this, getString(R.string.active_acount));
            new Handler().postDelayed(() -> {
                login();
            }, 3000L);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Shows the server message when one is given, and falls back to the generic error text when it
     * is null or empty.
     */
    @Override
    public void showErrorMessage(String message) {
        try {
            hideLoading();

            if (!MISACommon.isNullOrEmpty(message)) {
                MISACommon.showToastError(this, message);
            } else {
                MISACommon.showToastError(this, getString(R.string.error_exception));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Hides the loading dialog and shows the login-failed text in the custom toast style.
     */
    @Override
    public void showLoginFailed() {
        try {
            hideLoading();
            MISACommon.showToastErrorCustom(this, getString(R.string.show_login_fail));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Gives the presenter this activity as its view, so presenter results reach the callbacks in
     * this class.
     */
    @Override
    protected LoginPrincipalPresenter createPresenter() {
        return new LoginPrincipalPresenter(this);
    }

    /**
     * Can be called any number of times. It dismisses only when a dialog exists and is showing,
     * which is why every callback can call it first.
     */
    public void hideLoading() {

        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Hides the loading dialog and shows the generic error toast.
     */
    @Override
    public void showError() {
        try {
            hideLoading();
            MISACommon.showToastError(this, getString(R.string.error_exception));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Presenter-driven route to the forgot-password screen, with the same optional extras as the
     * forgot-password link.
     */
    @Override
    public void openForgetPassword(int status) {

        try {
            hideLoading();
            Intent intent = new Intent(this, ForgetPasswordTeacher.class);


            if (!MISACommon.isNullOrEmpty(spinnerSearchLocation.getText()) &&
                    !MISACommon.isNullOrEmpty(GsonHelper.getInstance().toJson(selectedLocation))
            ) {
                intent.putExtra("locaiton", GsonHelper.getInstance().toJson(selectedLocation));
            }
            if (!MISACommon.isNullOrEmpty(spinnerSearchCompany.getText())
            ) {
                intent.putExtra("company", spinnerSearchCompany.getText());
            }

            if (!MISACommon.isNullOrEmpty(edPhone.getText().toString())
            ) {
                intent.putExtra("username", edPhone.getText().toString());
            }
            if (!MISACommon.isNullOrEmpty(loginParameter.getCompanyCode())
            ) {
                intent.putExtra("companyCode", loginParameter.getCompanyCode());
            }

            startActivity(intent);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Opens OTP confirmation for two-factor sign-in. KEY_CHECK_PHONE is true only for an all-digit
     * user name: 0912345678 gives true and user@x gives false. The credentials are passed along,
     * and this screen stays in the back stack.
     */
    @Override
    public void openConfirmOtp(LoginMisaIDTwoVerifyResponse
                                       loginMisaIDTwoVerifyResponse) {

        try {
            hideLoading();
            Intent intent = new Intent(this, ConfirmOTPActivity.class);
            intent.putExtra("KEY_REGISTER_MISA_ID", CommonEnum.ActionTyeLogin.TwoFactorAuthen.getValue());

            if (loginMisaIDTwoVerifyResponse != null) {
                intent.putExtra("KEY_APPAUTHENTICATOR", loginMisaIDTwoVerifyResponse);

            }
            if (edPhone.getText().toString().matches("[0-9]+")) {
                intent.putExtra("KEY_CHECK_PHONE", true);

            } else {
                intent.putExtra("KEY_CHECK_PHONE", false);

            }

            intent.putExtra("KEY_PHONE_NUMBER", edPhone.getText().toString());
            intent.putExtra("KEY_PASS_WORD", edPassword.getText().toString());
            startActivity(intent);
        } catch (Exception e) {
            MISACommon.handleException(e);

        }
    }

    /**
     * Logs success and saves the chosen location so initView restores it next time. It marks the
     * session as logged in and then routes by the account status read from the cache, which
     * defaults to -1 when absent.
     */
    @Override
    public void onLoginSuccess(TeacherLinkAcount acount) {
        try {
            MISACommon.logEventFirebase(FireBaseCommonEnum.LoginBusinessType.apiLogin.getValue(), FireBaseCommonEnum.ActionType.success.getValue(),
                    FireBaseCommonEnum.BusinessGroup.Login.getValue()
                    , FireBaseCommonEnum.LogFirebaseDescription.LoginTeacher.getValue(), FireBaseCommonEnum.LoginBusinessType.apiLogin.getName());

            if (selectedLocation != null)
                MISACache.getInstance().putStringValue(
                        "KEY_LOCATION_LOGIN",
                        GsonHelper.getInstance().toJson(selectedLocation)
                );
            MISACache.getInstance().putBooleanValue("IS_LOGIN", true);

            MISACommon.hideKeyBoard(this);
            int status = MISACache.getInstance().getIntValue("KEY_STATUS_ACCOUNT", -1);
            // These two statuses go to the security upgrade screen. The phone number comes from
            // the field when it is all digits, and otherwise from the account's mobile if that is
            // set.
            if (status == CommonEnum.StatusAccount.SISAP.getValue() ||
                    status == CommonEnum.StatusAccount.MISAID_SISAP_NOT_ACTIVE.getValue()) {
                Intent intent = new Intent(this, SecurityUpgradeActivity.class);
                if (edPhone.getText().toString().matches("[0-9]+")) {
                    intent.putExtra("KEY_PHONE_NUMBER", edPhone.getText().toString());

                } else {
                    if (!MISACommon.isNullOrEmpty(acount.getMobile())) {
                        intent.putExtra("KEY_PHONE_NUMBER", acount.getMobile());
                    }

                }
                intent.putExtra("KEY_PASS_WORD", edPassword.getText().toString());
                startActivity(intent);
            } else if (status == CommonEnum.StatusAccount.MISAID_ACTIVE.getValue() || status == CommonEnum.StatusAccount.MISAID_SISAP_ACTIVE.getValue()) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else if (status == CommonEnum.StatusAccount.NONE.getValue()) {
                hideLoading();
                MISACommon.showToastError(this, getString(R.string.account_or_pass_fail2));
            }
            hideLoading();
        } catch (
                Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Hides the loading dialog and shows the no-principal message.
     */
    @Override
    public void showNoPrincipalError() {
        try {
            hideLoading();
            MISACommon.showToastError(this, getString(R.string.no_principal));

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Stores a fresh dialog for hideLoading to dismiss and drops the reference to any earlier one.
     */
    public void showLoading() {
        loadingDialog = new LoadingDialog(this);
    }

    /**
     * Hides the loading dialog and shows the given message as an error toast.
     */
    @Override
    public void showLoginError(String message) {
        try {
            hideLoading();
            MISACommon.showToastError(this, message);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Empties the dropdown and, as showCompanies does, closes it and resets the flag after a
     * recent pick.
     */
    @Override
    public void clearCompanies() {
        try {
            spinnerSearchCompany.setData(new ArrayList<>());
            if (isCompanySelected) {
                spinnerSearchCompany.closeDropdown();
                isCompanySelected = false;
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return super.onCreateView(parent, name, context, attrs);
    }

    /**
     * Unregistering pairs with the register call in initView. Until this runs, EventBus keeps
     * delivering company and login-fail events to this instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Applies a company chosen on another screen, filling the same text, code and cache keys as a
     * list pick. The cache writes come after setText, so if the text change runs the search
     * listener and it clears the cached name, the name is stored again afterwards.
     */
    @Subscribe
    public void onEvent(EventGetCompanyByProvineDistrict event) {
        if (event != null) {
            try {
                spinnerSearchCompany.setText(event.getResponse().getCompanyName());
                spinnerSearchCompany.closeDropdown();
                loginParameter.setCompanyCode(event.getResponse().getCompanyCode());

                MISACache.getInstance().putStringValue("KEY_COMPANY_NAME_LOGIN",
                        event.getResponse().getCompanyName());
                MISACache.getInstance().putStringValue("KEY_COMPANY_CODE_LOGIN",
                        event.getResponse().getCompanyCode());
            } catch (Exception e) {
                MISACommon.handleException(e);
            }

        }
    }

    /**
     * ACTION_RESET_PASSWORD only prompts the user to log in. ACTION_REGISTER goes back and shows
     * the generic error. Any other or missing action does nothing.
     */
    @Override
    protected void onNewIntent(Intent intent) {

        super.onNewIntent(intent);
        try {
            if (intent.getAction() != null) {
                if (intent.getAction().equals("ACTION_RESET_PASSWORD")) {

                    MISACommon.showToastSuccessful(LoginPrincipalActivity.this, getString(R.string.please_login));
                } else if (intent.getAction().equals("ACTION_REGISTER")) {
                    createInstance();
                    onBackPressed();
                    MISACommon.showToastError(this, getString(R.string.error_exception));


                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * If the phone field already has text, it is cached first so the prefill below keeps it. Then
     * the user name and password are prefilled from the cache.
     */
    @Override
    protected void initData() {
        try {
            if (!MISACommon.isNullOrEmpty(edPhone.getText().toString())
            ) {
                MISACache.getInstance().putStringValue("USER_NAME", edPhone.getText().toString());

            }
            String userName = MISACache.getInstance().getStringValue("USER_NAME");
            String password = MISACache.getInstance().getStringValue("PASSWORD");
            // The text watchers are attached only by bindEvents at the end of this method, so
            // these setText calls leave the icons alone and their visibility is set by hand.
            if (!MISACommon.isNullOrEmpty(userName)) {
                edPhone.setText(userName);
                imbPhoneClear.setVisibility(View.VISIBLE);
            } else {
                edPhone.setText("");
                imbPhoneClear.setVisibility(View.GONE);
            }
            if (!MISACommon.isNullOrEmpty(password)
                    ) {
                edPassword.setText(password);
                imbEye.setVisibility(View.VISIBLE);

            } else {
                edPassword.setText("");
                imbEye.setVisibility(View.GONE);
            }
            viewMain.setOnClickListener(this::onViewMainClick);
            // Sets up the company spinner with an empty list. Every text change goes to onSearch,
            // which queries the server only for non-empty text.
            spinnerSearchCompany.setup(new ArrayList<>(), new MISASpinnerFilterSearchV2.SearchListener<School>() {
                @Override
                public void onSearch(List<School> list, String newText) {
                    // Clears the cached company name unless the change came from a pick, so text
                    // that is typed but not chosen from the list fails validation in login().
                    if (!isCompanySelected)
                        MISACache.getInstance().clearValue("KEY_COMPANY_NAME_LOGIN");
                    if (!MISACommon.isNullOrEmpty(newText)) {
                        searchCompany(newText);

                    } else {
                        spinnerSearchCompany.setData(new ArrayList<>());
                        if (isCompanySelected) {
                            spinnerSearchCompany.closeDropdown();
                            isCompanySelected = false;
                        }
                    }
                }

                @Override
                public String getName(School item) {
                    return item.getCompanyName();
                }


                // Joins district and province with " , ". District D1 and province P give "D1 ,
                // P", and a missing district gives just "P".
                @Override
                public String getLocationText(School item) {

                    String location = "";
                    String district = "";
                    String provine = "";
                    if (!MISACommon.isNullOrEmpty(item.getDistrict())) {
                        district = item.getDistrict() + " , ";

                    }
                    if (!MISACommon.isNullOrEmpty(item.getProvine())) {
                        provine = item.getProvine();

                    }
                    location = district + provine;
                    return location;
                }

                // Returns the budget code, or an empty string when it is null or empty.
                @Override
                public String getBudgetCode(School item) {
                    String budget = "";
                    if (!MISACommon.isNullOrEmpty(item.getBudgetCode())) {
                        budget = item.getBudgetCode();


                    }
                    String companyCode = "";
                    if (!MISACommon.isNullOrEmpty(item.getCompanyCode())) {
                        companyCode = item.getCompanyCode();
                    }
                    return budget;
                }

                // Builds a domain from the company code plus a fixed suffix, and returns an empty
                // string when there is no code.
                @Override
                public String getDomain(School item) {

                    if (!MISACommon.isNullOrEmpty(item.getCompanyCode())) {
                        return item.getCompanyCode() + ".school.example";
                    }
                    return "";
                }

                // Saves name, code and login type in the cache so initView restores them on the
                // next launch, stores the code for the request, and hides the company alert.
                @Override
                public void onItemSelected(School item, int position) {
                    spinnerSearchCompany.setText(item.getCompanyName());
                    spinnerSearchCompany.closeDropdown();
                    isCompanySelected = true;
                    loginParameter.setCompanyCode(item.getCompanyCode());
                    MISACache.getInstance().putStringValue("KEY_COMPANY_NAME_LOGIN", item.getCompanyName());
                    MISACache.getInstance().putStringValue("KEY_COMPANY_CODE_LOGIN", item.getCompanyCode());
                    MISACache.getInstance().putIntValue("TypeLogin", item.getType());
                    lnCompany.setVisibility(View.INVISIBLE);
                }
            });
            bindEvents();
        } catch (Exception e) {

            MISACommon.handleException(e);
        }
    }

    /**
     * Fills the location dropdown with the presenter's search results.
     */
    @Override
    public void setLocations(List<LocationItem> data) {
        try {
            spinnerSearchLocation.setData(data);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_principal;
    }

    /**
     * Binds views, registers with EventBus, then restores the cached company name, company code
     * and location into the spinners and loginParameter.
     */
    @Override
    protected void initView() {
        try {
            ButterKnife.bind(this);
            EventBus.getDefault().register(this);

            // getInt gives 0 when the extra is absent, so the warning shows only when the caller
            // passed the LOGIN_AUTHEN value.
            if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getInt("LOGIN_AUTHEN") == CommonEnum.LOGIN.LOGIN_AUTHEN.getValue()) {
                MISACommon.showToastWarning(this, getString(R.string.message_authenticator));
            }

            viewRoot.setOnClickListener(this::onRootClick);
            edPassword.setTransformationMethod(null);
            // This lookup must come before any use of spinnerSearchCompany here or in initData.
            spinnerSearchCompany = findViewById(R.id.spinnerSearchCompany);
            spinnerSearchCompany.setHint(getString(R.string.company));
            spinnerSearchLocation.setHint(getString(R.string.label_hint_search_location_login));
            spinnerSearchLocation.closeDropdown();
            String savedCompany = MISACache.getInstance().getStringValue("KEY_COMPANY_NAME_LOGIN");
            String savedCompanyCode = MISACache.getInstance().getStringValue("KEY_COMPANY_CODE_LOGIN");
            if (!MISACommon.isNullOrEmpty(savedCompany)) {
                spinnerSearchCompany.setText(savedCompany);
                spinnerSearchCompany.setVisibleIconClear(View.VISIBLE);
            } else {
                spinnerSearchCompany.setText("");
                spinnerSearchCompany.setVisibleIconClear(View.GONE);
            }
            if (!MISACommon.isNullOrEmpty(savedCompanyCode)) {
                loginParameter.setCompanyCode(savedCompanyCode);
            } else {
                // With no cached code, the code is reset to empty rather than kept from a previous
                // attempt.
                loginParameter.setCompanyCode("");
            }
            String savedLocation = MISACache.getInstance().getStringValue("KEY_LOCATION_LOGIN");
            if (!MISACommon.isNullOrEmpty(savedLocation)) {
                // The cached JSON is turned back into a LocationItem, so a location that led to a
                // successful login is preselected on the next visit.
                selectedLocation = GsonHelper.getInstance().fromJson(savedLocation, LocationItem.class);
                spinnerSearchLocation.setText(selectedLocation.getLocationName());

            }
            spinnerSearchLocation.setup(new ArrayList<>(), new MISASpinnerFilterSearch.SearchListener<LocationItem>() {
                @Override
                public void onSearch(List<LocationItem> list, String newText) {
                    // Skip the search fired by setting the text of a just-selected location
                    if (isLocationSelected) {
                        isLocationSelected = false;
                        return;
                    }
                    // Empty text does not query the server, so the old list stays in the dropdown.
                    if (!MISACommon.isNullOrEmpty(newText)) {
                        presenter.searchLocations(newText);

                    }
                }

                @Override
                public String getName(LocationItem item) {
                    return item.getLocationName();
                }

                // Stores the pick for company searches and sets the flag, so the next onSearch
                // call is skipped instead of searching on the chosen name.
                @Override
                public void onItemSelected(LocationItem item, int position) {
                    spinnerSearchLocation.setText(item.getLocationName());
                    spinnerSearchLocation.setPositionSelected(position);
                    selectedLocation = item;
                    isLocationSelected = true;
                }
            });

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    /**
     * Shows the generic error toast and then hides the loading dialog.
     */
    @Override
    public void showGeneralError() {
        try {
            MISACommon.showToastError(this, getString(R.string.error_exception));
            hideLoading();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Hides the keyboard from both fields before showing the wrong-account toast, so the toast is
     * not covered.
     */
    @Subscribe
    public void onEvent(EventLoginFail event) {
        if (event != null) {
            try {
                MISACommon.hideKeyBoard(edPassword, this);
                MISACommon.hideKeyBoard(edPhone, this);
                MISACommon.showToastError(this, getString(R.string.account_or_pass_fail2));
            } catch (Exception e) {

                MISACommon.handleException(e);

            }
        }
    }
}
