/*
 * Presenter for the contact detail screen; it passes its view to BasePresenter and adds no
 * behaviour of its own.
 */
package vn.com.cyretro.qlthoperate.view.contactdetail;

import vn.com.cyretro.qlthoperate.base.BasePresenter;

public final class ContactDetailPresenter extends BasePresenter<ContactDetailView> implements ContactDetailPresenterContract {

    public ContactDetailPresenter(ContactDetailView view) {
        super(view);
    }
}
