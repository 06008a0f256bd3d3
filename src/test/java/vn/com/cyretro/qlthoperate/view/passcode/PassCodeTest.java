/*
 * Checks the passcode flow across PassCodeActivity, SecurityCodeActivity, SplashActivity and
 * MainActivity. Whether a lock opens depends on the static startedActivityCount in MISAApplication
 * and on the cached IsPassCode and PassCode values. Both outlive a single test in the process, so
 * the counter is reset before each test and the passcode is turned off after it. Tests move
 * activities through ActivityController lifecycles to act out leaving and returning to the app,
 * then inspect the intents that were started. type presses the keypad's digit buttons one by one.
 */
package vn.com.cyretro.qlthoperate.view.passcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.widget.Button;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.app.MISAApplication;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISAConstant;
import vn.com.cyretro.qlthoperate.view.main.MainActivity;
import vn.com.cyretro.qlthoperate.view.main.ShellSession;
import vn.com.cyretro.qlthoperate.view.splash.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class PassCodeTest {

    /** A fresh process: no screen of an earlier test counts as started. */
    @Before
    public void startWithNoScreenStarted() throws Exception {
        Field started = MISAApplication.class.getDeclaredField("startedActivityCount");
        started.setAccessible(true);
        // setInt with a null target writes the static field; starting at 0 means the first screen
        // of this test counts as a cold start.
        started.setInt(null, 0);
    }

    /** The cache outlives a test here: later tests start without a passcode. */
    @After
    public void turnThePasscodeOff() {
        MISACache.getInstance().putBooleanValue(MISAConstant.IsPassCode, false);
        // Set back to null so the next test's keypad does not start with a value carried over.
        SecurityCodeActivity.isPasscodeOn = null;
    }

    @Test
    public void turningThePasscodeOnAsksForItTwiceAndOpensNoLockByItself() {
        ActivityController<PassCodeActivity> screen = Robolectric.buildActivity(PassCodeActivity.class).setup();
        // the user once left the app and came back, with no passcode set
        screen.pause().stop();
        // With no passcode set, this return to the foreground must start nothing, so the next
        // intent read after the click is the keypad's.
        screen.restart().start().resume();
        PassCodeActivity settings = screen.get();
        settings.lnPassCode.performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        // The Add type tells the keypad to take a new passcode rather than check one.
        assertEquals(CommonEnum.Passcode.Add.getValue(), next.getIntExtra(MISAConstant.PassCodeType, -1));
        SecurityCodeActivity keypad = Robolectric.buildActivity(SecurityCodeActivity.class, next).setup().get();

        // The first entry only leads to the re-enter prompt. The mismatched 5678 shows a banner
        // and saves nothing. Typing 1234 again then matches the first entry, so the keypad saves
        // it and closes.
        type(keypad, "1234");
        ShellSession.waitFor("the re-enter prompt", () -> keypad.getString(R.string.re_input_passcode).equals(keypad.tvNotePasscode.getText().toString()));
        type(keypad, "5678");
        ShellSession.waitFor("the mismatch banner", () -> keypad.getString(R.string.worng_passcode_add).equals(ShellSession.bannerText(keypad)));
        assertFalse(MISACache.getInstance().getBooleanValue(MISAConstant.IsPassCode));
        type(keypad, "1234");
        ShellSession.waitFor("the keypad to close", keypad::isFinishing);
        assertTrue(MISACache.getInstance().getBooleanValue(MISAConstant.IsPassCode));
        assertEquals("1234", MISACache.getInstance().getStringValue(MISAConstant.PassCode));
        // back on the settings screen, which the app never left
        screen.pause().resume();
        // Resuming after the keypad closes must start no lock, because the settings screen never
        // left the foreground.
        assertNull(shadowOf(settings).getNextStartedActivity());
    }

    @Test
    public void coldStartOpensTheLockOverMainThatRefusesAWrongCodeAndClosesOnTheRightOne() {
        // IS_LOGIN set to true makes the splash continue to Main.
        MISACache.getInstance().putBooleanValue("IS_LOGIN", true);
        MISACache.getInstance().putBooleanValue(MISAConstant.IsPassCode, true);
        MISACache.getInstance().putStringValue(MISAConstant.PassCode, "2580");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        ShellSession.waitFor("the splash to close", splash::isFinishing);
        // the lock is started last, on top of Main
        Intent lock = shadowOf(splash).getNextStartedActivity();
        assertEquals(SecurityCodeActivity.class.getName(), lock.getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals(CommonEnum.Passcode.FromSplash.getValue(), lock.getIntExtra(MISAConstant.PassCodeType, -1));
        SecurityCodeActivity keypad = Robolectric.buildActivity(SecurityCodeActivity.class, lock).setup().get();
        // A wrong code shows the banner and keeps the keypad open; only 2580 closes it.
        type(keypad, "1111");
        ShellSession.waitFor("the wrong-passcode banner", () -> keypad.getString(R.string.passcode_wrong).equals(ShellSession.bannerText(keypad)));
        assertFalse(keypad.isFinishing());
        type(keypad, "2580");
        ShellSession.waitFor("the keypad to close", keypad::isFinishing);
    }

    @Test
    public void returningToTheAppShowsTheLock() {
        // Only IsPassCode is set here, so the lock opens on return whatever passcode is stored.
        MISACache.getInstance().putBooleanValue(MISAConstant.IsPassCode, true);
        // the app leaves the foreground, then comes back
        ActivityController<PassCodeActivity> screen = Robolectric.buildActivity(PassCodeActivity.class).setup();
        screen.pause().stop();
        screen.restart().start().resume();
        Intent lock = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(SecurityCodeActivity.class.getName(), lock.getComponent().getClassName());
        // A return to the app uses the same FromSplash type as a cold start.
        assertEquals(CommonEnum.Passcode.FromSplash.getValue(), lock.getIntExtra(MISAConstant.PassCodeType, -1));
    }

    @Test
    public void aPushNoticeTappedAfterHomeOpensOneLock() {
        MISACache.getInstance().putBooleanValue("IS_LOGIN", true);
        MISACache.getInstance().putBooleanValue(MISAConstant.IsPassCode, true);
        MISAApplication app = MISAApplication.getInstance();
        // Home: the app leaves the foreground; the notice then opens the launcher screen
        Robolectric.buildActivity(PassCodeActivity.class).setup().pause().stop();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        ShellSession.waitFor("the splash to close", splash::isFinishing);
        int locks = 0;
        // Drains every intent started through the application's shadow and counts locks. The test
        // requires exactly one, so the return and the splash must not each open a lock.
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            locks += SecurityCodeActivity.class.getName().equals(started.getComponent().getClassName()) ? 1 : 0;
        }
        assertEquals(1, locks);
    }

    @Test
    public void rotatingTheMainScreenOpensNoLock() {
        ShellSession.loginPrincipal();
        MISACache.getInstance().putBooleanValue(MISAConstant.IsPassCode, true);
        MISACache.getInstance().putStringValue(MISAConstant.PassCode, "2580");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        ShellSession.idle();
        MISAApplication app = MISAApplication.getInstance();
        // Drains what the first start opened, so the loop after the rotation sees only intents
        // caused by the recreation.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the start itself opened
        }
        // the user turns the phone: the main screen is recreated in landscape
        MainActivity portrait = main.get();
        Configuration landscape = new Configuration(portrait.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // configurationChange recreates the activity; assertNotSame confirms a new instance
        // exists, otherwise the check for a lock would prove nothing.
        main.configurationChange(landscape);
        ShellSession.idle();
        assertNotSame(portrait, main.get());
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            // Intents without a component are skipped by the null check, so only explicit starts
            // of SecurityCodeActivity count.
            assertFalse("a lock opened on rotation", started.getComponent() != null
                    && SecurityCodeActivity.class.getName().equals(started.getComponent().getClassName()));
        }
    }

    /**
     * Buttons are indexed by digit - '0', so only characters 0 to 9 are valid; any other character
     * throws an out-of-range index.
     */
    private static void type(SecurityCodeActivity keypad, String digits) {
        Button[] keys = {keypad.btnKey0, keypad.btnKey1, keypad.btnKey2, keypad.btnKey3, keypad.btnKey4,
                keypad.btnKey5, keypad.btnKey6, keypad.btnKey7, keypad.btnKey8, keypad.btnKey9};
        for (char digit : digits.toCharArray()) {
            keys[digit - '0'].performClick();
        }
    }
}
