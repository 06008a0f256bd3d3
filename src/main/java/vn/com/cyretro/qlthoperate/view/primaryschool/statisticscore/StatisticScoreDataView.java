/*
 * Defines the screen callbacks that a statistics presenter drives. They cover loading and error
 * states and showing aggregate ratings, grades with subjects, evaluation results, primary learning
 * results, summary details, subjects and students. They also cover clearing data and dismissing a
 * dialog.
 */
package vn.com.cyretro.qlthoperate.view.primaryschool.statisticscore;

import java.util.List;

import vn.com.cyretro.qlthoperate.base.IView;
import vn.com.cyretro.qlthoperate.enties.GradeItem;
import vn.com.cyretro.qlthoperate.enties.StudentInLearning;
import vn.com.cyretro.qlthoperate.enties.param.statistical.DataStatisticAggregateRating;
import vn.com.cyretro.qlthoperate.enties.param.statistical.DataSubject;
import vn.com.cyretro.qlthoperate.enties.param.statistical.GetSummarizeDetailForDashboardResponse;
import vn.com.cyretro.qlthoperate.enties.param.statistical.ResultEvaluationResponse;
import vn.com.cyretro.qlthoperate.enties.response.GetStaticLearningPrimaryResult;

public interface StatisticScoreDataView extends IView {

    /**
     * Accepts a list of any subtype of DataStatisticAggregateRating, so a caller holding a
     * subclass list can pass it without copying.
     */
    void showAggregateRatings(List<? extends DataStatisticAggregateRating> dataStatisticAggregateRatingList);

    void showEmptyState();
    void showLoading();
    void hideLoading();
    void showError();
    void onLoadComplete();

    void showMessage(String message);

    /**
     * The grades and the subjects that need input arrive together in one call.
     */
    void showGradesAndSubjects(List<GradeItem> gradeItems, List<DataSubject> listSubjectNeedInput);

    void showResultEvaluation(ResultEvaluationResponse data);

    void showPrimaryResult(GetStaticLearningPrimaryResult response);

    void clearData();

    void showSummarizeDetails(List<? extends GetSummarizeDetailForDashboardResponse> summarizeDetails);

    void showSubjects(List<DataSubject> subjectList);
    void showStudents(List<StudentInLearning> studentList);
    void showNoDataMessage();

    void dismissDialog();
}
