/*
 * Callbacks the presenter uses to report to the lecture-schedule screen; onHolidaySuccess starts
 * the schedule load, and onScheduleSuccess receives the lectures with the requested date as a
 * yyyy-MM-dd string.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.lectureschedule;

import java.util.List;

import vn.com.cyretro.qlthoperate.base.IView;
import vn.com.cyretro.qlthoperate.enties.dailyactivities.HolidayResult;
import vn.com.cyretro.qlthoperate.enties.lectureschedule.Lecture;

public interface LectureScheduleView extends IView {
    void hideLoading();

    void showServerUpdateError();

    void showError(String error);

    void onScheduleSuccess(List<Lecture> lectures, String selectedDate);

    void onScheduleCleared();

    void onTeacherListEmpty();

    void onHolidaySuccess(List<HolidayResult> result);
}
