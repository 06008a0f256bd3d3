/*
 * Empty interface extending IPresenter, implemented by LoginPrincipalPresenterImpl.
 */
package vn.com.cyretro.qlthoperate.view.login.loginprincipal;

import vn.com.cyretro.qlthoperate.base.IPresenter;

public interface LoginPrincipalPresenter extends IPresenter {
}
