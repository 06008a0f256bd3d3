/*
 * Gives Gson the HolidayBySchoolYearResult type so the presenter can pass getType() to fromJson;
 * only same-package code can construct it.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.lectureschedule.presenter;

import com.google.gson.reflect.TypeToken;

import vn.com.cyretro.qlthoperate.enties.dailyactivities.HolidayBySchoolYearResult;

// Carries the generic type for Gson deserialization.
public final class HolidayResultTypeToken extends TypeToken<HolidayBySchoolYearResult> {
    HolidayResultTypeToken() {
    }
}
