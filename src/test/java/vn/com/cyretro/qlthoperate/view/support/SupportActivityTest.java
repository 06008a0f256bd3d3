/*
 * Clicks the support screen's e-mail and group rows and checks the intents they start: an
 * ACTION_SENDTO mail to the support address, and an ACTION_VIEW.
 */
package vn.com.cyretro.qlthoperate.view.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SupportActivityTest {

    @Test
    public void emailAndGroupRowsOpenTheirApps() {
        SupportActivity support = Robolectric.buildActivity(SupportActivity.class).setup().get();
        support.rlEmailSupport.performClick();
        Intent chooser = shadowOf(support).getNextStartedActivity();
        // The e-mail row starts a chooser, so the mail intent is taken from its EXTRA_INTENT
        // extra.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("support@helpdesk.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        support.rlFanpage.performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(support).getNextStartedActivity().getAction());
    }
}
