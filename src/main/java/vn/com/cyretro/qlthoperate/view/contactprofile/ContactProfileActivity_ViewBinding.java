/*
 * Binds twenty-one views of a ContactProfileActivity's layout to the activity's fields. The
 * constructor finds each one by id inside the source view and assigns it, and unbind clears the
 * same fields. The stored activity reference is the only state: it is set on construction and
 * nulled on the first unbind, which makes a repeated unbind fail.
 */
package vn.com.cyretro.qlthoperate.view.contactprofile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import bindings.ViewFinder;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.CircleImageView;
import vn.com.cyretro.qlthoperate.customview.CustomToolbar;

public class ContactProfileActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity; null marks the bindings as cleared.
     */
    private ContactProfileActivity activity;

    /**
     * Fills every bound field in one pass, so it must run after the layout holding these ids is in
     * place on source; direct assignment needs the fields to be visible from this package.
     */
    public ContactProfileActivity_ViewBinding(ContactProfileActivity activity, View source) {
        this.activity = activity;
        // rlHeader is fetched as CustomToolbar, not a RelativeLayout, so its field type has to
        // match that.
        activity.rlHeader = ViewFinder.findRequiredViewAsType(source, R.id.rlHeader, "field 'rlHeader'", CustomToolbar.class);
        activity.tvCellPhone = ViewFinder.findRequiredViewAsType(source, R.id.tvCellPhone, "field 'tvCellPhone'", TextView.class);
        activity.viewCellPhone = ViewFinder.findRequiredViewAsType(source, R.id.viewCellPhone, "field 'viewCellPhone'", LinearLayout.class);
        // The two dividers use the untyped lookup and are fetched without a class argument.
        activity.dividerCellPhone = ViewFinder.findRequiredView(source, R.id.dividerCellPhone, "field 'dividerCellPhone'");
        activity.tvHomePhone = ViewFinder.findRequiredViewAsType(source, R.id.tvHomePhone, "field 'tvHomePhone'", TextView.class);
        activity.viewEmail = ViewFinder.findRequiredViewAsType(source, R.id.viewEmail, "field 'viewEmail'", LinearLayout.class);
        activity.dividerEmail = ViewFinder.findRequiredView(source, R.id.dividerEmail, "field 'dividerEmail'");
        activity.tvAddress = ViewFinder.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        activity.scrStaffInfo = ViewFinder.findRequiredViewAsType(source, R.id.scrStaffInfo, "field 'scrStaffInfo'", NestedScrollView.class);
        // The avatar is resolved to the project's CircleImageView class.
        activity.civAvatar = ViewFinder.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleImageView.class);
        activity.tvFullName = ViewFinder.findRequiredViewAsType(source, R.id.tvFullName, "field 'tvFullName'", TextView.class);
        activity.tvCodeTitle = ViewFinder.findRequiredViewAsType(source, R.id.tvCodeTitle, "field 'tvCodeTitle'", TextView.class);
        activity.ivSms = ViewFinder.findRequiredViewAsType(source, R.id.ivSms, "field 'ivSms'", ImageView.class);
        activity.tvMessage = ViewFinder.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
        // The three action buttons (send message, call and add contact) are RelativeLayout
        // containers, each bound after its ImageView icon.
        activity.btnSendMessage = ViewFinder.findRequiredViewAsType(source, R.id.btnSendMessage, "field 'btnSendMessage'", RelativeLayout.class);
        activity.ivCall = ViewFinder.findRequiredViewAsType(source, R.id.ivCall, "field 'ivCall'", ImageView.class);
        activity.btnCall = ViewFinder.findRequiredViewAsType(source, R.id.btnCall, "field 'btnCall'", RelativeLayout.class);
        activity.ivAddContact = ViewFinder.findRequiredViewAsType(source, R.id.ivAddContact, "field 'ivAddContact'", ImageView.class);
        activity.btnAddContact = ViewFinder.findRequiredViewAsType(source, R.id.btnAddContact, "field 'btnAddContact'", RelativeLayout.class);
        activity.lnContactInfo = ViewFinder.findRequiredViewAsType(source, R.id.lnContactInfo, "field 'lnContactInfo'", LinearLayout.class);
        activity.lnHeader = ViewFinder.findRequiredViewAsType(source, R.id.lnHeader, "field 'lnHeader'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so this.activity can be cleared before the activity's fields are.
        ContactProfileActivity activity = this.activity;
        // Throws on any unbind after the first.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.activity = null;

        // Mirrors the constructor field by field; a view bound there but not nulled here would
        // stay referenced by the activity.
        activity.rlHeader = null;
        activity.tvCellPhone = null;
        activity.viewCellPhone = null;
        activity.dividerCellPhone = null;
        activity.tvHomePhone = null;
        activity.viewEmail = null;
        activity.dividerEmail = null;
        activity.tvAddress = null;
        activity.scrStaffInfo = null;
        activity.civAvatar = null;
        activity.tvFullName = null;
        activity.tvCodeTitle = null;
        activity.ivSms = null;
        activity.tvMessage = null;
        activity.btnSendMessage = null;
        activity.ivCall = null;
        activity.btnCall = null;
        activity.ivAddContact = null;
        activity.btnAddContact = null;
        activity.lnContactInfo = null;
        activity.lnHeader = null;
    }
}
