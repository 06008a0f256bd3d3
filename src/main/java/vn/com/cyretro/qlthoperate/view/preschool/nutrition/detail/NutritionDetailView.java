/*
 * Callbacks the detail presenter uses to report a load: rows found, no rows, or failure.
 */
package vn.com.cyretro.qlthoperate.view.preschool.nutrition.detail;

import java.util.List;

import vn.com.cyretro.qlthoperate.base.IView;
import vn.com.cyretro.qlthoperate.enties.DataStatisticalQualityAlimentation;

public interface NutritionDetailView extends IView {

    /**
     * The presenter calls this only with a non-null, non-empty list.
     */
    void showData(List<DataStatisticalQualityAlimentation> data);

    void showEmptyData();

    void showLoadError();
}
