/*
 * Presenter type for the by-student chart; it adds nothing to IPresenter.
 */
package vn.com.cyretro.qlthoperate.view.preschool.trackbook.chartbystudent;

import vn.com.cyretro.qlthoperate.base.IPresenter;

public interface IChartByStudentPresenter extends IPresenter {
}
