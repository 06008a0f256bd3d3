/*
 * Turns a date into relative-time text measured from the current clock, counting in whole minutes
 * or more, and returns an empty string when the date is null.
 */
package vn.com.cyretro.qlthoperate.customview.datepicker;

import android.content.Context;
import android.text.format.DateUtils;

import java.util.Date;

/**
 * Date texts for list rows.
 */
public class DatePickerHelper {

    /**
     * Time elapsed since date, e.g. "5 minutes ago" or "2 days ago"; empty for a null date.
     */
    public static String formatDate(Context context, Date date) {
        if (date == null) {
            return "";
        }
        // A date in the future gives an "in ..." text rather than an "... ago" one.
        return DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }
}
