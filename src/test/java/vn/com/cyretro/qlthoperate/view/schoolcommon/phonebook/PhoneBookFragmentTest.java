/*
 * Drives the contacts tab of the main screen under Robolectric. After a principal login the list
 * first holds staff rows. The pupil radio button switches it to the pupils of a class, and the
 * toolbar's search box narrows it by name. openPhoneBook is the shared setup and returns only once
 * the fragment's items begin with an EmployeeReponse, so each test may cast rows without a further
 * wait. The last test needs no login: it builds the contact card straight from an intent to reach
 * the call button of a contact with no mobile number.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.phonebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.TextUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.enties.response.EmployeeReponse;
import vn.com.cyretro.qlthoperate.view.contactprofile.ContactProfileActivity;
import vn.com.cyretro.qlthoperate.view.main.MainActivity;
import vn.com.cyretro.qlthoperate.view.main.MainTabs;
import vn.com.cyretro.qlthoperate.view.main.ShellSession;

@RunWith(RobolectricTestRunner.class)
public class PhoneBookFragmentTest {

    private static PhoneBookFragment openPhoneBook() {
        ShellSession.loginPrincipal();
        MainActivity main = MainTabs.startMain();
        PhoneBookFragment book = (PhoneBookFragment) MainTabs.openTab(main, R.id.navigation_contact);
        // The wait needs the first row to be an EmployeeReponse, not merely a non-empty list, so
        // the casts that follow cannot fail on another row type.
        ShellSession.waitFor("the staff contacts", () -> !book.items.isEmpty() && book.items.get(0) instanceof EmployeeReponse);
        return book;
    }

    @Test
    public void teachersThenPupilsOfTheClassAndSearchFilters() {
        PhoneBookFragment book = openPhoneBook();
        assertFalse(book.classList.isEmpty());
        for (Object row : book.items) {
            // Staff rows are told apart by a non-empty employee ID; the pupil wait below uses the
            // opposite test on the first row.
            assertFalse(TextUtils.isEmpty(((EmployeeReponse) row).getEmployeeID()));
        }

        book.rdUsingStudent.performClick();
        ShellSession.waitFor("the pupil contacts", () -> !book.items.isEmpty() && book.items.get(0) instanceof EmployeeReponse
                && TextUtils.isEmpty(((EmployeeReponse) book.items.get(0)).getEmployeeID()));
        EmployeeReponse pupil = (EmployeeReponse) book.items.get(0);
        assertEquals(pupil.getStudentFullName(), pupil.getFullName()); // the row's name; its parent follows "PH:"
        String name = pupil.getFullName();
        // Kept before typing, since the search wait can only tell that the list was filtered by
        // seeing it shrink.
        int pupils = book.items.size();

        // The search box drops the text it has when the screen opens (after 500 ms); type later.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        book.toolbar.getEdtSearch().setText(name);
        // With one pupil the list cannot shrink, so pupils == 1 ends the wait at once; with 12
        // pupils it must drop to 11 or fewer, and either way the loop below checks that every row
        // still contains the name.
        ShellSession.waitFor("the searched contacts", () -> book.items.size() < pupils || pupils == 1);
        for (Object row : book.items) {
            assertTrue(((EmployeeReponse) row).getFullName().contains(name));
        }
    }

    @Test
    public void teacherRowOpensTheContactCard() {
        PhoneBookFragment book = openPhoneBook();
        EmployeeReponse teacher = (EmployeeReponse) book.items.get(0);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so this
        // relies on row 0 having been bound during the wait in openPhoneBook.
        book.rvData.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent card = shadowOf(book.getActivity()).getNextStartedActivity();
        assertEquals(ContactProfileActivity.class.getName(), card.getComponent().getClassName());

        // The captured intent is replayed into a new activity, so the card gets exactly the extras
        // the row click put in.
        ContactProfileActivity profile = Robolectric.buildActivity(ContactProfileActivity.class, card).setup().get();
        assertEquals(teacher.getFullName(), ((android.widget.TextView) profile.findViewById(R.id.tvFullName)).getText().toString());
    }

    @Test
    public void contactWithoutMobileWarnsOnCall() {
        EmployeeReponse teacher = new EmployeeReponse();
        teacher.setEmployeeID("e-1");
        teacher.setFullName("Giáo viên không có số");
        // The contact goes in under KEY_PROFILE with an ID and a name but no mobile, which is the
        // case the banner check covers.
        Intent card = new Intent(RuntimeEnvironment.getApplication(), ContactProfileActivity.class).putExtra("KEY_PROFILE", teacher);
        ContactProfileActivity profile = Robolectric.buildActivity(ContactProfileActivity.class, card).setup().get();
        profile.findViewById(R.id.btnCall).performClick();
        ShellSession.idle();
        assertEquals(profile.getString(R.string.teacher_no_phone), ShellSession.bannerText(profile));
    }
}
