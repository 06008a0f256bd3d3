/*
 * Presenter contract for the support screen; adds nothing to IPresenter.
 */
package vn.com.cyretro.qlthoperate.view.support;

import vn.com.cyretro.qlthoperate.base.IPresenter;

public interface SupportPresenter extends IPresenter {

}
