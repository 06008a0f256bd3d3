/*
 * Runs the primary-school education quality statistics screen as a three-row list: a
 * learning-quality filter item, an evaluation-result chart and an aggregate-rating summary.
 * setupEvents reads the linked teacher account, builds the row models and the request parameter
 * objects, then asks the presenter for the first chart data and for all data. Presenter callbacks
 * (the show methods) write results into the row models and refresh only the matching adapter
 * position. Filter callbacks from the three row binders change the shared parameter objects and
 * send new requests, so each parameter keeps the latest grade, semester and scale between calls.
 * setupEvents must run before any of these callbacks, because it creates the models and parameters
 * they use without null checks.
 */
package vn.com.cyretro.qlthoperate.view.primaryschool.statisticscore;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.BaseListActivity;
import vn.com.cyretro.qlthoperate.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.qlthoperate.enties.ChartEvaluateEducationalResultsPrincipal;
import vn.com.cyretro.qlthoperate.enties.GradeItem;
import vn.com.cyretro.qlthoperate.enties.ItemFilter;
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
import vn.com.cyretro.qlthoperate.enties.param.statistical.ResultEvaluationStatistic;
import vn.com.cyretro.qlthoperate.enties.response.ClassInSchool;
import vn.com.cyretro.qlthoperate.enties.response.GetStaticLearningPrimaryResult;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.primaryschool.aggregaterating.detailaggregaterating.DetailAggregateRatingDialog;
import vn.com.cyretro.qlthoperate.view.primaryschool.statisticscore.binder.EducationStatisticBinder;
import vn.com.cyretro.qlthoperate.view.primaryschool.statisticscore.binder.ItemChartEvaluateEducationalResultsPrincipalBinder;
import vn.com.cyretro.qlthoperate.view.primaryschool.statisticscore.binder.StatisticScoreFilters;
import vn.com.cyretro.qlthoperate.view.secondandhightschool.statisticeucational.itembinder.ItemStatisticAggregateRatingBinder;

/**
 * Acts as the list screen, as the presenter's view and as the listener for all three row binders,
 * so every user action and every server result for the screen passes through this one object.
 */
public final class PrimaryEducationQualityStatisticActivity
        extends BaseListActivity<StatisticScoreView>
        implements StatisticScoreDataView,
                EducationStatisticBinder.EducationActionListener,
                ItemStatisticAggregateRatingBinder.AggregateRatingListener,
                ItemChartEvaluateEducationalResultsPrincipalBinder.OnFilterSelectedListener {

    /**
     * Row 0 model; it holds grades, subjects, the capacity filter and the learning result, and it
     * is what is passed to the presenter when loading learning quality or students.
     */
    public StatisticScoreFilters qualityEducationItem;
    /**
     * Request for the aggregate summary; its grade and semester are changed in place by the block
     * and semester filters and then resent.
     */
    private GetSummarizeForStatisticParam summaryParam;
    /**
     * Request for the detail dialog; it tracks the same grade and semester choices as summaryParam
     * but is only sent when the detail button is pressed.
     */
    private GetSummarizeDetailForDashboardParam summaryDetailParam;
    /**
     * Chart request, created eagerly and reused; scale type and unit id persist between
     * selections.
     */
    private GetResultEvaluationParam resultEvaluationParam = new GetResultEvaluationParam();
    /**
     * Row 2 model; it carries the semester and school/block filters plus the class completion
     * totals shown by its binder.
     */
    private DataStatisticAggregateRating aggregateRating;
    /**
     * Row 1 model for the evaluation chart; it receives the grade/class filter list and the
     * student counts.
     */
    private ChartEvaluateEducationalResultsPrincipal principalChart;
    private TeacherLinkAcount teacherAccount;
    /**
     * Last block (grade) id chosen for the summary; 0 means no block is chosen yet.
     */
    private int selectedBlockType;
    /**
     * Makes the first loadData call a no-op, because setupEvents already starts the initial
     * requests.
     */
    private boolean firstLoad = true;
    /**
     * Ensures showPrimaryResult requests the summary only on its first call; later learning
     * results only refresh row 0.
     */
    private boolean summaryRequested;
    /**
     * Reused list for the chart's grade/class picker; it is cleared and rebuilt each time grades
     * arrive.
     */
    private List<ItemFilter> gradeAndClassFilters = new ArrayList<>();

    /**
     * Index 0 is the whole-school entry with type -1, which matches the grade id -1 the summary
     * requests use for the whole school; index 1 is the by-block entry, whose position
     * onAllSchoolFilterSelected checks.
     */
    private List<ItemFilter> buildAllSchoolAndByBlockFilters() {
        List<ItemFilter> filters = new ArrayList<>();
        filters.add(new ItemFilter(getString(R.string.all_school), -1));
        filters.add(new ItemFilter(getString(R.string.by_block)));
        return filters;
    }

    /**
     * The order is fixed: 0 MidSemesterFirst, 1 SemesterFirst, 2 MidSemesterSecond, 3 AllYear;
     * setupFilters and setupSummaryDetailParam pick entries by these indices.
     */
    private List<ItemFilter> buildSemesterFilters() {
        List<ItemFilter> filters = new ArrayList<>();
        filters.add(new ItemFilter(
                getString(R.string.mid_semester_first),
                CommonEnum.SemesterType.MidSemesterFirst.getValue()));
        filters.add(new ItemFilter(
                getString(R.string.label_first),
                CommonEnum.SemesterType.SemesterFirst.getValue()));
        filters.add(new ItemFilter(
                getString(R.string.mid_semester_second),
                CommonEnum.SemesterType.MidSemesterSecond.getValue()));
        filters.add(new ItemFilter(
                getString(R.string.label_all_year),
                CommonEnum.SemesterType.AllYear.getValue()));
        return filters;
    }

    /**
     * Fills row 2's semester and school/block pickers and their default selections; it must run
     * before setupSummaryParam and setupSummaryDetailParam, which read the selected semester.
     */
    private void setupFilters() {
        List<ItemFilter> semesterFilters = buildSemesterFilters();
        if (aggregateRating != null) {
            aggregateRating.setFiltersSemester(semesterFilters);
        }
        // Reads the account again instead of the teacherAccount field, so a null account object
        // fails here. Example: a default of MidSemesterSecond preselects AllYear.
        TeacherLinkAcount teacherAccount1 = MISACommon.getTeacherLinkAcountObject();
        int defaultSemester = teacherAccount1.getDefaultSemester();
        if (aggregateRating != null) {
            // Selects SemesterFirst (index 1) when the default is MidSemesterFirst or
            // SemesterFirst, and AllYear (index 3) otherwise.
            aggregateRating.setSelectFilterSemester(
                            (defaultSemester == CommonEnum.SemesterType.MidSemesterFirst.getValue()
                                            || defaultSemester
                                                    == CommonEnum.SemesterType.SemesterFirst.getValue())
                                    ? semesterFilters.get(1)
                                    : semesterFilters.get(3));
        }
        // The whole-school entry (type -1) starts selected, which agrees with the grade id -1 set
        // in both summary parameters.
        List<ItemFilter> allSchoolFilters = buildAllSchoolAndByBlockFilters();
        if (aggregateRating != null) {
            aggregateRating.setFiltersAllSchoolAndByBlock(allSchoolFilters);
        }
        if (aggregateRating != null) {
            aggregateRating.setSelectFilterAllSchoolAndByBlock(allSchoolFilters.get(0));
        }
    }

    /**
     * Builds the detail request. The semester first comes from the selected filter, then the
     * account default may replace it, so the two parameters can differ: with default
     * MidSemesterFirst, the filter shows SemesterFirst and summaryParam gets SemesterFirst, while
     * this parameter gets MidSemesterFirst.
     */
    private void setupSummaryDetailParam() {
        summaryDetailParam = new GetSummarizeDetailForDashboardParam();

        // Stays 0 when there is no rating model or no selected semester filter.
        int selectedSemester = 0;
        if (aggregateRating != null) {
            ItemFilter filter = aggregateRating.getSelectFilterSemester();
            if (filter != null) {
                selectedSemester = filter.getType();
            }
        }
        summaryDetailParam.setSemester(selectedSemester);
        Integer defaultSemester = null;
        if (teacherAccount != null) {
            defaultSemester = teacherAccount.getDefaultSemester();
        }
        // Maps the account's default semester to a filter index. AllYear gives index 3,
        // SemesterFirst index 1, MidSemesterFirst index 0 and MidSemesterSecond index 2. Any other
        // value, or a null account, keeps the semester already taken from the selected filter above.
        if (defaultSemester == null || defaultSemester.intValue() != CommonEnum.SemesterType.AllYear.getValue()) {
            if (defaultSemester == null || defaultSemester.intValue() != CommonEnum.SemesterType.SemesterFirst.getValue()) {
                if (defaultSemester == null || defaultSemester.intValue() != CommonEnum.SemesterType.MidSemesterFirst.getValue()) {
                    if (defaultSemester != null && defaultSemester.intValue() == CommonEnum.SemesterType.MidSemesterSecond.getValue()) {
                        summaryDetailParam.setSemester(
                                buildSemesterFilters().get(2).getType());
                    }
                } else {
                    summaryDetailParam.setSemester(
                            buildSemesterFilters().get(0).getType());
                }
            } else {
                summaryDetailParam.setSemester(
                        buildSemesterFilters().get(1).getType());
            }
        } else {
            summaryDetailParam.setSemester(
                    buildSemesterFilters().get(3).getType());
        }

        // Missing account data becomes 0 for the school year and school level.
        summaryDetailParam.setSchoolYear(
                teacherAccount != null ? teacherAccount.getSchoolYear() : 0);
        summaryDetailParam.setSchoolLevel(
                teacherAccount != null ? teacherAccount.getSchoolLevel() : 0);
        // -1 asks for the whole school; updateDetailGradeId later sets a block id instead.
        summaryDetailParam.setGradeID(-1);
    }

    /**
     * Builds the summary request for the whole school (grade -1) with the semester currently
     * selected in row 2, so setupFilters must already have run.
     */
    private void setupSummaryParam() {
        summaryParam = new GetSummarizeForStatisticParam();
        summaryParam.setGradeID(-1);
        summaryParam.setSchoolLevel(teacherAccount != null ? teacherAccount.getSchoolLevel() : 0);
        summaryParam.setSchoolYear(teacherAccount != null ? teacherAccount.getSchoolYear() : 0);

        // 0 remains only if no semester filter is selected.
        int semester = 0;

        if (aggregateRating != null) {
            ItemFilter filter = aggregateRating.getSelectFilterSemester();
            if (filter != null) {
                semester = filter.getType();
            }
        }

        summaryParam.setSemester(semester);
    }

    /**
     * Keeps the detail request on the same grade as the summary, so that the dialog opened by
     * onDetailClick matches the figures on screen.
     */
    private void updateDetailGradeId(int gradeId) {
        summaryDetailParam.setGradeID(gradeId);
    }

    /**
     * Maps each grade to a filter that uses the grade id as its type. The list must not be null,
     * and the result keeps the input order, so index 0 is the first grade.
     */
    private List<ItemFilter> buildGradeFilters(List<GradeItem> gradeItems) {
        List<ItemFilter> filters = new ArrayList<>();
        for (GradeItem gradeItem : gradeItems) {
            filters.add(new ItemFilter(gradeItem.getGradeName(), gradeItem.getGradeID()));
        }
        return filters;
    }

    /**
     * Hiển thị danh sách tổng kết đánh giá
     *
     * @param listEvaluate Danh sách đánh giá
     */
    @Override
    public void showAggregateRatings(
            List<? extends DataStatisticAggregateRating> listEvaluate) {
        // Null or empty results leave the previous totals and skip the refresh.
        if (listEvaluate == null || listEvaluate.isEmpty()) {
            return;
        }
        try {
            // Every item overwrites the same three totals, so with several items the last one's
            // figures are shown.
            for (DataStatisticAggregateRating itemEvaluate : listEvaluate) {
                if (aggregateRating != null) {
                    aggregateRating.setTotalClass(itemEvaluate.getTotalClass());
                }
                if (aggregateRating != null) {
                    aggregateRating.setTotalClassComplete(
                            itemEvaluate.getTotalClassComplete());
                }
                if (aggregateRating != null) {
                    aggregateRating.setTotalClassNotComplete(
                            itemEvaluate.getTotalClassNotComplete());
                }
            }
            // Position 2 is the aggregate-rating row added in setupEvents.
            adapter.notifyItemChanged(2);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Reports a failed quality-data load as an error toast.
     */
    @Override
    public void showEmptyState() {
        MISACommon.showToastError(this, getString(R.string.message_error_get_quality_data_report));
    }

    /**
     * Shows an error toast with the detail-report message string.
     */
    @Override
    public void showLoading() {
        MISACommon.showToastError(this, getString(R.string.message_error_get_detail_report));
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        // The adapter shares the base class's items list, so rows appended in setupEvents appear
        // after the notifyDataSetChanged call there.
        return new MultiTypeAdapter(items);
    }

    /**
     * Reloads the learning-quality result with the current filters of row 0; showSubjects and
     * showGradesAndSubjects call this after they change those filters.
     */
    @Override
    public void onDataChanged() {
        StatisticScoreView statisticScoreView = presenter;
        if (statisticScoreView != null) {
            StatisticScoreFilters statisticScoreFilters = qualityEducationItem;
            statisticScoreView.loadLearningQualityResult(statisticScoreFilters);
        }
    }

    /**
     * Skipped once at start-up, because setupEvents already requests everything; later calls
     * reload both learning quality and the aggregate summary.
     */
    @Override
    protected void loadData() {
        if (firstLoad) {
            firstLoad = false;
            return;
        }

        StatisticScoreView statisticScoreView = presenter;
        if (statisticScoreView != null) {
            StatisticScoreFilters statisticScoreFilters = qualityEducationItem;
            statisticScoreView.loadLearningQualityResult(statisticScoreFilters);
        }
        // The summary is requested with its current grade and semester, so a refresh keeps the
        // user's filter choices.
        StatisticScoreView statisticScoreView1 = presenter;
        statisticScoreView1.loadSummarizeForStatistic(summaryParam);
    }

    /**
     * Shows the no-subject error toast; showSubjects calls it when the subject list is empty.
     */
    @Override
    public void hideLoading() {
        MISACommon.showToastError(this, getString(R.string.message_error_no_subject));
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        return new LinearLayoutManager(this, 1, false);
    }

    /**
     * Start-up sequence: load the account, create the row models, fill the filters and parameters,
     * add the rows, then issue the first requests. The order matters, because the parameter setup
     * reads filter selections made by setupFilters.
     */
    @Override
    protected void setupEvents() {
        // Stored in a field and checked for null wherever school year, level or company code are
        // read.
        teacherAccount = MISACommon.getTeacherLinkAcountObject();

        aggregateRating = new DataStatisticAggregateRating();
        principalChart = new ChartEvaluateEducationalResultsPrincipal();
        qualityEducationItem = new StatisticScoreFilters();

        // Filters first, then the detail and summary parameters, since both read the selected
        // semester.
        setupFilters();
        setupSummaryDetailParam();
        setupSummaryParam();

        // Item positions: 0 quality item, 1 result chart, 2 aggregate rating
        items.add(qualityEducationItem);
        items.add(principalChart);
        items.add(aggregateRating);

        // All three rows are drawn at once before any data arrives; later updates refresh single
        // positions.
        adapter.notifyDataSetChanged();

        // The first chart request is whole school (scale 1) with unit 0 for the account's school
        // year.
        resultEvaluationParam.setSchoolYear(
                teacherAccount != null ? teacherAccount.getSchoolYear() : 0);
        resultEvaluationParam.setScaleType(1);
        resultEvaluationParam.setUnitID(0);
        // Uses the presenter directly, while the lines below still check it for null.
        presenter.loadResultEvaluation(resultEvaluationParam);

        // loadAllData is expected to answer through callbacks such as showGradesAndSubjects, which
        // fill row 0 and the chart filters.
        StatisticScoreView statisticScoreView = presenter;
        if (statisticScoreView != null) {
            statisticScoreView.loadAllData();
        }
    }

    /**
     * Loads the students for the current learning-quality filters; the result comes back in
     * showStudents.
     */
    @Override
    public void onViewDetailClick() {
        StatisticScoreView statisticScoreView = presenter;
        StatisticScoreFilters statisticScoreFilters = qualityEducationItem;
        statisticScoreView.loadStudentsInLearning(statisticScoreFilters);
    }

    @Override
    protected void initViews() {
        MISACommon.setFullStatusBar(this);
    }

    /**
     * Shows the summary-report error toast; showError also routes through this.
     */
    public void setupSwipeRefresh() {
        MISACommon.showToastError(this, getString(R.string.message_error_get_summary_report));
    }

    @Override
    protected void initListeners() {}

    /**
     * Status 2 is set on every click before the detail request, and the result opens a dialog in
     * showSummarizeDetails.
     */
    @Override
    public void onDetailClick() {
        summaryDetailParam.setStatus(2);
        StatisticScoreView statisticScoreView = presenter;
        statisticScoreView.loadSummarizeDetail(summaryDetailParam);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_primary_education_quality;
    }

    /**
     * Reports an error by showing the summary-report toast.
     */
    @Override
    public void showError() {
        setupSwipeRefresh();
    }

    /**
     * Each row class gets its binder, and this activity is passed as both constructor arguments;
     * the binders call the listener methods implemented below.
     */
    @Override
    protected void setupAdapter(MultiTypeAdapter adapter) {
        if (adapter != null) {
            adapter.register(
                    DataStatisticAggregateRating.class,
                    new ItemStatisticAggregateRatingBinder(
                            PrimaryEducationQualityStatisticActivity.this,
                            PrimaryEducationQualityStatisticActivity.this));
        }
        if (adapter != null) {
            adapter.register(
                    ChartEvaluateEducationalResultsPrincipal.class,
                    new ItemChartEvaluateEducationalResultsPrincipalBinder(
                            PrimaryEducationQualityStatisticActivity.this,
                            PrimaryEducationQualityStatisticActivity.this));
        }
        if (adapter != null) {
            adapter.register(
                    StatisticScoreFilters.class,
                    new EducationStatisticBinder(
                            PrimaryEducationQualityStatisticActivity.this,
                            PrimaryEducationQualityStatisticActivity.this));
        }
    }

    /**
     * Shows the generic exception toast.
     */
    @Override
    public void clearData() {
        MISACommon.showToastError(this, getString(R.string.error_exception));
    }

    /**
     * Position 1 is the by-block entry from buildAllSchoolAndByBlockFilters; any other position is
     * treated as the whole school.
     */
    @Override
    public void onAllSchoolFilterSelected(ItemFilter value, int position) {
        // Uses the block already selected in row 2, which showGradesAndSubjects defaults to the
        // first grade.
        if (position == 1) {
            int selectedType = 0;
            if (aggregateRating != null) {
                ItemFilter filter = aggregateRating.getSelectFilterByBlock();
                if (filter != null) {
                    selectedType = filter.getType();
                }
            }
            selectedBlockType = selectedType;
            // With no block selected (type 0), neither request is changed or sent.
            if (selectedBlockType != 0) {
                loadSummaryByGrade(selectedBlockType);
                updateDetailGradeId(selectedBlockType);
            }
        } else {
            // -1 reloads the summary for the whole school and sets the detail request to match.
            loadSummaryByGrade(-1);
            updateDetailGradeId(-1);
        }
    }

    /**
     * Opens the detail dialog with the rows returned for summaryDetailParam; the raw cast passes
     * the list through as is.
     */
    @Override
    public void showSummarizeDetails(
            List<? extends GetSummarizeDetailForDashboardResponse> listSummary) {
        DetailAggregateRatingDialog.newInstance((List) listSummary).show(getSupportFragmentManager(), "");
    }

    /**
     * A null filter sets semester 0 in both parameters. Only the summary is reloaded now; the
     * detail request uses the new semester on the next onDetailClick.
     */
    @Override
    public void onSemesterFilterSelected(ItemFilter value, int position) {
        summaryParam.setSemester(value != null ? value.getType() : 0);
        summaryDetailParam.setSemester(value != null ? value.getType() : 0);
        presenter.loadSummarizeForStatistic(summaryParam);
    }

    /**
     * Stores the subjects in row 0; an empty list shows the no-subject toast and sends no reload.
     */
    @Override
    public void showSubjects(List<DataSubject> subjects) {
        StatisticScoreFilters qualityItem = qualityEducationItem;
        qualityItem.setSubjects(subjects);
        // Non-empty subjects refresh row 0 and reload learning quality with them.
        if (!subjects.isEmpty()) {
            StatisticScoreFilters qualityItemCheck = qualityEducationItem;
            ItemFilter capacityFilter = qualityItemCheck.getCapacityFilter();
            // With the SubjectAndActive capacity type, the detail selection depends on the subject
            // list, so it is cleared and the detail items are rebuilt from the new subjects.
            if (capacityFilter != null
                    && capacityFilter.getType()
                            == CommonEnum.CapacityType.SubjectAndActive.getValue()) {
                StatisticScoreFilters qualityItemUpdate = qualityEducationItem;
                qualityItemUpdate.setDetailFilter(null);
                StatisticScoreFilters qualityItemReload = qualityEducationItem;
                qualityItemReload.loadDetailItems();
            }
            adapter.notifyItemChanged(0);
            onDataChanged();
        } else {
            hideLoading();
        }
    }

    /**
     * Opens a bottom sheet listing the students; it needs the capacity type to display them.
     */
    @Override
    public void showStudents(List<StudentInLearning> studentList) {
        StudentListBottomSheet sheet = new StudentListBottomSheet();
        sheet.setStudents(studentList);
        StatisticScoreFilters qualityItem = qualityEducationItem;
        ItemFilter capacityFilter = qualityItem.getCapacityFilter();
        // Without a selected capacity filter the sheet gets type 1.
        int capacityType = capacityFilter != null ? capacityFilter.getType() : 1;
        sheet.setCapacityType(capacityType);
        sheet.show(getSupportFragmentManager(), "");
    }

    /**
     * Shows the class-loading error toast.
     */
    @Override
    public void showNoDataMessage() {
        MISACommon.showToastError(this, getString(R.string.message_error_get_class));
    }

    /**
     * Shows the generic exception toast; any exception while doing so is passed to the common
     * handler.
     */
    @Override
    public void dismissDialog() {
        try {
            MISACommon.showToastError(this, getString(R.string.error_exception));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * The presenter receives this activity as its view, so its results return through the
     * callbacks in this class.
     */
    @Override
    protected StatisticScoreView createPresenter() {
        return new StatisticScorePresenter(this);
    }

    /**
     * Builds a subject query from a filter value. -1 means the whole school (class and grade both
     * -1). 1 to 5 are grade ids, for example 3 gives grade 3 and class -1; any other value is a
     * class id, for example 42 gives class 42 and grade -1. Nothing is sent without an account.
     */
    @Override
    public void onFilterTypeChanged(int value) {
        try {
            if (teacherAccount != null) {
                GetSubjectByClassOrGradeParameter model = new GetSubjectByClassOrGradeParameter();
                if (value == -1) {
                    model.setClassID(value);
                    model.setGradeID(value);
                } else {
                    // Values 1..5 are grade ids, any other value is a class id
                    if (value == 1
                            || value == 2
                            || value == 3
                            || value == 4
                            || value == 5) {
                        model.setClassID(-1);
                        model.setGradeID(value);
                    } else {
                        model.setClassID(value);
                        model.setGradeID(-1);
                    }
                }
                // A school year of 0 is not copied, so the parameter keeps its own value.
                if (teacherAccount.getSchoolYear() != 0) {
                    model.setSchoolYear(teacherAccount.getSchoolYear());
                }
                // The semester is always SemesterI and the evaluate method is always -1, whatever
                // semester filter row 2 shows.
                model.setSemeter(CommonEnum.SemesterHightSchool.SemesterI.getValue());
                model.setEvaluateMethod(-1);
                StatisticScoreView statisticScoreView = presenter;
                TeacherLinkAcount account = teacherAccount;
                String unitCode = account != null ? account.getCompanyCode() : null;
                // A missing company code is sent as an empty unit code.
                if (unitCode == null) {
                    unitCode = "";
                }
                statisticScoreView.loadSubjectByClassOrGrade(model, unitCode);
            }
        } catch (Exception e) {
            // Errors are logged under a fixed tag instead of reaching the caller.
            MISACommon.handleException(e, "getSubjectByClass");
        }
    }

    @Override
    public void showMessage(String message) {
        MISACommon.showToastError(this, message);
    }

    /**
     * Shows a toast built from the server-update string.
     */
    @Override
    public void onLoadComplete() {
        MISACommon.showToastError(this, getString(R.string.server_update));
    }

    /**
     * Stores the learning result in row 0 and refreshes it; on the first result only, it also
     * requests the aggregate summary, so the start-up summary load follows the first learning
     * result.
     */
    @Override
    public void showPrimaryResult(GetStaticLearningPrimaryResult response) {
        StatisticScoreFilters qualityItem = qualityEducationItem;
        qualityItem.setLearningResult(response);
        adapter.notifyItemChanged(0);
        if (!summaryRequested) {
            summaryRequested = true;
            StatisticScoreView statisticScoreView = presenter;
            statisticScoreView.loadSummarizeForStatistic(summaryParam);
        }
    }

    /**
     * Changes only the grade of the summary request and resends it; the semester stays as it was
     * last set.
     */
    private void loadSummaryByGrade(int gradeId) {
        summaryParam.setGradeID(gradeId);
        StatisticScoreView statisticScoreView = presenter;
        statisticScoreView.loadSummarizeForStatistic(summaryParam);
    }

    /**
     * Receives grades and subjects together. It fills row 0, the block picker of row 2 and the
     * grade/class picker of the chart, then refreshes the chart and reloads learning quality.
     * gradeItems must not be null.
     */
    @Override
    public void showGradesAndSubjects(
            List<GradeItem> gradeItems, List<DataSubject> subjects) {
        StatisticScoreFilters qualityItem = qualityEducationItem;
        qualityItem.setGradeItems(gradeItems);
        StatisticScoreFilters qualityItemSubjects = qualityEducationItem;
        qualityItemSubjects.setSubjects(subjects);
        // Detail items are rebuilt only after both grades and subjects are set, since they are
        // built from them.
        StatisticScoreFilters qualityItemReload = qualityEducationItem;
        qualityItemReload.loadDetailItems();
        // Grade filters for row 2 use grade ids as their types, the same ids later sent as grade
        // ids in the summary.
        List<ItemFilter> gradeFilters = buildGradeFilters(gradeItems);
        if (aggregateRating != null) {
            aggregateRating.setFiltersByBlock(gradeFilters);
        }
        if (aggregateRating != null && !gradeFilters.isEmpty()) {
            // The first grade, if any, becomes the default block selection.
            aggregateRating.setSelectFilterByBlock(gradeFilters.get(0));
        }
        // Rebuilt from scratch. The layout is the whole-school entry (-1), then every grade, then
        // every class labelled with the "Lớp " prefix. Example: grades 1 and 2 with classes 1A and
        // 2B give four entries; onItemSelected sorts them into scale types by name.
        gradeAndClassFilters.clear();
        gradeAndClassFilters.add(new ItemFilter("Toàn trường", -1));
        // With no grades, only the whole-school entry is built and the chart keeps its earlier
        // filter list and selection.
        if (gradeItems.size() > 0) {
            for (GradeItem item : gradeItems) {
                gradeAndClassFilters.add(new ItemFilter(item.getGradeName(), item.getGradeID()));
            }
            // Grades without classes add nothing; classes are listed grade by grade in input
            // order.
            for (GradeItem newItem : gradeItems) {
                if (newItem.getClassInGradeList() != null) {
                    List<ClassInSchool> classInGradeList = newItem.getClassInGradeList();
                    int listSize = 0;
                    if (classInGradeList != null) {
                        listSize = classInGradeList.size();
                    }
                    if (listSize > 0) {
                        List<ClassInSchool> classInGradeList2 = newItem.getClassInGradeList();
                        if (classInGradeList2 == null) {
                            classInGradeList2 = new ArrayList<>();
                        }
                        for (ClassInSchool classItem : classInGradeList2) {
                            gradeAndClassFilters.add(
                                    new ItemFilter(
                                            "Lớp " + classItem.getClassName(),
                                            classItem.getClassID()));
                        }
                    }
                }
            }
            // The whole-school entry becomes the chart's selection, which matches the scale 1
            // request sent in setupEvents.
            ChartEvaluateEducationalResultsPrincipal chartEvaluateEducationalResultsPrincipal =
                    principalChart;
            if (chartEvaluateEducationalResultsPrincipal != null) {
                chartEvaluateEducationalResultsPrincipal.setFilterGrade(gradeAndClassFilters);
            }
            ChartEvaluateEducationalResultsPrincipal chartEvaluateEducationalResultsPrincipal2 =
                    principalChart;
            if (chartEvaluateEducationalResultsPrincipal2 != null) {
                chartEvaluateEducationalResultsPrincipal2.setSelectFilterGrade(
                        gradeAndClassFilters.get(0));
            }
        }
        // Refreshes the chart row, then reloads learning quality with the new grades and subjects.
        adapter.notifyItemChanged(1);
        onDataChanged();
    }

    /**
     * Records the chosen block and reloads the summary for that grade; a null filter sends grade 0
     * to both requests.
     */
    @Override
    public void onBlockFilterSelected(ItemFilter value, int position) {
        selectedBlockType = value != null ? value.getType() : 0;
        loadSummaryByGrade(value != null ? value.getType() : 0);
        updateDetailGradeId(value != null ? value.getType() : 0);
    }

    /**
     * Fills the chart from the first evaluation entry only. If the response or its list is null or
     * empty, haveData stays true and the earlier counts remain.
     */
    @Override
    public void showResultEvaluation(ResultEvaluationResponse resultEvaluationResponse) {

        // Set before the checks, so a missing or empty response still shows the chart as having
        // data.
        if (principalChart != null) {
            principalChart.setHaveData(true);
        }

        // The list must hold ResultEvaluationStatistic items, since each read casts the first
        // element to that type.
        if (resultEvaluationResponse != null
                && resultEvaluationResponse.getResultEvaluation() != null) {
            Collection resultEvaluation = resultEvaluationResponse.getResultEvaluation();
            if (!resultEvaluation.isEmpty()) {
                if (principalChart != null) {
                    // haveData is true only when the four counts add up to more than zero.
                    // Example: 10 excellent, 20 good, 5 normal and 0 unfinished sum to 35, so data
                    // is shown; all zeros hide it.
                    Object excellentItem = resultEvaluationResponse.getResultEvaluation().get(0);
                    int excellentCount = ((ResultEvaluationStatistic) excellentItem).getExcellent();
                    Object goodItem = resultEvaluationResponse.getResultEvaluation().get(0);
                    int excellentGoodCount = excellentCount + ((ResultEvaluationStatistic) goodItem).getGood();
                    Object normalItem = resultEvaluationResponse.getResultEvaluation().get(0);
                    int finishedCount = excellentGoodCount + ((ResultEvaluationStatistic) normalItem).getNormal();
                    Object unfinishItem = resultEvaluationResponse.getResultEvaluation().get(0);
                    ChartEvaluateEducationalResultsPrincipal
                            ChartEvaluateEducationalResultsPrincipal =
                                    principalChart;
                    boolean havedata =
                            (((finishedCount + ((ResultEvaluationStatistic) unfinishItem).getUnfinish())) != 0
                                    ? true
                                    : false);
                    ChartEvaluateEducationalResultsPrincipal.setHaveData(havedata);
                }

                if (principalChart != null) {
                    // Each category count is copied into the chart as is.
                    Object statistic = resultEvaluationResponse.getResultEvaluation().get(0);
                    int excellent = ((ResultEvaluationStatistic) statistic).getExcellent();
                    principalChart.setStudentExcellent(excellent);
                }
                if (principalChart != null) {
                    Object statistic = resultEvaluationResponse.getResultEvaluation().get(0);
                    int good = ((ResultEvaluationStatistic) statistic).getGood();
                    principalChart.setStudentDoneGood(good);
                }
                if (principalChart != null) {
                    Object statistic = resultEvaluationResponse.getResultEvaluation().get(0);
                    int normal = ((ResultEvaluationStatistic) statistic).getNormal();
                    principalChart.setStudentDone(normal);
                }
                if (principalChart != null) {
                    Object statistic = resultEvaluationResponse.getResultEvaluation().get(0);
                    int unfinish = ((ResultEvaluationStatistic) statistic).getUnfinish();
                    principalChart.setStudentNotDone(unfinish);
                }
                // Total students is the same four-way sum, for example 10 + 20 + 5 + 0 = 35.
                if (principalChart != null) {
                    Object excellentItem = resultEvaluationResponse.getResultEvaluation().get(0);
                    int excellentCount = ((ResultEvaluationStatistic) excellentItem).getExcellent();
                    Object goodItem = resultEvaluationResponse.getResultEvaluation().get(0);
                    int excellentGoodCount = excellentCount + ((ResultEvaluationStatistic) goodItem).getGood();
                    Object normalItem = resultEvaluationResponse.getResultEvaluation().get(0);
                    int finishedCount = excellentGoodCount + ((ResultEvaluationStatistic) normalItem).getNormal();
                    Object unfinishItem = resultEvaluationResponse.getResultEvaluation().get(0);
                    int totalStudent = finishedCount + ((ResultEvaluationStatistic) unfinishItem).getUnfinish();
                    principalChart.setTotalStudent(totalStudent);
                }
            }
        }
        // Position 1 is the chart row; it is refreshed even when nothing was changed.
        adapter.notifyItemChanged(1);
    }

    /**
     * Chooses the chart scale from the selected filter's name: a name containing the whole-school
     * label gives scale 1, a name containing "Khối" gives scale 2 with the filter type as unit,
     * and any other name gives scale 3, which covers the class entries. Example: an entry named
     * "Khối 3" with type 3 gives scale 2 and unit 3.
     */
    @Override
    public void onItemSelected(ItemFilter filterValue, int position) {
        resultEvaluationParam.setSchoolYear(
                teacherAccount != null ? teacherAccount.getSchoolYear() : 0);
        String blockName = "";

        String filterName;
        // A null filter or name is treated as an empty name, which falls through to scale 3.
        if (filterValue == null || (filterName = filterValue.getName()) == null) {
            filterName = "";
        }
        // The check is on the label text, so it only works when the chart entries use the same
        // literal that showGradesAndSubjects adds.
        boolean alltruong = filterName.contains("Toàn trường");
        if (alltruong) {
            resultEvaluationParam.setScaleType(1);
        } else {
            if (filterValue != null && (filterName = filterValue.getName()) != null) {
                blockName = filterName;
            }
            // Grade labels come from the server grade names, so this scale choice depends on those
            // names containing this word.
            boolean khoi = blockName.contains("Khối");
            if (khoi) {
                resultEvaluationParam.setScaleType(2);
                resultEvaluationParam.setUnitID(filterValue != null ? filterValue.getType() : -1);
            } else {
                resultEvaluationParam.setScaleType(3);
                resultEvaluationParam.setUnitID(filterValue != null ? filterValue.getType() : -1);
            }
        }
        // The request is resent with the school year refreshed from the account, and the result
        // arrives in showResultEvaluation.
        presenter.loadResultEvaluation(resultEvaluationParam);
    }
}
