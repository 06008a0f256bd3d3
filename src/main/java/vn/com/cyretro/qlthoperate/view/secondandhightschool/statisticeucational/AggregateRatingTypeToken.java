package vn.com.cyretro.qlthoperate.view.secondandhightschool.statisticeucational;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import vn.com.cyretro.qlthoperate.enties.param.statistical.DataStatisticAggregateRating;

/**
 * Gson type token for a list of {@link DataStatisticAggregateRating}.
 */
public final class AggregateRatingTypeToken extends TypeToken<List<DataStatisticAggregateRating>> {

    /**
     * The constructor is package-private, so only code in this package can create the token.
     */
    AggregateRatingTypeToken() {
    }
}
