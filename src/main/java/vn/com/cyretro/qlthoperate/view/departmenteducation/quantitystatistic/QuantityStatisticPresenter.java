/*
 * Presenter contract for the quantity statistic screen: a single call that requests statistics for
 * the given parameters.
 */
package vn.com.cyretro.qlthoperate.view.departmenteducation.quantitystatistic;

import vn.com.cyretro.qlthoperate.base.IPresenter;
import vn.com.cyretro.qlthoperate.enties.param.GetStatisticDetailDataParam;

public interface QuantityStatisticPresenter extends IPresenter {

    void fetchStatistic(GetStatisticDetailDataParam getStatisticDetailDataParam);
}
