/*
 * Contract the activity uses to request one student's absence detail; results come back through
 * InfoDiligenceStudentView.
 */
package vn.com.cyretro.qlthoperate.view.preschool.trackbook.infodiligencestudents;

import vn.com.cyretro.qlthoperate.base.IPresenter;
import vn.com.cyretro.qlthoperate.enties.GetStudentDiligenceDetailParam;

public interface InfoDiligenceStudentPresenter extends IPresenter {
    void loadDiligenceDetail(GetStudentDiligenceDetailParam param);
}
