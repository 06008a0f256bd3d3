package vn.com.cyretro.qlthoperate.view.login.forgetpasswordteacher.confirmotppasswordteacher;

import vn.com.cyretro.qlthoperate.base.IView;
import vn.com.cyretro.qlthoperate.enties.CodeForgotTeacherResonse;
import vn.com.cyretro.qlthoperate.enties.VerifyOTPResponse;

/**
 * Callbacks of the OTP confirm screen. ConfirmOtpPasswordTeacherPresenter calls at most one per
 * response, and it calls showMessage only with non-null, non-empty server text.
 */
public interface ConfirmOtpPasswordTeacherView extends IView {
    /**
     * handle show authentication error
     */
    void showAuthenticationError();

    /**
     * handle show generic error
     */
    void showGenericError();

    /**
     * handle verify otp success
     */
    void showVerifyOtpSuccess(VerifyOTPResponse response);

    /**
     * handle show send code forgot teacher success
     */
    void showCodeForgotTeacherSuccess(CodeForgotTeacherResonse codeForgotTeacherResonse);

    /**
     * handle show network error
     */
    void showNetworkError();

    /**
     * handle show message
     */
    void showMessage(String message);
}
