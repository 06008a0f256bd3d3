/*
 * Starts CalendarOptionDayActivity with a start and an end date passed as intent strings, the end
 * earlier than the start. The test registers itself on the default EventBus to catch the
 * EventDateFilter the screen posts. The first Done must post nothing and leave the activity open.
 * After the end is moved past the start with the DatePickerDialog, Done must post both dates and
 * finish the activity. tearDown unregisters so the test instance stops receiving events once the
 * test ends.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.calendaroptionday;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.enties.EventDateFilter;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

/**
 * The date-range picker as TrackBookActivity starts it: the range it is given is shown, an end
 * before the start is refused, and after the end is moved with the date picker OK posts the range
 * and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarOptionDayActivityTest {

    /**
     * Last range posted on the bus; it stays null until a Done is accepted.
     */
    private EventDateFilter received;

    @Subscribe
    public void onEvent(EventDateFilter filter) {
        received = filter;
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void refusesAnEndBeforeTheStartThenPostsThePickedRange() {
        // Registration comes before the activity is built so that no post can be missed.
        EventBus.getDefault().register(this);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalendarOptionDayActivity.class);
        intent.putExtra("DATE_START", "10/12/2026");
        intent.putExtra("DATE_END", "05/12/2026");
        ActivityController<CalendarOptionDayActivity> controller = Robolectric.buildActivity(CalendarOptionDayActivity.class, intent).setup();
        CalendarOptionDayActivity activity = controller.get();
        TextView start = activity.findViewById(R.id.tvStartDate);
        TextView end = activity.findViewById(R.id.tvEndDate);
        assertEquals("10/12/2026", start.getText().toString());
        assertEquals("05/12/2026", end.getText().toString());

        activity.findViewById(R.id.tvDone).performClick();
        // Idling the main looper runs any posted work, so a null here means nothing was posted at
        // all, not just posted late.
        shadowOf(getMainLooper()).idle();
        assertNull(received);
        assertFalse(activity.isFinishing());

        end.performClick();
        // The click on the end field opens the picker; the latest shown dialog is taken to be it.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so 11 is the twelfth month, the month both
        // extras use. This moves the end past the start.
        picker.updateDate(2026, 11, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // The positive button writes the picked date back in the same dd/MM/yyyy form as the
        // extras.
        assertEquals("20/12/2026", end.getText().toString());

        activity.findViewById(R.id.tvDone).performClick();
        shadowOf(getMainLooper()).idle();
        // The posted dates are compared through MISACommon in the extras' format, so the check
        // does not depend on time-of-day fields.
        assertEquals("10/12/2026", MISACommon.convertDateToString(received.getStartDate(), "dd/MM/yyyy"));
        assertEquals("20/12/2026", MISACommon.convertDateToString(received.getEndDate(), "dd/MM/yyyy"));
        assertTrue(activity.isFinishing());
    }
}
