package vn.com.cyretro.qlthoperate.view.main;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.cyretro.qlthoperate.view.main.MainTabs.openTab;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.waitUntil;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.contact.general.ContactGeneralFragment;
import vn.com.cyretro.qlthoperate.view.departmenteducation.informaindepartment.InforMainDepartmentFragment;
import vn.com.cyretro.qlthoperate.view.login.LoginActivity;
import vn.com.cyretro.qlthoperate.view.more.MoreFragment;
import vn.com.cyretro.qlthoperate.view.notification.NotificationFragment;
import vn.com.cyretro.qlthoperate.view.schoolcommon.informain.InforMainFragment;
import vn.com.cyretro.qlthoperate.view.schoolcommon.phonebook.PhoneBookFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void openSurveyIsOfferedAndStartOpensItsPage() {
        ShellSession.loginPrincipal();
        MainActivity main = MainTabs.startMain();
        waitUntil(() -> surveyDialog(main) != null);
        SurveyDialog dialog = surveyDialog(main);
        dialog.tvStartSurvey.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SurveyActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(next.getStringExtra("KEY_URL_SURVEY"));
    }

    private static SurveyDialog surveyDialog(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SurveyDialog) {
                return (SurveyDialog) fragment;
            }
        }
        return null;
    }
}
