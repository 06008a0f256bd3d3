/*
 * Drives the active-code step of password recovery by calling the network layer and turning each
 * ServiceResult into one ActiveCodeView callback. sendActiveCode asks the server for an active
 * code and, on success, parses the payload into an ActiveCodeResult for the view. resetPassword
 * submits the new password and, on success, caches it before telling the view. Both run the
 * request on the RxJava io scheduler and deliver results on the Android main thread, so every view
 * call happens on the UI thread. getView() is read again at each callback and the call is skipped
 * when it returns null, so a detached screen gets no updates.
 */
package vn.com.cyretro.qlthoperate.view.forgetpassword.activecode;

import android.content.Context;

import java.lang.reflect.Type;

import vn.com.cyretro.qlthoperate.base.BasePresenter;
import vn.com.cyretro.qlthoperate.enties.ServiceResult;
import vn.com.cyretro.qlthoperate.enties.param.ActiveCodeResult;
import vn.com.cyretro.qlthoperate.enties.param.ResetPasswordParameter;
import vn.com.cyretro.qlthoperate.enties.param.SendActiveCodeParameter;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;
import vn.com.cyretro.qlthoperate.worker.network.NetworkApiImpl;

/**
 * Presenter bound to an ActiveCodeView; the constructor hands the view to BasePresenter, and
 * getView() reads it back from there in every callback.
 */
public class ActiveCodePresenter extends BasePresenter<ActiveCodeView> implements IActiveCodePresenter {

    public ActiveCodePresenter(ActiveCodeView view) {
        super(view);
        // The cast requires the view to also be a Context, such as an Activity; any other
        // implementation makes construction fail with ClassCastException.
        Context mContext = (Context) view;
    }

    /**
     * service reset password
     * @param parameter reset password parameter
     */
    public void resetPassword(final ResetPasswordParameter parameter) {
        // The try covers only building and subscribing the chain; failures of the request itself
        // arrive in onError instead.
        try {
            // The request runs on the io scheduler and callbacks are moved to the main thread,
            // because the view methods update the UI.
            NetworkApiImpl.getInstance().
                    resetPassword(parameter)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new io.reactivex.observers.DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult result) {
                            // isStatus() alone decides success; when it is false, the error code
                            // picks which message the view shows.
                            if (result.isStatus()) {
                                if (getView() != null) {
                                    // The new password is stored under the "PASSWORD" cache key
                                    // before the view is told, and only while a view is attached,
                                    // so a reset that completes after the screen is gone is not
                                    // cached.
                                    MISACache.getInstance().putStringValue("PASSWORD",parameter.getNewPassword());
                                    getView().onResetPasswordSuccess(parameter);
                                }
                            } else {
                                if (getView() != null) {
                                    // The null check must come first because every following
                                    // branch calls equals on the error code, which would throw on
                                    // null.
                                    if (result.getErrorCode() == null) {
                                        getView().showError();
                                    } else if (result.getErrorCode().equals(CommonEnum.ErrorCode.UserExist.getError())) {
                                        getView().showUserError();
                                    } else if (result.getErrorCode().equals(CommonEnum.ErrorCode.UserNotExist.getError())) {
                                        getView().showUserError();
                                    } else if (result.getErrorCode().equals(CommonEnum.ErrorCode.SendSMSError.getError())) {
                                        getView().showSendSmsError();
                                    } else if (result.getErrorCode().equals(CommonEnum.ErrorCode.PhoneNumberNotValidLength.getError())) {
                                        getView().showPhoneNumberError();
                                    } else if (result.getErrorCode().equals(CommonEnum.ErrorCode.PhoneNumberExistSymbolNotNumber.getError())) {
                                        getView().showPhoneNumberError();
                                    } else if (result.getErrorCode().equals(CommonEnum.ErrorCode.InvalidActiveCode.getError())) {
                                        getView().showInvalidActiveCodeError();
                                    } else {
                                        getView().showError();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                getView().showError();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            // Failures while setting up the request are only passed to MISACommon.handleException
            // with this tag; the view receives no callback.
            MISACommon.handleException(e, " ActiveCodePresenter onResetPassword");
        }
    }
    /**
     * Send active code to phone
     * @param sendActiveCodeParameter param number phone
     */
    public void sendActiveCode(final SendActiveCodeParameter sendActiveCodeParameter) {
        try {
            // Same threading as resetPassword: the request runs on io and callbacks run on the
            // main thread.
            NetworkApiImpl.getInstance().
                    sendActiveCode(sendActiveCodeParameter)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new io.reactivex.observers.DisposableObserver<ServiceResult>() {
                        @Override
                        public void onError(Throwable e) {
                            if(getView()!=null) {
                                getView().showError();
                            }
                        }

                        @Override
                        public void onNext(ServiceResult result) {
                            try {
                                // On success the data field is deserialized with Gson into
                                // ActiveCodeResult; a null result, which Gson returns for null
                                // input, is shown as a generic error.
                                if (result.isStatus()) {
                                    // The anonymous TypeToken subclass captures ActiveCodeResult
                                    // as the Type that Gson deserializes into.
                                    Type listType = new com.google.gson.reflect.TypeToken<ActiveCodeResult>() {
                                    }.getType();
                                    ActiveCodeResult mServiceResult = (ActiveCodeResult) GsonHelper.getGson().fromJson(result.getData(), listType);
                                    if (mServiceResult != null) {
                                        if (getView() != null) {
                                            getView().showActiveCodeResult(mServiceResult);
                                        }
                                    }
                                    else {
                                        if (getView() != null) {
                                            getView().showError();
                                        }
                                    }
                                }else{
                                    if (getView() != null) {
                                        // This mapping is narrower than resetPassword's: only
                                        // user-not-exists, SMS failure and invalid active code get
                                        // specific messages, and everything else, including a null
                                        // code, shows the generic error.
                                        if (result.getErrorCode() == null) {
                                            getView().showError();
                                        } else if (result.getErrorCode().equals(CommonEnum.ErrorCode.UserNotExist.getError())) {
                                            getView().showUserError();
                                        } else if (result.getErrorCode().equals(CommonEnum.ErrorCode.SendSMSError.getError())) {
                                            getView().showSendSmsError();
                                        } else if (result.getErrorCode().equals(CommonEnum.ErrorCode.InvalidActiveCode.getError())) {
                                            getView().showInvalidActiveCodeError();
                                        } else{
                                            getView().showError();
                                        }
                                    }
                                }
                            }
                                 catch (Exception ex)
                                 {
                                     // Exceptions thrown while handling a result, such as a
                                     // payload Gson cannot parse, are caught here and only logged
                                     // with this tag, so the view gets no error callback for them.
                                     MISACommon.handleException(ex," RegisterPresenter onNext");
                                 }
                        }
                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            // Setup failures are only logged with this tag; as in resetPassword, the view is not
            // notified.
            MISACommon.handleException(e, " ActiveCodePresenter sendActiveCodeToPhone");
        }
    }


}
