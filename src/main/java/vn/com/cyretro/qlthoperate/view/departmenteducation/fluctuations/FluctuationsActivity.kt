/*
 * Shows counts of student movement for one organization: absences, average absence days, drop-outs
 * and, for levels other than preschool, transfers in and out. The counts are filtered by a
 * school-level spinner and a time-range spinner. Each spinner choice updates the shared fields
 * schoolLevelType, startDate and endDate, then calls fetchFluctuations, which copies them into one
 * reused request object and asks the presenter for data. The presenter's success callback rebuilds
 * the shared items list and refreshes the adapter, and its failure callback empties the list. A
 * custom date range is picked in CalendarOptionDayActivity and comes back as an EventDateFilter
 * event delivered to onEvent.
 */
package vn.com.cyretro.qlthoperate.view.departmenteducation.fluctuations

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import vn.com.cyretro.qlthoperate.customview.CustomToolbar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import vn.com.cyretro.qlthoperate.R
import vn.com.cyretro.qlthoperate.base.BaseListActivity
import vn.com.cyretro.qlthoperate.customview.LoadingDialog
import vn.com.cyretro.qlthoperate.customview.MISASpinner
import vn.com.cyretro.qlthoperate.customview.multitype.MultiTypeAdapter
import vn.com.cyretro.qlthoperate.enties.EventDateFilter
import vn.com.cyretro.qlthoperate.enties.GetDataEMSRequestDetailParam
import vn.com.cyretro.qlthoperate.enties.GetSchoolYearEMSDefaultParam
import vn.com.cyretro.qlthoperate.enties.ItemFilter
import vn.com.cyretro.qlthoperate.enties.SchoolYearDepartment
import vn.com.cyretro.qlthoperate.enties.dashboard.fluctuation.ItemFluctuationDepartment
import vn.com.cyretro.qlthoperate.utils.CommonEnum
import vn.com.cyretro.qlthoperate.utils.MISACache
import vn.com.cyretro.qlthoperate.utils.MISACommon
import vn.com.cyretro.qlthoperate.view.departmenteducation.informaindepartment.fluctuation.FluctuationDepartmentAdapter
import vn.com.cyretro.qlthoperate.view.schoolcommon.calendaroptionday.CalendarOptionDayActivity

class FluctuationsActivity : BaseListActivity<FluctuationsPresenterContract>(), FluctuationsView {

    /**
     * Holds a CommonEnum.FilterBreakdown value; setupTimeSpinner uses it to highlight the initial
     * entry, and onEvent sets it to ToDateFromDate.
     */
    private var timeFilterType: Int = 0
    /**
     * Holds a CommonEnum.FluctuationType value sent as the request's schoolLevel; it also decides
     * whether the two transfer rows are built.
     */
    private var schoolLevelType: Int = 0
    /**
     * These range bounds are copied into requestParam on every fetch; they stay null until
     * setupEvents sets them to the last-30-days range.
     */
    private var startDate: Date? = null
    private var endDate: Date? = null

    /**
     * These getters call findViewById on every access rather than keeping the view.
     */
    private val toolbar: CustomToolbar get() = findViewById(R.id.toolbar)
    private val spinnerSchoolLevel: MISASpinner<ItemFilter> get() = findViewById(R.id.spinnerSchoolLevel)
    private val spinnerTime: MISASpinner<ItemFilter> get() = findViewById(R.id.spinnerTime)

    /**
     * Replaced with a new instance on every fetch; setupSwipeRefresh dismisses whichever instance
     * it points to at that moment, if it is showing.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Starts as a default-constructed object and is replaced only when the success callback in
     * loadSchoolYear runs, so semester filters chosen earlier read its default date strings.
     */
    private var schoolYear: SchoolYearDepartment = SchoolYearDepartment()

    /**
     * One instance is reused for all requests: orgID is set once in setupEvents, while the dates
     * and school level are overwritten in each fetchFluctuations call.
     */
    private var requestParam = GetDataEMSRequestDetailParam()

    override fun createAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter()
    }

    /**
     * Starts the school-year request and the fluctuation request back to back; the fetch does not
     * wait for the school year, which only the semester and all-year time filters read.
     */
    override fun loadData() {
        loadSchoolYear()
        fetchFluctuations()
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun setupEvents() {
        // These defaults match the Day_30 filter, so the first fetch covers the last 30 days up to
        // now and the time spinner highlights that entry.
        timeFilterType = CommonEnum.FilterBreakdown.Day_30.value
        MISACommon.getTeacherLinkAcountObject()
        startDate = MISACommon.getFirst30Day()
        endDate = Date()
        // Building the school-level list sets schoolLevelType to the first level, so this spinner
        // must be set up before the first fetch sends that value.
        setupSchoolLevelSpinner()
        setupTimeSpinner()
        requestParam.orgID = MISACommon.getTeacherLinkAcountObject().organizationID
    }

    override fun initViews() {
        // Registering lets onEvent receive the date range returned by CalendarOptionDayActivity;
        // onDestroy undoes it.
        EventBus.getDefault().register(this)
        toolbar.setIconBackDrawable(this, R.drawable.ic_back_white)
        toolbar.setToolbarBackgroundResource(this, R.drawable.gradient_bg4)
        MISACommon.setFullStatusBar(this)
    }

    override fun setupAdapter(adapter: MultiTypeAdapter?) {
        // Maps each ItemFluctuationDepartment in the list to FluctuationDepartmentAdapter, the
        // only row type this screen adds.
        adapter?.run {
            register(
                ItemFluctuationDepartment::class.java,
                FluctuationDepartmentAdapter(this@FluctuationsActivity)
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_fluctuations
    }

    override fun initListeners() {
    }

    /**
     * Called from loadData, from both spinner callbacks and from onEvent; its two lambdas are the
     * only places in this class that change items.
     */
    private fun fetchFluctuations() {
        createLoadingDialog()
        // The current filter state is copied in just before each request, so the request carries
        // whatever the spinners or onEvent set last.
        requestParam.startDate = startDate
        requestParam.endDate = endDate
        requestParam.schoolLevel = schoolLevelType
        presenter.loadRequestDetail(requestParam, {
            // The list is cleared and rebuilt on each success, so rows from an earlier filter
            // never remain. Each row pairs a circle drawable, a fixed Vietnamese label and one
            // count from the response.
            items.clear()
            items.add(
                ItemFluctuationDepartment(
                    R.drawable.background_circle_red_v2,
                    "Số lượt học sinh nghỉ học",
                    it.countStudentAbsent
                )
            )
            items.add(
                ItemFluctuationDepartment(
                    R.drawable.background_circle_early_change_v2,
                    "Số ngày nghỉ học trung bình",
                    it.countStudentAbsentAverage
                )
            )
            items.add(
                ItemFluctuationDepartment(
                    R.drawable.background_circle_rest_long_v2,
                    "Học sinh bỏ học",
                    it.countStudentTransferDropOut
                )
            )
            // The preschool level gets only the three absence and drop-out rows; every other level
            // also gets transfer-in and transfer-out rows, five in all.
            if (schoolLevelType != CommonEnum.FluctuationType.PreSchool.value) {
                items.add(
                    ItemFluctuationDepartment(
                        R.drawable.background_circle_transfer_class_v2,
                        "Học sinh chuyển đến",
                        it.countStudentTransferIn
                    )
                )
                items.add(
                    ItemFluctuationDepartment(
                        R.drawable.background_circle_yellow_v2,
                        "Học sinh chuyển đi",
                        it.countStudentTransferOut
                    )
                )
            }
            // Refreshes the whole list, then hides both the base class loading indicator and the
            // loading dialog.
            adapter.notifyDataSetChanged()
            showLoading(false)
            setupSwipeRefresh()
        }, {
            // On failure the list is emptied so no rows from the previous filter stay on screen.
            showLoading(false)
            setupSwipeRefresh()
            items.clear()
            adapter.notifyDataSetChanged()
        })
    }

    // Also makes the first level of the returned list the selected one
    private fun getSchoolLevelFilters(): List<ItemFilter> {
        val items: MutableList<ItemFilter> = mutableListOf()
        // The login type cached under "TypeLogin" (default 0) decides which levels are offered:
        // three for DepartmentOfEducation and four for EducationDepartment.
        val typeLogin = MISACache.getInstance().getIntValue("TypeLogin", 0)
        if (typeLogin == CommonEnum.LoginType.DepartmentOfEducation.value) {
            items.add(
                ItemFilter(
                    getString(R.string.label_education_scale_high_school),
                    CommonEnum.FluctuationType.HightSchool.value
                )
            )
            items.add(
                ItemFilter(
                    getString(R.string.education_department),
                    CommonEnum.FluctuationType.EducationDepartment.value
                )
            )
            items.add(
                ItemFilter(
                    getString(R.string.label_education_scale_inter),
                    CommonEnum.FluctuationType.Interlevel.value
                )
            )
        } else if (typeLogin == CommonEnum.LoginType.EducationDepartment.value) {
            items.add(
                ItemFilter(
                    getString(R.string.pre_school),
                    CommonEnum.FluctuationType.PreSchool.value
                )
            )
            items.add(
                ItemFilter(
                    getString(R.string.primary_school),
                    CommonEnum.FluctuationType.PrimarySchool.value
                )
            )
            items.add(
                ItemFilter(
                    getString(R.string.label_education_scale_secondary_school),
                    CommonEnum.FluctuationType.SecondSchool.value
                )
            )
            items.add(
                ItemFilter(
                    getString(R.string.label_education_scale_inter),
                    CommonEnum.FluctuationType.InterlevelDepartment.value
                )
            )
        }
        // Requires the cached login type to be one of the two handled values; with any other value
        // the list is empty and indexing it throws. Each call resets schoolLevelType to the first
        // level.
        schoolLevelType = items[0].type
        return items
    }

    private fun getTimeFilters(): List<ItemFilter> {
        // The order here fixes spinner positions: Day_30 is index 2, which the selection loop in
        // setupTimeSpinner relies on to highlight the default.
        val items: MutableList<ItemFilter> = mutableListOf()
        items.add(
            ItemFilter(
                getString(R.string.this_month),
                CommonEnum.FilterBreakdown.ThisMonth.value
            )
        )
        items.add(
            ItemFilter(
                getString(R.string.last_month),
                CommonEnum.FilterBreakdown.LastMonth.value
            )
        )
        items.add(
            ItemFilter(
                getString(R.string.day_30),
                CommonEnum.FilterBreakdown.Day_30.value
            )
        )
        items.add(
            ItemFilter(
                getString(R.string.semesterI),
                CommonEnum.FilterBreakdown.SemesterI.value
            )
        )
        items.add(
            ItemFilter(
                getString(R.string.semesterII),
                CommonEnum.FilterBreakdown.SemesterII.value
            )
        )
        items.add(
            ItemFilter(
                getString(R.string.label_all_year),
                CommonEnum.FilterBreakdown.AllYear.value
            )
        )
        items.add(
            ItemFilter(
                getString(R.string.to_date_from_date),
                CommonEnum.FilterBreakdown.ToDateFromDate.value
            )
        )

        return items
    }

    private fun loadSchoolYear() {
        val params = GetSchoolYearEMSDefaultParam()
        // The cached "SCHOOL_YEAR" value (0 if absent) selects the school year; the empty failure
        // callback leaves schoolYear unchanged.
        params.schoolYear = MISACache.getInstance().getIntValue("SCHOOL_YEAR", 0)
        presenter.loadSchoolYearDefault(params,
            { schoolYear = it }, {})
    }

    private fun setupSchoolLevelSpinner() {
        // getSchoolLevelFilters runs twice here, and both calls set schoolLevelType to the first
        // level, so the shown label and the default type agree.
        spinnerSchoolLevel?.text = getSchoolLevelFilters()[0].name
        (spinnerSchoolLevel as MISASpinner<ItemFilter>).setItemsWithCallback(getSchoolLevelFilters(),
            object : MISASpinner.SpinnerItemCallback<ItemFilter> {
                override fun getItemText(item: ItemFilter?): String {
                    return item?.name ?: ""
                }

                override fun onItemSelected(item: ItemFilter?, position: Int) {
                    spinnerSchoolLevel.text = item?.name ?: ""
                    spinnerSchoolLevel.setPositionSelected(position)
                    // A null item falls back to type 0; each selection triggers a new fetch with
                    // the chosen level.
                    schoolLevelType = item?.type ?: 0
                    fetchFluctuations()
                }
            })
    }

    private fun setupTimeSpinner() {
        (spinnerTime as MISASpinner<ItemFilter>).setItemsWithCallback(getTimeFilters(),
            object : MISASpinner.SpinnerItemCallback<ItemFilter> {
                override fun getItemText(item: ItemFilter?): String {
                    return item?.name ?: ""
                }

                override fun onItemSelected(item: ItemFilter?, position: Int) {
                    spinnerTime.text = item?.name ?: ""
                    spinnerTime.setPositionSelected(position)
                    timeFilterType = item?.type ?: 0
                    // Every listed case except the custom range sets both dates and fetches at
                    // once; a value not listed leaves the dates as they were and fetches nothing.
                    when (timeFilterType) {
                        CommonEnum.FilterBreakdown.ThisMonth.value -> {
                            startDate = MISACommon.getFistDateOfCurrentMonth()
                            endDate = MISACommon.getLastDateOfCurrentMonth()
                            fetchFluctuations()
                        }
                        CommonEnum.FilterBreakdown.LastMonth.value -> {
                            startDate = MISACommon.getLastFirstDayOfMonth()
                            endDate = MISACommon.getLastDayOfPreviousMonth()
                            fetchFluctuations()
                        }
                        CommonEnum.FilterBreakdown.Day_30.value -> {
                            startDate = MISACommon.getFirst30Day()
                            endDate = Date()
                            fetchFluctuations()
                        }
                        // The semester and whole-year ranges parse schoolYear's "dd/MM/yyyy"
                        // strings, e.g. startDate to endSemesterI for semester I, so they depend
                        // on loadSchoolYear having completed.
                        CommonEnum.FilterBreakdown.SemesterI.value -> {
                            startDate =
                                MISACommon.convertStringToDate(
                                    schoolYear.startDate,
                                    "dd/MM/yyyy"
                                )
                            endDate = MISACommon.convertStringToDate(
                                schoolYear.endSemesterI,
                                "dd/MM/yyyy"
                            )
                            fetchFluctuations()
                        }
                        CommonEnum.FilterBreakdown.SemesterII.value -> {
                            startDate =
                                MISACommon.convertStringToDate(
                                    schoolYear.startSemesterII,
                                    "dd/MM/yyyy"
                                )
                            endDate = MISACommon.convertStringToDate(
                                schoolYear.endDate,
                                "dd/MM/yyyy"
                            )
                            fetchFluctuations()
                        }
                        CommonEnum.FilterBreakdown.AllYear.value -> {
                            startDate =
                                MISACommon.convertStringToDate(
                                    schoolYear.startDate,
                                    "dd/MM/yyyy"
                                )
                            endDate =
                                MISACommon.convertStringToDate(
                                    schoolYear.endDate,
                                    "dd/MM/yyyy"
                                )
                            fetchFluctuations()
                        }
                        // No fetch happens here. Both dates are set to today and passed as
                        // "dd/MM/yyyy" extras to seed the calendar screen, and the range chosen
                        // there arrives later through onEvent.
                        CommonEnum.FilterBreakdown.ToDateFromDate.value -> {
                            val intent = Intent(applicationContext, CalendarOptionDayActivity::class.java)
                            startDate = Date()
                            endDate = Date()
                            intent.putExtra("DATE_START",
                                MISACommon.convertDateToString(
                                    startDate,
                                    "dd/MM/yyyy"
                                )
                            )
                            intent.putExtra("DATE_END",
                                MISACommon.convertDateToString(
                                    endDate,
                                    "dd/MM/yyyy"
                                )
                            )
                            startActivity(intent)
                        }
                    }
                }
            })

        // Highlights and labels the entry matching timeFilterType; with the Day_30 default from
        // setupEvents this selects index 2. Each getTimeFilters call builds a fresh list in the
        // same order.
        for ((index, value) in getTimeFilters().withIndex()) {
            if (value.type == timeFilterType) {
                spinnerTime.setPositionSelected(index)
                spinnerTime.text = getTimeFilters()[index].name
                break
            }
        }
    }

    fun setupSwipeRefresh() {
        // Dismisses the current loading dialog only when it exists and is showing; otherwise it
        // does nothing.
        if (loadingDialog != null && loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
    }

    fun createLoadingDialog() {
        loadingDialog = LoadingDialog(this@FluctuationsActivity)
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Receives the custom range chosen in CalendarOptionDayActivity. It switches the filter to
     * ToDateFromDate, shows the range in the spinner label and fetches again.
     */
    @Subscribe
    fun onEvent(dateFilter: EventDateFilter) {
        try {
            timeFilterType = CommonEnum.FilterBreakdown.ToDateFromDate.value
            startDate = dateFilter.startDate
            endDate = dateFilter.endDate
            spinnerTime.text =
                String.format(
                    getString(R.string.to_date_from_date_data),
                    MISACommon.convertDateToString(startDate, "dd/MM/yyyy"),
                    MISACommon.convertDateToString(endDate, "dd/MM/yyyy")
                )
            fetchFluctuations()
        } catch (ex: Exception) {
            MISACommon.handleException(ex, " ListInfoStudentActivity onEvent")
        }

    }

    /**
     * The activity is passed in both constructor argument positions of FluctuationsPresenter.
     */
    override fun createPresenter(): FluctuationsPresenterContract {
        return FluctuationsPresenter(this, this)
    }
}
