/*
 * Gson type token that keeps the full type List<? extends GetSummarizeDetailForDashboardResponse>,
 * so fromJson can turn the dashboard detail JSON array into typed objects.
 */
package vn.com.cyretro.qlthoperate.view.primaryschool.statisticscore;

import java.util.List;

import com.google.gson.reflect.TypeToken;
import vn.com.cyretro.qlthoperate.enties.param.statistical.GetSummarizeDetailForDashboardResponse;

public final class DashboardSummaryListType extends TypeToken<List<? extends GetSummarizeDetailForDashboardResponse>> {
    DashboardSummaryListType() {
    }
}
