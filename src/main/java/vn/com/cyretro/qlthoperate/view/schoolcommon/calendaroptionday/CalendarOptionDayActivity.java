/*
 * Keeps the two chosen dates in fields that start from the intent extras, are replaced by
 * date-picker callbacks, and are shown again through showDates after every change. Both date texts
 * share pickDate, and a small DateTarget callback tells it which field to overwrite. Cancel
 * finishes without posting anything.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.calendaroptionday;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;
import java.util.Date;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.enties.EventDateFilter;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

/**
 * Date-range picker ("from date - to date"). Started with DATE_START and DATE_END as dd/MM/yyyy
 * text; each date is changed with the platform's date picker. OK refuses a range whose end is
 * before its start, otherwise posts EventDateFilter(startDate, endDate) and closes.
 */
public class CalendarOptionDayActivity extends AppCompatActivity {

    public static final String DATE_START = "DATE_START";
    public static final String DATE_END = "DATE_END";
    private static final String FORMAT = "dd/MM/yyyy";

    private Date startDate;
    private Date endDate;
    private TextView tvStartDate;
    private TextView tvEndDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_option_day);
        // Both dates are always non-null after these two lines, so the check on OK never meets a
        // null.
        startDate = readDate(DATE_START);
        endDate = readDate(DATE_END);
        tvStartDate = findViewById(R.id.tvStartDate);
        tvEndDate = findViewById(R.id.tvEndDate);
        showDates();
        // Each picker opens on the date currently held, not on the original extra.
        tvStartDate.setOnClickListener(v -> pickDate(startDate, date -> startDate = date));
        tvEndDate.setOnClickListener(v -> pickDate(endDate, date -> endDate = date));
        findViewById(R.id.tvCancel).setOnClickListener(v -> finish());
        findViewById(R.id.tvDone).setOnClickListener(v -> {
            // before() is strict, so a start and end on the same instant are accepted as a one-day
            // range.
            if (endDate.before(startDate)) {
                MISACommon.showToastError(this, getString(R.string.end_date_before_start_date));
                return;
            }
            EventBus.getDefault().post(new EventDateFilter(startDate, endDate));
            finish();
        });
    }

    /**
     * A missing or unreadable extra gives today.
     */
    private Date readDate(String key) {
        String text = getIntent().getStringExtra(key);
        Date date = text != null ? MISACommon.convertStringToDate(text, FORMAT) : null;
        return date != null ? date : new Date();
    }

    private void showDates() {
        tvStartDate.setText(MISACommon.convertDateToString(startDate, FORMAT));
        tvEndDate.setText(MISACommon.convertDateToString(endDate, FORMAT));
    }

    private void pickDate(Date current, DateTarget target) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(current);
        new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            // clear() resets hour, minute, second and millisecond, so a picked date is midnight in
            // the default time zone.
            picked.clear();
            // DatePickerDialog months are 0-based like Calendar's, so month passes straight
            // through without adjustment.
            picked.set(year, month, dayOfMonth);
            target.set(picked.getTime());
            showDates();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Lets pickDate write into either date field without knowing which one it is.
     */
    private interface DateTarget {
        void set(Date date);
    }
}
