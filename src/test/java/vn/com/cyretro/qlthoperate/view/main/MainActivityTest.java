/*
 * Robolectric tests of the main screen after a login made directly through the app's API by
 * ShellSession, so no login screen is driven. Each test logs in and builds the main activity with
 * MainTabs.startMain. It then checks one of these: which fragment each bottom tab shows for the
 * account type, the back-button sequence, logout, the caching of learning days, the survey offer
 * or the update prompt. Waits go through ShellSession.waitFor because several of these results
 * depend on background calls to the local backend.
 */
package vn.com.cyretro.qlthoperate.view.main;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.cyretro.qlthoperate.view.main.MainTabs.openTab;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.fragment;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.waitFor;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.contact.general.ContactGeneralFragment;
import vn.com.cyretro.qlthoperate.view.departmenteducation.informaindepartment.InforMainDepartmentFragment;
import vn.com.cyretro.qlthoperate.view.login.LoginActivity;
import vn.com.cyretro.qlthoperate.view.more.MoreFragment;
import vn.com.cyretro.qlthoperate.view.notification.NotificationFragment;
import vn.com.cyretro.qlthoperate.view.schoolcommon.informain.InforMainFragment;
import vn.com.cyretro.qlthoperate.view.schoolcommon.phonebook.PhoneBookFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void principalGetsDashboardPhoneBookNotificationsAndMore() {
        ShellSession.loginPrincipal();
        MainActivity main = MainTabs.startMain();
        // A principal's tabs resolve to the school fragments. openTab returns the fragment inside
        // the tab's placeholder, not the placeholder itself.
        assertTrue(openTab(main, R.id.navigation_news) instanceof InforMainFragment);
        assertTrue(openTab(main, R.id.navigation_contact) instanceof PhoneBookFragment);
        assertTrue(openTab(main, R.id.navigation_notification) instanceof NotificationFragment);
        assertTrue(openTab(main, R.id.navigation_more) instanceof MoreFragment);
    }

    @Test
    public void departmentGetsItsDashboardAndContactTabs() {
        ShellSession.loginDepartment();
        MainActivity main = MainTabs.startMain();
        // The department account gets different fragments behind the same news and contact items,
        // so the tab content follows the login type stored at login.
        assertTrue(openTab(main, R.id.navigation_news) instanceof InforMainDepartmentFragment);
        Fragment contacts = openTab(main, R.id.navigation_contact);
        assertTrue(contacts instanceof ContactGeneralFragment);
    }

    @Test
    public void backGoesToFirstTabThenTwiceLeaves() {
        ShellSession.loginPrincipal();
        MainActivity main = MainTabs.startMain();
        ViewPager pager = main.findViewById(R.id.viewpagerMain);
        openTab(main, R.id.navigation_more);
        // For a principal, the more item sits at pager index 3.
        assertEquals(3, pager.getCurrentItem());

        // The first back press from another tab returns the pager to index 0 instead of leaving;
        // the 600 ms idle runs any delayed work.
        main.onBackPressed();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(0, pager.getCurrentItem());

        // On the first tab, one back press only shows the press-again toast. A second press after
        // 600 ms more of idling starts an intent with the home category, which is how leaving is
        // detected here.
        main.onBackPressed();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(main.getString(R.string.click_back_again_to_exit), ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent home = shadowOf(main).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void logoutOpensLoginWithItsNotice() {
        ShellSession.loginPrincipal();
        MainActivity main = MainTabs.startMain();
        // Logout is triggered through the shared helper. The resulting intent must target the
        // login screen, carry the LOGIN_AUTHEN extra and clear the task, so back cannot return to
        // the main screen.
        MISACommon.clearCacheOnLogout();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(CommonEnum.LOGIN.LOGIN_AUTHEN.getValue(), next.getIntExtra("LOGIN_AUTHEN", -1));
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void schoolYearLearningDaysAreCachedAtStart() {
        ShellSession.loginPrincipal();
        MISACache.getInstance().putStringValue("STUDY_IN_WEEK", ""); // the test login cached them: the main screen fetches them
        MainTabs.startMain();
        // Passes only once the main screen has fetched and stored a non-empty value again, since
        // the cached value was emptied just before the start.
        waitFor("the learning days of the week", () -> !MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("STUDY_IN_WEEK")));
    }

    @Test
    public void openSurveyIsOfferedAndStartOpensItsPage() {
        // This account, not PRINCIPAL, is the one this test expects to be offered a survey; it
        // logs in on the same school code.
        ShellSession.login(ShellSession.PRINCIPAL_SCHOOL, "khaosat.thhn", ShellSession.PASSWORD,
                CommonEnum.LoginType.Principal.getValue());
        MainActivity main = MainTabs.startMain();
        // The dialog arrives after a background call, so the test polls for it as a fragment.
        // Tapping start must open the survey screen with a URL extra.
        waitFor("the survey dialog", () -> fragment(main, SurveyDialog.class) != null);
        SurveyDialog dialog = fragment(main, SurveyDialog.class);
        dialog.tvStartSurvey.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SurveyActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(next.getStringExtra("KEY_URL_SURVEY"));
    }

    @Test
    public void newerStoreVersionShowsTheUpdateDialogWhoseButtonOpensTheStore() {
        ShellSession.loginPrincipal();
        MainActivity main = MainTabs.startMain();
        // the stand-in's store page gives 1.1, newer than the app's 1.0, and the minimum is 1.0
        waitFor("the update dialog", () -> updateDialog() != null);
        // Robolectric keeps every shown dialog, so the update dialog is found by its content.
        Dialog update = updateDialog();
        assertEquals(main.getString(R.string.title_version_update, "1.1"),
                ((TextView) update.findViewById(R.id.tvTitle)).getText().toString());
        update.findViewById(R.id.tvUpdate).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The update button opens a VIEW intent on the market URL built from the app's own package
        // name.
        assertEquals(main.getString(R.string.appirator_market_url, main.getPackageName()), store.getDataString());
    }

    /**
     * Scans every dialog shown during the test and returns the first one whose layout holds
     * tvUpdate, or null if none has been shown yet.
     */
    private static Dialog updateDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(R.id.tvUpdate) != null) {
                return dialog;
            }
        }
        return null;
    }
}
