package vn.com.cyretro.qlthoperate.view.detaillistabsentStudent.infodiligencestudents;

import vn.com.cyretro.qlthoperate.base.BasePresenter;

/**
 * Presenter for the student detail screen. It only hands the view to BasePresenter and adds no
 * behaviour.
 */
public class InfoDiligenceStudentPresenter extends BasePresenter<InfoDiligenceStudentView> implements InfoDiligenceStudentPresenterContract {

    public InfoDiligenceStudentPresenter(InfoDiligenceStudentView view) {
        super(view);
    }

}
