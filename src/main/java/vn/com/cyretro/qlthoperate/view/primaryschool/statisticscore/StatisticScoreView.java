/*
 * Declares the load requests a statistics screen sends to its presenter, each taking the parameter
 * object for one query. loadAllData takes no argument, and the learning-quality and student loads
 * take the current StatisticScoreFilters.
 */
package vn.com.cyretro.qlthoperate.view.primaryschool.statisticscore;

import vn.com.cyretro.qlthoperate.base.IPresenter;
import vn.com.cyretro.qlthoperate.enties.param.statistical.GetResultEvaluationParam;
import vn.com.cyretro.qlthoperate.enties.param.statistical.GetSubjectByClassOrGradeParameter;
import vn.com.cyretro.qlthoperate.enties.param.statistical.GetSummarizeDetailForDashboardParam;
import vn.com.cyretro.qlthoperate.enties.param.statistical.GetSummarizeForStatisticParam;
import vn.com.cyretro.qlthoperate.view.primaryschool.statisticscore.binder.StatisticScoreFilters;

public interface StatisticScoreView extends IPresenter {

    void loadResultEvaluation(GetResultEvaluationParam param);
    /**
     * studyProgramID is passed beside the parameter object rather than inside it.
     */
    void loadSubjectByClassOrGrade(GetSubjectByClassOrGradeParameter parameter, String studyProgramID);
    void loadSummarizeForStatistic(GetSummarizeForStatisticParam param);
    void loadSummarizeDetail(GetSummarizeDetailForDashboardParam param);
    void loadLearningQualityResult(StatisticScoreFilters item);
    void loadStudentsInLearning(StatisticScoreFilters item);
    void loadAllData();
}
