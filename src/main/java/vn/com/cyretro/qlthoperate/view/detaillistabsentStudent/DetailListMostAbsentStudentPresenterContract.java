/*
 * Presenter contract for the most-absent-student screen. It declares nothing beyond IPresenter.
 */
package vn.com.cyretro.qlthoperate.view.detaillistabsentStudent;

import vn.com.cyretro.qlthoperate.base.IPresenter;

public interface DetailListMostAbsentStudentPresenterContract extends IPresenter {
}
