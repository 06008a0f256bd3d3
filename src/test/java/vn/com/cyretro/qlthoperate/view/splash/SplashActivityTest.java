package vn.com.cyretro.qlthoperate.view.splash;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import vn.com.cyretro.qlthoperate.app.MISAApplication;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.view.intro.IntroActivity;
import vn.com.cyretro.qlthoperate.view.login.LoginActivity;
import vn.com.cyretro.qlthoperate.view.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Starts the launcher screen and waits for the screen it forwards to. */
    static Intent routeFromSplash() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN)).setup().get();
        for (int i = 0; i < 100; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) {
                assertTrue(splash.isFinishing());
                return next;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("Splash opened no screen");
    }

    @Test
    public void firstStartOpensIntroOnceThenLogin() throws Exception {
        assertTrue(MISAApplication.getInstance() != null);
        Intent first = routeFromSplash();
        assertEquals(IntroActivity.class.getName(), first.getComponent().getClassName());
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
