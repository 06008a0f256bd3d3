/*
 * Sends the teacher password reset request and routes the server answer back to the view. The call
 * runs on the io scheduler and its result is observed on the Android main thread, so the view
 * callbacks may touch widgets. Each callback first checks getView for null, so a view that is no
 * longer attached receives nothing.
 */
package vn.com.cyretro.qlthoperate.view.login.forgetpasswordteacher.confirmnewpassword;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import vn.com.cyretro.qlthoperate.base.BasePresenter;
import vn.com.cyretro.qlthoperate.enties.ResetPasswordTeacherParam;
import vn.com.cyretro.qlthoperate.enties.ServiceResult;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.worker.network.NetworkApiImpl;

public final class ConfirmNewPasswordTeacherPresenter extends BasePresenter<ConfirmNewPasswordTeacherView> implements ConfirmNewPasswordTeacherPresenterContract {


    public ConfirmNewPasswordTeacherPresenter(ConfirmNewPasswordTeacherView view) {
        super(view);
    }


    public void resetPassword(ResetPasswordTeacherParam param) {
        NetworkApiImpl.getInstance()
                .resetPasswordTeacher(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ServiceResult>() {
                    @Override
                    public void onNext(ServiceResult result) {
                        try {
                            if (getView() != null) {
                                // A true status means success. Any other status is reported as a
                                // failure, separate from the transport errors handled in onError.
                                if (result.isStatus()) {
                                    getView().onResetPasswordSuccess();
                                } else {
                                    getView().onResetPasswordFailed();
                                }
                            }
                        } catch (Exception e) {
                            // Exceptions thrown while handling the result go to
                            // MISACommon.handleException instead of reaching onError.
                            MISACommon.handleException(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            getView().onError();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
