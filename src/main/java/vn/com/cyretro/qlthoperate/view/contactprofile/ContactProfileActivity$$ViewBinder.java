/*
 * Looks up each of the contact profile activity's views by resource id, stores it in the matching
 * field, and later clears those fields again. ButterKnife.bind(this) in
 * ContactProfileActivity.initViews reaches bind, and ButterKnife.unbind(this) in its onDestroy
 * reaches unbind, so the fields are only usable between those two calls. bind needs the activity's
 * layout to be set first, because every lookup here is a required one.
 */
package vn.com.cyretro.qlthoperate.view.contactprofile;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

/**
 * The type parameter lets one binder serve ContactProfileActivity or a subclass, since only the
 * activity's package-visible fields are touched.
 */
public class ContactProfileActivity$$ViewBinder<T extends ContactProfileActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup; each result is stored in its field
        // before the next lookup overwrites it.
        View view;
        // findRequiredView fails with an exception naming the field when the id is not in the
        // layout, so a renamed or removed id breaks bind at once instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.rlHeader, "field 'rlHeader'");
        // castView casts to the field's declared type, here CustomToolbar, so the layout element
        // must really be of that type or bind fails.
        target.rlHeader = finder.castView(view, R.id.rlHeader, "field 'rlHeader'");
        view = finder.findRequiredView(source, R.id.tvCellPhone, "field 'tvCellPhone'");
        target.tvCellPhone = finder.castView(view, R.id.tvCellPhone, "field 'tvCellPhone'");
        view = finder.findRequiredView(source, R.id.viewCellPhone, "field 'viewCellPhone'");
        target.viewCellPhone = finder.castView(view, R.id.viewCellPhone, "field 'viewCellPhone'");
        view = finder.findRequiredView(source, R.id.dividerCellPhone, "field 'dividerCellPhone'");
        // The divider fields are declared as plain View, so the found view is stored without a
        // cast.
        target.dividerCellPhone = view;
        view = finder.findRequiredView(source, R.id.tvHomePhone, "field 'tvHomePhone'");
        target.tvHomePhone = finder.castView(view, R.id.tvHomePhone, "field 'tvHomePhone'");
        view = finder.findRequiredView(source, R.id.viewEmail, "field 'viewEmail'");
        target.viewEmail = finder.castView(view, R.id.viewEmail, "field 'viewEmail'");
        view = finder.findRequiredView(source, R.id.dividerEmail, "field 'dividerEmail'");
        target.dividerEmail = view;
        view = finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'");
        target.tvAddress = finder.castView(view, R.id.tvAddress, "field 'tvAddress'");
        view = finder.findRequiredView(source, R.id.scrStaffInfo, "field 'scrStaffInfo'");
        target.scrStaffInfo = finder.castView(view, R.id.scrStaffInfo, "field 'scrStaffInfo'");
        view = finder.findRequiredView(source, R.id.civAvatar, "field 'civAvatar'");
        target.civAvatar = finder.castView(view, R.id.civAvatar, "field 'civAvatar'");
        view = finder.findRequiredView(source, R.id.tvFullName, "field 'tvFullName'");
        target.tvFullName = finder.castView(view, R.id.tvFullName, "field 'tvFullName'");
        view = finder.findRequiredView(source, R.id.tvCodeTitle, "field 'tvCodeTitle'");
        target.tvCodeTitle = finder.castView(view, R.id.tvCodeTitle, "field 'tvCodeTitle'");
        view = finder.findRequiredView(source, R.id.ivSms, "field 'ivSms'");
        target.ivSms = finder.castView(view, R.id.ivSms, "field 'ivSms'");
        view = finder.findRequiredView(source, R.id.tvMessage, "field 'tvMessage'");
        target.tvMessage = finder.castView(view, R.id.tvMessage, "field 'tvMessage'");
        view = finder.findRequiredView(source, R.id.btnSendMessage, "field 'btnSendMessage'");
        target.btnSendMessage = finder.castView(view, R.id.btnSendMessage, "field 'btnSendMessage'");
        view = finder.findRequiredView(source, R.id.ivCall, "field 'ivCall'");
        target.ivCall = finder.castView(view, R.id.ivCall, "field 'ivCall'");
        view = finder.findRequiredView(source, R.id.btnCall, "field 'btnCall'");
        target.btnCall = finder.castView(view, R.id.btnCall, "field 'btnCall'");
        view = finder.findRequiredView(source, R.id.ivAddContact, "field 'ivAddContact'");
        target.ivAddContact = finder.castView(view, R.id.ivAddContact, "field 'ivAddContact'");
        view = finder.findRequiredView(source, R.id.btnAddContact, "field 'btnAddContact'");
        target.btnAddContact = finder.castView(view, R.id.btnAddContact, "field 'btnAddContact'");
        view = finder.findRequiredView(source, R.id.lnContactInfo, "field 'lnContactInfo'");
        target.lnContactInfo = finder.castView(view, R.id.lnContactInfo, "field 'lnContactInfo'");
        view = finder.findRequiredView(source, R.id.lnHeader, "field 'lnHeader'");
        target.lnHeader = finder.castView(view, R.id.lnHeader, "field 'lnHeader'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field lets the activity drop its references to the view tree; any field
        // added to bind needs a matching line here.
        target.rlHeader = null;
        target.tvCellPhone = null;
        target.viewCellPhone = null;
        target.dividerCellPhone = null;
        target.tvHomePhone = null;
        target.viewEmail = null;
        target.dividerEmail = null;
        target.tvAddress = null;
        target.scrStaffInfo = null;
        target.civAvatar = null;
        target.tvFullName = null;
        target.tvCodeTitle = null;
        target.ivSms = null;
        target.tvMessage = null;
        target.btnSendMessage = null;
        target.ivCall = null;
        target.btnCall = null;
        target.ivAddContact = null;
        target.btnAddContact = null;
        target.lnContactInfo = null;
        target.lnHeader = null;
    }
}
