/*
 * Loads primary-school score statistics for a screen and reports each outcome to the attached
 * StatisticScoreDataView. Each load method follows the same steps. It turns the loading indicator
 * on, builds a request from the screen filters or a caller-supplied parameter, and adds the cached
 * company code and the school year of the linked teacher account. It then sends the call on the io
 * scheduler and handles the reply on the Android main thread. On success it parses the JSON data
 * with Gson and one of the type tokens, then passes typed objects to the view. The view is read
 * again through getView() at each step, because the presenter can be detached by the time a reply
 * arrives.
 */
package vn.com.cyretro.qlthoperate.view.primaryschool.statisticscore;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.qlthoperate.base.BasePresenter;
import vn.com.cyretro.qlthoperate.enties.GetClassEachGradeBySchoolYearParam;
import vn.com.cyretro.qlthoperate.enties.GetStatisticLearningQualityPrimaryParam;
import vn.com.cyretro.qlthoperate.enties.GradeItem;
import vn.com.cyretro.qlthoperate.enties.ItemFilter;
import vn.com.cyretro.qlthoperate.enties.ServiceResult;
import vn.com.cyretro.qlthoperate.enties.StudentInLearning;
import vn.com.cyretro.qlthoperate.enties.TeacherLinkAcount;
import vn.com.cyretro.qlthoperate.enties.param.statistical.DataStatisticAggregateRating;
import vn.com.cyretro.qlthoperate.enties.param.statistical.DataSubject;
import vn.com.cyretro.qlthoperate.enties.param.statistical.GetResultEvaluationParam;
import vn.com.cyretro.qlthoperate.enties.param.statistical.GetSubjectByClassOrGradeParameter;
import vn.com.cyretro.qlthoperate.enties.param.statistical.GetSummarizeDetailForDashboardParam;
import vn.com.cyretro.qlthoperate.enties.param.statistical.GetSummarizeDetailForDashboardResponse;
import vn.com.cyretro.qlthoperate.enties.param.statistical.GetSummarizeForStatisticParam;
import vn.com.cyretro.qlthoperate.enties.param.statistical.ResultEvaluationResponse;
import vn.com.cyretro.qlthoperate.enties.response.GetStaticLearningPrimaryResult;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.primaryschool.statisticscore.binder.StatisticScoreFilters;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;
import vn.com.cyretro.qlthoperate.worker.network.NetworkApiImpl;

/**
 * Has no fields of its own, so every load call is independent and the only shared state is the
 * view held by BasePresenter. Two loads that overlap both drive the same loading indicator and
 * view.
 */
public final class StatisticScorePresenter extends BasePresenter<StatisticScoreDataView> implements StatisticScoreView {
    /**
     * Java requires the super call to come first, so a null view reaches the base before the
     * Kotlin check below throws NullPointerException.
     */
    public StatisticScorePresenter(StatisticScoreDataView view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override // vn.com.cyretro.qlthoperate.view.primaryschool.statisticscore.StatisticScoreView
    public void loadLearningQualityResult(final StatisticScoreFilters statisticScoreFilters) {
        Intrinsics.checkNotNullParameter(statisticScoreFilters, "item");
        // getView() can return null when no view is attached, so every call on the view here and
        // in the callbacks is guarded.
        StatisticScoreDataView view = (StatisticScoreDataView) getView();
        if (view != null) {
            view.showLoading(true);
        }

        // Exceptions thrown while building the request or subscribing, including failed Kotlin
        // null checks, are caught here and passed to the common handler.
        try {
            // A null cached company code makes the next check throw, and the outer catch handles
            // it, so no request is sent.
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            Intrinsics.checkNotNullExpressionValue(companyCode, "MISACache.getInstance().\u2026ISAConstant.COMPANY_CODE)");

            TeacherLinkAcount teacherLinkAcountObject = MISACommon.getTeacherLinkAcountObject();
            Intrinsics.checkNotNullExpressionValue(teacherLinkAcountObject, "MISACommon.getTeacherLinkAcountObject()");

            // The school year always comes from the linked teacher account and never from the
            // filters.
            int schoolYear = teacherLinkAcountObject.getSchoolYear();
            GetStatisticLearningQualityPrimaryParam param = new GetStatisticLearningQualityPrimaryParam();
            param.setSchoolYear(schoolYear);

            ItemFilter semesterFilter = statisticScoreFilters.getSemesterFilter();
            // With no semester filter the semester is sent as 0.
            param.setSemester(semesterFilter != null ? semesterFilter.getType() : 0);

            // Maps the class filter to a scale type and unit. A grade filter with type -1 gives
            // scale 1 and unit -1. A grade filter with type 4 gives scale 2 and unit 4. A class
            // filter with type 17, or any filter that is not a grade, gives scale 3 and unit 17.
            // No filter at all gives scale 3 and unit 0.
            ItemFilter classFilter = statisticScoreFilters.getClassFilter();
            if (classFilter != null && classFilter.isGrade()) {
                classFilter = statisticScoreFilters.getClassFilter();
                if (classFilter != null && classFilter.getType() == -1) {
                    param.setScaleType(1);
                    param.setUnitID(-1);
                } else {
                    param.setScaleType(2);
                    classFilter = statisticScoreFilters.getClassFilter();
                    param.setUnitID(classFilter != null ? classFilter.getType() : 0);
                }
            } else {
                param.setScaleType(3);
                classFilter = statisticScoreFilters.getClassFilter();
                param.setUnitID(classFilter != null ? classFilter.getType() : 0);
            }

            // Kept as a boxed Integer so that a missing capacity filter stays null. Null matches
            // neither enum value and falls through to data type 1.
            Integer capacityType = null;
            ItemFilter capacityFilter = statisticScoreFilters.getCapacityFilter();
            if (capacityFilter != null) {
                capacityType = capacityFilter.getType();
            }
            // Chooses the data type. A capacity equal to SubjectAndActive gives data type 2, and
            // the detail filter's type becomes SubjectID. A capacity equal to Finished gives data
            // type 3 with no detail ID. Any other capacity, or none, gives data type 1, and the
            // detail filter's type becomes THAssessmentTypeDetailID (0 if there is no detail
            // filter).
            int value = CommonEnum.CapacityType.SubjectAndActive.getValue();
            if (capacityType == null || capacityType.intValue() != value) {
                int value2 = CommonEnum.CapacityType.Finished.getValue();
                if (capacityType == null || capacityType.intValue() != value2) {
                    param.setDataType(1);
                    ItemFilter assessmentFilter = statisticScoreFilters.getDetailFilter();
                    param.setTHAssessmentTypeDetailID(assessmentFilter != null ? assessmentFilter.getType() : 0);
                } else {
                    param.setDataType(3);
                }
            } else {
                param.setDataType(2);
                ItemFilter assessmentFilter = statisticScoreFilters.getDetailFilter();
                param.setSubjectID(assessmentFilter != null ? assessmentFilter.getType() : 0);
            }

            // The network call runs on the io scheduler, and the callbacks run on the main thread
            // so they can touch the view.
            NetworkApiImpl.getInstance().getLearningQualityPrimaryStatistic(param, companyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        // The endpoint's result is fully handled in onNext, so completion needs no
                        // action.
                        @Override
                        public void onComplete() {
                        }

                        // A transport or stream error hides the loading indicator and shows the
                        // empty state. Nothing is parsed.
                        @Override
                        public void onError(Throwable e) {
                            Intrinsics.checkNotNullParameter(e, "e");
                            StatisticScoreDataView view = (StatisticScoreDataView) StatisticScorePresenter.this.getView();
                            if (view != null) {
                                view.showLoading(false);
                            }
                            view = (StatisticScoreDataView) StatisticScorePresenter.this.getView();
                            if (view != null) {
                                view.showEmptyState();
                            }
                        }

                        @Override
                        public void onNext(ServiceResult result) {
                            Intrinsics.checkNotNullParameter(result, "result");
                            StatisticScoreDataView view = (StatisticScoreDataView) StatisticScorePresenter.this.getView();
                            if (view != null) {
                                view.showLoading(false);
                            }
                            try {
                                if (result.isStatus()) {
                                    // A fresh token gives Gson the parameterized List type. A raw
                                    // List.class would produce untyped maps instead of
                                    // GetStaticLearningPrimaryResult objects.
                                    PrimaryLearningResultListType listType = new PrimaryLearningResultListType();

                                    List<? extends GetStaticLearningPrimaryResult> results = GsonHelper.getGson().fromJson(result.getData(), listType.getType());
                                    // If fromJson returns null (for example, when the data is
                                    // null), this check throws NullPointerException and the catch
                                    // below handles it. Nothing is shown in that case.
                                    Intrinsics.checkNotNullExpressionValue(results, "GsonHelper.getInstance()\u2026(result.data, filterType)");

                                    // Only the first row is shown. With three rows, index 0 goes
                                    // to the view and the other two are ignored.
                                    if (!results.isEmpty()) {
                                        view = (StatisticScoreDataView) StatisticScorePresenter.this.getView();
                                        if (view != null) {
                                            GetStaticLearningPrimaryResult summary = results.get(0);
                                            view.showPrimaryResult(summary);
                                        }
                                    } else {
                                        view = (StatisticScoreDataView) StatisticScorePresenter.this.getView();
                                        if (view != null) {
                                            // A success with an empty list is reported as a null
                                            // result rather than as the empty state.
                                            view.showPrimaryResult(null);
                                        }
                                    }
                                } else {
                                    // A reply with status false shows the same empty state as a
                                    // transport error.
                                    view = (StatisticScoreDataView) StatisticScorePresenter.this.getView();
                                    if (view != null) {
                                        view.showEmptyState();
                                    }
                                }
                            } catch (Exception e) {
                                // Parse or view exceptions are reported here and not rethrown, so
                                // the stream ends quietly with the loading indicator already off.
                                MISACommon.handleException(e);
                            }
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e, " LeaveSchoolPresenter registerStudentAttendance");
        }

    }

    @Override // vn.com.cyretro.qlthoperate.view.primaryschool.statisticscore.StatisticScoreView
    public void loadStudentsInLearning(final StatisticScoreFilters statisticScoreFilters) {
        Intrinsics.checkNotNullParameter(statisticScoreFilters, "item");
        StatisticScoreDataView view = (StatisticScoreDataView) getView();
        if (view != null) {
            view.showLoading(true);
        }

        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            Intrinsics.checkNotNullExpressionValue(companyCode, "MISACache.getInstance().\u2026ISAConstant.COMPANY_CODE)");

            TeacherLinkAcount teacherLinkAcountObject = MISACommon.getTeacherLinkAcountObject();
            Intrinsics.checkNotNullExpressionValue(teacherLinkAcountObject, "MISACommon.getTeacherLinkAcountObject()");

            int schoolYear = teacherLinkAcountObject.getSchoolYear();
            GetStatisticLearningQualityPrimaryParam param = new GetStatisticLearningQualityPrimaryParam();
            param.setSchoolYear(schoolYear);


            ItemFilter semesterFilter = statisticScoreFilters.getSemesterFilter();
            param.setSemester(semesterFilter != null ? semesterFilter.getType() : 0);
            // Take is set to 100 here only. loadLearningQualityResult leaves it unset.
            param.setTake(100);

            ItemFilter classFilter = statisticScoreFilters.getClassFilter();
            if (classFilter != null && classFilter.isGrade()) {
                classFilter = statisticScoreFilters.getClassFilter();
                if (classFilter != null && classFilter.getType() == -1) {
                    param.setScaleType(1);
                    param.setUnitID(-1);
                } else {
                    param.setScaleType(2);
                    classFilter = statisticScoreFilters.getClassFilter();
                    // Unlike loadLearningQualityResult, a missing class filter here sends unit -1
                    // instead of 0. For example, no filter gives scale 3 and unit -1.
                    param.setUnitID(classFilter != null ? classFilter.getType() : -1);
                }
            } else {
                param.setScaleType(3);
                classFilter = statisticScoreFilters.getClassFilter();
                param.setUnitID(classFilter != null ? classFilter.getType() : -1);
            }

            // Uses the same data-type rules as loadLearningQualityResult. SubjectAndActive gives 2
            // with SubjectID, Finished gives 3, and anything else gives 1 with
            // THAssessmentTypeDetailID.
            Integer capacityType = null;
            ItemFilter capacityFilter = statisticScoreFilters.getCapacityFilter();
            if (capacityFilter != null) {
                capacityType = capacityFilter.getType();
            }
            int value = CommonEnum.CapacityType.SubjectAndActive.getValue();
            if (capacityType == null || capacityType.intValue() != value) {
                int value2 = CommonEnum.CapacityType.Finished.getValue();
                if (capacityType == null || capacityType.intValue() != value2) {
                    param.setDataType(1);
                    ItemFilter assessmentFilter = statisticScoreFilters.getDetailFilter();
                    param.setTHAssessmentTypeDetailID(assessmentFilter != null ? assessmentFilter.getType() : 0);
                } else {
                    param.setDataType(3);
                }
            } else {
                param.setDataType(2);
                ItemFilter assessmentFilter = statisticScoreFilters.getDetailFilter();
                param.setSubjectID(assessmentFilter != null ? assessmentFilter.getType() : 0);
            }
            NetworkApiImpl.getInstance().getStatisticLearningQualityPrimary(param, companyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onComplete() {
                        }

                        // On error the loading indicator goes off and the empty state is shown,
                        // the same as for the learning-quality result.
                        @Override
                        public void onError(Throwable e) {
                            Intrinsics.checkNotNullParameter(e, "e");
                            StatisticScoreDataView view = (StatisticScoreDataView) StatisticScorePresenter.this.getView();
                            if (view != null) {
                                view.showLoading(false);
                            }
                            view = (StatisticScoreDataView) StatisticScorePresenter.this.getView();
                            if (view != null) {
                                view.showEmptyState();
                            }
                        }

                        @Override
                        public void onNext(ServiceResult result) {
                            Intrinsics.checkNotNullParameter(result, "result");
                            StatisticScoreDataView view = (StatisticScoreDataView) StatisticScorePresenter.this.getView();
                            if (view != null) {
                                view.showLoading(false);
                            }
                            try {
                                // On success the whole parsed list goes to showStudents, including
                                // an empty list. A null parse makes the check throw, and
                                // showStudents is then skipped.
                                if (result.isStatus()) {
                                    StudentLearningListType studentLearningListType = new StudentLearningListType();
                                    List<StudentInLearning> studentItems = GsonHelper.getGson().fromJson(result.getData(), studentLearningListType.getType());
                                    Intrinsics.checkNotNullExpressionValue(studentItems, "GsonHelper.getInstance()\u2026(result.data, filterType)");
                                    view = (StatisticScoreDataView) StatisticScorePresenter.this.getView();
                                    if (view != null) {
                                        view.showStudents(studentItems);
                                    }
                                } else {
                                    // A reply with status false shows the empty state.
                                    view = (StatisticScoreDataView) StatisticScorePresenter.this.getView();
                                    if (view != null) {
                                        view.showEmptyState();
                                    }
                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e, " LeaveSchoolPresenter registerStudentAttendance");
        }
    }

    @Override // vn.com.cyretro.qlthoperate.view.primaryschool.statisticscore.StatisticScoreView
    public void loadAllData() {
        StatisticScoreDataView view = (StatisticScoreDataView) getView();
        if (view != null) {
            view.showLoading(true);
        }

        try {
            // The account is null-checked only after the company code is read. Either check
            // failing throws into the outer catch, and no request is sent.
            TeacherLinkAcount teacherLinkAcount = MISACommon.getTeacherLinkAcountObject();
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            Intrinsics.checkNotNullExpressionValue(companyCode, "MISACache.getInstance().\u2026ISAConstant.COMPANY_CODE)");
            Intrinsics.checkNotNullExpressionValue(teacherLinkAcount, "teacherLinkAccount");
            int schoolYear = teacherLinkAcount.getSchoolYear();
            // The subject request asks with class -1, grade -1 and evaluate method -1. Its
            // semester is the account's default semester, and it sends the account's employee ID.
            GetSubjectByClassOrGradeParameter getSubjectByClassOrGradeParameter = new GetSubjectByClassOrGradeParameter();
            getSubjectByClassOrGradeParameter.setClassID(-1);
            getSubjectByClassOrGradeParameter.setGradeID(-1);
            getSubjectByClassOrGradeParameter.setSchoolYear(schoolYear);
            getSubjectByClassOrGradeParameter.setSemeter(teacherLinkAcount.getDefaultSemester());
            getSubjectByClassOrGradeParameter.setEvaluateMethod(-1);
            getSubjectByClassOrGradeParameter.setEmployeeID(teacherLinkAcount.getEmployeeID());
            // Grades and subjects are requested together and handled as one pair
            Observable zip = Observable.zip(NetworkApiImpl.getInstance().getClassEachGradeBySchoolYear(new GetClassEachGradeBySchoolYearParam(schoolYear), companyCode), NetworkApiImpl.getInstance().getSubjectByClassOrGrade(getSubjectByClassOrGradeParameter, teacherLinkAcount.getCompanyCode()), GradeSubjectZipper.INSTANCE);
            // zip emits a Pair only after both requests have emitted. An error from either request
            // skips onNext and goes to onError.
            zip.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Pair<? extends ServiceResult, ? extends ServiceResult>>() {
                        // An error only hides the loading indicator. The view keeps whatever
                        // grades and subjects it showed before.
                        @Override
                        public void onError(Throwable e) {
                            Intrinsics.checkNotNullParameter(e, "e");
                            StatisticScoreDataView view = (StatisticScoreDataView) StatisticScorePresenter.this.getView();
                            if (view != null) {
                                view.showLoading(false);
                            }
                        }

                        // Each half of the Pair is checked on its own. A failed half leaves its
                        // list empty, but the other half is still shown.
                        @Override
                        public void onNext(Pair<? extends ServiceResult, ? extends ServiceResult> t) {
                            List<DataSubject> subjects;
                            List<GradeItem> grades;
                            Intrinsics.checkNotNullParameter(t, "t");
                            StatisticScoreDataView view = (StatisticScoreDataView) StatisticScorePresenter.this.getView();
                            if (view != null) {
                                view.showLoading(false);
                            }
                            ServiceResult gradeData = t.getFirst();
                            ServiceResult subjectData = t.getSecond();
                            // Starting with empty lists means showGradesAndSubjects always gets
                            // non-null lists, even when a half fails.
                            grades = new ArrayList<>();
                            subjects = new ArrayList<>();
                            try {
                                if (gradeData.isStatus()) {
                                    GradeItemListType gradeListType = new GradeItemListType();
                                    grades = GsonHelper.getGson().fromJson(gradeData.getData(), gradeListType.getType());
                                    Intrinsics.checkNotNullExpressionValue(grades, "GsonHelper.getInstance()\u2026n(gradeResult.data, type)");
                                } else {
                                    // A failed grade request shows the no-data message but does
                                    // not stop the subjects from being processed and shown.
                                    view = (StatisticScoreDataView) StatisticScorePresenter.this.getView();
                                    if (view != null) {
                                        view.showNoDataMessage();
                                    }
                                }
                                if (subjectData.isStatus()) {
                                    ClassSubjectListType classListType = new ClassSubjectListType();
                                    // Empty subject data skips parsing, and only calls
                                    // hideLoading, so subjects stays the empty list.
                                    if (!MISACommon.isNullOrEmpty(subjectData.getData())) {
                                        subjects = GsonHelper.getGson().fromJson(subjectData.getData(), classListType.getType());
                                        Intrinsics.checkNotNullExpressionValue(subjects, "GsonHelper.getInstance()\u2026tResult.data, filterType)");
                                    } else {
                                        view = (StatisticScoreDataView) StatisticScorePresenter.this.getView();
                                        if (view != null) {
                                            view.hideLoading();
                                        }
                                    }
                                } else {
                                    // A failed subject request calls hideLoading, and subjects
                                    // stays the empty list.
                                    view = (StatisticScoreDataView) StatisticScorePresenter.this.getView();
                                    if (view != null) {
                                        view.hideLoading();
                                    }
                                }
                                // Runs whatever either half returned. For example, grades succeed
                                // and subjects fail, and the view gets the parsed grades with an
                                // empty subject list.
                                view = (StatisticScoreDataView) StatisticScorePresenter.this.getView();
                                if (view != null) {
                                    view.showGradesAndSubjects(grades, subjects);
                                }
                            } catch (Exception e) {
                                // If parsing throws, showGradesAndSubjects is skipped for both
                                // lists and the exception goes to the common handler.
                                MISACommon.handleException(e);
                            }
                        }

                        // The Disposable is only null-checked, so this observer keeps no handle
                        // for cancelling the zip.
                        @Override
                        public void onSubscribe(Disposable d) {
                            Intrinsics.checkNotNullParameter(d, "d");
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e, " LeaveSchoolPresenter registerStudentAttendance");
        }
    }

    @Override // vn.com.cyretro.qlthoperate.view.primaryschool.statisticscore.StatisticScoreView
    public void loadSubjectByClassOrGrade(GetSubjectByClassOrGradeParameter param, String companyId) {
        // Both arguments must be non-null, or the Kotlin checks throw before the loading indicator
        // is turned on.
        Intrinsics.checkNotNullParameter(param, "parameter");
        Intrinsics.checkNotNullParameter(companyId, "companyCode");

        try {
            // Here the loading indicator is turned on inside the try, unlike the filter-based
            // loaders.
            StatisticScoreDataView view = (StatisticScoreDataView) getView();
            if (view != null) {
                view.showLoading(true);
            }
            NetworkApiImpl.getInstance().getSubjectByClassOrGrade(param, companyId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onComplete() {
                        }

                        // On error both showLoading(false) and hideLoading are called. No message
                        // or empty state is shown.
                        @Override
                        public void onError(Throwable e) {
                            Intrinsics.checkNotNullParameter(e, "e");
                            StatisticScoreDataView view = (StatisticScoreDataView) StatisticScorePresenter.this.getView();
                            if (view != null) {
                                view.showLoading(false);
                            }
                            view = (StatisticScoreDataView) StatisticScorePresenter.this.getView();
                            if (view != null) {
                                view.hideLoading();
                            }
                        }

                        // showLoading(false) sits inside the try here, so an exception from the
                        // view is also reported by the catch.
                        @Override
                        public void onNext(ServiceResult result) {
                            Intrinsics.checkNotNullParameter(result, "result");
                            try {
                                StatisticScoreDataView view = (StatisticScoreDataView) StatisticScorePresenter.this.getView();
                                if (view != null) {
                                    view.showLoading(false);
                                }
                                if (result.isStatus()) {
                                    DataSubjectListType subjectListType = new DataSubjectListType();

                                    // Empty data is treated like a failed reply. hideLoading is
                                    // called and showSubjects is not.
                                    if (!MISACommon.isNullOrEmpty(result.getData())) {
                                        List<DataSubject> subjects = GsonHelper.getGson().fromJson(result.getData(), subjectListType.getType());
                                        Intrinsics.checkNotNullExpressionValue(subjects, "GsonHelper.getInstance()\u2026(result.data, filterType)");
                                        view = (StatisticScoreDataView) StatisticScorePresenter.this.getView();
                                        if (view != null) {
                                            view.showSubjects(subjects);
                                        }
                                    } else {
                                        view = (StatisticScoreDataView) StatisticScorePresenter.this.getView();
                                        if (view != null) {
                                            view.hideLoading();
                                        }
                                    }
                                } else {
                                    // A reply with status false also only calls hideLoading.
                                    view = (StatisticScoreDataView) StatisticScorePresenter.this.getView();
                                    if (view != null) {
                                        view.hideLoading();
                                    }
                                }
                            } catch (Exception exception) {
                                // Exceptions from parsing or from the view are reported here and
                                // not rethrown.
                                MISACommon.handleException(exception, " MedicalHealthPresenter onNext");
                            }
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e, " HomeRoomTeacherStatisticalPresenter getSubjectByClass");
        }
    }

    @Override // vn.com.cyretro.qlthoperate.view.primaryschool.statisticscore.StatisticScoreView
    public void loadResultEvaluation(GetResultEvaluationParam param) {
        Intrinsics.checkNotNullParameter(param, "param");
        StatisticScoreDataView view = (StatisticScoreDataView) getView();
        if (view != null) {
            view.showLoading(true);
        }
        // This method has no try block and no null check on the company code. An exception thrown
        // while starting the call goes to the caller.
        String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
        NetworkApiImpl.getInstance().getResultEvaluation(param, companyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ServiceResult>() {
                    @Override
                    public void onComplete() {
                    }

                    // On error the view data is cleared first, then the loading indicator is
                    // turned off.
                    @Override
                    public void onError(Throwable e) {
                        Intrinsics.checkNotNullParameter(e, "e");
                        StatisticScoreDataView view = (StatisticScoreDataView) StatisticScorePresenter.this.getView();
                        if (view != null) {
                            view.clearData();
                        }

                        view = (StatisticScoreDataView) StatisticScorePresenter.this.getView();
                        if (view != null) {
                            view.showLoading(false);
                        }
                    }

                    @Override
                    public void onNext(ServiceResult result) {
                        Intrinsics.checkNotNullParameter(result, "result");
                        StatisticScoreDataView view = (StatisticScoreDataView) StatisticScorePresenter.this.getView();
                        if (view != null) {
                            view.showLoading(false);
                        }

                        // Every branch below needs an attached view. Without one the reply is
                        // dropped after the loading indicator is handled.
                        if (StatisticScorePresenter.this.getView() != null) {
                            if (result.isStatus()) {
                                // Success with empty data does nothing beyond hiding the loading
                                // indicator. The previous evaluation stays on screen.
                                if (!MISACommon.isNullOrEmpty(result.getData())) {
                                    ResultEvaluationResponse response = GsonHelper.getGson().fromJson(result.getData(), ResultEvaluationResponse.class);
                                    view = (StatisticScoreDataView) StatisticScorePresenter.this.getView();
                                    if (view != null) {
                                        view.showResultEvaluation(response);
                                    }
                                }
                            } else if (!MISACommon.isNullOrEmpty(result.getMessage())) {
                                view = (StatisticScoreDataView) StatisticScorePresenter.this.getView();
                                if (view != null) {
                                    view.showMessage(result.getMessage());
                                }
                            } else if (Intrinsics.areEqual(result.getErrorCode(), CommonEnum.ErrorCode.Exception.getError())) {
                                view = (StatisticScoreDataView) StatisticScorePresenter.this.getView();
                                if (view != null) {
                                    view.onLoadComplete();
                                }
                            } else {
                                view = (StatisticScoreDataView) StatisticScorePresenter.this.getView();
                                if (view != null) {
                                    view.clearData();
                                }
                            }
                        }
                    }
                });
    }

    @Override // vn.com.cyretro.qlthoperate.view.primaryschool.statisticscore.StatisticScoreView
    public void loadSummarizeForStatistic(GetSummarizeForStatisticParam getSummarizeForStatisticParam) {
        StatisticScoreDataView view = (StatisticScoreDataView) getView();
        if (view != null) {
            view.showLoading(true);
        }

        String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
        NetworkApiImpl.getInstance().getSummarizeForStatistic(getSummarizeForStatisticParam, companyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ServiceResult>() {
                    @Override
                    public void onComplete() {
                    }

                    // On error the loading indicator is turned off and an error is shown.
                    @Override
                    public void onError(Throwable e) {
                        Intrinsics.checkNotNullParameter(e, "e");
                        StatisticScoreDataView view = (StatisticScoreDataView) StatisticScorePresenter.this.getView();
                        if (view != null) {
                            view.showLoading(false);
                        }

                        view = (StatisticScoreDataView) StatisticScorePresenter.this.getView();
                        if (view != null) {
                            view.showError();
                        }

                    }

                    @Override
                    public void onNext(ServiceResult result) {
                        Intrinsics.checkNotNullParameter(result, "result");
                        StatisticScoreDataView view = (StatisticScoreDataView) StatisticScorePresenter.this.getView();
                        if (view != null) {
                            view.showLoading(false);
                        }

                        // The view is checked once here. The direct getView() calls in the
                        // branches below depend on this check.
                        if (StatisticScorePresenter.this.getView() != null) {
                            if (result.isStatus()) {
                                // The token is created before the data is checked, even though it
                                // is only used when the data is non-empty.
                                AggregateRatingListType type = new AggregateRatingListType();

                                // Empty data shows an error here, whereas loadResultEvaluation
                                // does nothing in that case.
                                if (!MISACommon.isNullOrEmpty(result.getData())) {
                                    List<DataStatisticAggregateRating> responses = GsonHelper.getGson().fromJson(result.getData(), type.getType());
                                    Intrinsics.checkNotNullExpressionValue(responses, "responses");
                                    // A parsed list with no elements shows nothing and clears
                                    // nothing, so the previous ratings stay on screen.
                                    if (!responses.isEmpty()) {
                                        view = (StatisticScoreDataView) StatisticScorePresenter.this.getView();
                                        view.showAggregateRatings(responses);
                                    }
                                } else {
                                    StatisticScorePresenter.this.getView().showError();
                                }
                            } else if (!MISACommon.isNullOrEmpty(result.getMessage())) {
                                StatisticScorePresenter.this.getView().showMessage(result.getMessage());
                            } else if (Intrinsics.areEqual(result.getErrorCode(), CommonEnum.ErrorCode.Exception.getError())) {
                                StatisticScorePresenter.this.getView().onLoadComplete();
                            } else {
                                StatisticScorePresenter.this.getView().clearData();
                            }

                        }
                    }

                });
    }

    @Override // vn.com.cyretro.qlthoperate.view.primaryschool.statisticscore.StatisticScoreView
    public void loadSummarizeDetail(GetSummarizeDetailForDashboardParam getSummarizeForStatisticParam) {

        StatisticScoreDataView view = (StatisticScoreDataView) getView();
        if (view != null) {
            view.showLoading(true);
        }

        String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
        NetworkApiImpl.getInstance().getSummarizeDetailForDashboard(getSummarizeForStatisticParam, companyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ServiceResult>() {
                    @Override
                    public void onComplete() {
                    }

                    // On error the view data is cleared first, then the loading indicator is
                    // turned off.
                    @Override
                    public void onError(Throwable e) {
                        Intrinsics.checkNotNullParameter(e, "e");
                        if (StatisticScorePresenter.this.getView() != null) {
                            StatisticScorePresenter.this.getView().clearData();
                        }

                        StatisticScoreDataView view = (StatisticScoreDataView) StatisticScorePresenter.this.getView();
                        if (view != null) {
                            view.showLoading(false);
                        }

                    }

                    @Override
                    public void onNext(ServiceResult result) {
                        Intrinsics.checkNotNullParameter(result, "result");
                        StatisticScoreDataView view = (StatisticScoreDataView) StatisticScorePresenter.this.getView();
                        if (view != null) {
                            view.showLoading(false);
                        }

                        // The view is checked once here. The direct getView() calls in the
                        // branches below depend on this check.
                        if (StatisticScorePresenter.this.getView() != null) {
                            if (result.isStatus()) {
                                DashboardSummaryListType listType = new DashboardSummaryListType();

                                // Empty data dismisses the dialog instead of showing an error or
                                // clearing.
                                if (!MISACommon.isNullOrEmpty(result.getData())) {
                                    List<? extends GetSummarizeDetailForDashboardResponse> responses = GsonHelper.getGson().fromJson(result.getData(), listType.getType());
                                    Intrinsics.checkNotNullExpressionValue(responses, "responses");
                                    // An empty parsed list shows nothing, so the previous details
                                    // stay on screen.
                                    if (!responses.isEmpty()) {
                                        view = (StatisticScoreDataView) StatisticScorePresenter.this.getView();
                                        view.showSummarizeDetails(responses);
                                    }
                                } else {
                                    StatisticScorePresenter.this.getView().dismissDialog();
                                }
                            } else if (!MISACommon.isNullOrEmpty(result.getMessage())) {
                                StatisticScorePresenter.this.getView().showMessage(result.getMessage());
                            } else if (Intrinsics.areEqual(result.getErrorCode(), CommonEnum.ErrorCode.Exception.getError())) {
                                StatisticScorePresenter.this.getView().onLoadComplete();
                            } else {
                                StatisticScorePresenter.this.getView().clearData();
                            }
                        }
                    }
                });
    }
}
