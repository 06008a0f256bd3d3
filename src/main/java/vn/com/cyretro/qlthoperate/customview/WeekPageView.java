/*
 * A calendar page showing one week. It adds seven consecutive days from the working calendar and
 * uses two rows when weekday labels are shown, otherwise one. Every day counts as enabled.
 */
package vn.com.cyretro.qlthoperate.customview;

import android.annotation.SuppressLint;

import java.util.Calendar;
import java.util.Collection;

@SuppressLint("ViewConstructor")
public class WeekPageView extends CalendarPageView {

    public WeekPageView(MaterialCalendarView mcv, CalendarDay firstViewDay, int firstDayOfWeek, boolean showOtherDates) {
        super(mcv, firstViewDay, firstDayOfWeek, showOtherDates);
    }

    @Override
    protected void addDays(Collection<DayDecorator> decorators, Calendar tempWorkingCalendar) {
        for (int i = 0; i < 7; i++) {
            addDay(decorators, tempWorkingCalendar);
        }
    }

    @Override
    protected int getRows() {
        return showWeekDays ? 2 : 1;
    }

    @Override
    protected boolean isDayEnabled(CalendarDay calendarDay) {
        return true;
    }
}
