/*
 * Callbacks the timetable screen offers its presenter: loading state, errors, the grade list,
 * timetable rows, holidays and three kinds of empty state. TimeTableActivity implements them by
 * switching between the list and a no-data panel.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.timetable;

import java.util.List;

import vn.com.cyretro.qlthoperate.base.IView;
import vn.com.cyretro.qlthoperate.enties.InfoGrade;
import vn.com.cyretro.qlthoperate.enties.dailyactivities.HolidayResult;

public interface TimeTableView extends IView{
    void showServerUpdateError();
    void showError(String message);
    /**
     * Receives the grades the filter sheet needs.
     */
    void onGradesLoaded(List<? extends InfoGrade> listGrade);

    void hideLoading();

    void showErrorException();

    void showLoading();

    /**
     * The list may hold SessionSubject and HeaderTimeTable items, the types the activity
     * registers.
     */
    void showTimeTable(List<Object> listItem);

    void showNoData(String message);

    void showNoScheduleData();

    void showHolidays(List<? extends HolidayResult> holidayList);

    void showWeekendNoData();
}
