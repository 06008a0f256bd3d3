/*
 * Gson type token that keeps the full generic type List<? extends DataStatisticAggregateRating>,
 * so fromJson can parse a JSON array into that list.
 */
package vn.com.cyretro.qlthoperate.view.primaryschool.statisticscore;

import java.util.List;

import com.google.gson.reflect.TypeToken;
import vn.com.cyretro.qlthoperate.enties.param.statistical.DataStatisticAggregateRating;

public final class AggregateRatingListType extends TypeToken<List<? extends DataStatisticAggregateRating>> {
    AggregateRatingListType() {
    }
}
