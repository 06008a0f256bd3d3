/*
 * Declares the two loads a breakdown screen asks of its presenter: health incident statistics for
 * a chart, and per-student incident detail.
 */
package vn.com.cyretro.qlthoperate.view.preschool.breakdown;

import vn.com.cyretro.qlthoperate.base.IPresenter;
import vn.com.cyretro.qlthoperate.enties.DataForHealthIncidentDetailParam;
import vn.com.cyretro.qlthoperate.enties.preschool.GetDataForHealthIncidentStatisticParam;

public interface BreakdownPresenter extends IPresenter {
    void loadHealthIncidentStatistic(GetDataForHealthIncidentStatisticParam param);

    void loadHealthIncidentDetail(DataForHealthIncidentDetailParam param);
}
