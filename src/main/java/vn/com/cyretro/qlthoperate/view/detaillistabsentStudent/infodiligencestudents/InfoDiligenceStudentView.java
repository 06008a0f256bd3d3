package vn.com.cyretro.qlthoperate.view.detaillistabsentStudent.infodiligencestudents;

import vn.com.cyretro.qlthoperate.base.IView;

/**
 * View contract for the student detail screen. It adds nothing to IView.
 */
public interface InfoDiligenceStudentView extends IView {
}
