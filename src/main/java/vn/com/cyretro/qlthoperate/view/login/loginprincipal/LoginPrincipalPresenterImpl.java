/*
 * Drives the principal login screen against the network API: login, location and school lookup, a
 * verification-code request, and MISA ID confirmation. Each method builds an RxJava chain that
 * runs the call on the io scheduler and delivers the result on the Android main thread to an
 * anonymous DisposableObserver. That observer parses ServiceResult data with GsonHelper and calls
 * back into LoginPrincipalView. A successful login writes credentials, tokens, teacher data and
 * school-year data into MISACache, then routes by the cached "TypeLogin" value and the teacher's
 * roles. The only state kept between calls is failCount. Exceptions raised while building a chain
 * or handling a response go to MISACommon.handleException instead of the view.
 */
package vn.com.cyretro.qlthoperate.view.login.loginprincipal;

import com.google.gson.reflect.TypeToken;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

import vn.com.cyretro.qlthoperate.base.BasePresenter;
import vn.com.cyretro.qlthoperate.enties.GetCompanyByLocationIDParam;
import vn.com.cyretro.qlthoperate.enties.GetLocationProvinceParam;
import vn.com.cyretro.qlthoperate.enties.LocationItem;
import vn.com.cyretro.qlthoperate.enties.ServiceResult;
import vn.com.cyretro.qlthoperate.enties.TeacherLinkAcount;
import vn.com.cyretro.qlthoperate.enties.param.ConfirmMISAIDParam;
import vn.com.cyretro.qlthoperate.enties.param.LoginMisaIDTwoVerifyResponse;
import vn.com.cyretro.qlthoperate.enties.param.LoginParameter;
import vn.com.cyretro.qlthoperate.enties.param.SchoolResult;
import vn.com.cyretro.qlthoperate.enties.param.ServiceErrors;
import vn.com.cyretro.qlthoperate.enties.response.LoginData;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;
import vn.com.cyretro.qlthoperate.worker.network.NetworkApiImpl;

class LoginPrincipalPresenterImpl extends BasePresenter<LoginPrincipalView> implements LoginPrincipalPresenter {
    /**
     * Running count of rejected logins for this presenter instance. It is only ever incremented,
     * in the status-false branch of login, so it keeps growing across attempts.
     */
    private int failCount = 0;

    LoginPrincipalPresenterImpl(LoginPrincipalView view) {
        super(view);
    }

    /**
     * Routing by response: status false means the login was rejected; status true with an error
     * code means two-step verification or a server-reported error; status true with no error code
     * carries LoginData that is cached and then checked against the login type.
     */
    public void login(final LoginParameter param) {
        try {
            // This try only catches exceptions thrown while the chain is built and subscribed;
            // failures of the request itself arrive in onError.
            NetworkApiImpl.getInstance().login(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult response) {
                            // Any exception while parsing or caching is passed to handleException,
                            // and no view method is called for that response.
                            try {
                                if (response.isStatus()) {
                                    // These values are stored before the error code is inspected,
                                    // so the two-step and error paths also keep the entered user
                                    // name and password.
                                    MISACache.getInstance().putStringValue("USER_NAME", param.getUserName());
                                    MISACache.getInstance().putStringValue("PASSWORD", param.getPassword());
                                    if (!MISACommon.isNullOrEmpty(response.getErrorCode())) {
                                        // The error code string is compared with
                                        // TypeTwoVerify.VERIFY's value. On a match, the data is
                                        // deserialized into LoginMisaIDTwoVerifyResponse so the
                                        // view can continue verification; any other code shows the
                                        // response message.
                                        if (response.getErrorCode().equals(CommonEnum.TypeTwoVerify.VERIFY.getValue())) {
                                            LoginMisaIDTwoVerifyResponse res = GsonHelper.getGson().fromJson(response.getData(), LoginMisaIDTwoVerifyResponse.class);
                                            getView().showTwoVerify(res);
                                        } else {
                                            getView().showLoginError(response.getMessage());
                                        }
                                    } else {
                                        // A null LoginData from Gson skips all caching and ends in
                                        // showNetworkError.
                                        LoginData loginData = GsonHelper.getGson().fromJson(response.getData(), LoginData.class);
                                        if (loginData != null) {
                                            MISACache.getInstance().putIntValue("KEY_STATUS_ACCOUNT", loginData.getAccountStatus());
                                            // KEY_MISAID is written only when the user info
                                            // carries a non-empty id; otherwise that key is left
                                            // untouched.
                                            if (loginData.getUserInfo() != null && !MISACommon.isNullOrEmpty(loginData.getUserInfo().getId()))
                                                MISACache.getInstance().putStringValue("KEY_MISAID", loginData.getUserInfo().getId());
                                            MISACache.getInstance().putStringValue("KEY_SISAPID", loginData.getUserID());
                                            // The current time in milliseconds, as a decimal
                                            // string, is stored under CACHE_AVATAR on every
                                            // successful login.
                                            String timeStamp = String.valueOf(new Date().getTime());
                                            MISACache.getInstance().putStringValue("CACHE_AVATAR", timeStamp);
                                            // The display name falls back to the typed user name
                                            // when there is no linked teacher account or its full
                                            // name is empty.
                                            if (loginData.getTeacherLinkAcount() != null
                                                    && !MISACommon.isNullOrEmpty(loginData.getTeacherLinkAcount().getFullName()))
                                                MISACache.getInstance().putStringValue("Name_Teacher", loginData.getTeacherLinkAcount().getFullName());
                                            else
                                                MISACache.getInstance().putStringValue("Name_Teacher", param.getUserName());
                                            MISACache.getInstance().putStringValue("REFRESH_TOKEN", loginData.getToken().getRefreshToken());
                                            MISACache.getInstance().putStringValue("ACCESS_TOKEN", loginData.getToken().getAccessToken());
                                            MISACache.getInstance().putStringValue("PASSWORD", param.getPassword());
                                            TeacherLinkAcount linkAcount = loginData.getTeacherLinkAcount();
                                            // Without a linked teacher account, the login ends in
                                            // showNotPrincipal whatever TypeLogin holds.
                                            if (linkAcount != null) {
                                                MISACommon.saveTeacherLinkAcount(linkAcount);
                                                MISACache.getInstance().putStringValue("COMPANY_CODE", linkAcount.getCompanyCode());

                                                if (linkAcount.getSchoolYearInfo() != null) {
                                                    // The semester start and end dates are each written
                                                    // only when present and non-empty.
                                                    if (!MISACommon.isNullOrEmpty(linkAcount.getSchoolYearInfo().getSemesterIStartDate()))
                                                        MISACache.getInstance().putStringValue("DATE_START", linkAcount.getSchoolYearInfo().getSemesterIStartDate());
                                                    if (!MISACommon.isNullOrEmpty(linkAcount.getSchoolYearInfo().getEndDate()))
                                                        MISACache.getInstance().putStringValue("DATE_END", linkAcount.getSchoolYearInfo().getEndDate());
                                                }

                                                // TypeLogin is read from the cache with a default of
                                                // 0. A value matching none of Principal,
                                                // DepartmentOfEducation or EducationDepartment leads
                                                // to no view callback at all.
                                                int loginType = MISACache.getInstance().getIntValue("TypeLogin", 0);
                                                if (loginType == CommonEnum.LoginType.Principal.getValue()) {
                                                    // Principal logins require the principal role among
                                                    // the roles decoded from the teacher's role
                                                    // dictionary key. A null or empty role list goes
                                                    // straight to showNotPrincipal.
                                                    List<Integer> roles = MISACommon.getListRoleDictionaryKey(linkAcount.getRoleDictionaryKey());
                                                    if (roles != null && roles.size() > 0) {
                                                        boolean isPrincipal = false;
                                                        // Linear scan that stops at the first match. For
                                                        // roles [a, p], where p equals
                                                        // PositionTeacher.Principal's value, the second
                                                        // element sets isPrincipal and the loop breaks.
                                                        for (Integer role : roles) {
                                                            if (role == CommonEnum.PositionTeacher.Principal.getValue()) {
                                                                isPrincipal = true;
                                                                break;
                                                            }
                                                        }
                                                        if (isPrincipal) {
                                                            if (getView() != null)
                                                                getView().openPrincipalScreen(linkAcount);
                                                        } else {
                                                            if (getView() != null)
                                                                getView().showNotPrincipal();
                                                        }

                                                    } else {
                                                        if (getView() != null)
                                                            getView().showNotPrincipal();
                                                    }

                                                } else if (
                                                        loginType == CommonEnum.LoginType.DepartmentOfEducation.getValue() ||
                                                                loginType == CommonEnum.LoginType.EducationDepartment.getValue()

                                                ) {
                                                    // Both education-authority login types open the
                                                    // principal screen with the linked account and skip
                                                    // the role check.
                                                    getView().openPrincipalScreen(linkAcount);
                                                }
                                            } else {
                                                if (getView() != null)
                                                    getView().showNotPrincipal();
                                            }
                                        } else {
                                            if (getView() != null)
                                                getView().showNetworkError();
                                        }
                                    }
                                } else {
                                    // failCount is incremented only while a view is attached, so a
                                    // rejection with no view does not count.
                                    if (getView() != null) {
                                        failCount++;
                                        // Phone-not-activated takes precedence over the count.
                                        // With any other error code, rejections one to four call
                                        // showWrongPassword, the fifth calls
                                        // showAttemptsExceeded(5) and the sixth calls
                                        // showAttemptsExceeded(6).
                                        if (response.getErrorCode() != null && response.getErrorCode().equals(CommonEnum.ErrorActivatedMISAID.ErrorPhoneNumberNoActivated.getValue())) {
                                            getView().showPhoneNotActivated();
                                        } else if (failCount >= 5) {
                                            getView().showAttemptsExceeded(failCount);
                                        } else {
                                            getView().showWrongPassword();
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            // Transport failures, as opposed to rejected credentials, leave
                            // failCount unchanged and show a network error.
                            if (getView() != null)
                                getView().showNetworkError();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    /**
     * Fetches child locations for parentId. Only a status-true response with non-empty data
     * reaches the view; failed statuses and errors produce no callback.
     */
    public void loadLocations(String parentId) {
        try {
            NetworkApiImpl.getInstance().getLocationProvince(new GetLocationProvinceParam(parentId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult response) {
                            if (getView() != null && response.isStatus()) {
                                // TypeToken keeps the List<LocationItem> element type that erasure
                                // would drop, so Gson builds LocationItem objects rather than
                                // generic maps.
                                Type type = new TypeToken<List<LocationItem>>() {
                                }.getType();

                                String resultData = response.getData();
                                if (!MISACommon.isNullOrEmpty(resultData)) {
                                    List<LocationItem> result = GsonHelper.getGson().fromJson(resultData, type);
                                    getView().showLocations(result);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    /**
     * Fetches schools for the given location and reports one of: a non-empty list, no schools, a
     * load error or a network error.
     */
    public void loadSchools(final GetCompanyByLocationIDParam param) {
        try {
            NetworkApiImpl.getInstance().getCompanyByLocationId(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult response) {
                            try {
                                // The else branch belongs to the inner if, so showSchoolLoadError
                                // fires only while a view is attached. It is used for status false
                                // or empty data; a parsed result whose list is null shows nothing.
                                if (getView() != null)
                                    if (response.isStatus() && !MISACommon.isNullOrEmpty(response.getData())) {
                                        SchoolResult schoolResult = GsonHelper.getGson().fromJson(response.getData(), SchoolResult.class);
                                        if (schoolResult != null && schoolResult.getData() != null) {
                                            // A parsed but empty list is reported with
                                            // showNoSchools instead of an empty showSchools call.
                                            if (schoolResult.getData().size() > 0)
                                                getView().showSchools(schoolResult.getData());
                                            else
                                                getView().showNoSchools();
                                        }
                                    } else {
                                        getView().showSchoolLoadError();
                                    }
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }

                        }

                        @Override
                        public void onError(Throwable error) {
                            if (getView() != null)
                                getView().showNetworkError();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Sends requestVerificationCode with the access token and the header flag. Neither the
     * response nor an error is passed on to the view.
     */
    public void setAccountFlag(String accessToken, Boolean withCustomHeaders) {
        try {
            NetworkApiImpl.getInstance().requestVerificationCode(accessToken, withCustomHeaders)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult response) {

                        }

                        @Override
                        public void onError(Throwable error) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Confirms a MISA ID. Success calls showConfirmSuccess; failure shows the server's message
     * when one can be parsed, and the generic confirm error otherwise.
     */
    public void confirmMisaId(ConfirmMISAIDParam param) {
        try {
            NetworkApiImpl.getInstance().confirmMisaId(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult response) {
                            if (getView() != null)
                                if (response.isStatus())
                                    getView().showConfirmSuccess();
                                else {
                                    // On a failed status, the data is parsed as ServiceErrors. A
                                    // non-empty message is shown verbatim; a missing object or
                                    // empty message falls back to showConfirmError.
                                    ServiceErrors errors = GsonHelper.getGson().fromJson(response.getData(), ServiceErrors.class);
                                    if (errors != null && !MISACommon.isNullOrEmpty(errors.getMessage()))
                                        getView().showErrorMessage(errors.getMessage());
                                    else
                                        getView().showConfirmError();
                                }
                        }

                        @Override
                        public void onError(Throwable error) {
                            // Transport errors here map to showConfirmError rather than
                            // showNetworkError, so the view cannot tell them apart from a failed
                            // confirmation without a message.
                            if (getView() != null)
                                getView().showConfirmError();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

}
