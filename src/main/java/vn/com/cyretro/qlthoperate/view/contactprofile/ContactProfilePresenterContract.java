/*
 * Presenter contract for the profile screen; the add-contact button in ContactProfileActivity
 * calls addContact.
 */
package vn.com.cyretro.qlthoperate.view.contactprofile;

import vn.com.cyretro.qlthoperate.base.IPresenter;
import vn.com.cyretro.qlthoperate.enties.response.EmployeeReponse;

public interface ContactProfilePresenterContract extends IPresenter {
    /**
     * ContactProfilePresenter ignores an employee without a mobile number.
     */
    void addContact(EmployeeReponse employee);
}
