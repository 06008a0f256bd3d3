/*
 * Callbacks the presenter uses to report the OTP request: the parsed response on success, nothing
 * on error.
 */
package vn.com.cyretro.qlthoperate.view.login.securityugrade;

import vn.com.cyretro.qlthoperate.base.IView;
import vn.com.cyretro.qlthoperate.enties.param.SentOTPMisaIDResponse;

public interface SecurityUpgradeView extends IView {
    void onSendOtpSuccess(SentOTPMisaIDResponse response);

    void onSendOtpError();
}
