package vn.com.cyretro.qlthoperate.view.secondandhightschool.statisticeucational;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import vn.com.cyretro.qlthoperate.enties.param.statistical.DataChartHeadMaster;

/**
 * Gson type token for a list of {@link DataChartHeadMaster}.
 */
public final class LearningOutcomeTypeToken extends TypeToken<List<DataChartHeadMaster>> {

    /**
     * The constructor is package-private, so only this package can create the token.
     */
    LearningOutcomeTypeToken() {
    }
}
