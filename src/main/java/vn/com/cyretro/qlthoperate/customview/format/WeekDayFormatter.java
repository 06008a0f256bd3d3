/*
 * Contract for turning a day-of-week number into a calendar header label.
 */
package vn.com.cyretro.qlthoperate.customview.format;

/**
 * Gives the header label of a week day (a Calendar.DAY_OF_WEEK value).
 */
public interface WeekDayFormatter {
    CharSequence format(int dayOfWeek);
}
