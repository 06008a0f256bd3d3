/*
 * Presenter contract for the new-password screen, adding nothing to IPresenter.
 */
package vn.com.cyretro.qlthoperate.view.login.forgetpasswordteacher.confirmnewpassword;

import vn.com.cyretro.qlthoperate.base.IPresenter;

public interface ConfirmNewPasswordTeacherPresenterContract extends IPresenter {
}
