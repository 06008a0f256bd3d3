/*
 * Gson type token that keeps the full type List<GetStaticLearningPrimaryResult>, so fromJson can
 * parse the learning-quality statistic JSON array.
 */
package vn.com.cyretro.qlthoperate.view.primaryschool.statisticscore;

import java.util.List;

import com.google.gson.reflect.TypeToken;
import vn.com.cyretro.qlthoperate.enties.response.GetStaticLearningPrimaryResult;

public final class PrimaryLearningResultListType extends TypeToken<List<GetStaticLearningPrimaryResult>> {
    PrimaryLearningResultListType() {
    }
}
