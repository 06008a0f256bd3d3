/*
 * Drives the OTP confirmation screen: each public method sends one request through the
 * NetworkApiImpl singleton, subscribes on the io scheduler and observes on the Android main
 * thread. There an anonymous DisposableObserver turns the ServiceResult into at most one
 * ConfirmOtpView call. Each callback fetches the view from BasePresenter at delivery time and
 * skips the call when it is null, so a response that arrives after the view is gone does nothing.
 * A transport error always ends in showGenericError, while a false status shows a server message
 * when one can be read and the generic error otherwise. verifyCodePhoneEmail is the main path: on
 * success it writes session, credential and school-year values to the shared cache before choosing
 * which screen to show. requestOtp and sendOtp fire their requests and ignore the outcome through
 * NoOpResultObserver.
 */
package vn.com.cyretro.qlthoperate.view.login.confirmotp;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

import vn.com.cyretro.qlthoperate.base.BasePresenter;
import vn.com.cyretro.qlthoperate.enties.ServiceResult;
import vn.com.cyretro.qlthoperate.enties.TeacherLinkAcount;
import vn.com.cyretro.qlthoperate.enties.TryAnotherWayParam;
import vn.com.cyretro.qlthoperate.enties.param.ServiceErrors;
import vn.com.cyretro.qlthoperate.enties.param.VerifyCodePhoneEmailParam;
import vn.com.cyretro.qlthoperate.enties.param.mergemisaid.MergeAccountPram;
import vn.com.cyretro.qlthoperate.enties.param.mergemisaid.VerifyMISAIDParam;
import vn.com.cyretro.qlthoperate.enties.param.mergemisaid.VerifyMISAIDResponse;
import vn.com.cyretro.qlthoperate.enties.param.resetmisaid.ResetMISAIDParam;
import vn.com.cyretro.qlthoperate.enties.response.LoginData;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;
import vn.com.cyretro.qlthoperate.worker.network.NetworkApiImpl;

public final class ConfirmOtpPresenter extends BasePresenter<ConfirmOtpView> implements IConfirmOtpPresenter {

    @Override
    public void verifyCodePhoneEmail(final VerifyCodePhoneEmailParam verifyCodePhoneEmail) {
        // The param is final because onNext, which runs later on the main thread, still reads its
        // user name and password.
        NetworkApiImpl.getInstance()
                .verifyCodePhoneEmail(verifyCodePhoneEmail)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new io.reactivex.observers.DisposableObserver<ServiceResult>() {
                    @Override
                    public void onError(Throwable e) {
                        ConfirmOtpView view = ConfirmOtpPresenter.this.getView();
                        if (view != null) {
                            view.showGenericError();
                        }
                    }

                    @Override
                    public void onNext(ServiceResult result) {
                        // Set to true only in the Principal branch when a principal position is
                        // found; no other branch reads or sets it.
                        boolean success = false;
                        if (result.isStatus()) {
                            // The data field is a JSON string. Gson yields null for null or empty
                            // input, which leads to showGenericError further down rather than an
                            // exception here.
                            LoginData data = GsonHelper.getGson().fromJson(result.getData(), LoginData.class);
                            if (data != null) {
                                // Account status is cached first, so it is stored even when the
                                // flow ends in showNoAccountLinked or in a login type that matches
                                // no branch.
                                MISACache.getInstance().putIntValue("KEY_STATUS_ACCOUNT", data.getAccountStatus());
                                // The id is written only when present, so a response without user
                                // info leaves any earlier value under that key in place.
                                if (data.getUserInfo() != null && !MISACommon.isNullOrEmpty(data.getUserInfo().getId())) {
                                    MISACache.getInstance().putStringValue("KEY_MISAID", data.getUserInfo().getId());
                                }

                                // Unlike the id above, the user id is written without a check,
                                // even when it is null.
                                MISACache.getInstance().putStringValue("KEY_SISAPID", data.getUserID());
                                // A fresh millisecond timestamp is stored on every successful
                                // verification, so the CACHE_AVATAR value changes after each
                                // login.
                                String lastChangeAvatar = String.valueOf((new Date()).getTime());
                                MISACache.getInstance().putStringValue("CACHE_AVATAR", lastChangeAvatar);
                                // The display name falls back to the user name typed for this
                                // request when the linked account has no full name, so
                                // Name_Teacher always gets a value from the current login.
                                if (data.getTeacherLinkAcount() != null && !MISACommon.isNullOrEmpty(data.getTeacherLinkAcount().getFullName())) {
                                    MISACache.getInstance().putStringValue("Name_Teacher", data.getTeacherLinkAcount().getFullName());
                                } else {
                                    MISACache.getInstance().putStringValue("Name_Teacher", verifyCodePhoneEmail.getUserName());
                                }
                                // User name and password come from the request param, not from the
                                // response.
                                MISACache.getInstance().putStringValue("USER_NAME", verifyCodePhoneEmail.getUserName());
                                MISACache.getInstance().putStringValue("PASSWORD", verifyCodePhoneEmail.getPassword());
                                MISACache.getInstance().putStringValue("REFRESH_TOKEN", data.getToken().getRefreshToken());
                                MISACache.getInstance().putStringValue("ACCESS_TOKEN", data.getToken().getAccessToken());
                                MISACache.getInstance().putStringValue("PASSWORD", verifyCodePhoneEmail.getPassword());
                                TeacherLinkAcount teacherLinkAcount = data.getTeacherLinkAcount();
                                // Without a linked teacher account the flow ends in
                                // showNoAccountLinked after all the session values above are
                                // already cached; nothing here removes them again.
                                if (teacherLinkAcount != null) {
                                    MISACommon.saveTeacherLinkAcount(teacherLinkAcount);
                                    MISACache.getInstance().putStringValue("COMPANY_CODE", teacherLinkAcount.getCompanyCode());
                                    // Each school-year date is cached only when non-empty, so a
                                    // missing date keeps the value from an earlier login under
                                    // DATE_START or DATE_END.
                                    if (teacherLinkAcount.getSchoolYearInfo() != null) {
                                        if (!MISACommon.isNullOrEmpty(teacherLinkAcount.getSchoolYearInfo().getSemesterIStartDate())) {
                                            MISACache.getInstance().putStringValue("DATE_START", teacherLinkAcount.getSchoolYearInfo().getSemesterIStartDate());
                                        }
                                        if (!MISACommon.isNullOrEmpty(teacherLinkAcount.getSchoolYearInfo().getEndDate())) {
                                            MISACache.getInstance().putStringValue("DATE_END", teacherLinkAcount.getSchoolYearInfo().getEndDate());
                                        }
                                    }
                                    // The login type comes from the cache with 0 as the default,
                                    // so it has to be stored before this request. A value that
                                    // matches neither branch below calls no view method at all,
                                    // although the teacher account was already saved.
                                    int loginType = MISACache.getInstance().getIntValue("TypeLogin", 0);
                                    if (loginType == CommonEnum.LoginType.Principal.getValue()) {
                                        // A principal login is accepted only when the account holds the principal role
                                        List<Integer> listPosition = MISACommon.getListRoleDictionaryKey(teacherLinkAcount.getRoleDictionaryKey());
                                        // A null or empty role list counts as no linked account.
                                        // For example, a list holding some other position and then
                                        // the principal position makes the loop stop at the
                                        // principal, set success and call showTeacherAccount; a
                                        // list without the principal position calls
                                        // showNoAccountLinked.
                                        if (listPosition != null && listPosition.size() > 0) {
                                            for (Integer position : listPosition) {
                                                // The null check keeps a null element from being
                                                // compared against the principal value.
                                                if (position != null && position == CommonEnum.PositionTeacher.Principal.getValue()) {
                                                    success = true;
                                                    break;
                                                }
                                            }
                                            if (success) {
                                                if (ConfirmOtpPresenter.this.getView() != null) {
                                                    ConfirmOtpPresenter.this.getView().showTeacherAccount(teacherLinkAcount);
                                                }
                                            } else {
                                                if (ConfirmOtpPresenter.this.getView() != null) {
                                                    ConfirmOtpPresenter.this.getView().showNoAccountLinked();
                                                }
                                            }
                                        } else if (ConfirmOtpPresenter.this.getView() != null) {
                                            ConfirmOtpPresenter.this.getView().showNoAccountLinked();
                                        }
                                    } else if (loginType == CommonEnum.LoginType.DepartmentOfEducation.getValue() || loginType == CommonEnum.LoginType.EducationDepartment.getValue()) {
                                        if (ConfirmOtpPresenter.this.getView() != null) {
                                            ConfirmOtpPresenter.this.getView().showTeacherAccount(teacherLinkAcount);
                                        }
                                    }
                                } else {
                                    if (ConfirmOtpPresenter.this.getView() != null) {
                                        ConfirmOtpPresenter.this.getView().showNoAccountLinked();
                                    }
                                }
                            } else {
                                // Reached when the status is true but data did not parse into
                                // LoginData.
                                if (ConfirmOtpPresenter.this.getView() != null) {
                                    ConfirmOtpPresenter.this.getView().showGenericError();
                                }
                            }
                        } else {
                            // On a false status this method reads the top-level message, whereas
                            // the other request methods parse data into ServiceErrors. A null or
                            // empty message falls back to the generic error.
                            if (TextUtils.isEmpty(result.getMessage())) {
                                if (ConfirmOtpPresenter.this.getView() != null) {
                                    ConfirmOtpPresenter.this.getView().showGenericError();

                                }
                            } else {
                                if (ConfirmOtpPresenter.this.getView() != null) {
                                    ConfirmOtpPresenter.this.getView().showErrorMessage(result.getMessage());
                                }
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void mergeAccount(MergeAccountPram mergeAccountPram) {
        // On success only the status flag is read; the response data is ignored.
        NetworkApiImpl.getInstance()
                .mergeAccount(mergeAccountPram)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new io.reactivex.observers.DisposableObserver<ServiceResult>() {
                    @Override
                    public void onError(Throwable e) {
                        ConfirmOtpView view = ConfirmOtpPresenter.this.getView();
                        if (view != null) {
                            view.showGenericError();
                        }
                    }

                    @Override
                    public void onNext(ServiceResult result) {
                        if (result.isStatus()) {
                            ConfirmOtpView view = ConfirmOtpPresenter.this.getView();
                            if (view != null) {
                                view.showMergeSuccess();
                            }
                        } else {
                            // On failure the data is parsed as ServiceErrors JSON. A null result
                            // and a null or empty message both take the generic error branch,
                            // because TextUtils.isEmpty treats null as empty.
                            ServiceErrors serviceErrors = GsonHelper.getGson().fromJson(result.getData(), ServiceErrors.class);
                            if (TextUtils.isEmpty(serviceErrors != null ? serviceErrors.getMessage() : null)) {
                                ConfirmOtpView view = ConfirmOtpPresenter.this.getView();
                                if (view != null) {
                                    view.showGenericError();
                                }
                            } else {
                                ConfirmOtpView view = ConfirmOtpPresenter.this.getView();
                                if (view != null) {
                                    // The assert restates what the isEmpty check already proves: a
                                    // non-empty message means serviceErrors was non-null.
                                    assert serviceErrors != null;
                                    view.showMergeError(serviceErrors.getMessage());
                                }
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void tryAnotherWay(TryAnotherWayParam tryAnotherWayParam) {
        // Only a true status with non-empty data reaches the view. A false status or empty data
        // calls no view method, while a transport error still ends in showGenericError.
        NetworkApiImpl.getInstance()
                .tryAnotherWay(tryAnotherWayParam)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new io.reactivex.observers.DisposableObserver<ServiceResult>() {
                    @Override
                    public void onError(Throwable e) {
                        ConfirmOtpView view = ConfirmOtpPresenter.this.getView();
                        if (view != null) {
                            view.showGenericError();
                        }
                    }

                    @Override
                    public void onNext(ServiceResult result) {
                        if (result.isStatus()) {
                            if (!TextUtils.isEmpty(result.getData()) && ConfirmOtpPresenter.this.getView() != null) {
                                // The data string is handed over unparsed, and the view decides
                                // how to read it.
                                ConfirmOtpPresenter.this.getView().showAnotherWayData(result.getData());
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void requestOtp(String verificationDataJson, boolean isPhoneNumber) {
        // NoOpResultObserver swallows both the outcome and any error, so the screen gets no
        // success or failure signal. isPhoneNumber is forwarded as given.
        NetworkApiImpl.getInstance().requestVerificationCode(verificationDataJson, isPhoneNumber)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new NoOpResultObserver());
    }

    @Override
    public void verifyMisaId(VerifyMISAIDParam verifyMISAIDParam) {
        NetworkApiImpl.getInstance()
                .verifyMisaId(verifyMISAIDParam)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new io.reactivex.observers.DisposableObserver<ServiceResult>() {
                    @Override
                    public void onError(Throwable e) {
                        ConfirmOtpView view = ConfirmOtpPresenter.this.getView();
                        if (view != null) {
                            view.showGenericError();
                        }
                    }

                    @Override
                    public void onNext(ServiceResult result) {
                        if (result.isStatus()) {
                            // A TypeToken subclass supplies the Type for Gson's Type-based
                            // fromJson overload.
                            Type verifyMISAIDResponseToken = new VerifyMisaIdResponseToken().getType();
                            VerifyMISAIDResponse verifyMISAIDResponse = GsonHelper.getGson().fromJson(result.getData(), verifyMISAIDResponseToken);
                            // Writes into the same cache key that verifyCodePhoneEmail fills from
                            // the user info. Unlike there, a null response or null user passes
                            // null to the cache instead of keeping the old value.
                            MISACache.getInstance().putStringValue("KEY_MISAID", verifyMISAIDResponse != null ? (verifyMISAIDResponse.getUser() != null ? verifyMISAIDResponse.getUser().getId() : null) : null);
                            ConfirmOtpView view = ConfirmOtpPresenter.this.getView();
                            if (view != null) {
                                view.showVerifyMisaIdSuccess();
                            }
                        } else {
                            ServiceErrors serviceErrors = GsonHelper.getGson().fromJson(result.getData(), ServiceErrors.class);
                            if (TextUtils.isEmpty(serviceErrors != null ? serviceErrors.getMessage() : null)) {
                                ConfirmOtpView view = ConfirmOtpPresenter.this.getView();
                                if (view != null) {
                                    view.showGenericError();
                                }
                            } else {
                                ConfirmOtpView view = ConfirmOtpPresenter.this.getView();
                                if (view != null) {
                                    assert serviceErrors != null;
                                    view.showVerifyMisaIdError(serviceErrors.getMessage());
                                }
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void resetMisaId(ResetMISAIDParam resetMISAIDParam) {
        // Uses the same failure mapping as mergeAccount, reading the message from ServiceErrors in
        // data.
        NetworkApiImpl.getInstance()
                .resetMisaId(resetMISAIDParam)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new io.reactivex.observers.DisposableObserver<ServiceResult>() {
                    @Override
                    public void onError(Throwable e) {
                        ConfirmOtpView view = ConfirmOtpPresenter.this.getView();
                        if (view != null) {
                            view.showGenericError();
                        }
                    }

                    @Override
                    public void onNext(ServiceResult result) {
                        if (result.isStatus()) {
                            ConfirmOtpView view = ConfirmOtpPresenter.this.getView();
                            if (view != null) {
                                view.showResetMisaIdSuccess();
                            }
                        } else {
                            ServiceErrors serviceErrors = GsonHelper.getGson().fromJson(result.getData(), ServiceErrors.class);
                            if (TextUtils.isEmpty(serviceErrors != null ? serviceErrors.getMessage() : null)) {
                                ConfirmOtpView view = ConfirmOtpPresenter.this.getView();
                                if (view != null) {
                                    view.showGenericError();
                                }
                            } else {
                                ConfirmOtpView view = ConfirmOtpPresenter.this.getView();
                                if (view != null) {
                                    view.showResetMisaIdError(serviceErrors != null ? serviceErrors.getMessage() : null);
                                }
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void sendOtp(String phone, String context) {
        // Sends phone and context to getDataByKeys and discards the response through
        // NoOpResultObserver, so nothing reaches the view.
        NetworkApiImpl.getInstance().getDataByKeys(phone, context)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new NoOpResultObserver());
    }

    /**
     * The view goes to BasePresenter, which getView returns later; every callback above tolerates
     * getView returning null.
     */
    public ConfirmOtpPresenter(ConfirmOtpView view, Context context) {
        super(view);
    }
}
