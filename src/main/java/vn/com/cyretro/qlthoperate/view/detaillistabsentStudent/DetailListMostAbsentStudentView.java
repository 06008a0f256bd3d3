/*
 * View contract for the most-absent-student screen. It declares nothing beyond IView.
 */
package vn.com.cyretro.qlthoperate.view.detaillistabsentStudent;

import vn.com.cyretro.qlthoperate.base.IView;

public interface DetailListMostAbsentStudentView extends IView {
}
