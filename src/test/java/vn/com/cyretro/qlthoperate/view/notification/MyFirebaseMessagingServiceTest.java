/*
 * Drives MyFirebaseMessagingService directly with a MESSAGING_EVENT intent that carries NotifyType
 * "6" and a Content text, then reads what the shadow NotificationManager recorded. Whether a
 * notification is posted depends on the cache flag IS_FRAGMENT_NOTIFICATION_HIDE and on which tab
 * MainActivity shows. Posted notifications accumulate within a test, so every count includes all
 * earlier pushes.
 */
package vn.com.cyretro.qlthoperate.view.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISAConstant;
import vn.com.cyretro.qlthoperate.view.main.MainActivity;
import vn.com.cyretro.qlthoperate.view.main.MainTabs;
import vn.com.cyretro.qlthoperate.view.main.ShellSession;
import vn.com.cyretro.qlthoperate.worker.firebase.MyFirebaseMessagingService;

/**
 * A push message goes to the notification bar on the app's channel, unless the notifications
 * tab is the page shown.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void pushMessageIsPutInTheNotificationBar() {
        // The flag is pinned before pushing, so the outcome does not rest on cache state another
        // test left behind.
        MISACache.getInstance().putBooleanValue(MISAConstant.IS_FRAGMENT_NOTIFICATION_HIDE, false);
        push("Lớp 1A đã điểm danh");
        NotificationManager manager = manager();
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Lớp 1A đã điểm danh", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // All pushes share one channel, which the service creates for the app.
        assertEquals(1, manager.getNotificationChannels().size());
    }

    @Test
    public void noNotificationWhileTheNotificationsTabShowsButOnTheDashboardAfterIt() {
        ShellSession.loginPrincipal();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        ShellSession.idle();
        MainTabs.openTab(screen.get(), R.id.navigation_notification);
        push("Lớp 1A đã điểm danh");
        // The push arrives while the notifications tab is the page shown, so nothing is posted.
        assertTrue(shadowOf(manager()).getAllNotifications().isEmpty());
        // the notifications tab stays resumed behind the dashboard, also after a return to the app
        MainTabs.openTab(screen.get(), R.id.navigation_news);
        push("Lớp 1B đã điểm danh");
        // After switching to the news tab the next push is posted, giving a total of 1.
        assertEquals(1, shadowOf(manager()).getAllNotifications().size());
        screen.pause().resume();
        push("Lớp 1C đã điểm danh");
        // A pause and resume of the main screen must not bring back the suppression, so the third
        // push makes the total 2.
        assertEquals(2, shadowOf(manager()).getAllNotifications().size());
    }

    private static void push(String content) {
        // The extras act as the message data: type "6" and the text the test expects back as the
        // notification's EXTRA_TEXT.
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("NotifyType", "6").putExtra("Content", content);
        // Each push creates a new service instance and delivers the intent through startCommand;
        // the assertions right after push rely on the notification being posted by the time it
        // returns.
        Robolectric.buildService(MyFirebaseMessagingService.class, push).create().startCommand(0, 1);
    }

    /**
     * The application context is used, so every push lands in the same manager whose shadow keeps
     * the count.
     */
    private static NotificationManager manager() {
        return (NotificationManager) ApplicationProvider.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
