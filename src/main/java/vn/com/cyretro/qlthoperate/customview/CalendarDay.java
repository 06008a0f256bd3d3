/*
 * Immutable date value compared field by field. Its factories read year, month and day from a
 * Calendar, Date or millisecond count in the default time zone, and a null Calendar or Date gives
 * null. The calendar pages and adapter use it for page starts, cell dates and selections, and they
 * rely on equals for list lookups. getCalendar and copyTo turn it back into the start of that day.
 */
package vn.com.cyretro.qlthoperate.customview;

import java.util.Calendar;
import java.util.Date;

/**
 * One day (year, month from 0, day of month) of the calendar, without a time. A copy of
 * material-calendarview's CalendarDay. getCalendar and getDate give a new object on each call.
 */
public final class CalendarDay {
    private final int year;
    /**
     * Zero-based as in Calendar.MONTH, so 0 is January; toString adds 1 for display.
     */
    private final int month;
    private final int day;

    public CalendarDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public static CalendarDay today() {
        return from(Calendar.getInstance());
    }

    public static CalendarDay from(int year, int month, int day) {
        return new CalendarDay(year, month, day);
    }

    public static CalendarDay from(Calendar calendar) {
        if (calendar == null) {
            // A null input gives null, so callers of the Calendar and Date forms must check the
            // result.
            return null;
        }
        return new CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    public static CalendarDay from(Date date) {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return from(calendar);
    }

    public static CalendarDay fromMillis(long millis) {
        // The instant is read in the default time zone, so the same millis can give different days
        // on devices in different zones.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return from(calendar);
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public Date getDate() {
        return getCalendar().getTime();
    }

    public Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance();
        copyTo(calendar);
        return calendar;
    }

    /** Sets the calendar to the start of this day. */
    public void copyTo(Calendar calendar) {
        // clear wipes the time and other fields first; otherwise the hour and minute the Calendar
        // already held would survive set. Calendar is lenient by default, so month 12 rolls into
        // January of the next year.
        calendar.clear();
        calendar.set(year, month, day);
    }

    public boolean isBefore(CalendarDay other) {
        // Compares year, then month, then day. For example, (2024, 0, 31) against (2024, 1, 1):
        // the months differ and 0 < 1, so it is before.
        return year != other.year ? year < other.year : month != other.month ? month < other.month : day < other.day;
    }

    public boolean isAfter(CalendarDay other) {
        // Strict in both directions: an equal day is neither before nor after.
        return other.isBefore(this);
    }

    /** Null ends are open. */
    public boolean isInRange(CalendarDay minDate, CalendarDay maxDate) {
        // Both ends are inclusive, because a day equal to minDate is not after it and a day equal
        // to maxDate is not before it.
        return !(minDate != null && minDate.isAfter(this)) && !(maxDate != null && maxDate.isBefore(this));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CalendarDay)) {
            return false;
        }
        CalendarDay that = (CalendarDay) o;
        return day == that.day && month == that.month && year == that.year;
    }

    @Override
    public int hashCode() {
        // For example, (2024, 0, 15) gives 20240015. Because month is below 100 and day below 100,
        // valid days never share a hash.
        return (year * 10000) + (month * 100) + day;
    }

    @Override
    public String toString() {
        return "CalendarDay{" + year + "-" + (month + 1) + "-" + day + "}";
    }
}
