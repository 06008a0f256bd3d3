/*
 * Requests the nutrition screen makes: the grade list for a school level and company, and
 * statistics for one request.
 */
package vn.com.cyretro.qlthoperate.view.preschool.nutrition;

import vn.com.cyretro.qlthoperate.base.IPresenter;
import vn.com.cyretro.qlthoperate.enties.DataStatisticalQualityAlimentationParam;

public interface NutritionPresenter extends IPresenter {
    void loadGrades(int level, String companyCode);

    void loadStatistics(DataStatisticalQualityAlimentationParam body);
}
