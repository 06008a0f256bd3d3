/*
 * Presenter type that the general contact fragment creates; it adds nothing to IPresenter.
 */
package vn.com.cyretro.qlthoperate.view.contact.general;

import vn.com.cyretro.qlthoperate.base.IPresenter;

public interface ContactGeneralPresenterContract extends IPresenter {
}
