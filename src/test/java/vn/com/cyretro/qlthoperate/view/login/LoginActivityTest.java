/*
 * Builds the login host against the local backend. It checks that the pager holds a single page,
 * the principal login fragment, and that the location, school, user and password fields and a
 * labelled submit button are all shown.
 */
package vn.com.cyretro.qlthoperate.view.login;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.view.login.loginprincipal.LoginPrincipalFragment;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void hostShowsThePrincipalLoginPage() {
        // The local backend is started before the host is built, and idling the main looper then
        // lets queued setup work finish before the views are checked.
        backend.BackendServer.startLocal();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        ViewPager pager = login.findViewById(R.id.vpLoginType);
        // The pager offers only one login type, so its current item must be the principal page.
        assertEquals(1, pager.getAdapter().getCount());
        assertTrue(((LoginPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()) instanceof LoginPrincipalFragment);
        // isShown checks that each field and all its ancestors are visible, not just that the
        // field exists in the layout.
        for (int id : new int[] {R.id.spnSearchLocation, R.id.spinnerSearchCompany, R.id.edPhone, R.id.edPassword}) {
            assertTrue(login.findViewById(id).isShown());
        }
        TextView submit = login.findViewById(R.id.tvLogin);
        assertTrue(submit.isShown());
        // A non-empty label confirms the submit button's text was set.
        assertTrue(submit.getText().length() > 0);
    }
}
