/*
 * Opens the contact detail screen directly, with a DataContact and a load type in the intent, and
 * checks which sections show. A pupil card hides the contact section and shows class, address and
 * birth date in day/month/year form. A teacher card shows mobile and email, hides the class row
 * and dials the mobile from the call button.
 */
package vn.com.cyretro.qlthoperate.view.contactdetail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.enties.DataContact;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;

@RunWith(RobolectricTestRunner.class)
public class ContactDetailActivityTest {

    private static ContactDetailActivity open(DataContact contact, int typeLoad) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactDetailActivity.class)
                .putExtra("KEY_PROFILE", contact).putExtra("KEY_TYPE_LOAD", typeLoad);
        return Robolectric.buildActivity(ContactDetailActivity.class, intent).setup().get();
    }

    private static String text(ContactDetailActivity card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    @Test
    public void pupilCardShowsClassAddressAndBirthDate() {
        DataContact pupil = new DataContact();
        pupil.setFullName("Nguyễn Minh An");
        pupil.setClassName("3A");
        pupil.setAddress("12 Kim Mã, Ba Đình");
        // Calendar.getInstance keeps the current time of day; only the date matters, since the
        // expected text has no time part.
        Calendar born = Calendar.getInstance();
        born.set(2016, Calendar.MARCH, 9);
        pupil.setDateOfBirth(born.getTime());
        ContactDetailActivity card = open(pupil, CommonEnum.EContactTypeLoad.Student.getValue());
        assertEquals(View.GONE, card.findViewById(R.id.lnContactInfo).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.viewClass).getVisibility());
        assertEquals("3A", text(card, R.id.tvClass));
        assertEquals("12 Kim Mã, Ba Đình", text(card, R.id.tvAddress));
        // The expected text has a zero-padded day and month followed by a four-digit year, so the
        // screen formats the date as dd/MM/yyyy.
        assertEquals("09/03/2016", text(card, R.id.tvDOB));
    }

    @Test
    public void staffCardShowsPhoneAndEmailAndCallDials() {
        DataContact teacher = new DataContact();
        teacher.setEmployeeID("e-7");
        teacher.setFullName("Trần Thu Hà");
        teacher.setMobile("0912345678");
        teacher.setEmail("ha.tt@school.example");
        ContactDetailActivity card = open(teacher, CommonEnum.EContactTypeLoad.Teacher.getValue());
        assertEquals(View.VISIBLE, card.findViewById(R.id.viewCellPhone).getVisibility());
        assertEquals("0912345678", text(card, R.id.tvCellPhone));
        assertEquals("ha.tt@school.example", text(card, R.id.tvEmail));
        // A teacher card has no class row.
        assertEquals(View.GONE, card.findViewById(R.id.viewClass).getVisibility());

        card.findViewById(R.id.btnCall).performClick();
        // Robolectric does not actually start the dialer; it records the intent passed to
        // startActivity, whose data must be the tel: URI of the mobile.
        Intent dial = shadowOf(card).getNextStartedActivity();
        assertEquals(Uri.parse("tel:0912345678"), dial.getData());
    }
}
