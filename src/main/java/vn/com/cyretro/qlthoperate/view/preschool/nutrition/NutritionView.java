/*
 * Callbacks through which results reach the nutrition screen: errors, the grade list for the class
 * filter, statistics for the chart, and requests to clear the list.
 */
package vn.com.cyretro.qlthoperate.view.preschool.nutrition;

import java.util.List;

import vn.com.cyretro.qlthoperate.base.IView;
import vn.com.cyretro.qlthoperate.enties.InfoGrade;
import vn.com.cyretro.qlthoperate.enties.response.DataStatisticalQualityAlimentationRespone;

public interface NutritionView extends IView {

    void showServerError();

    void showError(String message);

    void showGrades(List<InfoGrade> list);

    void showStatistics(DataStatisticalQualityAlimentationRespone respone);

    void onFinishLoading();

    void clearData();
}
