/*
 * Captures the generic type List<? extends GetSummarizeDetailForDashboardResponse> so that Gson
 * parses summary detail rows into typed objects instead of maps.
 */
package vn.com.cyretro.qlthoperate.view.secondandhightschool.statisticeucational;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import vn.com.cyretro.qlthoperate.enties.param.statistical.GetSummarizeDetailForDashboardResponse;

/**
 * Gson type token for a list of {@link GetSummarizeDetailForDashboardResponse}.
 */
public final class SummarizeDetailTypeToken extends TypeToken<List<? extends GetSummarizeDetailForDashboardResponse>> {

    SummarizeDetailTypeToken() {
    }
}
