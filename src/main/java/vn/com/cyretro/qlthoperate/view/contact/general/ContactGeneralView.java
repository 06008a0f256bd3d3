/*
 * View type that the general contact presenter receives; it adds nothing to IView.
 */
package vn.com.cyretro.qlthoperate.view.contact.general;

import vn.com.cyretro.qlthoperate.base.IView;

public interface ContactGeneralView extends IView {
}
