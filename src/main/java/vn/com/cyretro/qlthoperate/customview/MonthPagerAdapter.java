/*
 * Makes the month pages for the calendar pager and maps page positions to months through
 * MonthRangeIndex, built from the range the adapter is given.
 */
package vn.com.cyretro.qlthoperate.customview;

/**
 * Adapter for month mode paging: one page per month from the minimum day's month.
 */
public class MonthPagerAdapter extends CalendarPagerAdapter<MonthPageView> {

    public MonthPagerAdapter(MaterialCalendarView mcv) {
        super(mcv);
    }

    @Override
    protected MonthPageView createPage(int index) {
        // Pages read the first day of week from the calendar when created, which is why commit
        // stores the new state before building an adapter.
        return new MonthPageView(mcv, getItem(index), mcv.getFirstDayOfWeek(), showOtherDates);
    }

    @Override
    protected boolean isPage(Object object) {
        return object instanceof MonthPageView;
    }

    @Override
    protected int getPageIndex(MonthPageView page) {
        return getRangeIndex().indexOf(page.getFirstViewDay());
    }

    @Override
    protected DateRangeIndex createRange(CalendarDay min, CalendarDay max) {
        return new MonthRangeIndex(min, max);
    }

    /** Page n is the first day of the nth month after min's month. */
    public static class MonthRangeIndex implements DateRangeIndex {
        private final CalendarDay min;
        private final int count;

        public MonthRangeIndex(CalendarDay min, CalendarDay max) {
            // min moves to day 1 of its month, so indexOf ignores days, and count includes max's
            // month: with min in month 10 and max in month 2 of the next year, count is 12 + 2 -
            // 10 + 1 = 5.
            this.min = CalendarDay.from(min.getYear(), min.getMonth(), 1);
            this.count = indexOf(max) + 1;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public int indexOf(CalendarDay day) {
            return (day.getYear() - min.getYear()) * 12 + day.getMonth() - min.getMonth();
        }

        @Override
        public CalendarDay getItem(int position) {
            // Reverses indexOf: position 3 from month 10 gives year + 13 / 12, that is the next
            // year, and month 13 % 12 = 1.
            return CalendarDay.from(min.getYear() + (min.getMonth() + position) / 12, (min.getMonth() + position) % 12, 1);
        }
    }
}
