/*
 * MaterialCalendarView calls it from its pager's onPageSelected, after updating the title.
 */
package vn.com.cyretro.qlthoperate.customview;

/**
 * Called when the calendar shows another page (a month, or a week in week mode), with the page's first day.
 */
public interface MonthChangedListener {
    void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
}
