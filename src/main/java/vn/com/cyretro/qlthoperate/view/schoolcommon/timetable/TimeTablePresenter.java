/*
 * Requests the timetable screen makes of its presenter: a class's timetable for a given date, the
 * filter data and the grade list.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.timetable;

import java.util.Date;

import vn.com.cyretro.qlthoperate.base.IPresenter;

public interface TimeTablePresenter extends IPresenter {

    void loadTimeTable(int classId, Date date);

    void loadFilterData();

    void loadGradeList();
}
