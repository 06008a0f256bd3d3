package vn.com.cyretro.qlthoperate.view.intro;

import static android.os.Looper.getMainLooper;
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

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    @Test
    public void showsThreeSlidesSlidesOnAndLoginOpensLogin() throws Exception {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        ViewPager pager = intro.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        TextView title = pager.getChildAt(0).findViewById(R.id.tvTitle);
        assertEquals(intro.getString(R.string.title_intro1), title.getText().toString());
        assertEquals(0, pager.getCurrentItem());

        // the intro slides on by itself after four seconds
        for (int i = 0; i < 60 && pager.getCurrentItem() == 0; i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(1, pager.getCurrentItem());

        intro.findViewById(R.id.tvLogin).performClick();
        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(intro.findViewById(R.id.tvLogin).isShown());
    }
}
