/*
 * View contract for the notification screen, declaring nothing beyond IView.
 */
package vn.com.cyretro.qlthoperate.view.notification;

import vn.com.cyretro.qlthoperate.base.IView;

public interface NotificationView extends IView {
}
