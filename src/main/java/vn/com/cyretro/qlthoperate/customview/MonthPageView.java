/*
 * Sizes a month page from weekCount: the cells added, the row count and the enabled days all
 * follow from the month's first day and firstDayOfWeek.
 */
package vn.com.cyretro.qlthoperate.customview;

import android.annotation.SuppressLint;

import java.util.Calendar;
import java.util.Collection;

/**
 * A month page: the weeks that hold a day of the month; days of other months are hidden.
 */
@SuppressLint("ViewConstructor")
public class MonthPageView extends CalendarPageView {

    public MonthPageView(MaterialCalendarView mcv, CalendarDay month, int firstDayOfWeek, boolean showOtherDates) {
        super(mcv, month, firstDayOfWeek, showOtherDates);
    }

    /** Weeks (rows) the month needs when weeks start on firstDayOfWeek. */
    static int weekCount(CalendarDay month, int firstDayOfWeek) {
        Calendar calendar = month.getCalendar();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // lead counts cells before day 1: with Sunday (1) first and day 1 a Saturday (7), lead is
        // 6, and a 31-day month needs (6 + 31 + 6) / 7 = 6 rows; a 28-day month starting on the
        // first weekday needs 4.
        int lead = (calendar.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7;
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        return (lead + days + 6) / 7;
    }

    @Override
    protected void addDays(Collection<DayDecorator> decorators, Calendar tempWorkingCalendar) {
        int days = weekCount(getFirstViewDay(), getFirstDayOfWeek()) * 7;
        for (int i = 0; i < days; i++) {
            addDay(decorators, tempWorkingCalendar);
        }
    }

    @Override
    protected int getRows() {
        // One extra row for the week day labels when showWeekDays is set.
        return weekCount(getFirstViewDay(), getFirstDayOfWeek()) + (showWeekDays ? 1 : 0);
    }

    @Override
    protected boolean isDayEnabled(CalendarDay calendarDay) {
        return calendarDay.getMonth() == getFirstViewDay().getMonth();
    }
}
