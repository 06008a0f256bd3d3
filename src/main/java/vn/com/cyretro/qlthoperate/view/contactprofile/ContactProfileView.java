/*
 * View contract for the profile screen; the presenter calls showAddContactConfirm with the dialog
 * labels once contact permissions are handled.
 */
package vn.com.cyretro.qlthoperate.view.contactprofile;

import vn.com.cyretro.qlthoperate.base.IView;
import vn.com.cyretro.qlthoperate.enties.response.EmployeeReponse;

public interface ContactProfileView extends IView {

    void showAddContactConfirm(String[] nameActions, EmployeeReponse employee);
}
