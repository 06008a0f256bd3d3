/*
 * Pages a calendar one week at a time. createRange builds a WeekRangeIndex, which aligns the
 * minimum day back to the start of its week, counts the weeks up to the maximum, turns a position
 * into a date by adding 7-day steps and turns a date back into whole weeks from the start.
 * createPage builds each page from the day at its index, and getPageIndex maps a page's first day
 * back to that index.
 */
package vn.com.cyretro.qlthoperate.customview;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * Adapter for week mode paging
 */
public class WeekPagerAdapter extends CalendarPagerAdapter<WeekPageView> {

    public WeekPagerAdapter(MaterialCalendarView mcv) {
        super(mcv);
    }

    @Override
    protected WeekPageView createPage(int index) {
        return new WeekPageView(mcv, getItem(index), mcv.getFirstDayOfWeek(), showOtherDates);
    }

    @Override
    protected boolean isPage(Object object) {
        return object instanceof WeekPageView;
    }

    @Override
    protected int getPageIndex(WeekPageView page) {
        CalendarDay day = page.getFirstViewDay();
        return getRangeIndex().indexOf(day);
    }

    @Override
    protected DateRangeIndex createRange(CalendarDay min, CalendarDay max) {
        return new WeekRangeIndex(min, max, mcv.getFirstDayOfWeek());
    }

    public static class WeekRangeIndex implements DateRangeIndex {

        private final CalendarDay startDay;
        private final int weekCount;

        public WeekRangeIndex(CalendarDay min, CalendarDay max, int firstDayOfWeek) {

            // A Wednesday minimum with Sunday as the first day steps back three days to the
            // Sunday.
            startDay = firstDayOfWeekOnOrBefore(min, firstDayOfWeek);
            // The +1 counts the week that holds max, so min and max in the same week give 1 page.
            weekCount = weeksBetween(startDay, max) + 1;
        }

        @Override
        public int indexOf(CalendarDay day) {
            return weeksBetween(startDay, day);
        }

        @Override
        public int getCount() {
            return weekCount;
        }

        @Override
        public CalendarDay getItem(int position) {
            // Position 2 adds 14 days, as plain milliseconds, to the start day.
            return CalendarDay.fromMillis(startDay.getDate().getTime() + TimeUnit.MILLISECONDS.convert(7 * position,
                    TimeUnit.DAYS));
        }

        /**
         * Calculate whole weeks between two calendar days, corrected by the DST offset
         *
         * @param first  start day
         * @param second end day
         * @return weeks between two calendar days
         */
        private int weeksBetween(CalendarDay first, CalendarDay second) {

            long differenceInMillis = second.getDate().getTime() - first.getDate().getTime();
            // Adding the DST offset difference keeps a week that spans the spring clock change at
            // 7 days. Without it, 7 days minus 1 hour would truncate to 6 days and to week 0.
            long differenceInDays = TimeUnit.DAYS.convert(
                    differenceInMillis + second.getCalendar().get(Calendar.DST_OFFSET) - first.getCalendar().get(
                            Calendar.DST_OFFSET), TimeUnit.MILLISECONDS);
            return (int) (differenceInDays / 7);
        }

        private CalendarDay firstDayOfWeekOnOrBefore(CalendarDay day, int firstDayOfWeek) {
            final Calendar calendar = Calendar.getInstance();
            day.copyTo(calendar);

            // Steps back one day at a time; at most six steps are needed.
            while (calendar.get(Calendar.DAY_OF_WEEK) != firstDayOfWeek) {
                calendar.add(Calendar.DAY_OF_WEEK, -1);
            }

            return CalendarDay.from(calendar);
        }
    }
}
