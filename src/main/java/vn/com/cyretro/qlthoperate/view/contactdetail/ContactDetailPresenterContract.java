/*
 * Presenter contract for the contact detail screen, adding nothing to IPresenter.
 */
package vn.com.cyretro.qlthoperate.view.contactdetail;

import vn.com.cyretro.qlthoperate.base.IPresenter;

public interface ContactDetailPresenterContract extends IPresenter {
}
