/*
 * MonthPagerAdapter.MonthRangeIndex implements it with one page per month from the minimum month.
 */
package vn.com.cyretro.qlthoperate.customview;

/**
 * Maps the pages of a calendar pager to their first days and back.
 */
public interface DateRangeIndex {
    int getCount();

    int indexOf(CalendarDay day);

    CalendarDay getItem(int position);
}
