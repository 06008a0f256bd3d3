/*
 * Receives the result of each statistics request. Methods that take a list get parsed data, and
 * the methods without arguments mark empty, failed, exception or message states.
 * StatisticPresenterImpl calls them on the main thread, and only after checking that a view is
 * present.
 */
package vn.com.cyretro.qlthoperate.view.secondandhightschool.statisticeucational;

import java.util.List;

import vn.com.cyretro.qlthoperate.base.IView;
import vn.com.cyretro.qlthoperate.enties.DataChartLeaningPowerAndConduct;
import vn.com.cyretro.qlthoperate.enties.GradeItem;
import vn.com.cyretro.qlthoperate.enties.InfoGrade;
import vn.com.cyretro.qlthoperate.enties.ItemDataChartByPosition;
import vn.com.cyretro.qlthoperate.enties.param.statistical.DataStatisticAggregateRating;
import vn.com.cyretro.qlthoperate.enties.param.statistical.DataSubject;
import vn.com.cyretro.qlthoperate.enties.param.statistical.GetSummarizeDetailForDashboardResponse;

public interface StatisticView extends IView {
    void showGradeItems(List<GradeItem> listItem);

    /**
     * The wildcard lets a list of any ItemDataChartByPosition subtype be passed.
     */
    void showDashboardCharts(List<? extends ItemDataChartByPosition> listData);

    void showSubjects(List<DataSubject> listSubject);

    void showLoadFailed();

    void showInfoGrades(List<InfoGrade> listStudentCheck);

    void showMessage(String msg);

    void showDashboardError();

    void showError();


    void showLearningPowerCharts(List<DataChartLeaningPowerAndConduct> listLearningPowerCharts);

    void showEmptyLearningCharts();

    void showNoData();

    void showNoSubjects();

    void showException();

    void showAggregateRatings(List<DataStatisticAggregateRating> responses);

    void showEmptyStatistic();

    /**
     * The wildcard matches the list type that SummarizeDetailTypeToken produces.
     */
    void showSummarizeDetail(List<? extends GetSummarizeDetailForDashboardResponse> responses);

    void showEmptySummarizeDetail();
}
