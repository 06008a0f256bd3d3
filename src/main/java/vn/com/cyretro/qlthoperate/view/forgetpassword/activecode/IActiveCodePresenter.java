/*
 * Marker presenter contract for the active-code screen, adding nothing to IPresenter.
 */
package vn.com.cyretro.qlthoperate.view.forgetpassword.activecode;

import vn.com.cyretro.qlthoperate.base.IPresenter;

public interface IActiveCodePresenter extends IPresenter {

}
