/*
 * Named Gson TypeToken capturing ArrayList of GetStatisticDetailResponse, used to parse the
 * statistic JSON.
 */
package vn.com.cyretro.qlthoperate.view.departmenteducation.quantitystatistic;

import java.util.ArrayList;

import vn.com.cyretro.qlthoperate.enties.param.GetStatisticDetailResponse;

public final class StatisticListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<GetStatisticDetailResponse>> {
    StatisticListTypeToken() {}
}
