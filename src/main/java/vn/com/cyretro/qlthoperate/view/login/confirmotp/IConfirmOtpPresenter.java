/*
 * Operations the OTP confirmation screen asks of its presenter. ConfirmOtpPresenter implements
 * each as one asynchronous network call whose outcome comes back through ConfirmOtpView, except
 * requestOtp and sendOtp, which report nothing.
 */
package vn.com.cyretro.qlthoperate.view.login.confirmotp;

import vn.com.cyretro.qlthoperate.base.IPresenter;
import vn.com.cyretro.qlthoperate.enties.TryAnotherWayParam;
import vn.com.cyretro.qlthoperate.enties.param.VerifyCodePhoneEmailParam;
import vn.com.cyretro.qlthoperate.enties.param.mergemisaid.MergeAccountPram;
import vn.com.cyretro.qlthoperate.enties.param.mergemisaid.VerifyMISAIDParam;
import vn.com.cyretro.qlthoperate.enties.param.resetmisaid.ResetMISAIDParam;

public interface IConfirmOtpPresenter extends IPresenter {

    public void verifyCodePhoneEmail(VerifyCodePhoneEmailParam param);

    /**
     * isPhoneNumber is forwarded together with the JSON string to requestVerificationCode.
     */
    public void requestOtp(String verificationDataJson, boolean isPhoneNumber);

    public void tryAnotherWay(TryAnotherWayParam param);

    void sendOtp(String phone, String context);

    void mergeAccount(MergeAccountPram param);

    void verifyMisaId(VerifyMISAIDParam param);

    void resetMisaId(ResetMISAIDParam param);

}
