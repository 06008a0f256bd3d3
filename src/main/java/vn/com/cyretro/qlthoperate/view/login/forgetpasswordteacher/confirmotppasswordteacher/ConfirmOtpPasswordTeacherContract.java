package vn.com.cyretro.qlthoperate.view.login.forgetpasswordteacher.confirmotppasswordteacher;

import vn.com.cyretro.qlthoperate.base.IPresenter;
import vn.com.cyretro.qlthoperate.enties.CodeForgotTeacherParam;
import vn.com.cyretro.qlthoperate.enties.VerifyOTPParam;

/**
 * Actions of the OTP confirm screen. Results come back only through ConfirmOtpPasswordTeacherView.
 */
public interface ConfirmOtpPasswordTeacherContract extends IPresenter {
    /**
     * verify otp
     * @param param  verify otp param
     */
    void verifyOtp(VerifyOTPParam param);

    /**
     * Send forgot password code
     * @param codeForgotTeacherParam  send forgot password code
     */
    void sendForgotPasswordCode(CodeForgotTeacherParam codeForgotTeacherParam);
}
