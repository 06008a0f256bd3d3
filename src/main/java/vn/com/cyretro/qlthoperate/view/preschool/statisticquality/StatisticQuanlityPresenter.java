/*
 * Declares the statistic screen's presenter contract, adding nothing to IPresenter.
 */
package vn.com.cyretro.qlthoperate.view.preschool.statisticquality;

import vn.com.cyretro.qlthoperate.base.IPresenter;

public interface StatisticQuanlityPresenter extends IPresenter {

}
