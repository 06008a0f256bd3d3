/*
 * Drives the principal login screen: the user picks a location and a school, enters a phone number
 * or user name and a password, and submits them through LoginPrincipalPresenterImpl. The fragment
 * is the presenter's view, so each outcome comes back through one of the show or open callbacks.
 * Those callbacks hide the loading dialog and either show a toast or start the next activity.
 * Schools and locations are searched as the user types, and results arrive through showSchools,
 * showNoSchools and showLocations; a school can also arrive as an EventBus event. The state these
 * paths share lives in loginParam, the selection flags and MISACache keys such as
 * KEY_COMPANY_NAME_LOGIN and KEY_COMPANY_CODE_LOGIN, and the cache keys also restore the last
 * choices when the screen is rebuilt.
 */
package vn.com.cyretro.qlthoperate.view.login.loginprincipal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.BaseMvpFragment;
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
import vn.com.cyretro.qlthoperate.view.login.checkaccount.dialog.OtpConfirmDialog;
import vn.com.cyretro.qlthoperate.view.login.confirmotp.ConfirmOTPActivity;
import vn.com.cyretro.qlthoperate.view.login.forgetpasswordteacher.ForgetPasswordTeacher;
import vn.com.cyretro.qlthoperate.view.login.searchadvancecompany.SearchAdvanceCompanyActivity;
import vn.com.cyretro.qlthoperate.view.login.securityugrade.SecurityUpgradeActivity;
import vn.com.cyretro.qlthoperate.view.main.MainActivity;
import vn.com.cyretro.qlthoperate.view.support.SupportActivity;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;

public class LoginPrincipalFragment extends BaseMvpFragment<LoginPrincipalPresenterImpl> implements LoginPrincipalView {

    EditText edPhone;
    ImageView imbPhoneClear;
    TextView tvPhoneAlert;
    LinearLayout lnPhoneAlert;

    EditText edPassword;
    ImageView imbEye;
    TextView tvPasswordAlert;
    LinearLayout lnPasswordAlert;

    TextView tvLogin;
    LinearLayout lnSupport;
    TextView tvForgetPassword;
    TextView tvLabelCopyRight;

    ImageView imbCityClear;
    /**
     * The view binder does not set this field; initViews assigns it with findViewById. It is null
     * until then, and initData, addEvents and every spinner callback call methods on it.
     */
    MISASpinnerFilterSearchV2<School> spinnerSearchCompany;

    NestedScrollView viewRoot;
    LinearLayout lnContent;
    TextView tvCompanyAlert;
    LinearLayout lnCompany;

    /**
     * false means the password is shown as plain text, because initViews clears the transformation
     * method. eyeClickListener masks the password while this is false and then flips the flag.
     */
    boolean passwordVisible;

    /**
     * showLoading creates a new dialog on each login attempt and hideLoading dismisses it. It is
     * null until the first attempt, which is why hideLoading checks for null.
     */
    public LoadingDialog loadingDialog;
    /**
     * Set to true when a school is picked from the list or received as an event. showSchools,
     * showNoSchools and an empty filter use it to close the popup once and then reset it to false.
     */
    private boolean companySelected = false;
    /**
     * Built up across the screen. The school code is set when a school is chosen or restored from
     * the cache, and login fills in the credentials and device fields just before sending it.
     */
    private LoginParameter loginParam = new LoginParameter();
    /**
     * Created in showPhoneNotActivated and dismissed in showConfirmSuccess once activation is
     * confirmed.
     */
    private OtpConfirmDialog activeCodeDialog;

    /**
     * Restored from the KEY_LOCATION_LOGIN JSON in initViews or set when a location is picked. It
     * narrows the school search and is written back to the cache after a successful login.
     */
    private LocationItem selectedLocation;
    MISASpinnerFilterSearch<LocationItem> spinnerSearchLocation;
    /**
     * Set to true when a location is picked. The next filterItems call then returns without
     * searching and resets the flag to false.
     */
    private boolean locationSelected = false;



    /**
     * Attaches an empty argument bundle; the fragment reads no arguments.
     */
    public static LoginPrincipalFragment newInstance() {
        Bundle args = new Bundle();
        LoginPrincipalFragment fragment = new LoginPrincipalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected LoginPrincipalPresenterImpl createPresenter() {
        return new LoginPrincipalPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_principal;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventGetCompanyByProvineDistrict event) {
        if (event != null) {
            try {
                spinnerSearchCompany.setText( event.getResponse().getCompanyName());
                spinnerSearchCompany.dismissPopup();
                companySelected = true;
                loginParam.setCompanyCode(event.getResponse().getCompanyCode());
                // save vào cache
                MISACache.getInstance().putStringValue("KEY_COMPANY_NAME_LOGIN", event.getResponse().getCompanyName());
                MISACache.getInstance().putStringValue("KEY_COMPANY_CODE_LOGIN", event.getResponse().getCompanyCode());
                MISACache.getInstance().putIntValue("TypeLogin", event.getResponse().getType());
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    }

    @Override
    protected void initData() {
        try {
            // Any text already typed in edPhone is cached as USER_NAME first. The reload just
            // below then puts that text back instead of an older cached value.
            if (!MISACommon.isNullOrEmpty(edPhone.getText().toString())) {
                MISACache.getInstance().putStringValue("USER_NAME", edPhone.getText().toString());
            }

            // Nếu có save user_name, password thì lấy ra
            String stringUserName = MISACache.getInstance().getStringValue("USER_NAME");
            String strPass = MISACache.getInstance().getStringValue("PASSWORD");
            if (!MISACommon.isNullOrEmpty(stringUserName)) {
                edPhone.setText(stringUserName);
                imbPhoneClear.setVisibility(View.VISIBLE);
            } else {
                edPhone.setText("");
                imbPhoneClear.setVisibility(View.GONE);
            }
            if (!MISACommon.isNullOrEmpty(strPass)) {
                edPassword.setText(strPass);
                imbEye.setVisibility(View.VISIBLE);
            } else {
                edPassword.setText("");
                imbEye.setVisibility(View.GONE);
            }

            // The spinner starts with an empty list. Items come only from keyword searches,
            // through loadCompanyByKeyword and then showSchools or showNoSchools.
            spinnerSearchCompany.setItems(new ArrayList<School>(), new MISASpinnerFilterSearchV2.SpinnerCallback<School>() {
                @Override
                public String getCompanyCode(School school) {
                    String string = "";
                    if (!MISACommon.isNullOrEmpty(school.getCompanyCode())) {
                        string = school.getCompanyCode() + ".school.example";
                    }
                    return string;
                }

                @Override
                public String getUrl(School school) {
                    String string = "";
                    if (!MISACommon.isNullOrEmpty(school.getDistrict()))
                        string += school.getDistrict() + " , ";
                    if (!MISACommon.isNullOrEmpty(school.getProvine()))
                        string += school.getProvine();
                    return string;
                }

                @Override
                public String getTitle(School school) {
                    return school.getCompanyName();
                }

                @Override
                public String getBudgetCode(School school) {
                    String string = "";
                    if (!MISACommon.isNullOrEmpty(school.getBudgetCode())) {
                        string = school.getBudgetCode();
                    }
                    if (!MISACommon.isNullOrEmpty(school.getCompanyCode())) {
                        String suffix = " - " + school.getCompanyCode() + ".school.example";
                    }
                    return string;
                }

                @Override
                public void onItemClick(School school, int position) {
                    spinnerSearchCompany.setText(school.getCompanyName());
                    spinnerSearchCompany.dismissPopup();

                    companySelected = true;
                    loginParam.setCompanyCode(school.getCompanyCode());
                    // save vào cache
                    MISACache.getInstance().putStringValue("KEY_COMPANY_NAME_LOGIN", school.getCompanyName());
                    MISACache.getInstance().putStringValue("KEY_COMPANY_CODE_LOGIN", school.getCompanyCode());


                    MISACache.getInstance().putIntValue("TypeLogin", school.getType());
                    lnCompany.setVisibility(View.INVISIBLE);
                }

                @Override
                public void filter(List<School> list, String keySearch) {
                    if (!companySelected) {
                        MISACache.getInstance().clearValue("KEY_COMPANY_NAME_LOGIN");
                    }
                    if (!MISACommon.isNullOrEmpty(keySearch)) {
                        loadCompanyByKeyword(keySearch);
                    } else {
                        spinnerSearchCompany.updateItems(new ArrayList<>());
                        if (companySelected) {
                            spinnerSearchCompany.dismissPopup();
                            companySelected = false;
                        }
                    }
                }
            });
            // addEvents runs only if every step above succeeded. An exception skips it and leaves
            // the fields without listeners.
            addEvents();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    /**
     * Does nothing when no dialog exists or it is not showing, so every result callback can call
     * it without checking first.
     */
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Replaces loadingDialog with a new instance for the current activity each time login submits.
     */
    public void showLoading() {
        loadingDialog = new LoadingDialog(getActivity());
    }

    @Override
    public void showWrongPassword() {
        try {
            hideLoading();
            MISACommon.showToastErrorCustom(getContext(), getString(R.string.show_login_fail));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showNetworkError() {
        hideLoading();
        MISACommon.logEventFirebase(FireBaseCommonEnum.LoginBusinessType.apiLogin.getValue(),
                FireBaseCommonEnum.ActionType.failed.getValue(), FireBaseCommonEnum.BusinessGroup.Login.getValue(), FireBaseCommonEnum.LogFirebaseDescription.LoginTeacher.getValue(),
                FireBaseCommonEnum.LoginBusinessType.apiLogin.getName());
        MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
    }

    @Override
    public void showAttemptsExceeded(int remainingAttempts) {
        try {
            hideLoading();
            Intent intent = new Intent(getContext(), ForgetPasswordTeacher.class);
            if (!MISACommon.isNullOrEmpty(spinnerSearchLocation.getText()) && !MISACommon.isNullOrEmpty(GsonHelper.getGson().toJson(selectedLocation))) {
                intent.putExtra("locaiton", GsonHelper.getGson().toJson(selectedLocation));
            }
            if (!MISACommon.isNullOrEmpty(spinnerSearchCompany.getText())) {
                intent.putExtra("company", spinnerSearchCompany.getText());
            }
            if (!MISACommon.isNullOrEmpty(edPhone.getText().toString())) {
                intent.putExtra("username", edPhone.getText().toString());
            }
            if (!MISACommon.isNullOrEmpty(loginParam.getCompanyCode())) {
                intent.putExtra("companyCode", loginParam.getCompanyCode());
            }
            startActivity(intent);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void openPrincipalScreen(TeacherLinkAcount teacherLinkAcount) {
        try {
            MISACommon.logEventFirebase(FireBaseCommonEnum.LoginBusinessType.apiLogin.getValue(),
                    FireBaseCommonEnum.ActionType.success.getValue(), FireBaseCommonEnum.BusinessGroup.Login.getValue(), FireBaseCommonEnum.LogFirebaseDescription.LoginTeacher.getValue(),
                    FireBaseCommonEnum.LoginBusinessType.apiLogin.getName());
            if (selectedLocation != null) {
                MISACache.getInstance().putStringValue("KEY_LOCATION_LOGIN", GsonHelper.getGson().toJson(selectedLocation));

            }
            MISACache.getInstance().putBooleanValue("IS_LOGIN", true);
            MISACommon.hideKeyBoard(getActivity());
            int statusAccount = MISACache.getInstance().getIntValue("KEY_STATUS_ACCOUNT", -1);
            // Both SISAP statuses go to SecurityUpgradeActivity with the credentials. An all-digit
            // entry such as 0912345678 is passed as the phone number; otherwise the mobile from
            // teacherLinkAcount is used if it has one.
            if (statusAccount == CommonEnum.StatusAccount.SISAP.getValue() || statusAccount == CommonEnum.StatusAccount.MISAID_SISAP_NOT_ACTIVE.getValue()) {
                Intent intent = new Intent(getContext(), SecurityUpgradeActivity.class);
                if (edPhone.getText().toString().matches("[0-9]+"))
                    intent.putExtra("KEY_PHONE_NUMBER", edPhone.getText().toString());
                else if (!MISACommon.isNullOrEmpty(teacherLinkAcount.getMobile())) {
                    intent.putExtra("KEY_PHONE_NUMBER", teacherLinkAcount.getMobile());
                }
                intent.putExtra("KEY_PASS_WORD", edPassword.getText().toString());
                startActivity(intent);
            } else if (statusAccount == CommonEnum.StatusAccount.MISAID_ACTIVE.getValue() || statusAccount == CommonEnum.StatusAccount.MISAID_SISAP_ACTIVE.getValue()) {
                // Active accounts go to MainActivity. CLEAR_TASK together with NEW_TASK removes
                // the login screens from the back stack.
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else if (statusAccount == CommonEnum.StatusAccount.NONE.getValue()) {
                hideLoading();
                MISACommon.showToastError(getActivity(), getString(R.string.account_or_pass_fail2));
            }
            // Runs on every path that does not throw, after any next activity has been started.
            hideLoading();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    @Override
    public void showSchoolLoadError() {
        try {
            MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
            hideLoading();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showTwoVerify(LoginMisaIDTwoVerifyResponse verifyResponse) {
        try {
            hideLoading();
            Intent intent = new Intent(getContext(), ConfirmOTPActivity.class);
            intent.putExtra("KEY_REGISTER_MISA_ID", CommonEnum.ActionTyeLogin.TwoFactorAuthen.getValue());
            if (verifyResponse != null) {
                intent.putExtra("KEY_APPAUTHENTICATOR", verifyResponse);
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

    @Subscribe
    public void onEvent(EventLoginFail event) {
        if (event != null) {
            try {
                MISACommon.hideKeyBoard(edPassword, getActivity());
                MISACommon.hideKeyBoard(edPhone, getActivity());
                MISACommon.showToastError(getActivity(), getString(R.string.account_or_pass_fail2));
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    }

    @Override
    public void showSchools(List<School> schools) {
        try {
            spinnerSearchCompany.updateItems(schools);
            if (companySelected) {
                spinnerSearchCompany.dismissPopup();
                companySelected = false;
            }
        } catch (Exception exception) {
            MISACommon.handleException(exception);
        }
    }

    @Override
    public void showNoSchools() {
        try {
            spinnerSearchCompany.updateItems(new ArrayList<>());
            if (companySelected) {
                spinnerSearchCompany.dismissPopup();
                companySelected = false;
            }
        } catch (Exception exception) {
            MISACommon.handleException(exception);
        }
    }

    @Override
    public void showPhoneNotActivated() {
        try {
            hideLoading();
            if (edPhone.getText().toString().matches("[0-9]+")) {
                presenter.setAccountFlag(edPhone.getText().toString(), false);
                if (getContext() != null) {
                    activeCodeDialog = new OtpConfirmDialog(getContext(), new OtpConfirmDialog.OtpDialogCallback() {
                        @Override
                        public void setTitleView(TextView tvTitle) {
                            tvTitle.setText(getString(R.string.please_import_otp_active));
                        }

                        @Override
                        public void onConfirmOtp(String verifyCode) {
                            ConfirmMISAIDParam confirmMISAIDParam = new ConfirmMISAIDParam();
                            confirmMISAIDParam.setUserName(edPhone.getText().toString());
                            confirmMISAIDParam.setCode(verifyCode);
                            presenter.confirmMisaId(confirmMISAIDParam);
                        }

                        @Override
                        public void onResendCode() {
                            presenter.setAccountFlag(edPhone.getText().toString(), false);
                        }
                    });
                }
            } else {
                MISACommon.showToastError(getActivity(), getString(R.string.account_or_pass_fail2));
            }
            activeCodeDialog.show();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showConfirmSuccess() {
        try {
            hideLoading();
            activeCodeDialog.dismissDialog();
            MISACommon.showToastSuccessful(getActivity(), getString(R.string.active_acount));
            new Handler().postDelayed(() -> {
                login();
            }, 3000);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showLoginError(String message) {
        try {
            hideLoading();
            if (!MISACommon.isNullOrEmpty(message)) {
                MISACommon.showToastError(getActivity(), message);
            } else {
                MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showNotPrincipal() {
        try {
            hideLoading();
            MISACommon.showToastError(getActivity(), getString(R.string.no_principal));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showConfirmError() {
        try {
            hideLoading();
            MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        try {
            hideLoading();
            MISACommon.showToastError(getActivity(), message);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Tìm trường theo từ khóa
     */
    private void loadCompanyByKeyword(String keySearch) {
        if (getActivity() != null) {
            if (MISACommon.checkNetwork(getActivity())) {
                GetCompanyByLocationIDParam param = new GetCompanyByLocationIDParam();
                param.setSkip(0);
                param.setTake(30);
                param.setKeySearch(keySearch);
                // bổ xung param search theo vùng
                if (selectedLocation != null && !MISACommon.isNullOrEmpty(spinnerSearchLocation.getText())) {
                    param.setLocationID(selectedLocation.getLocationID());
                }
                presenter.loadSchools(param);
            } else {
                MISACommon.showToastError(getActivity(), getString(R.string.no_network));
            }
        }
    }


    /**
     * Hàm khởi tạo view
     */
    @Override
    protected void initViews(View view) {
        try {
            // This lambda reads spinnerSearchCompany only on a click, so it still works although
            // the field is assigned a few lines below.
            viewRoot.setOnClickListener(v -> {
                spinnerSearchCompany.dismissPopup();
            });

            // Removing the transformation shows the password as plain text at start, which matches
            // passwordVisible being false.
            edPassword.setTransformationMethod(null);
            // khởi tạo và gán type cho spinner
            spinnerSearchCompany = view.findViewById(R.id.spinnerSearchCompany);
            spinnerSearchCompany.setHint(getString(R.string.company));
            spinnerSearchLocation.setHint(getString(R.string.label_hint_search_location_login));
            spinnerSearchLocation.dismissPopup();

            // The cached name sets the visible text and the clear icon, and the cached code sets
            // loginParam. A missing code resets loginParam's code to an empty string.
            String name = MISACache.getInstance().getStringValue("KEY_COMPANY_NAME_LOGIN");
            String code = MISACache.getInstance().getStringValue("KEY_COMPANY_CODE_LOGIN");
            if (!MISACommon.isNullOrEmpty(name)) {
                spinnerSearchCompany.setText(name);
                spinnerSearchCompany.setVisibleIconClear(View.VISIBLE);
            } else {
                spinnerSearchCompany.setText("");
                spinnerSearchCompany.setVisibleIconClear(View.GONE);
            }
            if (!MISACommon.isNullOrEmpty(code)) {
                loginParam.setCompanyCode(code);
            } else {
                loginParam.setCompanyCode("");
            }
            String locationCache = MISACache.getInstance().getStringValue("KEY_LOCATION_LOGIN");
            if (!MISACommon.isNullOrEmpty(locationCache)) {
                // Parses the cached JSON back into a LocationItem. Malformed JSON makes Gson
                // throw, and the catch below then skips the location spinner setup that follows.
                selectedLocation = GsonHelper.getGson().fromJson(locationCache, LocationItem.class);
                spinnerSearchLocation.setText(selectedLocation.getLocationName());
            }
            spinnerSearchLocation.setItemsWithFilter(new ArrayList<>(), new MISASpinnerFilterSearch.FilterSearchCallback<LocationItem>() {
                @Override
                public String getItemText(LocationItem item) {
                    return item.getLocationName();
                }

                @Override
                public void onItemSelected(LocationItem item, int position) {
                    spinnerSearchLocation.setText(item.getLocationName());
                    spinnerSearchLocation.setPositionSelected(position);
                    selectedLocation = item;
                    locationSelected = true;
                }

                @Override
                public void filterItems(List<LocationItem> list, String keySearch) {
                    if (locationSelected) {
                        locationSelected = false;
                        return;
                    }
                    if (!MISACommon.isNullOrEmpty(keySearch)) {
                        presenter.loadLocations(keySearch);
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    /**
     * Hàm thêm sự kiện cho các view
     */
    private void addEvents() {
        try {
            edPhone.addTextChangedListener(phoneTextWatcher);
            edPhone.setOnFocusChangeListener(phoneFocusListener);
            imbPhoneClear.setOnClickListener(clearPhoneListener);
            edPassword.addTextChangedListener(passwordTextWatcher);
            edPassword.setOnFocusChangeListener(passwordFocusListener);
            imbEye.setOnClickListener(eyeClickListener);
            tvLogin.setOnClickListener(loginListener);
            tvForgetPassword.setOnClickListener(forgetPasswordListener);
            // Calls MISACommon.disableView on the tapped view, closes the school popup and opens
            // SearchAdvanceCompanyActivity.
            spinnerSearchCompany.setOnClickSearchQuick(v -> {
                MISACommon.disableView(v);
                spinnerSearchCompany.dismissPopup();
                startActivity(new Intent(getActivity(), SearchAdvanceCompanyActivity.class));
            });

            lnContent.setOnClickListener(v -> {
                MISACommon.disableView(v);
                spinnerSearchCompany.dismissPopup();
                spinnerSearchLocation.dismissPopup();
            });
            // The keyboard's Done action on the password field submits like the login button.
            // Other actions return false, so the system's default handling still applies.
            edPassword.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    login();
                    return true;
                }
                return false;
            });
            lnSupport.setOnClickListener(v -> {
                startActivity(new Intent(getContext(), SupportActivity.class));
            });

            // Scrolling down, where scrollY grows (for example from 80 to 120), closes both
            // popups. Scrolling up leaves them open.
            viewRoot.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                if (scrollY > oldScrollY) {
                    spinnerSearchLocation.dismissPopup();
                    spinnerSearchCompany.dismissPopup();
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, " LoginActivity addEvent");
        }
    }

    /**
     * Hàm thêm sự kiện TextWatcher cho số điện thoại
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
     * Hàm thêm sự kiện cho button xóa số điện thoại
     */
    private View.OnClickListener clearPhoneListener = new View.OnClickListener() {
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
     * Hàm thêm sự kiện TextWatcher cho password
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
     * Hàm thêm sự kiện FocusChangeListener cho EditText password
     */
    private View.OnFocusChangeListener passwordFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            try {
                if (!hasFocus && edPassword != null && MISACommon.isNullOrEmpty(edPassword.getText().toString())) {
                    if (lnPasswordAlert != null)
                        lnPasswordAlert.setVisibility(View.INVISIBLE);
                } else {
                    if (lnPasswordAlert != null)
                        lnPasswordAlert.setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };


    /**
     * Hàm thêm sự kiện FocusChangeListener cho EditText phone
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

    /**
     * Hàm thêm sự kiện OnClickListener cho quên mật khẩu
     */
    private View.OnClickListener forgetPasswordListener = v -> {
        try {
            MISACommon.logEventFirebase(FireBaseCommonEnum.LoginBusinessType.changePassword.getValue(),
                    "", FireBaseCommonEnum.BusinessGroup.Login.getValue(), "", FireBaseCommonEnum.LoginBusinessType.changePassword.getName());
            Intent intent = new Intent(getContext(), ForgetPasswordTeacher.class);
            if (!MISACommon.isNullOrEmpty(spinnerSearchLocation.getText()) && !MISACommon.isNullOrEmpty(GsonHelper.getGson().toJson(selectedLocation))) {
                intent.putExtra("locaiton", GsonHelper.getGson().toJson(selectedLocation));
            }
            if (!MISACommon.isNullOrEmpty(spinnerSearchCompany.getText())) {
                intent.putExtra("company", spinnerSearchCompany.getText());
            }
            if (!MISACommon.isNullOrEmpty(edPhone.getText().toString())) {
                intent.putExtra("username", edPhone.getText().toString());
            }
            if (!MISACommon.isNullOrEmpty(loginParam.getCompanyCode())) {
                intent.putExtra("companyCode", loginParam.getCompanyCode());
            }
            startActivity(intent);
        } catch (Exception e) {
            MISACommon.handleException(e, " LoginActivity onClick");
        }
    };

    /**
     * Hàm thêm sự kiện OnClickListener cho đăng nhập
     */
    private View.OnClickListener loginListener = v -> {
        try {
            login();
        } catch (Exception e) {
            MISACommon.handleException(e, " LoginActivity onClick");
        }
    };

    /**
     * Hàm thêm sự kiện OnClickListener cho button hiển thị password
     */
    private View.OnClickListener eyeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                if (!passwordVisible) {
                    edPassword.setTransformationMethod(new PasswordTransformationMethod());
                    imbEye.setImageDrawable(getResources().getDrawable(R.drawable.ic_eye_hide_v4));
                } else {
                    edPassword.setTransformationMethod(null);
                    imbEye.setImageDrawable(getResources().getDrawable(R.drawable.ic_eye_v4));
                }
                edPassword.setSelection(edPassword.getText().length());
                passwordVisible = !passwordVisible;
            } catch (Exception ex) {
                MISACommon.handleException(ex, " AcitveCodeActivity onClick");
            }
        }
    };


    /**
     * Hàm kiểm tra thêm sự kiện kiểm tra phone của người dùng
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
     * kiểm tra thêm sự kiện kiểm tra phone của Password
     */
    private void checkPasswordAlert() {
        if (!MISACommon.isNullOrEmpty(edPassword.getText().toString())) {
            lnPasswordAlert.setVisibility(View.INVISIBLE);
        } else {
            if (MISACommon.isNullOrEmpty(edPassword.getText().toString())) {
                tvPasswordAlert.setText(getResources().getString(R.string.empty_infor_alert));
            }
            lnPasswordAlert.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Hàm check lỗi
     */
    private void checkCompanyAlert() {
        if (MISACommon.isNullOrEmpty(spinnerSearchCompany.getText())) {
            tvCompanyAlert.setText(getString(R.string.empty_infor_alert));
            lnCompany.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLocations(List<LocationItem> locationItemList) {
        try {
            spinnerSearchLocation.updateItems(locationItemList);
        } catch (Exception exception) {
            MISACommon.handleException(exception);
        }
    }

    /**
     * Hàm đăng nhập
     */
    private void login() {
        try {
            if (!MISACommon.isNullOrEmpty(spinnerSearchCompany.getText())
                    && !MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("KEY_COMPANY_NAME_LOGIN"))
                    && !MISACommon.isNullOrEmpty(edPhone.getText().toString())
                    && !MISACommon.isNullOrEmpty(edPassword.getText().toString())) {
                lnCompany.setVisibility(View.INVISIBLE);
                lnPhoneAlert.setVisibility(View.INVISIBLE);
                lnPasswordAlert.setVisibility(View.INVISIBLE);

                // Without an activity nothing happens. When offline, a toast is shown and
                // loginParam is left untouched.
                if (getActivity() != null) {
                    if (MISACommon.checkNetwork(getActivity())) {
                        showLoading();
                        // The password is cached as KEY_OLD_PASSWORD_MISAID before the request is
                        // sent, whatever its outcome.
                        MISACache.getInstance().putStringValue("KEY_OLD_PASSWORD_MISAID", edPassword.getText().toString());

                        if (MISACommon.isNullOrEmpty(spinnerSearchCompany.getText())) {
                            loginParam.setCompanyCode("");
                        }
                        loginParam.setUserName(edPhone.getText().toString());
                        loginParam.setPassword(edPassword.getText().toString());
                        loginParam.setClientId("YOUR_CLIENT_ID");
                        loginParam.setClientSecret(MISAConstant.ClientSecret);
                        // The device is identified by Settings.Secure.ANDROID_ID and typed as
                        // Android, and the result arrives later through the view callbacks.
                        loginParam.setDeviceId(Settings.Secure.getString(getActivity().getContentResolver(),
                                Settings.Secure.ANDROID_ID));
                        loginParam.setDeviceType(CommonEnum.DeviceType.Android.getValue());
                        presenter.login(loginParam);
                    } else {
                        MISACommon.showToastError(getActivity(), getString(R.string.no_network));
                    }
                }

            } else {
                // hiện thị thông tin cảnh báo
                checkCompanyAlert();
                checkPasswordAlert();
                checkPhoneAlert();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " LoginActivity loginAction");
        }
    }
}
