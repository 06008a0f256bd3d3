package vn.com.cyretro.qlthoperate.view.login;

import vn.com.cyretro.qlthoperate.base.IPresenter;

/**
 * presenter contract
 */
public interface LoginPresenterContract extends IPresenter {

}
