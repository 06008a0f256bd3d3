/*
 * Presenter contract: one call requesting an OTP for a phone number.
 */
package vn.com.cyretro.qlthoperate.view.login.securityugrade;

import vn.com.cyretro.qlthoperate.base.IPresenter;

public interface SecurityUpgradePresenter extends IPresenter {
    void sendOtp(String phoneNumber, boolean isDialCode);
}
