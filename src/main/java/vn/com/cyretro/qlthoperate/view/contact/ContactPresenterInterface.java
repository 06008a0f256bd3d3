/*
 * Presenter contract for the contact screen, declaring nothing beyond IPresenter.
 */
package vn.com.cyretro.qlthoperate.view.contact;

import vn.com.cyretro.qlthoperate.base.IPresenter;

public interface ContactPresenterInterface extends IPresenter {
}
