// Written for the notification library (vn.com.cyretro.ismaclibrary, the maker's own, missing from the tree): told of
// the notifications a fetch from its server received.
package vn.com.cyretro.ismaclibrary.listener;

import java.util.List;

import vn.com.cyretro.ismaclibrary.notification.NotificationEntity;

public interface OnReceivedNotification {
    /**
     * Called on the main thread with only the rows of one fetch, not the whole store. The list is
     * empty when the fetch failed.
     */
    void onReceivedNotification(List<NotificationEntity> notifications);
}
