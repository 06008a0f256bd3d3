/*
 * Presenter contract for the forget-password screen, adding nothing beyond IPresenter.
 */
package vn.com.cyretro.qlthoperate.view.forgetpassword;

import vn.com.cyretro.qlthoperate.base.IPresenter;

public interface ForgetPasswordPresenterInterface extends IPresenter {
}
