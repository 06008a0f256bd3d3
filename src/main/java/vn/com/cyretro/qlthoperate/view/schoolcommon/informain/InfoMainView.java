/*
 * Callbacks through which InfoMainPresenterImpl reports results on the main thread: data to render
 * (grades, dashboard, survey banner) and outcomes such as empty, hidden banner, error, server
 * message, and survey save success or failure.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain;

import java.util.List;

import vn.com.cyretro.qlthoperate.base.IView;
import vn.com.cyretro.qlthoperate.enties.InfoGrade;
import vn.com.cyretro.qlthoperate.enties.param.CheckShowBannerSurveyDeploymentSISAPResponse;
import vn.com.cyretro.qlthoperate.enties.response.DataForDashBoard;

public interface InfoMainView extends IView {

    void showError();

    void showMessage(String message);

    void showGrades(List<InfoGrade> grades);

    void showBanner(CheckShowBannerSurveyDeploymentSISAPResponse banner);

    void showDashboard(DataForDashBoard dataForDashBoard);

    void showEmpty();

    void showBannerHidden();

    void showDashboardError();

    void showSurveySaveSuccess();

    void showSurveySaveFailed();
}
