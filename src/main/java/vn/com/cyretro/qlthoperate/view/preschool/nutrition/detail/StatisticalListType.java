/*
 * Gson type token for a list of DataStatisticalQualityAlimentation, written as a subclass so the
 * generic element type survives erasure.
 */
package vn.com.cyretro.qlthoperate.view.preschool.nutrition.detail;

import java.util.List;

import vn.com.cyretro.qlthoperate.enties.DataStatisticalQualityAlimentation;

public final class StatisticalListType extends com.google.gson.reflect.TypeToken<List<? extends DataStatisticalQualityAlimentation>> {
    /**
     * Package-private, so only this package creates the token.
     */
    StatisticalListType() {
    }
}
