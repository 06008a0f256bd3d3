/*
 * Called by the by-turn presenter on the main thread: showStatistic with the parsed totals, and
 * showNoData after an error, a false status or a null parse.
 */
package vn.com.cyretro.qlthoperate.view.preschool.trackbook.chartbyturn;

import vn.com.cyretro.qlthoperate.base.IView;
import vn.com.cyretro.qlthoperate.enties.preschool.ChartStatisticTrackBook;

public interface IChartByTurnView extends IView {
    void showStatistic(ChartStatisticTrackBook data);
    void showNoData();

}
