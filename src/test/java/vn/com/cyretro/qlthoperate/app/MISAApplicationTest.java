/*
 * Checks that the application Robolectric creates from the manifest is the instance
 * MISAApplication.getInstance returns. It also checks that startup wrote no ERROR-level log entry
 * and left a default Realm and a ViewPump available.
 */
package vn.com.cyretro.qlthoperate.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.util.Log;
import io.github.inflationx.viewpump.ViewPump;
import io.realm.Realm;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MISAApplicationTest {

    @Test
    public void onCreateRunsWholeWithoutReportingAnError() {
        // the manifest names the application class
        assertSame(MISAApplication.getInstance(), RuntimeEnvironment.getApplication());
        // every step ran: a failure would have been reported through MISACommon.handleException
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Fails on the first ERROR entry, naming its tag.
            assertNotEquals(item.tag, Log.ERROR, item.type);
        }
        assertNotNull(Realm.getDefaultInstance());
        assertNotNull(ViewPump.get());
    }

    /**
     * The local helper fails with a message carrying the log tag, rather than just the two log
     * levels.
     */
    private static void assertNotEquals(String tag, int unexpected, int actual) {
        if (unexpected == actual) {
            throw new AssertionError("error reported during start, tag " + tag);
        }
    }
}
