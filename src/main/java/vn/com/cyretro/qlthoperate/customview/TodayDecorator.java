/*
 * Colours today's day cell: shouldDecorate compares each day with CalendarDay.today() through
 * MISACommon.compareDate, and decorate adds a ForegroundColorSpan in the colour given at
 * construction.
 */
package vn.com.cyretro.qlthoperate.customview;

import android.text.style.ForegroundColorSpan;

import vn.com.cyretro.qlthoperate.utils.MISACommon;

public final class TodayDecorator implements DayDecorator2 {
	final int color;

	TodayDecorator(int color) {
		this.color = color;
	}

	@Override public boolean shouldDecorate(CalendarDay calendarDay) {
		CalendarDay today = CalendarDay.today();
		return MISACommon.compareDate(calendarDay != null ? calendarDay.getCalendar() : null, today.getCalendar());
	}

	@Override public void decorate(DayViewFacade view) {
		if (view != null) {
			ForegroundColorSpan span = new ForegroundColorSpan(this.color);
			view.addSpan(span);
		}
	}
}
