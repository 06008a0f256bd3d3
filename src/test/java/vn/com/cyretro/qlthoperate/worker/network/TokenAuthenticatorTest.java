/*
 * Logs in with access tokens that live one second and sleeps past them, so the next class request
 * is answered 401 and the app must refresh its tokens. With the refresh token from login, the
 * request returns classes, both cached tokens are replaced and no LogoutEvent is posted. With a
 * refresh token the server does not know, a LogoutEvent is posted and the cached login is cleared.
 * The test object registers on the default EventBus before each test and unregisters after it,
 * counting LogoutEvents in logouts.
 */
package vn.com.cyretro.qlthoperate.worker.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.com.cyretro.qlthoperate.enties.ClassPreSchool;
import vn.com.cyretro.qlthoperate.enties.LogoutEvent;
import vn.com.cyretro.qlthoperate.enties.ServiceResult;
import vn.com.cyretro.qlthoperate.enties.param.ClassBySchoolYearParameters;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.view.main.ShellSession;

/**
 * A logged-in call answered 401 (access token expired): TokenAuthenticator refreshes through
 * api/Account/RefreshToken and retries, or logs out when the refresh is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenAuthenticatorTest {

    /**
     * An AtomicInteger, because the event may be delivered on a thread other than the test's.
     */
    private final AtomicInteger logouts = new AtomicInteger();

    @Subscribe
    public void onLogout(LogoutEvent event) {
        logouts.incrementAndGet();
    }

    @Before
    public void logIn() throws InterruptedException {
        // Started first, so the app's network settings point at BackendServer before the login.
        backend.BackendServer.startLocal();
        EventBus.getDefault().register(this);
        // tokens issued now live one second, as if the access token had expired
        System.setProperty("backend.accessTokenSeconds", "1");
        ShellSession.loginPrincipal();
        // Cleared right after login, so tokens issued later, refreshed ones included, get
        // BackendServer's default of 3600 seconds and the retried call is not refused again.
        System.clearProperty("backend.accessTokenSeconds");
        // 1100 ms passes the one-second lifetime; BackendServer refuses an access token whose
        // expiry lies before the current time.
        Thread.sleep(1100);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    private ServiceResult classes() {
        ClassBySchoolYearParameters param = new ClassBySchoolYearParameters();
        param.setSchoolYear(2027);
        return NetworkApiImpl.getInstance().getClassBySchoolYear(param, "TH-HN-01").blockingFirst();
    }

    @Test
    public void expiredTokenIsRefreshedAndTheCallRetried() {
        String oldAccess = MISACache.getInstance().getStringValue("ACCESS_TOKEN");
        String oldRefresh = MISACache.getInstance().getStringValue("REFRESH_TOKEN");

        ServiceResult result = classes();

        assertTrue(result.isStatus());
        List<ClassPreSchool> classes = GsonHelper.getGson().fromJson(result.getData(), new TypeToken<List<ClassPreSchool>>() {
        }.getType());
        assertEquals("1A", classes.get(0).getClassName());
        assertNotEquals(oldAccess, MISACache.getInstance().getStringValue("ACCESS_TOKEN"));
        assertNotEquals(oldRefresh, MISACache.getInstance().getStringValue("REFRESH_TOKEN"));
        assertEquals(0, logouts.get());
    }

    @Test
    public void refusedRefreshLogsOut() {
        // A value the server never issued (it issues UUIDs), so the refresh is refused with HTTP
        // 400.
        MISACache.getInstance().putStringValue("REFRESH_TOKEN", "revoked");

        try {
            // A thrown RuntimeException is tolerated but not required; only the logout effects are
            // asserted.
            classes();
        } catch (RuntimeException expected) {
            // the call ends with HTTP 401
        }

        assertTrue(logouts.get() > 0);
        assertFalse(MISACache.getInstance().getBooleanValue("IS_LOGIN"));
        assertNull(MISACache.getInstance().getStringValue("ACCESS_TOKEN"));
    }
}
