/*
 * Checks the More tab of the main screen under Robolectric. After a principal logs in and the tab
 * opens, the header shows the account name and each row starts its own screen or a view or chooser
 * intent. The logout row, once confirmed in its dialog, clears the login flag and starts the login
 * screen. Every row click goes through click, which idles the session so queued work runs before
 * the next started activity is read from the shadow of MainActivity.
 */
package vn.com.cyretro.qlthoperate.view.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.view.changepassword.ChangePasswordActivity;
import vn.com.cyretro.qlthoperate.view.inforproduct.InforProductActivity;
import vn.com.cyretro.qlthoperate.view.login.LoginActivity;
import vn.com.cyretro.qlthoperate.view.main.MainActivity;
import vn.com.cyretro.qlthoperate.view.main.MainTabs;
import vn.com.cyretro.qlthoperate.view.main.ShellSession;
import vn.com.cyretro.qlthoperate.view.passcode.PassCodeActivity;
import vn.com.cyretro.qlthoperate.view.support.SupportActivity;

@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {

    @Test
    public void headerShowsTheAccountAndRowsOpenTheirScreens() {
        ShellSession.loginPrincipal();
        MainActivity main = MainTabs.startMain();
        MoreFragment more = (MoreFragment) MainTabs.openTab(main, R.id.navigation_more);
        assertEquals("Trần Văn Minh", more.tvName.getText().toString());

        Intent next = click(main, more.btnChangePassword);
        assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());
        // The stand-in's principal has an account ID (status 2).
        assertEquals(CommonEnum.TypeChangePassword.MISAID.getValue(), next.getIntExtra("KEY_CHANGE_PASSWORD", -1));
        // getNextStartedActivity pops one intent per call, so reading right after each click keeps
        // one row's intent from being mistaken for the next row's.
        assertEquals(PassCodeActivity.class.getName(), click(main, more.btnPasscode).getComponent().getClassName());
        assertEquals(InforProductActivity.class.getName(), click(main, more.btnInformationProduct).getComponent().getClassName());
        assertEquals(SupportActivity.class.getName(), click(main, more.btnSupport).getComponent().getClassName());
        Intent review = click(main, more.btnReviewApp);
        assertEquals(Intent.ACTION_VIEW, review.getAction());
        // Only the tail of the data string is pinned to the package name, so any store address in
        // front of it passes.
        assertTrue(review.getDataString().endsWith(main.getPackageName()));
        // Share and developer rows wrap their intent in a chooser, so only the chooser action is
        // checked, not the inner target.
        assertEquals(Intent.ACTION_CHOOSER, click(main, more.btnIntroductForFriend).getAction());
        assertEquals(Intent.ACTION_CHOOSER, click(main, more.btnDeveloper).getAction());
    }

    @Test
    public void logoutAfterConfirmClearsTheCacheAndOpensLogin() {
        ShellSession.loginPrincipal();
        MainActivity main = MainTabs.startMain();
        MoreFragment more = (MoreFragment) MainTabs.openTab(main, R.id.navigation_more);
        more.btnLogout.performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // The logout runs only on the positive button; without this click the cache would still
        // say logged in.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the posted logout work finish before the cache flag and the started activity
        // are read.
        ShellSession.idle();
        assertFalse(MISACache.getInstance().getBooleanValue("IS_LOGIN"));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Clicks a row, runs queued work until idle, then pops the next activity the main screen
     * started; a click that starts nothing yields null, and the callers' getComponent or getAction
     * would then throw.
     */
    private static Intent click(MainActivity main, View row) {
        row.performClick();
        ShellSession.idle();
        return shadowOf(main).getNextStartedActivity();
    }
}
