/*
 * Presenter operations used by the lecture-schedule screen: loadHolidays on the first load, then
 * loadLectureSchedule for the chosen teacher and selected date.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.lectureschedule;

import vn.com.cyretro.qlthoperate.base.IPresenter;
import vn.com.cyretro.qlthoperate.enties.ScheduleParameter;
import vn.com.cyretro.qlthoperate.enties.dailyactivities.SchoolYearParameter;

public interface LectureScheduleContract extends IPresenter {
    void loadLectureSchedule(ScheduleParameter scheduleParameter);

    void loadHolidays(SchoolYearParameter schoolYearParameter);
}
