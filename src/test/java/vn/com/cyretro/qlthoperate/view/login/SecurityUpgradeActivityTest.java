/*
 * A Robolectric test that walks the account security upgrade from its form, through the OTP check,
 * to the success screen and on to the main screen. The form is started directly with the phone and
 * password extras, against a fresh cache and the local backend. Each later screen is built from
 * the intent the previous one started, using LoginTestSupport.open and nextStarted.
 */
package vn.com.cyretro.qlthoperate.view.login;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.cyretro.qlthoperate.view.login.LoginTestSupport.PASSWORD;
import static vn.com.cyretro.qlthoperate.view.login.LoginTestSupport.freshCache;
import static vn.com.cyretro.qlthoperate.view.login.LoginTestSupport.nextStarted;
import static vn.com.cyretro.qlthoperate.view.login.LoginTestSupport.open;
import static vn.com.cyretro.qlthoperate.view.login.LoginTestSupport.shows;
import static vn.com.cyretro.qlthoperate.view.login.LoginTestSupport.typeOtp;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.waitFor;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.view.login.confirmotp.ConfirmOTPActivity;
import vn.com.cyretro.qlthoperate.view.login.securityugrade.SecurityUpgradeActivity;
import vn.com.cyretro.qlthoperate.view.login.securityugradesuccess.SecurityUgradeSuccess;

/**
 * The security upgrade of a local account. The login page opens it for AccountStatus 1 or 4
 * with these extras (the login page test follows nangcap.thhn there); here the screen is started with them.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityUpgradeActivityTest {

    @Test
    public void upgradeChecksItsFieldsThenMergesAndOpensMain() throws Exception {
        // The cache is cleared and the backend started before the activity is built, as openLogin
        // does, since this screen is opened without the login page.
        freshCache();
        backend.BackendServer.startLocal();
        Intent fromLogin = new Intent().setClassName("vn.com.cyretro.qlthoperate", SecurityUpgradeActivity.class.getName())
                .putExtra("KEY_PHONE_NUMBER", "0912000099").putExtra("KEY_PASS_WORD", PASSWORD);
        SecurityUpgradeActivity upgrade = open(SecurityUpgradeActivity.class, fromLogin);
        // The phone extra appears in the phone field, which shows that the form reads
        // KEY_PHONE_NUMBER from its intent.
        assertEquals("0912000099", ((EditText) upgrade.findViewById(R.id.etPhoneNumber)).getText().toString());

        // Tapping register with the full name still empty must show the name alert and start no
        // screen. The idle lets the click's handling finish before the checks.
        upgrade.findViewById(R.id.tvRegister).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, upgrade.findViewById(R.id.tvFullNameAlert).getVisibility());
        assertNull(shadowOf(upgrade).getNextStartedActivity());
        ((EditText) upgrade.findViewById(R.id.edFullName)).setText("Nguyễn Văn Bình");
        ((EditText) upgrade.findViewById(R.id.etEmail)).setText("not-an-email");
        // With a name filled in, the email is checked next: a value that is not an address shows
        // the email alert, and again nothing starts.
        upgrade.findViewById(R.id.tvRegister).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, upgrade.findViewById(R.id.tvEmailAlert).getVisibility());
        assertNull(shadowOf(upgrade).getNextStartedActivity());

        ((EditText) upgrade.findViewById(R.id.etEmail)).setText("binh@school.example");
        upgrade.findViewById(R.id.tvRegister).performClick();
        // No idle is needed here, because nextStarted polls the looper itself until the OTP
        // screen's intent appears.
        ConfirmOTPActivity code = open(ConfirmOTPActivity.class, nextStarted(upgrade));
        typeOtp(code, "999999");
        waitFor("the wrong-code error", () -> shows(code, "Mã xác nhận không đúng"));
        // A rejected code keeps the OTP screen open and starts nothing. The accepted code is then
        // typed into the same boxes, overwriting each digit.
        assertNull(shadowOf(code).getNextStartedActivity());
        typeOtp(code, "123456");

        SecurityUgradeSuccess done = open(SecurityUgradeSuccess.class, nextStarted(code));
        done.findViewById(R.id.tvContinues).performClick();
        // The continue button on the success screen leads to the main screen, which is checked by
        // class name only.
        assertEquals("vn.com.cyretro.qlthoperate.view.main.MainActivity", nextStarted(done).getComponent().getClassName());
    }
}
