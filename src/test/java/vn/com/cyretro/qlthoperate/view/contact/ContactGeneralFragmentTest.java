/*
 * Exercises the contacts tab of the main screen after a department login. Choosing the staff
 * filter in the popup collapses the pager to one hidden-strip tab. By default there are three
 * tabs, and the first one shows a count. Typing a name into the search box reloads a tab with only
 * matching rows. Tabs are reached through the pager's TabPagerAdapter, and each wait polls until a
 * tab's items list holds DataContact rows.
 */
package vn.com.cyretro.qlthoperate.view.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
import android.widget.EditText;
import vn.com.cyretro.qlthoperate.base.TabPagerAdapter;
import vn.com.cyretro.qlthoperate.enties.DataContact;

@RunWith(RobolectricTestRunner.class)
public class ContactGeneralFragmentTest {

    /**
     * Each test starts from a fresh login and MainActivity, switches the bottom navigation to the
     * contact tab and casts the fragment it shows.
     */
    private static ContactGeneralFragment openContacts() {
        ShellSession.loginDepartment();
        MainActivity main = MainTabs.startMain();
        return (ContactGeneralFragment) MainTabs.openTab(main, R.id.navigation_contact);
    }

    @Test
    public void staffFilterShowsOneTab() {
        ContactGeneralFragment contacts = openContacts();
        contacts.getView().findViewById(R.id.lnChoose).performClick();
        // The filter list lives in a PopupWindow, taken as the latest one the application shadow
        // recorded.
        PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView filters = popup.getContentView().findViewById(R.id.rcvStudent);
        // Idling lets the RecyclerView lay out its rows, so the view holder at position 1, the
        // staff entry, is not null.
        ShellSession.idle();
        filters.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShellSession.idle();
        // Picking a filter must dismiss the popup.
        assertFalse(popup.isShowing());
        ViewPager pager = contacts.getView().findViewById(R.id.viewPager);
        assertEquals(1, pager.getAdapter().getCount());
        // With a single tab, the tab strip is hidden.
        assertEquals(View.GONE, contacts.getView().findViewById(R.id.tabLayout).getVisibility());
        assertEquals("Cán bộ PGD", ((TextView) contacts.getView().findViewById(R.id.tvName)).getText().toString());
        ContactFragment staff = tab(contacts, 0);
        ShellSession.waitFor("the staff contacts", () -> hasContacts(staff));
        for (Object row : staff.items) {
            assertEquals("Sở Giáo dục và Đào tạo Hà Nội", ((DataContact) row).getOrganizationName());
        }
    }

    /**
     * Takes the adapter's item at the index as a ContactFragment; the tests watch that fragment's
     * items list.
     */
    private static ContactFragment tab(ContactGeneralFragment contacts, int index) {
        ViewPager pager = contacts.getView().findViewById(R.id.viewPager);
        return (ContactFragment) ((TabPagerAdapter) pager.getAdapter()).getItem(index);
    }

    private static boolean hasContacts(ContactFragment tab) {
        // Both conditions must hold: a list whose first entry is not a DataContact counts as not
        // loaded yet.
        return !tab.items.isEmpty() && tab.items.get(0) instanceof DataContact;
    }

    @Test
    public void principalTeacherPupilTabsListContactsWithTheirCount() {
        ContactGeneralFragment contacts = openContacts();
        ViewPager pager = contacts.getView().findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        ContactFragment principals = tab(contacts, 0);
        // Also waits for the loading dialog to close, so the count view has been filled before it
        // is checked.
        ShellSession.waitFor("the principals' contacts", () -> hasContacts(principals) && !contacts.getLoadingDialog().isShowing());
        TextView count = principals.getView().findViewById(R.id.tvCount);
        assertEquals(View.VISIBLE, count.getVisibility());
        assertFalse(count.getText().toString().isEmpty());
    }

    @Test
    public void searchReloadsTheTabsWithTheText() {
        ContactGeneralFragment contacts = openContacts();
        ContactFragment teachers = tab(contacts, 1);
        ShellSession.waitFor("the teachers' contacts", () -> hasContacts(teachers));
        // The first teacher's full name becomes the search text, and the row count before the
        // search is kept for the wait below.
        String name = ((DataContact) teachers.items.get(0)).getFullName();
        int before = teachers.items.size();
        contacts.getView().findViewById(R.id.ivSearch).performClick();
        ((EditText) contacts.getView().findViewById(R.id.etSearch)).setText(name);
        // The list must shrink, unless it had one row, in which case that same row is accepted;
        // for example, with 5 rows before, it waits for 4 or fewer.
        ShellSession.waitFor("the searched teachers", () -> hasContacts(teachers) && (teachers.items.size() < before || before == 1));
        for (Object row : teachers.items) {
            // Uses contains rather than equals, since a search may also return names that contain
            // the text.
            assertTrue(((DataContact) row).getFullName().contains(name));
        }
    }
}
