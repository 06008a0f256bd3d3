/*
 * View contract for the notification screen, adding nothing to IView.
 */
package vn.com.cyretro.sisap.view.ismac;

import vn.com.cyretro.qlthoperate.base.IView;

public interface ISMACNotifyView extends IView {
}
