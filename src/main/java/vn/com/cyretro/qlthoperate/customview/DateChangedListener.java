/*
 * MaterialCalendarView.onDateClicked calls it after the selection is set, always with selected
 * true.
 */
package vn.com.cyretro.qlthoperate.customview;

/**
 * Called when the user taps a day of the calendar.
 */
public interface DateChangedListener {
    void onDateChanged(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
