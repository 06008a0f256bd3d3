/*
 * Presenter contract for the change-password screen; it adds nothing beyond IPresenter.
 */
package vn.com.cyretro.qlthoperate.view.changepassword;

import vn.com.cyretro.qlthoperate.base.IPresenter;

public interface ChangePasswordPresenterContract extends IPresenter {
}
