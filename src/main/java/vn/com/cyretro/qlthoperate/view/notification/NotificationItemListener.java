/*
 * Callbacks from a notification row to its host: opened on each tap, and mark-read only for unread
 * items.
 */
package vn.com.cyretro.qlthoperate.view.notification;

import vn.com.cyretro.qlthoperate.enties.Notification;

public interface NotificationItemListener {
    void onMarkRead(Notification notification);

    void onNotificationOpened(Notification notification);
}
