/*
 * View contract for the contact screen, adding nothing to IView.
 */
package vn.com.cyretro.qlthoperate.view.contact;

import vn.com.cyretro.qlthoperate.base.IView;

public interface ContactView extends IView {
}
