/*
 * Fetches school statistics over the network and turns each reply into calls on a StatisticView.
 * Every public method starts one NetworkApiImpl request on the io scheduler and receives the
 * ServiceResult on the Android main thread. In onNext, a true status leads to a Gson parse of the
 * data string and a show call on the view, and a false status picks a message, exception or error
 * state. Most methods read the company code from MISACache under "COMPANY_CODE", but
 * getSubjectByClass and getDataForDashboard take it as an argument. The requests share only the
 * BasePresenter view and the stored Context, so they can be started in any order.
 */
package vn.com.cyretro.qlthoperate.view.secondandhightschool.statisticeucational;

import io.reactivex.observers.DisposableObserver;
import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.BasePresenter;
import vn.com.cyretro.qlthoperate.enties.DataChartLeaningPowerAndConduct;
import vn.com.cyretro.qlthoperate.enties.GetClassEachGradeBySchoolYearParam;
import vn.com.cyretro.qlthoperate.enties.GradeItem;
import vn.com.cyretro.qlthoperate.enties.InfoGrade;
import vn.com.cyretro.qlthoperate.enties.ItemDataChartByPosition;
import vn.com.cyretro.qlthoperate.enties.ServiceResult;
import vn.com.cyretro.qlthoperate.enties.param.statistical.DataChartForTeacherResult;
import vn.com.cyretro.qlthoperate.enties.param.statistical.DataChartHeadMaster;
import vn.com.cyretro.qlthoperate.enties.param.statistical.DataSpectrumSemesterExam;
import vn.com.cyretro.qlthoperate.enties.param.statistical.DataStatisticAggregateRating;
import vn.com.cyretro.qlthoperate.enties.param.statistical.DataStudentByType;
import vn.com.cyretro.qlthoperate.enties.param.statistical.DataSubject;
import vn.com.cyretro.qlthoperate.enties.param.statistical.GetDataForDashboardParameter;
import vn.com.cyretro.qlthoperate.enties.param.statistical.GetDataLearningOutcomesTHCSTHPTForHeadMasterParam;
import vn.com.cyretro.qlthoperate.enties.param.statistical.GetSubjectByClassOrGradeParameter;
import vn.com.cyretro.qlthoperate.enties.param.statistical.GetSummarizeDetailForDashboardParam;
import vn.com.cyretro.qlthoperate.enties.param.statistical.GetSummarizeDetailForDashboardResponse;
import vn.com.cyretro.qlthoperate.enties.param.statistical.GetSummarizeForStatisticParam;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;
import vn.com.cyretro.qlthoperate.worker.network.NetworkApiImpl;

public final class StatisticPresenterImpl extends BasePresenter<StatisticView> implements StatisticPresenter {

    /**
     * Only getDataForDashboard reads this, through getContext, to load chart names from string
     * resources, so it must be set before a dashboard reply arrives.
     */
    private final Context context;

    public final Context getContext() {
        return this.context;
    }

    /**
     * Loads the student list for one id and shows it as InfoGrade items. An empty data string
     * gives showNoData, but a data string that parses to a list with no entries makes no view call
     * at all.
     */
    @Override
    public void getStudentCheckList(int classId) {
        try {
            // The code is read each time the method runs, so the next request picks up a value
            // stored in the cache later.
            final String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            // subscribeOn moves the request to the io pool and observeOn moves the callbacks to
            // the main thread, so every view method below runs on the UI thread.
            NetworkApiImpl.getInstance().getDataById(classId, companyCode).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult result) {
                            // With no view present, the whole reply is dropped, including its
                            // failure branches.
                            if (getView() != null) {
                                if (result.isStatus()) {

                                    // The token keeps the element type InfoGrade, which a plain
                                    // List.class would lose, so Gson builds InfoGrade objects
                                    // rather than generic maps.
                                    Type filterType = new StudentCheckTypeToken().getType();

                                    if (!MISACommon.isNullOrEmpty(result.getData())) {
                                        List<InfoGrade> listStudentCheck = GsonHelper.getGson().fromJson(result.getData(), filterType);
                                        if (!listStudentCheck.isEmpty()) {
                                            getView().showInfoGrades(listStudentCheck);
                                        }
                                    } else {
                                        getView().showNoData();
                                    }
                                } else if (!MISACommon.isNullOrEmpty(result.getMessage())) {
                                    getView().showMessage(result.getMessage());
                                } else if (Intrinsics.areEqual(result.getErrorCode(), CommonEnum.ErrorCode.Exception.getError())) {
                                    getView().showException();
                                } else {
                                    getView().showNoData();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                getView().showError();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception ex) {
            // This catch covers only building the request and subscribing, because the callbacks
            // run later on the main thread, outside this try.
            MISACommon.handleException(ex);
        }
    }

    /**
     * Loads head-master learning outcomes and folds them into at most one chart. Loading is hidden
     * first in both onNext and onError, whatever the reply holds.
     */
    @Override
    public void getLearningOutcomes(GetDataLearningOutcomesTHCSTHPTForHeadMasterParam parameter) {
        final String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
        NetworkApiImpl.getInstance().getLearningOutcomesForHeadMaster(parameter, companyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ServiceResult>() {
                    @Override
                    public void onNext(ServiceResult result) {
                        if (getView() != null) {
                            getView().showLoading(false);
                        }
                        // If parsing or mapping throws, the exception goes to handleException and
                        // the view gets no chart call for this reply, though loading is already
                        // hidden.
                        try {
                            if (result.isStatus()) {

                                Type type = new LearningOutcomeTypeToken().getType();
                                // The data string is parsed directly here, with no emptiness check
                                // first, and any parse failure lands in the catch below.
                                List<DataChartHeadMaster> listLearningOutcomes = GsonHelper.getGson().fromJson(result.getData(), type);
                                List<DataChartLeaningPowerAndConduct> listLearningPowerCharts = new ArrayList<>();
                                // All items go into a single DataChartLeaningPowerAndConduct, so
                                // the view receives a list holding one chart, or an empty list
                                // when nothing was parsed. For example, three parsed items give
                                // one chart with three DataStudentByType entries.
                                if (!listLearningOutcomes.isEmpty()) {
                                    DataChartLeaningPowerAndConduct learningPowerCharts = new DataChartLeaningPowerAndConduct();
                                    ArrayList<DataStudentByType> listData = new ArrayList<>();
                                    for (DataChartHeadMaster item : listLearningOutcomes) {
                                        DataStudentByType dataStudentByType = new DataStudentByType();
                                        // The X value becomes the label, the Y value the student
                                        // count, and the item type is copied over as the category.
                                        dataStudentByType.setNameType(item.getXValue());
                                        dataStudentByType.setNumberStudent(item.getYValue());
                                        dataStudentByType.setType(item.getType());
                                        listData.add(dataStudentByType);
                                    }
                                    learningPowerCharts.setListData(listData);
                                    listLearningPowerCharts.add(learningPowerCharts);
                                }
                                if (getView() != null) {
                                    getView().showLearningPowerCharts(listLearningPowerCharts);
                                }

                            } else {
                                // A false status always ends in the empty-chart state here, and
                                // the message and error code are never read.
                                if (getView() != null) {
                                    getView().showEmptyLearningCharts();
                                }
                            }
                        } catch (Exception ex) {
                            MISACommon.handleException(ex);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Loading is hidden in its own null check before the error is shown, so
                        // the spinner is cleared even on a failed request.
                        if (getView() != null) {
                            getView().showLoading(false);
                        }
                        if (getView() != null) {
                            getView().showError();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads subjects for a class or grade, using the company code the caller passes. An empty data
     * string and an empty parsed list both end in showNoSubjects.
     */
    @Override
    public void getSubjectByClass(GetSubjectByClassOrGradeParameter parameter, final String companyCode) {

        try {
            NetworkApiImpl.getInstance()
                    .getSubjectByClassOrGrade(parameter,companyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult result) {
                            try {
                                if (result.isStatus()) {

                                    // SubjectTypeToken describes List<? extends DataSubject>, and
                                    // fromJson's generic return lets the result be assigned to a
                                    // List<DataSubject>.
                                    Type filterType = new SubjectTypeToken().getType();

                                    if (!MISACommon.isNullOrEmpty(result.getData())) {
                                        List<DataSubject> listSubject = GsonHelper.getGson().fromJson(result.getData(), filterType);
                                        if (!listSubject.isEmpty()) {
                                            // Each parsed subject is copied into a new list, so
                                            // the view gets a list separate from the one Gson
                                            // returned, but both lists share the same DataSubject
                                            // objects.
                                            List<DataSubject> listItem = new ArrayList<>();
                                            for (DataSubject i : listSubject) {
                                                listItem.add(i);
                                            }
                                            if (getView() != null) {
                                                getView().showSubjects(listItem);
                                            }
                                        } else {
                                            if (getView() != null) {
                                                getView().showNoSubjects();
                                            }
                                        }
                                    } else {
                                        if (getView() != null) {
                                            getView().showNoSubjects();
                                        }
                                    }
                                } else {
                                    if (getView() != null) {
                                        // On a false status a server message is shown first.
                                        // Without one, the exception code gives showException and
                                        // any other code gives showError.
                                        if (!MISACommon.isNullOrEmpty(result.getMessage())) {
                                            getView().showMessage(result.getMessage());
                                        } else {
                                            if (Intrinsics.areEqual(result.getErrorCode(), CommonEnum.ErrorCode.Exception.getError())) {
                                                getView().showException();
                                            } else {
                                                getView().showError();
                                            }
                                        }
                                    }
                                }
                            } catch (Exception exception) {
                                // This catch handles parse and mapping errors inside the callback,
                                // and no view call follows it.
                                MISACommon.handleException(exception, " MedicalHealthPresenter onNext");
                            }
                        }

                        // A failed request tells the view, so the screen does not wait for it.
                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                getView().showError();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception exception) {
            MISACommon.handleException(exception, " HomeRoomTeacherStatisticalPresenter getSubjectByClass");
        }
    }

    /**
     * Loads the teacher dashboard. A non-empty reply always yields exactly one subject chart, and
     * an empty data string yields an empty chart list.
     */
    @Override
    public void getDataForDashboard(GetDataForDashboardParameter parameter, final String companyCode) {
        try {
            NetworkApiImpl.getInstance()
                    .getDashboardStatisticData(parameter, companyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult result) {
                            try {
                                if (result.isStatus()) {
                                    // Empty data with a true status hands the view an empty
                                    // list, so the screen stops waiting for the dashboard.
                                    if (!MISACommon.isNullOrEmpty(result.getData())) {
                                        // The data holds a single object rather than a list, so
                                        // passing the class is enough and no type token is needed.
                                        DataChartForTeacherResult dataChartResult = GsonHelper.getGson().fromJson(result.getData(), DataChartForTeacherResult.class);
                                        List<ItemDataChartByPosition> listDataChart = new ArrayList<>();
                                        // In both branches the chart gets type
                                        // HomeRoomTeacherSubject and its name from a string
                                        // resource, and a missing spectrum only leaves its list
                                        // empty. For example, four spectrum rows give one chart
                                        // with four entries.
                                        if (dataChartResult.getSpectrumSemesterExam() != null) {
                                            ItemDataChartByPosition itemDataChartSubject = new ItemDataChartByPosition();
                                            itemDataChartSubject.setTypeChart(CommonEnum.TypeChartTeacher.HomeRoomTeacherSubject.getValue());
                                            itemDataChartSubject.setNameChart(getContext().getString(R.string.chart_name_subject_teacher_v2));
                                            ArrayList<DataStudentByType> listDataSubject = new ArrayList<>();
                                            if (dataChartResult.getSpectrumSemesterExam().size() > 0 && dataChartResult.getSpectrumSemesterExam() != null) {
                                                for (DataSpectrumSemesterExam dataChartTeacher : dataChartResult.getSpectrumSemesterExam()) {
                                                    DataStudentByType dataStudentByType = new DataStudentByType();
                                                    // Each row maps the score level name to the label,
                                                    // the score number to the student count, the level
                                                    // id to the type and the score percent to the
                                                    // percent.
                                                    dataStudentByType.setNameType(dataChartTeacher.getScoreLevelName());
                                                    dataStudentByType.setNumberStudent(dataChartTeacher.getScoreNumber());
                                                    dataStudentByType.setType(dataChartTeacher.getScoreStatisticLevelID());
                                                    dataStudentByType.setPercent(dataChartTeacher.getScorePer());
                                                    listDataSubject.add(dataStudentByType);
                                                }
                                            }
                                            itemDataChartSubject.setListData(listDataSubject);
                                            listDataChart.add(itemDataChartSubject);
                                        } else {
                                            ItemDataChartByPosition itemDataChartByPosition = new ItemDataChartByPosition();
                                            itemDataChartByPosition.setTypeChart(CommonEnum.TypeChartTeacher.HomeRoomTeacherSubject.getValue());
                                            itemDataChartByPosition.setNameChart(getContext().getString(R.string.chart_name_subject_teacher_v2));
                                            ArrayList<DataStudentByType> listDataSubject = new ArrayList<>();
                                            itemDataChartByPosition.setListData(listDataSubject);
                                            listDataChart.add(itemDataChartByPosition);
                                        }
                                        if (getView() != null) {
                                            getView().showDashboardCharts(listDataChart);
                                        }
                                    } else if (getView() != null) {
                                        getView().showDashboardCharts(new ArrayList<>());
                                    }
                                } else {
                                    // On a false status with neither a message nor the exception
                                    // code, the reply ends in showDashboardError rather than
                                    // showError, so the failure stays in the dashboard's own
                                    // state.
                                    if (getView() != null) {
                                        if (!MISACommon.isNullOrEmpty(result.getMessage())) {
                                            getView().showMessage(result.getMessage());
                                        } else {
                                            if (Intrinsics.areEqual(result.getErrorCode(), CommonEnum.ErrorCode.Exception.getError())) {
                                                getView().showException();
                                            } else {
                                                getView().showDashboardError();
                                            }
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                MISACommon.handleException(ex, " MedicalHealthPresenter onNext");
                            }
                        }

                        // A failed request tells the view, so the screen does not wait for it.
                        @Override
                        public void onError(Throwable e) {
                            // A transport failure also goes to the dashboard error state rather
                            // than the general one.
                            if (getView() != null) {
                                getView().showDashboardError();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception exception) {
            MISACommon.handleException(exception, " HomeRoomTeacherStatisticalPresenter getDataForDashboard");
        }
    }

    /**
     * Loads the classes of each grade for a school year. A true status passes the parsed GradeItem
     * list to the view without checking it for emptiness, and a false status or a failed request
     * both show the load-failed state.
     */
    @Override

    public void getClassEachGrade(GetClassEachGradeBySchoolYearParam paramerter) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            NetworkApiImpl.getInstance().getClassEachGradeBySchoolYear(paramerter, companyCode).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult result) {
                            // Loading is hidden before the reply is inspected, so it goes away
                            // even when the parse below throws.
                            if (getView() != null) {
                                getView().showLoading(false);
                            }
                            try {
                                if (result.isStatus()) {

                                    // The token keeps GradeItem as the element type, so the view
                                    // receives typed items rather than maps.
                                    Type type = new GradeItemTypeToken().getType();
                                    List<GradeItem> listGrades = GsonHelper.getGson().fromJson(result.getData(), type);

                                    if (getView() != null) {
                                        getView().showGradeItems(listGrades);
                                    }
                                } else {
                                    if (getView() != null) {
                                        getView().showLoadFailed();
                                    }
                                }
                            } catch (Exception ex) {
                                // After a parse error only handleException runs, so the view is
                                // left with loading hidden and no grade list.
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                getView().showLoading(false);
                            }
                            if (getView() != null) {
                                getView().showLoadFailed();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex, " LeaveSchoolPresenter registerStudentAttendance");
        }
    }

    /**
     * Loads aggregate ratings. Empty data and a parsed empty list show the empty-statistic state.
     */
    @Override
    public void getSummarizeForStatistic(GetSummarizeForStatisticParam param) {

        // The company code is read from the cache when the call is made. This method has no
        // surrounding try, so an exception while subscribing reaches the caller.
        String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
        NetworkApiImpl.getInstance().getSummarizeForStatistic(param, companyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ServiceResult>() {
                    @Override
                    public void onNext(ServiceResult result) {
                        // The whole reply, success and failure alike, is skipped when no view is
                        // present.
                        if (getView() != null) {
                            if (result.isStatus()) {
                                // AggregateRatingTypeToken gives Gson the element type
                                // DataStatisticAggregateRating for the list below.
                                Type type = new AggregateRatingTypeToken().getType();
                                if (!MISACommon.isNullOrEmpty(result.getData())) {
                                    List<DataStatisticAggregateRating> responses = GsonHelper.getGson().fromJson(result.getData(), type);
                                    if (!responses.isEmpty()) {
                                        getView().showAggregateRatings(responses);
                                    } else {
                                        getView().showEmptyStatistic();
                                    }
                                } else {
                                    getView().showEmptyStatistic();
                                }
                            } else {
                                // On a false status a server message comes first, then the
                                // exception code, and showError is the fallback.
                                if (!MISACommon.isNullOrEmpty(result.getMessage())) {
                                    getView().showMessage(result.getMessage());
                                } else {
                                    if (Intrinsics.areEqual(result.getErrorCode(), CommonEnum.ErrorCode.Exception.getError())) {
                                        getView().showException();
                                    } else {
                                        getView().showError();
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request ends in the general error state, just like a false
                        // status without a message.
                        if (getView() != null) {
                            getView().showError();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Loads summary detail rows for the dashboard. An empty data string gives
     * showEmptySummarizeDetail, but a data string that parses to an empty list makes no view call.
     */
    @Override
    public void getSummarizeDetailForDashboard(GetSummarizeDetailForDashboardParam param) {

        String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
        NetworkApiImpl.getInstance().getSummarizeDetailForDashboard(param, companyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ServiceResult>() {
                    @Override
                    public void onNext(ServiceResult result) {
                        if (getView() != null) {
                            if (result.isStatus()) {
                                // SummarizeDetailTypeToken describes a wildcard list, which
                                // matches the List<? extends ...> parameter of
                                // showSummarizeDetail.
                                Type type = new SummarizeDetailTypeToken().getType();
                                if (!MISACommon.isNullOrEmpty(result.getData())) {
                                    List<GetSummarizeDetailForDashboardResponse> responses = GsonHelper.getGson().fromJson(result.getData(), type);
                                    if (!responses.isEmpty()) {
                                        getView().showSummarizeDetail(responses);
                                    }
                                } else {
                                    getView().showEmptySummarizeDetail();
                                }
                            } else {
                                if (!MISACommon.isNullOrEmpty(result.getMessage())) {
                                    getView().showMessage(result.getMessage());
                                } else {
                                    if (Intrinsics.areEqual(result.getErrorCode(), CommonEnum.ErrorCode.Exception.getError())) {
                                        getView().showException();
                                    } else {
                                        // The fallback for a false status here is showNoData, not
                                        // showError as in the other summary request.
                                        getView().showNoData();
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures show the general error, unlike the no-data fallback
                        // used for a false status.
                        if (getView() != null) {
                            getView().showError();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * The view goes to BasePresenter, which supplies getView(). Every callback checks it for null,
     * because a reply can arrive when no view is set.
     */
    public StatisticPresenterImpl(StatisticView view, Context context) {
        super(view);
        this.context = context;

    }
}
