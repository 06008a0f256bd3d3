/*
 * Shows school-wide education quality statistics as one scrolling list built from three sources:
 * learning-power and conduct charts, dashboard charts, and a single aggregate rating card.
 * setupEvents and loadData start separate presenter requests, and the results come back through
 * the StatisticView callbacks. Those callbacks attach filter lists and default selections to each
 * item, mostly based on the teacher account's default semester. Each source has a completion flag,
 * and refreshAdapterIfReady fills the list only when all three flags are true, so every success or
 * error callback must set its own flag. Filter and detail events from the aggregate card
 * re-request summary data here and update a stored parameter that is sent only when the detail
 * button is tapped.
 */
package vn.com.cyretro.qlthoperate.view.secondandhightschool.statisticeucational

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vn.com.cyretro.qlthoperate.R
import vn.com.cyretro.qlthoperate.base.BaseListActivity
import vn.com.cyretro.qlthoperate.customview.CustomToolbar
import vn.com.cyretro.qlthoperate.customview.LoadingDialog
import vn.com.cyretro.qlthoperate.customview.multitype.MultiTypeAdapter
import vn.com.cyretro.qlthoperate.enties.DataChartLeaningPowerAndConduct
import vn.com.cyretro.qlthoperate.enties.GetClassEachGradeBySchoolYearParam
import vn.com.cyretro.qlthoperate.enties.GradeItem
import vn.com.cyretro.qlthoperate.enties.InfoGrade
import vn.com.cyretro.qlthoperate.enties.ItemDataChartByPosition
import vn.com.cyretro.qlthoperate.enties.ItemFilter
import vn.com.cyretro.qlthoperate.enties.TeacherLinkAcount
import vn.com.cyretro.qlthoperate.enties.param.statistical.DataStatisticAggregateRating
import vn.com.cyretro.qlthoperate.enties.param.statistical.DataSubject
import vn.com.cyretro.qlthoperate.enties.param.statistical.GetDataForDashboardParameter
import vn.com.cyretro.qlthoperate.enties.param.statistical.GetDataLearningOutcomesTHCSTHPTForHeadMasterParam
import vn.com.cyretro.qlthoperate.enties.param.statistical.GetSubjectByClassOrGradeParameter
import vn.com.cyretro.qlthoperate.enties.param.statistical.GetSummarizeDetailForDashboardParam
import vn.com.cyretro.qlthoperate.enties.param.statistical.GetSummarizeDetailForDashboardResponse
import vn.com.cyretro.qlthoperate.enties.param.statistical.GetSummarizeForStatisticParam
import vn.com.cyretro.qlthoperate.utils.CommonEnum.GradeHightSchool
import vn.com.cyretro.qlthoperate.utils.CommonEnum.GradeSecondarySchool
import vn.com.cyretro.qlthoperate.utils.CommonEnum.LearningType
import vn.com.cyretro.qlthoperate.utils.CommonEnum.PositionTeacher
import vn.com.cyretro.qlthoperate.utils.CommonEnum.SchoolLevel
import vn.com.cyretro.qlthoperate.utils.CommonEnum.SemesterHightSchool
import vn.com.cyretro.qlthoperate.utils.CommonEnum.SemesterType
import vn.com.cyretro.qlthoperate.utils.CommonEnum.TypeChartTeacher
import vn.com.cyretro.qlthoperate.utils.MISACache
import vn.com.cyretro.qlthoperate.utils.MISACommon
import vn.com.cyretro.qlthoperate.view.primaryschool.aggregaterating.detailaggregaterating.DetailAggregateRatingDialog
import vn.com.cyretro.qlthoperate.view.secondandhightschool.statisticeucational.itembinder.ItemStatisticAggregateRatingBinder
import vn.com.cyretro.qlthoperate.view.secondandhightschool.statisticeucational.itembinder.ItemStatisticSecondAndHightSchoolBinderV2
import vn.com.cyretro.qlthoperate.view.secondandhightschool.statisticeucational.itembinder.ItemStatisticTestScoreSemesterBinder

/**
 * Serves as the presenter's view and as the aggregate card's listener; the card binder receives
 * this activity, so filter and detail events from the card return to the override methods below.
 */
class EducationalQualityStatisticActivityV2 : BaseListActivity<StatisticPresenter>(), StatisticView, ItemStatisticAggregateRatingBinder.AggregateRatingListener {

    /**
     * createLoadingDialog replaces this reference each time it is called, and hideLoadingDialog
     * dismisses only the dialog currently referenced.
     */
    private var progressDialog: LoadingDialog? = null
    /**
     * Learning charts from showLearningPowerCharts; they are placed first in the rebuilt list.
     */
    private var conductCharts: List<DataChartLeaningPowerAndConduct>? = null
    /**
     * Set in showGradeItems just before the learning-outcome request is sent, so it is in place
     * when showLearningPowerCharts builds each chart's class filter.
     */
    private var gradeItems: MutableList<GradeItem>? = null
    private var subjects: MutableList<DataSubject>? = null
    /**
     * 0 means no class chosen yet; loadData then uses the type of the first grade filter, which is
     * the all-school entry.
     */
    private var classId: Int = 0
    /**
     * 0 means no subject chosen yet; showSubjects then takes the id of the first subject returned.
     */
    private var subjectId: Int = 0
    /**
     * Dashboard charts; they come after the learning charts in the rebuilt list.
     */
    private var positionCharts: List<ItemDataChartByPosition>? = null
    /**
     * One completion flag per source: dashboard, aggregate rating and learning charts. Nothing in
     * this class resets them to false, so once all three are true, every later callback rebuilds
     * the list.
     */
    private var dashboardDone = false
    private var aggregateDone = false
    private var conductDone = false
    /**
     * Block id used for the by-block aggregate view; 0 means none, and onAllSchoolFilterSelected
     * and onSemesterFilterSelected then skip their by-block requests.
     */
    private var selectedBlock: Int = 0

    private var teacherAccount: TeacherLinkAcount? = null
    /**
     * The one aggregate card; its filters and totals are changed in place, and it is always added
     * last when the list is rebuilt.
     */
    private var aggregateRating: DataStatisticAggregateRating? = null

    /**
     * Collects scope, year, level, semester and status for the detail dialog; it is sent only from
     * onDetailClick, so other code that touches it just stores values.
     */
    private var summarizeDetailParam = GetSummarizeDetailForDashboardParam()
    /**
     * Shared by every aggregate summary request; its semester keeps its value between calls until
     * onSemesterFilterSelected changes it.
     */
    private var summarizeParam = GetSummarizeForStatisticParam()
    /**
     * Looked up by id on every access instead of being kept in a field.
     */
    private val toolbar: CustomToolbar get() = findViewById(R.id.toolbar)

    override fun getLayoutId(): Int {
        return R.layout.activity_statistic_second_and_hight_school
    }

    override fun initViews() {

        toolbar.setIconBackDrawable(this, R.drawable.ic_back_white)
        toolbar.setToolbarBackgroundResource(this, R.drawable.gradient_bg4)
        MISACommon.setFullStatusBar(this)
        // Every later use of aggregateRating goes through ?., so without this instance those
        // filter and total updates would silently do nothing.
        aggregateRating = DataStatisticAggregateRating()
    }

    override fun initListeners() {

    }

    override fun setupEvents() {
        // Shows the loading dialog, then starts three requests: classes per grade (which leads to
        // the learning charts), the block list for the aggregate filters, and the school-wide
        // aggregate summary. Subject and dashboard loading start from loadData instead.
        createLoadingDialog()
        // Every later request reads year, level, semester and company code from this account; with
        // a null account, most params fall back to 0.
        teacherAccount = MISACommon.getTeacherLinkAcountObject()
        // láy lớp của các khối
        presenter.getClassEachGrade(
            GetClassEachGradeBySchoolYearParam(
                teacherAccount?.schoolYear
                    ?: 0
            )
        )

        // The aggregate card uses SemesterType values, while the charts use SemesterHightSchool
        // values.
        aggregateRating?.filtersSemester = buildSemesterTypeFilters()
        //kì mặc định
        when (teacherAccount?.defaultSemester) {
            0 -> {
                aggregateRating?.selectFilterSemester = buildSemesterTypeFilters()[2]
                summarizeDetailParam.semester = buildSemesterTypeFilters()[2].type
                summarizeParam.semester = buildSemesterTypeFilters()[2].type
            }
            1 -> {
                aggregateRating?.selectFilterSemester = buildSemesterTypeFilters()[0]
                summarizeDetailParam.semester = buildSemesterTypeFilters()[0].type
                summarizeParam.semester = buildSemesterTypeFilters()[0].type
            }
            2 -> {
                aggregateRating?.selectFilterSemester = buildSemesterTypeFilters()[1]
                summarizeDetailParam.semester = buildSemesterTypeFilters()[1].type
                summarizeParam.semester = buildSemesterTypeFilters()[1].type

            }
        }

        /*CHỌN LOẠI TOÀN TRƯỜNG VÀ THEO KHỐI*/
        aggregateRating?.filtersAllSchoolAndByBlock = buildAllSchoolAndBlockFilters()
        // Starts in all-school mode; index 1 is by-block, and onAllSchoolFilterSelected checks for
        // it by position.
        aggregateRating?.selectFilterAllSchoolAndByBlock = buildAllSchoolAndBlockFilters()[0]


        // Only records the all-school scope (-1) for a later detail request; nothing is sent here.
        prepareSummarizeDetail(-1)
        // Its result arrives in showInfoGrades and fills the aggregate card's block filter.
        presenter.getStudentCheckList(teacherAccount?.schoolLevel ?: 0)

        //Toàn trường
        loadSummarizeForStatistic(-1)
    }

    override fun loadData() {
        if (classId == 0) {
            classId = buildGradeFilters()[0].type
        }
        // The subject result goes to showSubjects, which in turn starts the dashboard request.
        loadSubjectsByClass(classId)
    }

    /**
     * @desc Bộ lọc toàn trường và theo khối
     */
    private fun buildAllSchoolAndBlockFilters(): MutableList<ItemFilter> {
        val filters = ArrayList<ItemFilter>()
        // -1 marks the whole school and is the gradeID sent for all-school summaries; the by-block
        // entry is built without a type argument.
        filters.add(ItemFilter(getString(R.string.all_school), -1))
        filters.add(ItemFilter(getString(R.string.by_block)))
        return filters
    }

    /**
     * @desc Thanh danh khối của từng trường học
     */
    private fun buildBlockFilters(grades: MutableList<InfoGrade>): MutableList<ItemFilter> {
        val filters = ArrayList<ItemFilter>()
        // Keeps the order of the grades given; an empty input gives an empty list.
        for (grade in grades) {
            filters.add(ItemFilter(grade.gradeName, grade.gradeID))
        }
        return filters
    }

    private fun loadSummarizeForStatistic(gradeId: Int) {
        // A gradeId of -1 asks for the whole school. The answer returns through
        // showAggregateRatings or showEmptyStatistic, which set aggregateDone.
        summarizeParam.gradeID = gradeId
        summarizeParam.schoolYear = teacherAccount?.schoolYear ?: 0
        summarizeParam.schoolLevel = teacherAccount?.schoolLevel ?: 0
        presenter.getSummarizeForStatistic(summarizeParam)
    }

    //tạo dữ liệu dashboard
    private fun prepareSummarizeDetail(gradeId: Int) {
        // Only records the scope on the shared param; onSemesterFilterSelected sets the semester,
        // and onDetailClick sets the status and sends the request.
        summarizeDetailParam.gradeID = gradeId
        summarizeDetailParam.schoolYear = teacherAccount?.schoolYear ?: 0
        summarizeDetailParam.schoolLevel = teacherAccount?.schoolLevel ?: 0
    }

    private fun loadSubjectsByClass(id: Int?) {
        try {
            // When teacherAccount is null nothing is requested, so dashboardDone stays false
            // unless an error callback sets it.
            teacherAccount?.let {
                val param = GetSubjectByClassOrGradeParameter()
                // The same id is sent as both class and grade; a null id becomes -1 for both.
                param.classID = id ?: -1
                param.gradeID = id ?: -1
                // The year is copied only when it is not 0; otherwise the param keeps its own
                // default.
                if (teacherAccount?.schoolYear != 0) {
                    param.schoolYear = teacherAccount?.schoolYear ?: 0
                }
                param.semeter = SemesterHightSchool.SemesterI.value
                param.evaluateMethod = -1
                presenter.getSubjectByClass(param, teacherAccount?.companyCode)
            }
        } catch (e: Exception) {
            MISACommon.handleException(
                e,
                " EducationalQualityStatisticActivity getSubjectByClass"
            )
        }
    }

    private fun loadDashboardData() {
        try {
            // Called from showSubjects once classId and subjectId are known; the result goes to
            // showDashboardCharts or showDashboardError.
            var param = GetDataForDashboardParameter()
            teacherAccount?.let {
                param.schoolLevel = teacherAccount?.schoolLevel?:0
                param.scaleType = 1
                param.classID = classId
                param.subjectID = subjectId

                if (teacherAccount?.schoolYear != 0) {
                    param.schoolYear = teacherAccount?.schoolYear ?: 0
                }
                //kì mặc định
                when (teacherAccount?.defaultSemester) {
                    // Here default 0 maps to semester I, not to all year as in setupEvents and
                    // showGradeItems, because index 0 of buildSemesterFilters is semester I.
                    0 -> {
                        param.semester = buildSemesterFilters()[0].type
                    }
                    1 -> {
                        param.semester = buildSemesterFilters()[0].type
                    }
                    2 -> {
                        param.semester = buildSemesterFilters()[1].type
                    }
                }
                param.type = LearningType.LearningPower.value
                // The grade is always the whole school, while classId can hold a more specific
                // value.
                param.gradeID = GradeHightSchool.AllSchool.value

                //quyền của biên chế
                val headerPrinciple = StringBuilder()
                val listPositionID =
                    MISACommon.getListRoleDictionaryKey(teacherAccount?.roleDictionaryKey)

                // If any role key equals the principal position, loadData gets the text "4,". The
                // loop stops at the first match, so the text is added only once; with no match,
                // loadData is left untouched.
                if (listPositionID != null && listPositionID.size > 0) {
                    for (position in listPositionID) {
                        if (position == PositionTeacher.Principal.value) {
                            headerPrinciple.append("4,")
                            break
                        }
                    }
                }
                if (!MISACommon.isNullOrEmpty(headerPrinciple.toString())) {
                    param.loadData = headerPrinciple.toString()
                }
                presenter.getDataForDashboard(param, teacherAccount?.companyCode)
            }
        } catch (e: Exception) {
            MISACommon.handleException(
                e,
                " EducationalQualityStatisticActivity getDataChartForDashboard"
            )
        }
    }

    /**
     * @desc Đăng ký binder cho từng loại item
     */
    override fun setupAdapter(multiTypeAdapter: MultiTypeAdapter?) {
        // One binder per item class; refreshAdapterIfReady only adds items of these three classes.
        multiTypeAdapter?.register(
            ItemDataChartByPosition::class.java,
            ItemStatisticTestScoreSemesterBinder(this)
        )
        multiTypeAdapter?.register(
            DataChartLeaningPowerAndConduct::class.java,
            ItemStatisticSecondAndHightSchoolBinderV2(this)
        )
        multiTypeAdapter?.register(
            DataStatisticAggregateRating::class.java,
            ItemStatisticAggregateRatingBinder(this, this)
        )
    }

    /**
     * @desc Bộ lọc khối theo cấp học
     */
    private fun buildGradeFilters(): MutableList<ItemFilter> {
        val filterDataGrades = ArrayList<ItemFilter>()
        // Reads the school level from the SCHOOL_LEVEL cache entry, not from teacherAccount. Any
        // level other than secondary or high school gives an empty list; otherwise the all-school
        // entry comes first.
        val schoolLevel = MISACache.getInstance().getIntValue("SCHOOL_LEVEL", 0)
        when (schoolLevel) {
            SchoolLevel.SecondarySchool.value -> {
                filterDataGrades.run {
                    add(ItemFilter(getString(R.string.all_school), GradeSecondarySchool.AllSchool.value))
                    add(ItemFilter(getString(R.string.grade6), GradeSecondarySchool.Grade6.value))
                    add(ItemFilter(getString(R.string.grade7), GradeSecondarySchool.Grade7.value))
                    add(ItemFilter(getString(R.string.grade8), GradeSecondarySchool.Grade8.value))
                    add(ItemFilter(getString(R.string.grade9), GradeSecondarySchool.Grade9.value))
                }
            }
            SchoolLevel.HighSchool.value -> {
                filterDataGrades.run {
                    add(ItemFilter(getString(R.string.all_school), GradeHightSchool.AllSchool.value))
                    add(ItemFilter(getString(R.string.grade10), GradeHightSchool.Grade10.value))
                    add(ItemFilter(getString(R.string.grade11), GradeHightSchool.Grade11.value))
                    add(ItemFilter(getString(R.string.grade12), GradeHightSchool.Grade12.value))
                }
            }
        }
        return filterDataGrades
    }

    private fun buildLearningTypeFilters(): MutableList<ItemFilter> {
        val filters = ArrayList<ItemFilter>()
        // Index 0, learning power, is the default selection that showLearningPowerCharts applies.
        filters.add(ItemFilter(getString(R.string.learning_power), LearningType.LearningPower.value))
        filters.add(ItemFilter(getString(R.string.conduct), LearningType.Conduct.value))
        filters.add(ItemFilter(getString(R.string.the_title), LearningType.Tittle.value))

        return filters
    }

    private fun buildSubjectFilters(): MutableList<ItemFilter> {
        val list: ArrayList<ItemFilter> = ArrayList()
        try {
            // Null subjects give an empty list; each filter carries the subject's evaluateMethod
            // as its third argument.
            subjects?.let {
                for (subject in it) {
                    val itemFilterSubject = ItemFilter(
                        subject.subjectName,
                        subject.subjectID,
                        subject.evaluateMethod
                    )
                    list.add(itemFilterSubject)
                }
            }
        } catch (e: Exception) {
            MISACommon.handleException(e, " EducationalQualityStatisticActivity getItemFiltersSubject")
        }
        return list
    }

    private fun handleDashboardCharts(chartItems: List<ItemDataChartByPosition>) {
        // Fills three filters (grades, semester I/II and subjects) only on charts of the
        // homeroom-teacher-subject type; other chart types pass through unchanged.
        try {
            // An empty list leaves positionCharts unchanged; the adapter is refreshed either way.
            if (chartItems.isNotEmpty()) {
                for (chartItem in chartItems) {
                    when (chartItem.typeChart) {
                        TypeChartTeacher.HomeRoomTeacherSubject.value -> { // Phổ điểm theo học kỳ
                            chartItem.filter1 = buildGradeFilters()
                            // Selects the grade filter whose type equals classId, and sets the
                            // chart name only when one matches. On first load classId holds the
                            // all-school value, so the first entry is selected.
                            for (filter in chartItem.filter1) {
                                if (filter.type == classId) {
                                    chartItem.selectFilter1 = filter
                                    chartItem.nameChart =
                                        this@EducationalQualityStatisticActivityV2.getString(R.string.chart_name_subject_teacher_v2)
                                    break
                                }
                            }
                            val semesterFilters = buildFirstSecondSemesterFilters()
                            chartItem.filter2 = semesterFilters
                            //kì mặc định
                            when (teacherAccount?.defaultSemester) {
                                0 -> {
                                    chartItem.selectFilter2 = semesterFilters[0]
                                }
                                1 -> {
                                    chartItem.selectFilter2 = semesterFilters[0]
                                }
                                2 -> {
                                    chartItem.selectFilter2 = semesterFilters[1]
                                }
                            }

                            // Checked first because subjectFilters[0] needs at least one subject.
                            if (subjects.isNullOrEmpty().not()) {
                                val subjectFilters = buildSubjectFilters()
                                chartItem.filter3 = subjectFilters
                                chartItem.selectFilter3 = subjectFilters[0]
                            }
                        }
                    }
                }
                positionCharts = chartItems
            }
            refreshAdapterIfReady()
        } catch (e: Exception) {
            MISACommon.handleException(e, " EducationalQualityStatisticActivity addDataToView")
        }
    }

    private fun buildSemesterFilters(): MutableList<ItemFilter> {
        // Order is semester I, semester II, all year; callers pick defaults by index, so
        // reordering changes every default.
        val filters = ArrayList<ItemFilter>()
        filters.run {
            add(ItemFilter(getString(R.string.label_first), SemesterHightSchool.SemesterI.value))
            add(ItemFilter(getString(R.string.label_second), SemesterHightSchool.SemesterII.value))
            add(ItemFilter(getString(R.string.label_all_year), SemesterHightSchool.AllYear.value))
        }
        return filters
    }

    //bộ lọc kì cho xếp loại tổng hợp
    private fun buildSemesterTypeFilters(): MutableList<ItemFilter> {
        // Same labels and order as buildSemesterFilters but with SemesterType values, for the
        // aggregate card.
        val filters = ArrayList<ItemFilter>()
        filters.run {
            add(ItemFilter(getString(R.string.label_first), SemesterType.SemesterFirst.value))
            add(ItemFilter(getString(R.string.label_second), SemesterType.LabelSecond.value))
            add(ItemFilter(getString(R.string.label_all_year), SemesterType.AllYear.value))
        }
        return filters
    }

    //bộ lọc học kì I, II
    private fun buildFirstSecondSemesterFilters(): MutableList<ItemFilter> {
        // Only two entries, so index 2 does not exist here.
        val filters = ArrayList<ItemFilter>()
        filters.run {
            add(ItemFilter(getString(R.string.label_first), SemesterHightSchool.SemesterI.value))
            add(
                ItemFilter(
                    getString(R.string.label_second),
                    SemesterHightSchool.SemesterII.value
                )
            )
        }
        return filters
    }

    override fun showLearningPowerCharts(listDataChart: MutableList<DataChartLeaningPowerAndConduct>) {
        // Marks the learning source done even for an empty list, then gives each chart
        // learning-type, semester and class filters.
        hideLoadingDialog()
        conductDone = true
        if (listDataChart.isNullOrEmpty().not()) {
            listDataChart.forEach {
                val learningTypeFilters = buildLearningTypeFilters()
                it.filter1 = learningTypeFilters
                it.selectFilter1 = learningTypeFilters[0]

                val semesterFilters = buildSemesterFilters()
                it.filter2 = semesterFilters
                //kì mặc định
                when (teacherAccount?.defaultSemester) {
                    0 -> {
                        // Same mapping as setupEvents: 0 is all year, 1 is semester I, 2 is
                        // semester II.
                        it.selectFilter2 = semesterFilters[2]
                    }
                    1 -> {
                        it.selectFilter2 = semesterFilters[0]
                    }
                    2 -> {
                        it.selectFilter2 = semesterFilters[1]
                    }
                }

                //Lọc theo lớp
                val classFilter: MutableList<ItemFilter> = mutableListOf()
                // Grade entries are inserted just after the all-school entry while classes are
                // appended at the end. Example: grade A with classes a1, a2 and grade B with b1
                // give [All, A, B, a1, a2, b1], so all grades come first and then all classes in
                // grade order.
                classFilter.add(ItemFilter(getString(R.string.all_school), -1, true))
                var indexGrade = 0
                gradeItems?.forEach { grade ->
                    indexGrade++
                    classFilter.add(
                        indexGrade, ItemFilter(grade.gradeName, grade.gradeID, true)
                    )
                    grade.classInGradeList?.forEach { clazz ->
                        classFilter.add(ItemFilter(clazz.className, clazz.classID))
                    }
                }
                it.filter3 = classFilter
                // Index 0 always exists because the all-school entry is added first.
                it.selectFilter3 = classFilter[0]
            }
        }
        // Stored even when empty; refreshAdapterIfReady then skips it.
        conductCharts = listDataChart
        refreshAdapterIfReady()
    }

    private fun refreshAdapterIfReady() {
        // items is cleared on every call, but the adapter is notified only when all three flags
        // are true. The rebuilt order is learning charts, then dashboard charts, then the
        // aggregate card.
        hideLoadingDialog()
        items.clear()
        if (conductDone && aggregateDone && dashboardDone) {
            if (conductCharts.isNullOrEmpty().not()) {
                items.addAll(conductCharts ?: mutableSetOf())
            }

            if (positionCharts.isNullOrEmpty().not()) {
                items.addAll(
                    positionCharts ?: mutableSetOf()
                )
            }

            aggregateRating?.let {
                items.add(it)
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * @desc View ListView
     */
    override fun createAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter()
    }

    /**
     * @desc View ListView LayoutManager
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    /**
     * @desc Khởi tạo presenter
     */
    override fun createPresenter(): StatisticPresenter {
        return StatisticPresenterImpl(this, this)
    }

    fun createLoadingDialog() {
        // Creates and shows a new dialog each time instead of reusing the existing one.
        progressDialog = LoadingDialog(this)
        progressDialog?.show()
    }

    fun hideLoadingDialog() {
        progressDialog?.apply {
            // Checks isShowing first so a dialog that is already hidden is not dismissed again.
            if (isShowing) {
                dismiss()
            }
        }
    }

    override fun showNoSubjects() {
        // Without subjects no dashboard request is made, so the dashboard flag is set here to let
        // the list render.
        dashboardDone = true
        refreshAdapterIfReady()
        MISACommon.showToastError(this, getString(R.string.error_exception))
    }

    /**
     * All three flags are set here, and the list is rebuilt with whatever data is present.
     */
    override fun showError() {
        dashboardDone = true
        aggregateDone = true
        conductDone = true
        refreshAdapterIfReady()
        MISACommon.showToastError(this, getString(R.string.error_exception))
    }


    override fun onAllSchoolFilterSelected(filter: ItemFilter?, position: Int) {
        // Position 1 is by-block: it uses the block currently selected on the card, and with block
        // 0 nothing is requested. Any other position switches the summary and the stored detail
        // scope back to the whole school.
        if (position == 1) {
            if (teacherAccount != null) {
                progressDialog?.show()
                selectedBlock = aggregateRating?.selectFilterByBlock?.type ?: 0
                if (selectedBlock != 0) {
                    loadSummarizeForStatistic(selectedBlock)
                    prepareSummarizeDetail(selectedBlock)
                }
            }
        } else {
            loadSummarizeForStatistic(-1)
            prepareSummarizeDetail(-1)
        }
    }

    // Phần lấy lớp của từng khối
    override fun showGradeItems(gradeItems: MutableList<GradeItem>) {
        // Stores the grades for the class filter, then requests learning outcomes, so
        // showLearningPowerCharts always follows this callback.
        hideLoadingDialog()
        this.gradeItems = gradeItems
        val param = GetDataLearningOutcomesTHCSTHPTForHeadMasterParam()
        param.scaleType = 1
        if (teacherAccount?.schoolYear != 0) {
            param.schoolYear = teacherAccount?.schoolYear ?: 0
        }
        // Same default-semester mapping as setupEvents, applied to the learning-outcome request.
        when (teacherAccount?.defaultSemester) {
            0 -> {
                param.semester = buildSemesterFilters()[2].type
            }
            1 -> {
                param.semester = buildSemesterFilters()[0].type
            }
            2 -> {
                param.semester = buildSemesterFilters()[1].type
            }
        }

        param.type = LearningType.LearningPower.value
        presenter.getLearningOutcomes(param)
    }

    override fun showLoadFailed() {
        // Marks only the learning source done.
        conductDone = true
        refreshAdapterIfReady()
        MISACommon.showToastError(this, getString(R.string.message_error_get_class))
    }

    override fun showNoData() {
        // Sets no flag, so the list is not rebuilt from here.
        hideLoadingDialog()
        MISACommon.showToastError(this, getString(R.string.error_exception))
    }

    /**
     * This counts as finished for the learning charts, so the list is rebuilt once the others are
     * done.
     */
    override fun showEmptyLearningCharts() {
        conductDone = true
        refreshAdapterIfReady()
        MISACommon.showToastError(this, getString(R.string.message_error_get_class))

    }

    /**
     * @desc Theo học kì
     */
    override fun onSemesterFilterSelected(filter: ItemFilter?, position: Int) {
        // Both params take the chosen semester, and a null filter sends 0. The current mode is
        // found by comparing the selected label text with the string resources.
        summarizeParam.semester = filter?.type ?: 0
        summarizeDetailParam.semester = filter?.type ?: 0
        if (aggregateRating?.selectFilterAllSchoolAndByBlock?.name == getString(R.string.all_school)) {
            loadSummarizeForStatistic(-1)
            prepareSummarizeDetail(-1)
        } else {
            if (aggregateRating?.selectFilterAllSchoolAndByBlock?.name == getString(R.string.by_block)) {
                if (selectedBlock != 0) {
                    loadSummarizeForStatistic(selectedBlock)
                    prepareSummarizeDetail(selectedBlock)
                }
            }
        }
    }

    /**
     * @desc: Theo khối
     */
    override fun onBlockFilterSelected(filter: ItemFilter?, position: Int) {
        // A null filter gives block 0, which is still sent as the grade id here, while the other
        // by-block paths skip block 0.
        selectedBlock = filter?.type ?: 0
        loadSummarizeForStatistic(filter?.type ?: 0)
        prepareSummarizeDetail(filter?.type ?: 0)
    }

    /**
     * @desc Số lớp đã/chưa hoàn thành xếp loại
     */
    override fun showAggregateRatings(responses: MutableList<DataStatisticAggregateRating>) {
        try {
            // Set before the rebuild so this source counts as finished even if the response is
            // empty.
            aggregateDone = true
            hideLoadingDialog()
            // When several ratings arrive, each one overwrites the totals, so the last response
            // wins. An empty response keeps the totals, and the list is refreshed either way.
            if (responses.isNullOrEmpty().not()) {
                for (rating in responses) {
                    aggregateRating?.totalClass = rating.totalClass
                    aggregateRating?.totalClassComplete = rating.totalClassComplete
                    aggregateRating?.totalClassNotComplete = rating.totalClassNotComplete
                }
            }
            refreshAdapterIfReady()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * This marks only the aggregate request as finished; the list is rebuilt once the others are
     * done.
     */
    override fun showEmptyStatistic() {
        aggregateDone = true
        refreshAdapterIfReady()
        MISACommon.showToastError(this, getString(R.string.error_exception))
    }

    override fun showSummarizeDetail(list: List<GetSummarizeDetailForDashboardResponse>?) {
        try {
            hideLoadingDialog()
            // Opens the detail dialog with the list exactly as returned, null included, using an
            // empty tag.
            DetailAggregateRatingDialog.newInstance(list).show(supportFragmentManager, "")
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun showException() {
        // Marks all three sources done, so the list renders whatever data arrived before the
        // failure.
        conductDone = true
        dashboardDone = true
        aggregateDone = true
        refreshAdapterIfReady()
        MISACommon.showToastError(this, getString(R.string.server_update))
    }

    override fun showEmptySummarizeDetail() {
        try {
            // Only the dialog is closed; no flag changes, because the detail request is separate
            // from the list.
            hideLoadingDialog()
            MISACommon.showToastError(this, getString(R.string.error_exception))
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun onDetailClick() {
        //Hiện dialog chi tiết xếp loại
        createLoadingDialog()
        // Status 2 is set on every tap; scope and semester come from the last
        // prepareSummarizeDetail call and semester change.
        summarizeDetailParam.status = 2
        presenter.getSummarizeDetailForDashboard(summarizeDetailParam)
    }

    override fun showInfoGrades(listStudentCheck: MutableList<InfoGrade>) {
        hideLoadingDialog()
        // Fills the block filter and selects its first entry; onAllSchoolFilterSelected reads this
        // selection when by-block is chosen.
        aggregateRating?.filtersByBlock = buildBlockFilters(listStudentCheck)
        aggregateRating?.selectFilterByBlock = buildBlockFilters(listStudentCheck)[0]
    }

    override fun showSubjects(subjects: MutableList<DataSubject>?) {
        try {
            hideLoadingDialog()
            // The subject id is chosen only once, from the first subject; later lists replace
            // subjects but keep subjectId. The dashboard request always follows.
            if (subjectId == 0) {
                subjects?.let {
                    subjectId = subjects[0]?.subjectID ?: 0
                }
            }
            this.subjects = subjects
            loadDashboardData()
        } catch (e: Exception) {
            MISACommon.handleException(
                e,
                " EducationalQualityStatisticActivity onGetSubjectByClassSuccess"
            )
        }
    }

    override fun showMessage(message: String?) {
        // Like showException, it sets all three flags, but it shows the message it receives.
        conductDone = true
        dashboardDone = true
        aggregateDone = true
        refreshAdapterIfReady()
        MISACommon.showToastError(this, message)

    }

    override fun showDashboardCharts(chartItems: List<ItemDataChartByPosition>?) {
        try {
            // Set before the charts are processed, so the rebuild inside handleDashboardCharts can
            // pass the readiness check.
            dashboardDone = true
            hideLoadingDialog()
            showLoading(false)
            // A null list is handled as an empty one.
            handleDashboardCharts(
                chartItems ?: emptyList()
            )
        } catch (e: Exception) {
            MISACommon.handleException(
                e,
                " EducationalQualityStatisticActivity onGetDataForDashboardSuccess"
            )
        }
    }

    override fun showDashboardError() {
        // Marks only the dashboard source done.
        dashboardDone = true
        refreshAdapterIfReady()
        MISACommon.showToastError(this, getString(R.string.error_exception))
    }
}
