package vn.com.cyretro.qlthoperate.customview;

import vn.com.cyretro.qlthoperate.customview.format.WeekDayFormatter;

/**
 * Week day labels: "CN" for day 1, "T" followed by the day number otherwise.
 */
public final class VietnameseWeekDayFormatter implements WeekDayFormatter{
    VietnameseWeekDayFormatter(){

    }

    @Override
    public CharSequence format(int day) {
        // Day 1 gives "CN", and any other day gives "T" plus its number, so 2 gives "T2".
        return day == 1 ? "CN" : "T" + day;
    }
}
