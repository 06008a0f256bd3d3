package vn.com.cyretro.qlthoperate.view.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.view.contact.general.ContactGeneralFragment;
import vn.com.cyretro.qlthoperate.view.main.MainActivity;
import vn.com.cyretro.qlthoperate.view.main.MainTabs;
import vn.com.cyretro.qlthoperate.view.main.ShellSession;

@RunWith(RobolectricTestRunner.class)
public class ContactGeneralFragmentTest {

    private static ContactGeneralFragment openContacts() {
        ShellSession.loginDepartment();
        MainActivity main = MainTabs.startMain();
        return (ContactGeneralFragment) MainTabs.openTab(main, R.id.navigation_contact);
    }

    @Test
    public void staffFilterShowsOneTab() {
        ContactGeneralFragment contacts = openContacts();
        contacts.getView().findViewById(R.id.lnChoose).performClick();
        PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView filters = popup.getContentView().findViewById(R.id.rcvStudent);
        ShellSession.idle();
        filters.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShellSession.idle();
        assertFalse(popup.isShowing());
        ViewPager pager = contacts.getView().findViewById(R.id.viewPager);
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals(View.GONE, contacts.getView().findViewById(R.id.tabLayout).getVisibility());
        assertEquals("Cán bộ PGD", ((TextView) contacts.getView().findViewById(R.id.tvName)).getText().toString());
    }

}
