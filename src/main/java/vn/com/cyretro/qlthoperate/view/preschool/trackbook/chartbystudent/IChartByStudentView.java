/*
 * The presenter calls these on the main thread: showStatistic with the parsed totals, and
 * showNoData on an error, a false status or empty data.
 */
package vn.com.cyretro.qlthoperate.view.preschool.trackbook.chartbystudent;

import vn.com.cyretro.qlthoperate.base.IView;
import vn.com.cyretro.qlthoperate.enties.preschool.ChartStatisticTrackBook;

public interface IChartByStudentView extends IView {
    void showStatistic(ChartStatisticTrackBook data);
    void showNoData();

}
