/*
 * MaterialCalendarView.addDecorator keeps these in order in one list and passes that list to its
 * pager adapter.
 */
package vn.com.cyretro.qlthoperate.customview;

/**
 * Decorates the days it accepts: decorate fills a facade once, and shouldDecorate picks the days it
 * applies to each time the calendar redraws its decorations.
 */
public interface DayDecorator2 {
    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
