package vn.com.cyretro.qlthoperate.view.notification;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.view.main.MainActivity;
import vn.com.cyretro.qlthoperate.view.main.MainTabs;
import vn.com.cyretro.qlthoperate.view.main.ShellSession;

@RunWith(RobolectricTestRunner.class)
public class NotificationFragmentTest {

    @Test
    public void userWithoutNotificationsSeesTheEmptyView() {
        ShellSession.loginDepartment();
        MainActivity main = MainTabs.startMain();
        NotificationFragment tab = (NotificationFragment) MainTabs.openTab(main, R.id.navigation_notification);
        ShellSession.waitUntil(() -> tab.viewNoData.getVisibility() == View.VISIBLE);
        assertEquals(0, tab.rvData.getAdapter().getItemCount());
    }
}
