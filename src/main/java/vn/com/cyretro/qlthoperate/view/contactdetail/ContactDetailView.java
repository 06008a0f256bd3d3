/*
 * View contract for the contact detail screen, adding nothing to IView.
 */
package vn.com.cyretro.qlthoperate.view.contactdetail;

import vn.com.cyretro.qlthoperate.base.IView;

public interface ContactDetailView extends IView {
}
