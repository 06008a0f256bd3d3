package vn.com.cyretro.qlthoperate.view.detaillistabsentStudent.infodiligencestudents;

import vn.com.cyretro.qlthoperate.base.IPresenter;

/**
 * Presenter contract for the student detail screen. It adds nothing to IPresenter.
 */
public interface InfoDiligenceStudentPresenterContract extends IPresenter {
}
