/*
 * Handles the add-contact request for the profile screen. It checks for a mobile number, asks the
 * hosting activity for contact read and write permissions, then looks up whether a contact with
 * that number already exists and tells the view which confirmation label to show. The view passed
 * in must also be a BasePermissionActivity, because it is kept as a Context and later cast to one.
 */
package vn.com.cyretro.qlthoperate.view.contactprofile;

import android.Manifest;
import android.content.Context;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.BasePermissionActivity;
import vn.com.cyretro.qlthoperate.base.BasePresenter;
import vn.com.cyretro.qlthoperate.enties.response.EmployeeReponse;
import vn.com.cyretro.qlthoperate.utils.ICustomRequestPemission;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

class ContactProfilePresenter extends BasePresenter<ContactProfileView> implements ContactProfilePresenterContract {

    /**
     * The view object itself, cast once; it is used for string resources and for the permission
     * request.
     */
    private Context context;

    ContactProfilePresenter(ContactProfileView view) {
        super(view);
        context = (Context) view;
    }


    private void checkContactPermission(EmployeeReponse employee) {
        try {
            ((BasePermissionActivity) context).requestPermission(new ICustomRequestPemission() {
                @Override
                public int getRequestCode() {
                    return 124;
                }

                @Override
                public String getPermissionNotifyString() {
                    return null;
                }

                @Override
                public String[] getPermission() {
                    return new String[]{Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS};
                }

                @Override
                public void onContinueAfterRequest() {
                    try {
                        // Only the first number parsed from the mobile field is used for the
                        // lookup.
                        CharSequence value = MISACommon.getListMobileNumber_ToSend(employee.getMobile())[0];
                        String contactId = MISACommon.existContactByPhone(value.toString());
                        String[] nameActions;
                        // An existing contact id switches the label to the overwrite wording;
                        // otherwise the plain add wording is used.
                        if (contactId != null) {
                            nameActions = new String[]{context.getString(R.string.AddContactOveride)};
                        } else {
                            nameActions = new String[]{context.getString(R.string.AddContact)};
                        }

                        // The dialog is skipped when getView returns null.
                        if (getView() != null) {
                            getView().showAddContactConfirm(nameActions, employee);
                        }

                    } catch (Exception e) {
                        MISACommon.handleException(e, "checkPermisstionContact");
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, " ContactProfilePresenter checkPermisstionContactWhenAdd");
        }
    }

    @Override
    public void addContact(EmployeeReponse employee) {
        try {
            // Without a mobile number nothing happens here, and no warning is shown from the
            // presenter.
            if (!MISACommon.isNullOrEmpty(employee.getMobile())) {
                checkContactPermission(employee);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " ContactProfilePresenter addContactToPhone");
        }
    }

}
