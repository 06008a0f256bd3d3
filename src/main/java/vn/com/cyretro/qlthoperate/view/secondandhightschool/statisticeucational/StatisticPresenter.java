/*
 * Declares the requests a statistics screen can start: classes per grade, dashboard charts,
 * subjects, aggregate and detail summaries, learning outcomes and a student list. Each method
 * returns nothing, and results reach the screen later through StatisticView calls made by the
 * implementing presenter.
 */
package vn.com.cyretro.qlthoperate.view.secondandhightschool.statisticeucational;

import vn.com.cyretro.qlthoperate.base.IPresenter;
import vn.com.cyretro.qlthoperate.enties.GetClassEachGradeBySchoolYearParam;
import vn.com.cyretro.qlthoperate.enties.param.statistical.GetDataForDashboardParameter;
import vn.com.cyretro.qlthoperate.enties.param.statistical.GetDataLearningOutcomesTHCSTHPTForHeadMasterParam;
import vn.com.cyretro.qlthoperate.enties.param.statistical.GetSubjectByClassOrGradeParameter;
import vn.com.cyretro.qlthoperate.enties.param.statistical.GetSummarizeDetailForDashboardParam;
import vn.com.cyretro.qlthoperate.enties.param.statistical.GetSummarizeForStatisticParam;

public interface StatisticPresenter extends IPresenter {
    void getClassEachGrade(GetClassEachGradeBySchoolYearParam paramerter);

    /**
     * This and getSubjectByClass take the company code from the caller, while
     * StatisticPresenterImpl reads it from MISACache for the other requests.
     */
    void getDataForDashboard(GetDataForDashboardParameter parameter, String companyCode);

    void getSubjectByClass(GetSubjectByClassOrGradeParameter parameter, String companyCode);

    void getSummarizeForStatistic(GetSummarizeForStatisticParam param);

    void getLearningOutcomes(GetDataLearningOutcomesTHCSTHPTForHeadMasterParam parameter);

    /**
     * StatisticPresenterImpl passes this id straight to getDataById as the lookup key.
     */
    void getStudentCheckList(int schoolYearId);

    void getSummarizeDetailForDashboard(GetSummarizeDetailForDashboardParam param);
}
