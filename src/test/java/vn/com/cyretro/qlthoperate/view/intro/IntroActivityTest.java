/*
 * Builds the intro activity and checks its slide pager. It has three pages, the first slide's
 * title and text among the laid-out children, an automatic advance to the next page, and a login
 * link that starts LoginActivity.
 */
package vn.com.cyretro.qlthoperate.view.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.view.login.LoginActivity;
import vn.com.cyretro.qlthoperate.view.main.ShellSession;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    @Test
    public void showsThreeSlidesSlidesOnAndLoginOpensLogin() throws Exception {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        ViewPager pager = intro.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        boolean firstSlideShown = false;
        // Only pages the ViewPager has created are children, so the loop looks for the first slide
        // among them rather than by adapter position.
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView title = pager.getChildAt(i).findViewById(R.id.tvTitle);
            TextView content = pager.getChildAt(i).findViewById(R.id.tvContent);
            // The compound OR keeps the flag true once any child matches, whatever the order of
            // the children.
            firstSlideShown |= title.getText().toString().equals(intro.getString(R.string.title_intro1))
                    && content.getText().toString().equals(intro.getString(R.string.content_intro1));
        }
        assertTrue(firstSlideShown);
        assertEquals(0, pager.getCurrentItem());

        // the intro slides on by itself after four seconds
        ShellSession.waitFor("the second slide", () -> pager.getCurrentItem() != 0);
        // The automatic advance moves exactly one page from the first.
        assertEquals(1, pager.getCurrentItem());

        intro.findViewById(R.id.tvLogin).performClick();
        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Starting the login screen does not hide the intro's link, which stays shown.
        assertTrue(intro.findViewById(R.id.tvLogin).isShown());
    }
}
