/*
 * Presenter for the contact screen that passes its view to BasePresenter and adds nothing else.
 */
package vn.com.cyretro.qlthoperate.view.contact;

import vn.com.cyretro.qlthoperate.base.BasePresenter;

public final class ContactPresenter extends BasePresenter<ContactView> implements ContactPresenterInterface {
   public ContactPresenter(ContactView view) {
      super(view);
   }
}
