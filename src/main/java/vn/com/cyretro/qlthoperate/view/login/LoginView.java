package vn.com.cyretro.qlthoperate.view.login;

import vn.com.cyretro.qlthoperate.base.IView;

/**
 * Interface view
 */
public interface LoginView extends IView {

}
