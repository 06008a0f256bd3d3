/*
 * Runs the two network calls behind the teacher OTP confirmation screen: checking an entered OTP
 * and requesting a new forgot-password code. Each call builds the same RxJava chain. The request
 * runs on the io scheduler, and results are delivered on the Android main thread to one shared
 * decision tree. A successful result has its data JSON parsed with Gson and handed to the view's
 * success callback. A failed result becomes an authentication error, the server message or a
 * generic error, and a transport failure becomes showNetworkError. Every callback first checks
 * getView() and does nothing when there is no view.
 */
package vn.com.cyretro.qlthoperate.view.login.forgetpasswordteacher.confirmotppasswordteacher;

import vn.com.cyretro.qlthoperate.base.BasePresenter;
import vn.com.cyretro.qlthoperate.enties.CodeForgotTeacherParam;
import vn.com.cyretro.qlthoperate.enties.CodeForgotTeacherResonse;
import vn.com.cyretro.qlthoperate.enties.ServiceResult;
import vn.com.cyretro.qlthoperate.enties.VerifyOTPParam;
import vn.com.cyretro.qlthoperate.enties.VerifyOTPResponse;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;
import vn.com.cyretro.qlthoperate.worker.network.NetworkApiImpl;

public final class ConfirmOtpPasswordTeacherPresenter extends BasePresenter<ConfirmOtpPasswordTeacherView>
        implements ConfirmOtpPasswordTeacherContract {
    /**
     * Hands the view to BasePresenter; the callbacks below reach it only through getView() and
     * skip all work when that returns null.
     */
    public ConfirmOtpPasswordTeacherPresenter(ConfirmOtpPasswordTeacherView view) {
        super(view);
    }

    @Override
    public void verifyOtp(VerifyOTPParam param) {
        // subscribeOn keeps the request off the main thread, and observeOn makes onNext and
        // onError run on the UI thread, where the view methods may touch widgets.
        NetworkApiImpl.getInstance().verifyOtp(param)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new io.reactivex.observers.DisposableObserver<ServiceResult>() {
                    // Nothing is done on completion; every outcome is handled in onNext or
                    // onError.
                    @Override
                    public void onComplete() {}
                    @Override
                    public void onError(Throwable e) {
                        // onError means the request itself failed, not that the server refused it,
                        // so the network message is shown instead of a server message.
                        if(getView() != null) {
                            getView().showNetworkError();
                        }
                    }

                    @Override
                    public void onNext(final ServiceResult result) {
                        // A parse failure or any other exception here goes to handleException, and
                        // no view callback is made for that result.
                        try {
                            if(getView() != null) {
                                // Check lỗi xảy ra
                                if(result.isStatus()) {
                                    // Xử lý lấy dữ liệu
                                    if(result.getData() != null && result.getData().length() > 0) {
                                        // Success with null or empty data makes no view call at
                                        // all; the null check on the parsed object covers JSON
                                        // that Gson turns into null.
                                        VerifyOTPResponse response =
                                                GsonHelper.getGson().fromJson(result.getData(), VerifyOTPResponse.class);
                                        if(response != null) {
                                            getView().showVerifyOtpSuccess(response);
                                        }
                                    }
                                } else {
                                    // Xử lý lỗi
                                    if(result.getErrorCode() == null || result.getErrorCode().length() == 0) {
                                        // With no error code, a non-empty server message wins over
                                        // the generic error; for example, errorCode null and
                                        // message "Wrong code" leads to showMessage("Wrong code").
                                        if(result.getMessage() == null || result.getMessage().length() == 0) {
                                            getView().showGenericError();
                                        } else {
                                            getView().showMessage(result.getMessage());
                                        }
                                    } else {
                                        // errorCode is known to be non-empty here, so equals
                                        // cannot fail on null; only an exact match with the
                                        // authenticator error constant shows the authentication
                                        // error, whatever the message says.
                                        if(result.getErrorCode()
                                                .equals(CommonEnum.ErrorMessageTeacher.MessageAuthenticator
                                                        .getError())) {
                                            getView().showAuthenticationError();
                                        } else {
                                            // Any other error code falls back to the same
                                            // message-or-generic rule as the branch without an
                                            // error code.
                                            if(result.getMessage() == null || result.getMessage().length() == 0) {
                                                getView().showGenericError();
                                            } else {
                                                getView().showMessage(result.getMessage());
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            // Catching here keeps a bad response from escaping onNext.
                            MISACommon.handleException(ex);
                        }
                    }
                });
    }

    @Override
    public void sendForgotPasswordCode(CodeForgotTeacherParam codeForgotTeacherParam) {
        // Same chain and decision tree as verifyOtp, but it calls the forgot-code endpoint; a
        // change to the error mapping in one method should be copied to the other.
        NetworkApiImpl.getInstance().codeForgotTeacher(codeForgotTeacherParam)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new io.reactivex.observers.DisposableObserver<ServiceResult>() {
                    @Override
                    public void onComplete() {}
                    @Override
                    public void onError(Throwable e) {
                        // Transport failure when resending the code; it is shown the same way as
                        // in verifyOtp.
                        if(getView() != null) {
                            getView().showNetworkError();
                        }
                    }

                    @Override
                    public void onNext(final ServiceResult result) {
                        try {
                            if(getView() != null) {
                                // Check lỗi xảy ra
                                if(result.isStatus()) {
                                    // Xử lý lấy dữ liệu
                                    if(result.getData() != null && result.getData().length() > 0) {
                                        // The success payload is parsed as
                                        // CodeForgotTeacherResonse and passed to
                                        // showCodeForgotTeacherSuccess instead of the OTP success
                                        // callback.
                                        CodeForgotTeacherResonse response =
                                                GsonHelper.getGson().fromJson(result.getData(), CodeForgotTeacherResonse.class);
                                        if(response != null) {
                                            getView().showCodeForgotTeacherSuccess(response);
                                        }
                                    }
                                } else {
                                    // Xử lý lỗi
                                    if(result.getErrorCode() == null || result.getErrorCode().length() == 0) {
                                        if(result.getMessage() == null || result.getMessage().length() == 0) {
                                            getView().showGenericError();
                                        } else {
                                            getView().showMessage(result.getMessage());
                                        }
                                    } else {
                                        // A matching authenticator code again takes priority over
                                        // the message; other codes show the message, or the
                                        // generic error when the message is empty.
                                        if(result.getErrorCode()
                                            .equals(CommonEnum.ErrorMessageTeacher.MessageAuthenticator
                                                .getError())) {
                                            getView().showAuthenticationError();
                                        } else {
                                            if(result.getMessage() == null || result.getMessage().length() == 0) {
                                                getView().showGenericError();
                                            } else {
                                                getView().showMessage(result.getMessage());
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            // The exception is reported and the view is left unchanged.
                            MISACommon.handleException(ex);
                        }
                    }
                });
    }
}
