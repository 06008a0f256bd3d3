/*
 * Shows one contact's profile and lets the user call, text or save that contact's mobile number to
 * the phone. The contact and a load type come from the launching intent. initData fills the fields
 * and picks a student layout or a staff layout depending on whether employeeID is empty. Calling
 * and texting act straight away. Saving passes this activity to requestPermission with the contact
 * permissions from getPermission, and then continues in onContinueAfterRequest. That method checks
 * for an existing phone entry and shows a confirm dialog, and confirming runs addContact.
 */
package vn.com.cyretro.qlthoperate.view.contactdetail

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import vn.com.cyretro.qlthoperate.R
import vn.com.cyretro.qlthoperate.base.BasePermissionActivity
import vn.com.cyretro.qlthoperate.customview.CircleImageView
import vn.com.cyretro.qlthoperate.enties.DataContact
import vn.com.cyretro.qlthoperate.utils.CommonEnum
import vn.com.cyretro.qlthoperate.utils.ICustomRequestPemission
import vn.com.cyretro.qlthoperate.utils.MISACommon
import vn.com.cyretro.qlthoperate.utils.ViewUtils
import vn.com.cyretro.qlthoperate.utils.disableView
import vn.com.cyretro.qlthoperate.utils.isNullOrEmpty
import java.util.ArrayList
import java.util.concurrent.Callable

class ContactDetailActivity: BasePermissionActivity<ContactDetailPresenterContract>(),ContactDetailView,
    ICustomRequestPemission {
    /**
     * Request code for the contact permission request, returned through getRequestCode.
     */
    private val requestCode = 124
    private var contact: DataContact? = null
    /**
     * Becomes 0 when the intent has no KEY_TYPE_LOAD extra.
     */
    private var loadType: Int? = null
    override fun initData() {
        contact = intent.getParcelableExtra("KEY_PROFILE")
        loadType = intent.getIntExtra("KEY_TYPE_LOAD", 0)

        // When employeeID is empty per isNullOrEmpty, the contact is shown as a student: contact
        // info, phone and email rows are hidden, and class, address and birth-date rows are shown,
        // each with its divider.
        if (contact?.employeeID.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvCodeTitle).text = getString(R.string.student)
            findViewById<LinearLayout>(R.id.lnContactInfo).visibility = View.GONE
            findViewById<LinearLayout>(R.id.viewCellPhone).visibility = View.GONE
            findViewById<View>(R.id.dividerCellPhone).visibility = View.GONE
            findViewById<LinearLayout>(R.id.viewEmail).visibility = View.GONE
            findViewById<View>(R.id.dividerEmail).visibility = View.GONE
            findViewById<LinearLayout>(R.id.viewClass).visibility = View.VISIBLE
            findViewById<View>(R.id.dividerClass).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.viewAddress).visibility = View.VISIBLE
            findViewById<View>(R.id.dividerAddress).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.viewDOB).visibility = View.VISIBLE
            findViewById<View>(R.id.dividerDOB).visibility = View.VISIBLE
        } else {
            // A staff contact gets its title from the load type: if loadType equals
            // Principal.value the principal string is used, otherwise jobPositionName, or "" when
            // that is null.
            findViewById<TextView>(R.id.tvCodeTitle).text =
                if (loadType != null && loadType == CommonEnum.EContactTypeLoad.Principal.value)
                    getString(R.string.principal)
                else contact?.jobPositionName ?: ""
            findViewById<LinearLayout>(R.id.lnContactInfo).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.viewCellPhone).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.viewEmail).visibility = View.VISIBLE
            findViewById<View>(R.id.dividerEmail).visibility = View.VISIBLE
            findViewById<View>(R.id.dividerCellPhone).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.viewClass).visibility = View.GONE
            findViewById<View>(R.id.dividerClass).visibility = View.GONE
            findViewById<LinearLayout>(R.id.viewAddress).visibility = View.GONE
            findViewById<View>(R.id.dividerAddress).visibility = View.GONE
            findViewById<LinearLayout>(R.id.viewDOB).visibility = View.GONE
            findViewById<View>(R.id.dividerDOB).visibility = View.GONE
        }
        // These fields are set for both layouts, so rows that are hidden still hold values.
        findViewById<TextView>(R.id.tvSchool).text = contact?.organizationName ?: ""
        findViewById<TextView>(R.id.tvCellPhone).text = contact?.mobile ?: ""
        findViewById<TextView>(R.id.tvEmail).text = contact?.email ?: ""
        findViewById<TextView>(R.id.tvFullName).text = contact?.fullName ?: ""
        findViewById<TextView>(R.id.tvClass).text = contact?.className ?: ""
        findViewById<TextView>(R.id.tvDOB).text =
            MISACommon.convertDateToString(contact?.dateOfBirth, "dd/MM/yyyy")
        // Unlike the fields above, address has no "" fallback, so a null address leaves the
        // TextView empty.
        findViewById<TextView>(R.id.tvAddress).text = contact?.address
        // The avatar URL is built from employeeID, and ic_avatar_default is passed as the fallback
        // image.
        ViewUtils.setCircleImage(
            findViewById<CircleImageView>(R.id.civAvatar),
            MISACommon.getURLImageTeacher(contact?.employeeID),
            R.drawable.ic_avatar_default
        )
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_contact_detail
    }

    override fun createPresenter(): ContactDetailPresenterContract {
        return ContactDetailPresenter(this)
    }

    override fun initViews() {
        // All three buttons share one pattern: with a mobile number they act, otherwise a warning
        // toast uses teacher wording when employeeID is present and parent wording when it is not.
        findViewById<RelativeLayout>(R.id.btnCall).setOnClickListener {
            it.disableView()
            if (!MISACommon.isNullOrEmpty(contact?.mobile)) {
                MISACommon.startCallActivity(contact?.mobile, this)
            } else if (!TextUtils.isEmpty(contact?.employeeID)) {
                MISACommon.showToastWarning(this, getString(R.string.teacher_no_phone))
            } else
                MISACommon.showToastWarning(this, getString(R.string.parent_no_phone))
        }
        findViewById<RelativeLayout>(R.id.btnAddContact).setOnClickListener {
            it.disableView()
            if (!MISACommon.isNullOrEmpty(contact?.mobile)) {

                // Nothing is written here; the write happens only after the permission step
                // reaches onContinueAfterRequest and the user confirms the dialog.
                requestPermission(this)
            } else if (!TextUtils.isEmpty(contact?.employeeID)) {
                MISACommon.showToastWarning(this, getString(R.string.teacher_no_phone))
            } else
                MISACommon.showToastWarning(this, getString(R.string.parent_no_phone))
        }
        findViewById<RelativeLayout>(R.id.btnSendMessage).setOnClickListener {
            it.disableView()
            if (!MISACommon.isNullOrEmpty(contact?.mobile)) {
                // The smsto URI opens a messaging app addressed to the number without sending
                // anything.
                val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:${contact?.mobile}"))
                startActivity(intent)
            } else if (!TextUtils.isEmpty(contact?.employeeID)) {
                MISACommon.showToastWarning(this, getString(R.string.teacher_no_phone))
            } else
                MISACommon.showToastWarning(this, getString(R.string.parent_no_phone))
        }
    }
    /**
     * Writes the name, mobile, email and the avatar image currently shown; a false result and a
     * thrown exception both end in the same generic error toast.
     */
    private fun addContact() {
        try {
            val isSuccess = MISACommon.addContactToPhone(contact?.fullName,
                contact?.mobile, contact?.email,findViewById<CircleImageView>(R.id.civAvatar))

            if (isSuccess) {
                MISACommon.showToastSuccessful(this, getString(R.string.AddContactSuccess))
            } else {
                MISACommon.showToastError(this, getString(R.string.Error))

            }
        } catch (ex: Exception) {

            MISACommon.showToastError(this, getString(R.string.Error))
        }
    }
    /**
     * Empty text is returned as the permission notice.
     */
    override fun getPermissionNotifyString(): String {
        return ""
    }



    /**
     * Both read and write contact permissions are requested together in one request.
     */
    override fun getPermission(): Array<String> {
          return  arrayOf(Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.READ_CONTACTS)
    }

    override fun getRequestCode(): Int {
        return requestCode;
    }
    /**
     * Callable that does nothing and returns null, passed to showDialog beside the confirm action.
     */
    private object NullResultCallable : Callable<Void?> {
        override fun call(): Void? {
            return null
        }
    }
    override fun onContinueAfterRequest() {
        try {
            val lstButton: Array<String>
            // Only the first entry from getListMobileNumber_ToSend is checked. If that list is
            // empty, get(0) throws, handleException logs it, and no dialog appears.
            val phoneContact = MISACommon.existContactByPhone(
                MISACommon.getListMobileNumber_ToSend(
                    contact?.mobile
                ).get(0).toString()
            )

            // The label reads as overwrite when a matching entry exists and as add otherwise; both
            // labels lead to the same addContact call.
            lstButton = if (phoneContact != null) {

                arrayOf(
                    getString(R.string.AddContactOveride)
                )
            } else {
                arrayOf(getString(R.string.AddContact))
            }

            showConfirmDialog(lstButton)


        } catch (e: Exception) {
            MISACommon.handleException(e, "checkPermisstionContact")
        }
    }

    private fun showConfirmDialog(lstButton: Array<String>) {
        try {
            // Passed empty to showDialog.
            val btnHighLightIndex = ArrayList<Int>()
            MISACommon.showDialog(
                this,
                lstButton,
                getString(R.string.Confirm),
                getString(R.string.cancel),
                getString(R.string.Yes),
                btnHighLightIndex, true,
                NullResultCallable as Callable<Int?>
            ) {


                // Confirming runs addContact, and the lambda returns null as its result.
                addContact()
                null
            }

        } catch (e: Exception) {
            // Exceptions from building the dialog are logged under this tag instead of
            // propagating.
            MISACommon.handleException(e, " ContactProfileActivity onShowDialogAddContact")
        }
    }
}
