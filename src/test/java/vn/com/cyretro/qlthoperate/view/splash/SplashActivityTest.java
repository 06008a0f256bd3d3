/*
 * Checks where the launcher screen forwards from the cached IS_LOGIN and KEY_INTRO flags. A first
 * start goes to intro and records that intro was shown, the next start goes to login, and a stored
 * login goes to main. routeFromSplash starts the splash with ACTION_MAIN, returns the first
 * activity it starts and asserts that the splash finishes itself.
 */
package vn.com.cyretro.qlthoperate.view.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import vn.com.cyretro.qlthoperate.app.MISAApplication;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.view.intro.IntroActivity;
import vn.com.cyretro.qlthoperate.view.login.LoginActivity;
import vn.com.cyretro.qlthoperate.view.main.MainActivity;
import vn.com.cyretro.qlthoperate.view.main.ShellSession;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Starts the launcher screen and waits for the screen it forwards to. */
    static Intent routeFromSplash() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN)).setup().get();
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the lambda keeps it in the
        // one-element array instead of asking again after the wait.
        ShellSession.waitFor("the screen the splash opens", () -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertTrue(splash.isFinishing());
        return next[0];
    }

    @Test
    public void firstStartOpensIntroOnceThenLogin() throws Exception {
        assertTrue(MISAApplication.getInstance() != null);
        // Both flags are written so the route does not depend on what the cache held before.
        MISACache.getInstance().putBooleanValue("IS_LOGIN", false);
        MISACache.getInstance().putBooleanValue("KEY_INTRO", false);
        Intent first = routeFromSplash();
        assertEquals(IntroActivity.class.getName(), first.getComponent().getClassName());
        // This flag, set during the first start, is what sends the second start to login.
        assertTrue(MISACache.getInstance().getBooleanValue("KEY_INTRO"));

        Intent second = routeFromSplash();
        assertEquals(LoginActivity.class.getName(), second.getComponent().getClassName());
    }

    @Test
    public void storedLoginOpensMain() throws Exception {
        MISACache.getInstance().putBooleanValue("IS_LOGIN", true);
        Intent next = routeFromSplash();
        assertNotNull(next.getComponent());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
