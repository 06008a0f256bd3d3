/*
 * Robolectric tests of the notification tab of MainActivity. Each test logs in through
 * ShellSession against the local backend it starts, opens main with MainTabs, switches to the
 * notification tab and waits on the fragment's items, views and adapter. The items list mixes
 * Notification entries with ShimmerNotificationItem loading rows, so the helpers count or scan
 * only Notification instances. Failures are simulated with the backend.unavailable system property
 * or by removing the active network, and readOnStandIn asks the backend directly whether a
 * notification is marked read.
 */
package vn.com.cyretro.qlthoperate.view.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.view.main.MainActivity;
import vn.com.cyretro.qlthoperate.view.main.MainTabs;
import vn.com.cyretro.qlthoperate.view.main.ShellSession;
import vn.com.cyretro.qlthoperate.view.notification.adapter.ShimmerNotificationItem;
import android.text.Html;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import vn.com.cyretro.qlthoperate.enties.Notification;
import vn.com.cyretro.qlthoperate.enties.NotifyReponse;
import vn.com.cyretro.qlthoperate.enties.RequestNotification;
import vn.com.cyretro.qlthoperate.enties.ServiceResult;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;
import vn.com.cyretro.qlthoperate.worker.network.NetworkApiImpl;

@RunWith(RobolectricTestRunner.class)
public class NotificationFragmentTest {

    @Test
    public void userWithoutNotificationsSeesTheEmptyView() {
        // The department account has no notifications, so the tab must settle on its empty view
        // and an adapter with no rows.
        ShellSession.loginDepartment();
        MainActivity main = MainTabs.startMain();
        NotificationFragment tab = (NotificationFragment) MainTabs.openTab(main, R.id.navigation_notification);
        ShellSession.waitFor("the empty notice", () -> tab.viewNoData.getVisibility() == View.VISIBLE);
        assertEquals(0, tab.rvData.getAdapter().getItemCount());
    }

    @Test
    public void listShowsTheUsersNotificationsAndATapMarksOneRead() {
        ShellSession.loginPrincipal();
        MainActivity main = MainTabs.startMain();
        NotificationFragment tab = (NotificationFragment) MainTabs.openTab(main, R.id.navigation_notification);
        ShellSession.waitFor("an unread notification", () -> firstUnread(tab) >= 0);
        int position = firstUnread(tab);
        Notification unread = (Notification) tab.items.get(position);
        // Scrolling and idling make sure the row is laid out; otherwise
        // findViewHolderForAdapterPosition returns null for it.
        tab.rvData.scrollToPosition(position);
        ShellSession.idle();
        View row = tab.rvData.findViewHolderForAdapterPosition(position).itemView;
        // The content is stored as HTML, so the expected text is the one Html.fromHtml gives.
        assertEquals(Html.fromHtml(unread.getContent()).toString(),
                ((TextView) row.findViewById(R.id.tvContentNotification)).getText().toString());

        row.findViewById(R.id.viewGroup).performClick();
        // Waits on the same Notification object the list holds, then checks separately that the
        // backend recorded the read.
        ShellSession.waitFor("the read flag", unread::isRead);
        assertTrue(readOnStandIn(unread.getNotifyID()));
    }

    @Test
    public void firstPageOfTwentyEndsWithTheLoadingRowAndTheEndOfTheListBringsTheRest() {
        ShellSession.loginPrincipal(); // 25 notifications on the stand-in
        MainActivity main = MainTabs.startMain();
        NotificationFragment tab = (NotificationFragment) MainTabs.openTab(main, R.id.navigation_notification);
        ShellSession.waitFor("the first page of notifications", () -> notifications(tab) == 20);
        // A page of 20 notifications plus one trailing shimmer row makes 21 items.
        assertEquals(21, tab.items.size());
        assertTrue(tab.items.get(20) instanceof ShimmerNotificationItem);

        // Scrolling to the shimmer row at index 20 triggers the next page. The remaining 5 bring
        // the total to 25, and the shimmer row is removed, so the item count is 25 too.
        tab.rvData.scrollToPosition(20);
        ShellSession.waitFor("the second page of notifications", () -> notifications(tab) == 25);
        assertEquals(25, tab.items.size());
    }

    @Test
    public void failedCallShowsTheErrorViewAndRetryLoads() {
        ShellSession.loginPrincipal();
        MainActivity main = MainTabs.startMain();
        // The property is set after main has started and before the tab opens, so only the tab's
        // calls fail. It is cleared in finally so the retry and later tests reach the backend even
        // if the wait times out.
        System.setProperty("backend.unavailable", "true");
        NotificationFragment tab = (NotificationFragment) MainTabs.openTab(main, R.id.navigation_notification);
        try {
            ShellSession.waitFor("the error notice", () -> tab.viewCommonError.getVisibility() == View.VISIBLE);
        } finally {
            System.clearProperty("backend.unavailable");
        }
        // Tapping the error text triggers the retry, which must load notifications and hide the
        // error view.
        tab.tvCommonError.performClick();
        ShellSession.waitFor("the notifications after the retry", () -> notifications(tab) > 0);
        assertEquals(View.GONE, tab.viewCommonError.getVisibility());
    }

    @Test
    public void aPullWithoutNetworkStopsTheSpinner() throws Exception {
        ShellSession.loginPrincipal();
        MainActivity main = MainTabs.startMain();
        NotificationFragment tab = (NotificationFragment) MainTabs.openTab(main, R.id.navigation_notification);
        ShellSession.waitFor("the notifications", () -> notifications(tab) > 0);
        // Setting the active network info to null makes the device appear offline before the pull.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // a pull shows the layout's spinner, then calls the listener the list set
        tab.swipeRefresh.setRefreshing(true);
        ShellSession.pullToRefresh(tab.swipeRefresh);
        // When offline, the refresh listener itself must turn the spinner off.
        assertFalse(tab.swipeRefresh.isRefreshing());
    }

    private static long notifications(NotificationFragment tab) {
        return tab.items.stream().filter(item -> item instanceof Notification).count();
    }

    private static int firstUnread(NotificationFragment tab) {
        for (int i = 0; i < tab.items.size(); i++) {
            if (tab.items.get(i) instanceof Notification && !((Notification) tab.items.get(i)).isRead()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Fetches up to 100 notifications for the cached user id and company code and returns the read
     * flag of the one with this id; if it is not listed, the test fails.
     */
    private static boolean readOnStandIn(String notifyId) {
        RequestNotification query = new RequestNotification();
        query.setSort("");
        query.setSkip(0);
        query.setTake(100);
        query.setKeyWord("");
        query.setUserID(MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID"));
        ServiceResult result = NetworkApiImpl.getInstance()
                .sendNotification(query, MISACache.getInstance().getStringValue("COMPANY_CODE")).blockingFirst();
        for (Notification notification : GsonHelper.getGson().fromJson(result.getData(), NotifyReponse.class).getData()) {
            if (notification.getNotifyID().equals(notifyId)) {
                return notification.isRead();
            }
        }
        throw new AssertionError("notification " + notifyId + " is gone");
    }
}
