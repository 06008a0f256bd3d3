package vn.com.cyretro.qlthoperate.view.notification;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import vn.com.cyretro.qlthoperate.worker.firebase.MyFirebaseMessagingService;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void pushMessageReachesTheMessagingService() {
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("NotifyType", "6");
        Robolectric.buildService(MyFirebaseMessagingService.class, push).create().startCommand(0, 1);
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("RECEIVED_MESSAGE")) {
            logged |= item.msg.contains("NotifyType=6");
        }
        assertTrue(logged);
    }
}
