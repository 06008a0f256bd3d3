package vn.com.cyretro.qlthoperate.view.login.securityugrade;

import vn.com.cyretro.qlthoperate.base.BasePresenter;
import vn.com.cyretro.qlthoperate.enties.ServiceResult;
import vn.com.cyretro.qlthoperate.enties.param.SentOTPMisaIDResponse;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;
import vn.com.cyretro.qlthoperate.worker.network.NetworkApiImpl;

public final class SecurityUpgradePresenterImpl extends BasePresenter<SecurityUpgradeView> implements SecurityUpgradePresenter {

    public SecurityUpgradePresenterImpl(SecurityUpgradeView view) {
        super(view);
    }

    @Override
    public void sendOtp(String phoneNumber, boolean isDialCode) {
        NetworkApiImpl.getInstance().requestVerificationCode(phoneNumber, isDialCode)
                .b(d.b.a0.b_2.a())
                .a(d.b.t.c.a_2.a())
                .a(new d.b.y.a_2<ServiceResult>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void a(ServiceResult serviceResult) {
                        // A true status has its data parsed into SentOTPMisaIDResponse and passed
                        // on; a false status reports an error.
                        if (serviceResult.isStatus()) {
                            SentOTPMisaIDResponse response = GsonHelper.getGson().a(serviceResult.getData(), SentOTPMisaIDResponse.class);
                            // The view may be gone by the time the response arrives, so every
                            // callback checks it before use.
                            if (getView() != null)
                                getView().onSendOtpSuccess(response);
                        } else {
                            if (getView() != null)
                                getView().onSendOtpError();
                        }
                    }

                    @Override
                    public void b(Throwable e) {
                        if (getView() != null)
                            getView().onSendOtpError();
                    }
                });

    }
}
