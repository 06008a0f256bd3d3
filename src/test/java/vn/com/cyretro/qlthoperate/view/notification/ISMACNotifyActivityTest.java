/*
 * Checks the ISMAC notification screen against a local backend in two phases. First the backend is
 * forced unavailable through the backend.unavailable system property: the fetch still ends, which
 * the callback given to ISMAC.setOnReceivedNotification records, nothing is stored by XMLHelper
 * and the empty view shows. Then a principal logs in and the main screen starts, which must store
 * two notifications and send views carrying the vi-VN language. A fresh notification screen then
 * lists both rows, and tapping the first opens NotificationDetail with that notification's id.
 */
package vn.com.cyretro.qlthoperate.view.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonParser;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vn.com.cyretro.ismaclibrary.ISMAC;
import vn.com.cyretro.ismaclibrary.notification.NotificationDetail;
import vn.com.cyretro.ismaclibrary.notification.XMLHelper;
import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.utils.ISMACController;
import vn.com.cyretro.qlthoperate.view.main.MainTabs;
import vn.com.cyretro.qlthoperate.view.main.ShellSession;
import vn.com.cyretro.sisap.view.ismac.ISMACNotifyActivity;

@RunWith(RobolectricTestRunner.class)
public class ISMACNotifyActivityTest {

    @Test
    public void mainSendsTheViewAndStoresTheFetchedNotificationsWhichAreListedAndOpen() {
        backend.BackendServer.startLocal();
        Application app = RuntimeEnvironment.getApplication();
        List<Object> fetched = new ArrayList<>();
        // The callback only collects what each fetch hands over, so an empty list means the first
        // fetch has not finished and waitFor keeps polling.
        ISMAC.setOnReceivedNotification(fetched::add);
        System.setProperty("backend.unavailable", "true");
        ISMACNotifyActivity down = Robolectric.buildActivity(ISMACNotifyActivity.class).setup().get();
        try {
            ShellSession.waitFor("the fetch of the notifications", () -> !fetched.isEmpty());
        } finally {
            // Clearing in finally means later fetches, and later tests, reach the backend even if
            // the wait times out.
            System.clearProperty("backend.unavailable");
        }
        // With the backend down nothing was stored, which is why the screen falls back to its
        // empty view.
        assertTrue(new XMLHelper().getAllNotifications(app).isEmpty());
        assertEquals(View.VISIBLE, down.findViewById(R.id.viewNoData).getVisibility());

        ShellSession.loginPrincipal();
        MainTabs.startMain();
        // Both must hold at once: two stored notifications, and the recorded views containing the
        // Language key with vi-VN as serialized JSON text, quotes included.
        ShellSession.waitFor("the stored notifications and their views", () -> new XMLHelper().getAllNotifications(app).size() == 2
                && recordedViews().contains("\"Language\":\"vi-VN\""));

        ISMACNotifyActivity screen = Robolectric.buildActivity(ISMACNotifyActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvData);
        // Both the adapter count and the laid-out child count are awaited, since getChildAt below
        // needs rows that are already bound.
        ShellSession.waitFor("the two notification rows", () -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        TextView first = list.getChildAt(0).findViewById(R.id.tvContentNotification);
        TextView second = list.getChildAt(1).findViewById(R.id.tvContentNotification);
        assertEquals("Họp hội đồng sư phạm - Thứ Hai tuần tới, 8 giờ sáng", first.getText().toString());
        assertTrue(second.getText().toString().startsWith("Ứng dụng có bản cập nhật"));

        list.getChildAt(0).findViewById(R.id.viewGroup).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(NotificationDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals(101, detail.getIntExtra("ID", -1));
    }

    /** The views the stand-in recorded for the app's code, as it answers them. */
    private static String recordedViews() {
        // The base address is read from the qlth.notificationUrl system property and the path is
        // appended directly, so that property must end with a separator.
        String url = System.getProperty("qlth.notificationUrl") + "GetViews?AppCode=" + ISMACController.APP_CODE;
        try {
            String answer = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
            // The answer is a JSON object whose Data field holds the views as one string, which
            // the caller searches as raw text.
            return JsonParser.parseString(answer).getAsJsonObject().get("Data").getAsString();
        } catch (IOException e) {
            // An I/O failure becomes an unchecked AssertionError, so the method can be called
            // inside a waitFor lambda and still fails the test.
            throw new AssertionError(e);
        }
    }
}
