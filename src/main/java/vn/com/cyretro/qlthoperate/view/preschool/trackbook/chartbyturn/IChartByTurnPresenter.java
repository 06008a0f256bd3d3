/*
 * Presenter type for the by-turn chart; it declares nothing beyond IPresenter.
 */
package vn.com.cyretro.qlthoperate.view.preschool.trackbook.chartbyturn;

import vn.com.cyretro.qlthoperate.base.IPresenter;

public interface IChartByTurnPresenter extends IPresenter {

}
