/*
 * Presenter contract: loads the class list for one grade, given its numeric id.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.timetable.filter;

import vn.com.cyretro.qlthoperate.base.IPresenter;

public interface ClassAttendancePresenter extends IPresenter {
    void loadAttendanceByGrade(int parseInt);
}
