/*
 * Callbacks the breakdown presenter drives: a chart list or student list on success, separate
 * empty and error states for statistics and detail, plus a server message or an exception notice.
 */
package vn.com.cyretro.qlthoperate.view.preschool.breakdown;

import java.util.List;

import vn.com.cyretro.qlthoperate.base.IView;
import vn.com.cyretro.qlthoperate.enties.preschool.ChartStatisticBreakDown;
import vn.com.cyretro.qlthoperate.enties.preschool.InfoBreakDownStudent;

public interface BreakdownView extends IView {
    void showStudentBreakdown(List<InfoBreakDownStudent> lstData);

    void showStatisticError();

    void showDetailError();

    void showException();

    void showMessage(String message);

    void showEmptyStatistic();

    void showEmptyDetail();

    void showStatisticBreakdown(List<ChartStatisticBreakDown> lstData);
}
