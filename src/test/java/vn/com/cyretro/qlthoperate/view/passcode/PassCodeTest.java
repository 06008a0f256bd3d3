package vn.com.cyretro.qlthoperate.view.passcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import java.lang.reflect.Field;

import org.junit.After;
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
import vn.com.cyretro.qlthoperate.view.main.ShellSession;

@RunWith(RobolectricTestRunner.class)
public class PassCodeTest {

    /** The cache outlives a test here: later tests start without a passcode. */
    @After
    public void turnThePasscodeOff() {
        MISACache.getInstance().putBooleanValue(MISAConstant.IsPassCode, false);
        SecurityCodeActivity.isPasscodeOn = null;
    }

    @Test
    public void turningThePasscodeOnAsksForItTwice() {
        PassCodeActivity settings = Robolectric.buildActivity(PassCodeActivity.class).setup().get();
        settings.lnPassCode.performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(CommonEnum.Passcode.Add.getValue(), next.getIntExtra(MISAConstant.PassCodeType, -1));
        SecurityCodeActivity keypad = Robolectric.buildActivity(SecurityCodeActivity.class, next).setup().get();

        type(keypad, "1234");
        ShellSession.waitUntil(() -> keypad.getString(R.string.re_input_passcode).equals(keypad.tvNotePasscode.getText().toString()));
        type(keypad, "5678");
        ShellSession.waitUntil(() -> keypad.getString(R.string.worng_passcode_add).equals(ShellSession.bannerText(keypad)));
        assertFalse(MISACache.getInstance().getBooleanValue(MISAConstant.IsPassCode));
        type(keypad, "1234");
        ShellSession.waitUntil(keypad::isFinishing);
        assertTrue(MISACache.getInstance().getBooleanValue(MISAConstant.IsPassCode));
        assertEquals("1234", MISACache.getInstance().getStringValue(MISAConstant.PassCode));
    }

    @Test
    public void returningToTheAppShowsTheLockThatRefusesAWrongCodeAndClosesOnTheRightOne() throws Exception {
        MISACache.getInstance().putBooleanValue(MISAConstant.IsPassCode, true);
        MISACache.getInstance().putStringValue(MISAConstant.PassCode, "2580");
        // a fresh process: no screen of an earlier test counts as started
        Field started = MISAApplication.class.getDeclaredField("startedActivityCount");
        started.setAccessible(true);
        started.setInt(null, 0);
        // the app leaves the foreground, then comes back
        ActivityController<PassCodeActivity> screen = Robolectric.buildActivity(PassCodeActivity.class).setup();
        screen.pause().stop();
        screen.restart().start().resume();
        Intent lock = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(SecurityCodeActivity.class.getName(), lock.getComponent().getClassName());
        assertEquals(CommonEnum.Passcode.FromSplash.getValue(), lock.getIntExtra(MISAConstant.PassCodeType, -1));
        SecurityCodeActivity keypad = Robolectric.buildActivity(SecurityCodeActivity.class, lock).setup().get();
        type(keypad, "1111");
        ShellSession.waitUntil(() -> keypad.getString(R.string.passcode_wrong).equals(ShellSession.bannerText(keypad)));
        assertFalse(keypad.isFinishing());
        type(keypad, "2580");
        ShellSession.waitUntil(keypad::isFinishing);
    }

    private static void type(SecurityCodeActivity keypad, String digits) {
        Button[] keys = {keypad.btnKey0, keypad.btnKey1, keypad.btnKey2, keypad.btnKey3, keypad.btnKey4,
                keypad.btnKey5, keypad.btnKey6, keypad.btnKey7, keypad.btnKey8, keypad.btnKey9};
        for (char digit : digits.toCharArray()) {
            keys[digit - '0'].performClick();
        }
    }
}
