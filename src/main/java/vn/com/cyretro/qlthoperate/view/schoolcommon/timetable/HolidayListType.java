package vn.com.cyretro.qlthoperate.view.schoolcommon.timetable;

import com.google.gson.reflect.TypeToken;
import vn.com.cyretro.qlthoperate.enties.dailyactivities.HolidayBySchoolYearResult;

// Gson type token for the school year holiday result
public final class HolidayListType extends TypeToken<HolidayBySchoolYearResult> {
    /**
     * Only created inside this package; the presenter makes a fresh instance per parse.
     */
    HolidayListType() {
    }
}
