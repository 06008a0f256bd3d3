/*
 * Screen callbacks the statistic presenter uses to deliver either the parsed rows or an error
 * message, which may be null.
 */
package vn.com.cyretro.qlthoperate.view.departmenteducation.quantitystatistic;

import java.util.ArrayList;

import vn.com.cyretro.qlthoperate.base.IView;
import vn.com.cyretro.qlthoperate.enties.param.GetStatisticDetailResponse;

public interface QuantityStatisticView extends IView {

    void showStatistics(ArrayList<GetStatisticDetailResponse> dataResponse);

    void showError(String error);
}
