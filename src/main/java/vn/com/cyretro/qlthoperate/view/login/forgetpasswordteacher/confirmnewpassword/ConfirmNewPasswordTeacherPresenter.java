package vn.com.cyretro.qlthoperate.view.login.forgetpasswordteacher.confirmnewpassword;

import d.b.a0.Schedulers;
import d.b.t.c.AndroidSchedulers;
import d.b.y.a_2;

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
                .b(Schedulers.a())
                .a(AndroidSchedulers.a())
                .a(new a_2<ServiceResult>() {
                    @Override
                    public void a(ServiceResult result) {
                        try {
                            if (getView() != null) {
                                if (result.isStatus()) {
                                    getView().onResetPasswordSuccess();
                                } else {
                                    getView().onResetPasswordFailed();
                                }
                            }
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }
                    }

                    @Override
                    public void b(Throwable e) {
                        getView().onError();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
