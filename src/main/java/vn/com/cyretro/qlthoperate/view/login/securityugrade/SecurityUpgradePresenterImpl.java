/*
 * Requests an OTP through NetworkApiImpl on an IO thread and reports the outcome to the
 * SecurityUpgradeView on the main thread. A successful status turns the result's data into a
 * SentOTPMisaIDResponse, while a failed status or a stream error both become onSendOtpError.
 */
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
        // Network work runs on the io scheduler and results are observed on the Android main
        // thread, so the view callbacks may touch widgets.
        NetworkApiImpl.getInstance().requestVerificationCode(phoneNumber, isDialCode)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new io.reactivex.observers.DisposableObserver<ServiceResult>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(ServiceResult serviceResult) {
                        // Only a true status is parsed with Gson; every view call is skipped when
                        // getView() returns null.
                        if (serviceResult.isStatus()) {
                            SentOTPMisaIDResponse response = GsonHelper.getGson().fromJson(serviceResult.getData(), SentOTPMisaIDResponse.class);
                            if (getView() != null)
                                getView().onSendOtpSuccess(response);
                        } else {
                            if (getView() != null)
                                getView().onSendOtpError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null)
                            getView().onSendOtpError();
                    }
                });

    }
}
