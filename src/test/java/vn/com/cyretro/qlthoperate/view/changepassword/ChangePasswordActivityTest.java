/*
 * Drives the change-password screen after a principal login made through ShellSession. One test
 * changes the password and then logs in again with it. The other enters a wrong current password
 * and checks the inline alert. The two tests use different accounts, so the changed password
 * cannot break the other test's login.
 */
package vn.com.cyretro.qlthoperate.view.changepassword;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.view.main.ShellSession;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {
    /** An account no other test logs in with, since its password changes on the stand-in. */
    private static final String SCHOOL = "MN-DN-01";
    private static final String USER = "hieutruong.mndn";

    /**
     * Logs in with the shared test password, then opens the screen in MISAID mode through the
     * KEY_CHANGE_PASSWORD extra; setup() takes the activity through create, start and resume.
     */
    private static ChangePasswordActivity open(String school, String user) {
        ShellSession.login(school, user, ShellSession.PASSWORD, CommonEnum.LoginType.Principal.getValue());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity.class)
                .putExtra("KEY_CHANGE_PASSWORD", CommonEnum.TypeChangePassword.MISAID.getValue());
        return Robolectric.buildActivity(ChangePasswordActivity.class, intent).setup().get();
    }

    @Test
    public void newPasswordIsSavedAndTheNextLoginNeedsIt() {
        ChangePasswordActivity screen = open(SCHOOL, USER);
        screen.edOldPassword.setText(ShellSession.PASSWORD);
        screen.edNewPassword.setText("Newpass@2024");
        screen.edConfirmPassword.setText("Newpass@2024");
        screen.tvDone.performClick();
        // The screen finishing marks the change as accepted; waiting for it keeps the cache check
        // below from racing the request.
        ShellSession.waitFor("the screen to close", screen::isFinishing);
        assertEquals("Newpass@2024", MISACache.getInstance().getStringValue("PASSWORD"));
        // Logging in with the new password makes the test depend on the backend having stored it.
        ShellSession.login(SCHOOL, USER, "Newpass@2024", CommonEnum.LoginType.Principal.getValue());
    }

    @Test
    public void wrongCurrentPasswordShowsItsAlert() {
        ChangePasswordActivity screen = open("THCS-DN-01", "hieutruong.thcsdn");
        screen.edOldPassword.setText("Wrong@123");
        screen.edNewPassword.setText("Newpass@2024");
        screen.edConfirmPassword.setText("Newpass@2024");
        screen.tvDone.performClick();
        // Checked straight after the click with no waitFor, so the alert must already be visible
        // when performClick returns.
        assertEquals(View.VISIBLE, screen.lnOldPassAlert.getVisibility());
        assertEquals(screen.getString(R.string.wrong_password), screen.tvOldPassAlert.getText().toString());
    }
}
