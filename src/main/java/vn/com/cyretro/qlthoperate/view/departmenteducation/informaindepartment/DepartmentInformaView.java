/*
 * Callbacks the presenter uses to hand parsed dashboard data or a load failure to the screen;
 * showLoading, which the presenter also calls, comes from IView.
 */
package vn.com.cyretro.qlthoperate.view.departmenteducation.informaindepartment;

import vn.com.cyretro.qlthoperate.base.IView;
import vn.com.cyretro.qlthoperate.enties.GetDataStatisticDashBoardData;
import vn.com.cyretro.qlthoperate.enties.param.GetDataStatisticDashBoardParam;

public interface DepartmentInformaView extends IView {
    /**
     * Receives the request param together with its parsed result so one handler can tell apart
     * loads made with different settings.
     */
    void showDashboardData(GetDataStatisticDashBoardParam dataParam, GetDataStatisticDashBoardData data);

    void showLoadError();

    void showSchoolYear(int value);

    void showScaleEducation(Integer typeLoadScaleEducation);

}
