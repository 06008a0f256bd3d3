/*
 * Sends password-change requests to the network API on an IO thread and handles the replies on the
 * Android main thread. There are two flows, a general change and a local-teacher change. Both read
 * the company code from MISACache before the call. On success, both overwrite the cached
 * "PASSWORD" entry with the new password and then notify the view. On failure, the fields present
 * in the ServiceResult decide which view error callback runs, and every view call checks getView()
 * for null first.
 */
package vn.com.cyretro.qlthoperate.view.changepassword;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import vn.com.cyretro.qlthoperate.base.BasePresenter;
import vn.com.cyretro.qlthoperate.enties.ChangePasswordLocalTeacherParam;
import vn.com.cyretro.qlthoperate.enties.DataError;
import vn.com.cyretro.qlthoperate.enties.ServiceResult;
import vn.com.cyretro.qlthoperate.enties.param.ChangePasswordParameter;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;
import vn.com.cyretro.qlthoperate.worker.network.NetworkApiImpl;

public class ChangePasswordPresenter extends BasePresenter<ChangePasswordView> implements ChangePasswordPresenterContract {
    public ChangePasswordPresenter(ChangePasswordView view) {
        super(view);
    }

    /**
     * The parameter is final because the anonymous observer reads its new password when the server
     * confirms success.
     */
    public void changePassword(final ChangePasswordParameter parameter) {
        String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
        NetworkApiImpl.getInstance().changePassword(parameter, companyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ServiceResult>() {
                    @Override
                    public void onNext(ServiceResult result) {
                        if (result.isStatus()) {
                            // The new password is written to the cache only after the server
                            // reports success, so a rejected change leaves the previously cached
                            // password in place.
                            MISACache.getInstance().putStringValue("PASSWORD", parameter.getNewPassword());
                            if (getView() != null) {
                                getView().onChangePasswordSuccess();
                            }
                        } else {
                            if (getView() != null) {
                                // Errors are checked in a fixed order: a data payload first, then
                                // a plain message, then the exception error code, and otherwise
                                // the generic error.
                                if (result.getData() != null) {
                                    // The data field holds JSON text, which the shared Gson
                                    // instance turns into a DataError. Only its message reaches
                                    // the view.
                                    DataError dataError = GsonHelper.getGson().fromJson(result.getData(), DataError.class);
                                    if (dataError != null && !MISACommon.isNullOrEmpty(dataError.getMessage())) {
                                        getView().showDataError(dataError.getMessage());
                                    }
                                } else if (!MISACommon.isNullOrEmpty(result.getMessage())) {
                                    getView().showErrorMessage(result.getMessage());
                                } else if (CommonEnum.ErrorCode.Exception.getError().equals(result.getErrorCode())) {
                                    getView().showExceptionError();
                                } else {
                                    getView().showGenericError();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error signalled by the request stream shows the generic error,
                        // whatever its cause.
                        if (getView() != null) {
                            getView().showGenericError();

                        }
                    }

                    // Nothing is needed here because onNext handles the whole outcome.
                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * The request setup sits inside try/catch, so an exception thrown while building or
     * subscribing is passed to handleException instead of reaching the caller. Errors emitted
     * later by the stream still arrive in onError.
     */
    public void changeLocalTeacherPassword(final ChangePasswordLocalTeacherParam param) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            NetworkApiImpl.getInstance().changePasswordLocalTeacher(param, companyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult result) {
                            if (result.isStatus()) {
                                MISACache.getInstance().putStringValue("PASSWORD", param.getNewPassword());
                                if (getView() != null) {
                                    getView().onChangeLocalTeacherPasswordSuccess();
                                }
                            } else {
                                if (getView() != null) {
                                    // In this flow the data field is matched as an error-code
                                    // string rather than parsed as JSON. Null data, or a code that
                                    // is not one of the three listed, shows the general
                                    // change-password error.
                                    if (result.getData() == null){
                                        getView().showChangePasswordError();
                                    }else if (result.getData().equals(CommonEnum.ErrorChangePasswordTeacher.OldPasswordIsIncorrect.getError())){
                                        // The three recognised branches make the same call.
                                        // getErrorCode maps the server code to the text that
                                        // showPasswordError displays.
                                        getView().showPasswordError(CommonEnum.ErrorChangePasswordTeacher.getErrorCode(result.getData()));
                                    }else if (result.getData().equals(CommonEnum.ErrorChangePasswordTeacher.PasswordIsTooShort.getError())){
                                        getView().showPasswordError(CommonEnum.ErrorChangePasswordTeacher.getErrorCode(result.getData()));
                                    }else if (result.getData().equals(CommonEnum.ErrorChangePasswordTeacher.OldPasswordOtherNewPassword.getError())){
                                        getView().showPasswordError(CommonEnum.ErrorChangePasswordTeacher.getErrorCode(result.getData()));
                                    }else {
                                        getView().showChangePasswordError();
                                    }
                                }

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                // A stream error in this flow uses the change-password error, not
                                // the generic error used by changePassword.
                                getView().showChangePasswordError();
                            }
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
