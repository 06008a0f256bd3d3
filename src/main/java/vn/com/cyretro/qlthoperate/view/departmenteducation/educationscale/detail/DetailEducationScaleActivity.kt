/*
 * Shows a list of school-scale rows, filtered by an education metric, a school level and search
 * text, with more rows appended when the user scrolls to the end. setupEvents builds the two
 * filter lists, binds each to a spinner, then wires a throttled search stream and a scroll
 * listener. Every reload goes through presenter.loadDetail with the current schoolLevelType and
 * educationType. The presenter answers through showDetailList, showEmpty or showError. The filter
 * lists must be filled before their spinners are set up, because the spinner setup indexes into
 * them.
 */
package vn.com.cyretro.qlthoperate.view.departmenteducation.educationscale.detail

import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.ui.scale.SchoolScaleAdapter
import app.ui.scale.SchoolScaleItem
import java.util.concurrent.TimeUnit
import android.widget.LinearLayout
import android.widget.TextView
import vn.com.cyretro.qlthoperate.customview.CustomToolbarV2
import vn.com.cyretro.qlthoperate.R
import vn.com.cyretro.qlthoperate.app.MISAApplication
import vn.com.cyretro.qlthoperate.base.BaseListActivity
import vn.com.cyretro.qlthoperate.customview.MISASpinner
import vn.com.cyretro.qlthoperate.customview.multitype.MultiTypeAdapter
import vn.com.cyretro.qlthoperate.enties.ItemFilter
import vn.com.cyretro.qlthoperate.utils.CommonEnum
import vn.com.cyretro.qlthoperate.utils.MISACache
import vn.com.cyretro.qlthoperate.utils.MISACommon
import vn.com.cyretro.qlthoperate.utils.gone
import vn.com.cyretro.qlthoperate.utils.visible

class DetailEducationScaleActivity: BaseListActivity<EducationScaleDetailPresenterContract>(), EducationScaleDetailView {
    /**
     * Holds the search-text subscription so onDestroy can dispose it.
     */
    private var disposable: Disposable? = null
    private lateinit var spinnerResult: MISASpinner<ItemFilter>
    private lateinit var spinnerSchoolLevel: MISASpinner<ItemFilter>
    /**
     * Starts from the "TypeFilterSelect" intent extra and changes when the result spinner
     * selection changes; 0 when the extra or the selected item is missing.
     */
    private var educationType: Int = 0
    /**
     * Set to the first school-level entry's type in initSchoolLevelSpinner, then changed by that
     * spinner's selections.
     */
    private var schoolLevelType: Int = 0
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    }

    /**
     * These getters call findViewById on every access rather than caching the view.
     */
    private val toolbar: CustomToolbarV2 get() = findViewById(R.id.toolbar)
    private val tvName: TextView get() = findViewById(R.id.tvName)
    private val llContent: LinearLayout get() = findViewById(R.id.llContent)
    private val tvEmpty: TextView get() = findViewById(R.id.tvEmpty)

    /**
     * Insertion order matters: initResultSpinner maps each educationType to a fixed index from 0
     * to 4 in this list.
     */
    private val educationFilters: MutableList<ItemFilter> = mutableListOf()
    private val schoolLevelFilters: MutableList<ItemFilter> = mutableListOf()
    override fun initViews() {
        MISACommon.setFullStatusBar(this)
    }

    override fun setupEvents() {
        educationType = intent?.extras?.getInt("TypeFilterSelect") ?: 0
        // Despite its name, this fills educationFilters, which initResultSpinner reads by index,
        // so it must run first.
        setupSwipeRefresh()
        initSchoolLevelFilters()
        initResultSpinner()
        initSchoolLevelSpinner()

        // Reload the list from the search text, ignoring the initial empty value
        disposable = RxTextView.textChanges(toolbar.edtSearch)
                .map { obj: CharSequence -> obj.toString() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .throttleLast(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .skip(1)
                .subscribe {
                    // The emitted text drives both the clear button and a fresh first-page load
                    // (isLoadMore false) that keeps the current filters.
                    if (it.isEmpty()) toolbar.setClearVisible(false) else toolbar.setClearVisible(true)
                    presenter?.loadDetail(schoolLevelType, educationType, it, false)

                }


        // Keeps the soft keyboard closed when the screen opens, even though the toolbar has a
        // search field.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        toolbar?.setClickBack(this)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // The cast assumes the LinearLayoutManager returned by createLayoutManager.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val totalItemCount = layoutManager.findLastVisibleItemPosition()
                // The value is the last visible position, not a count. Requiring it to be above 0
                // means a list that shows only the row at position 0 never asks for more.
                if (totalItemCount > 0) {
                    // Example: with 20 rows, seeing position 19 while not refreshing requests the
                    // next page with the current search text. onScrolled fires on every scroll
                    // step, so the isRefreshing check is the only guard here against repeated
                    // requests.
                    if (totalItemCount == (adapter.itemCount - 1) && !isRefreshing) {
                        presenter?.loadDetail(schoolLevelType, educationType, toolbar.edtSearch.text.toString(), true)
                    }
                }
            }
        })
    }

    override fun getLayoutId(): Int { return R.layout.activity_detail_education_scale }

    override fun createPresenter(): EducationScaleDetailPresenterContract {
        return EducationScaleDetailPresenter(this)
    }

    override fun setupAdapter(adapter: MultiTypeAdapter?) {
        // Only SchoolScaleItem rows have a binder registered, so the presenter's data must consist
        // of that type.
        adapter?.register(SchoolScaleItem::class.java, SchoolScaleAdapter())
    }

    override fun initListeners() {

    }

    override fun createAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter()
    }

    private fun setupSwipeRefresh() {

        educationFilters.clear()
        educationFilters.add(ItemFilter(getString(R.string.total_student), CommonEnum.EEducationType.Student.value))
        educationFilters.add(ItemFilter(getString(R.string.total_teacher), CommonEnum.EEducationType.Teacher.value))
        educationFilters.add(ItemFilter(MISAApplication.getAppContext().getString(R.string.total_class), CommonEnum.EEducationType.TotalClass.value))
        educationFilters.add(ItemFilter(getString(R.string.ratio_children_teacher_2), CommonEnum.EEducationType.StudentAndTeacher.value))
        educationFilters.add(ItemFilter(getString(R.string.ratio_children_class_2), CommonEnum.EEducationType.StudentAndClass.value))

    }

    private fun initSchoolLevelFilters() {
        schoolLevelFilters.clear()
        schoolLevelFilters.add(ItemFilter(getString(R.string.pre_school), CommonEnum.SchoolLevel.PreSchool.value))
        schoolLevelFilters.add(ItemFilter(getString(R.string.primary_school), CommonEnum.SchoolLevel.PrimarySchool.value))
        schoolLevelFilters.add(ItemFilter(getString(R.string.label_education_scale_secondary_school), CommonEnum.SchoolLevel.SecondarySchool.value))
        // Adds the high-school entry only when the cached "TypeLogin" (default 0) equals
        // DepartmentOfEducation, so the list has 4 or 5 entries.
        if(MISACache.getInstance().getIntValue("TypeLogin", 0) == CommonEnum.LoginType.DepartmentOfEducation.value){
            schoolLevelFilters.add(ItemFilter(getString(R.string.label_education_scale_high_school), CommonEnum.SchoolLevel.HighSchool.value))

        }
        // Always appended last, with the literal type 99 instead of a SchoolLevel enum value.
        schoolLevelFilters.add(ItemFilter(getString(R.string.label_education_scale_inter), 99))

    }

    private fun initResultSpinner() {
        spinnerResult = findViewById(R.id.spinnerResult)
        spinnerResult.setItemsWithCallback(educationFilters, object : MISASpinner.SpinnerItemCallback<ItemFilter> {
            override fun getItemText(item: ItemFilter?): String {
                return item?.name ?: ""
            }

            override fun onItemSelected(item: ItemFilter?, position: Int) {
                // The spinner's position and text are set by hand here instead of being left to
                // the spinner.
                spinnerResult.setPositionSelected(position)
                spinnerResult.text = item?.name
                // A null item resets educationType to 0.
                educationType = item?.type ?: 0
                if(item?.type == CommonEnum.EEducationType.Student.value){
                    tvName.text = getString(R.string.student)
                }else if(item?.type == CommonEnum.EEducationType.Teacher.value){
                    tvName.text = getString(R.string.teacher)
                }else if(item?.type == CommonEnum.EEducationType.TotalClass.value){
                    tvName.text = getString(R.string.total_class)
                }else if(item?.type == CommonEnum.EEducationType.StudentAndTeacher.value){
                    tvName.text = getString(R.string.student_and_teacher)
                }else if(item?.type == CommonEnum.EEducationType.StudentAndClass.value){
                    tvName.text = getString(R.string.student_and_class)
                }
                // loadData passes an empty search string, so changing the metric reloads the first
                // page without the text typed in the toolbar.
                loadData()
            }

        })
        // Applies the initial educationType to the spinner and header. If it matches none of the
        // five values, the spinner gets no preset and tvName keeps its layout text.
        if (educationType ==  CommonEnum.EEducationType.Student.value) {
            spinnerResult.setPositionSelected(0)
            spinnerResult.text = educationFilters[0].name
            tvName.text = getString(R.string.student)
        } else if (educationType == CommonEnum.EEducationType.Teacher.value) {
            spinnerResult.setPositionSelected(1)
            spinnerResult.text = educationFilters[1].name
            tvName.text = getString(R.string.teacher)
        } else if (educationType == CommonEnum.EEducationType.TotalClass.value) {
            spinnerResult.setPositionSelected(2)
            spinnerResult.text = educationFilters[2].name
            tvName.text = getString(R.string.total_class)
        }else if(educationType == CommonEnum.EEducationType.StudentAndTeacher.value){
            spinnerResult.setPositionSelected(3)
            spinnerResult.text = educationFilters[3].name
            tvName.text = getString(R.string.student_and_teacher)
        }else if(educationType == CommonEnum.EEducationType.StudentAndClass.value){
            spinnerResult.setPositionSelected(4)
            spinnerResult.text = educationFilters[4].name
            tvName.text = getString(R.string.student_and_class)
        }
    }

    private fun initSchoolLevelSpinner() {
        spinnerSchoolLevel = findViewById(R.id.spinnerSchoolLevel)
        spinnerSchoolLevel.setItemsWithCallback(schoolLevelFilters, object : MISASpinner.SpinnerItemCallback<ItemFilter> {
            override fun getItemText(item: ItemFilter?): String {
                return item?.name ?: ""
            }

            override fun onItemSelected(item: ItemFilter?, position: Int) {
                spinnerSchoolLevel.setPositionSelected(position)
                spinnerSchoolLevel.text = item?.name
                schoolLevelType = item?.type ?: 0
                // Unlike the result spinner, this keeps the current search text when it reloads.
                presenter?.loadDetail(schoolLevelType, educationType, toolbar.edtSearch.text.toString(), false)
            }

        })
        // Presets the first entry, pre-school, and sets schoolLevelType from it without calling
        // the presenter from here.
        spinnerSchoolLevel.setPositionSelected(0)
        spinnerSchoolLevel.text = schoolLevelFilters[0].name
        schoolLevelType = schoolLevelFilters[0].type

    }

    override fun showEmpty() {
        llContent?.gone()
        tvEmpty?.visible()
        tvEmpty?.text = getString(R.string.no_data)
    }

    /**
     * Reuses showEmpty for the layout, then overwrites its "no data" text. Reversing these two
     * calls would leave the wrong message on screen.
     */
    override fun showError() {
        MISACommon.showToastError(this, getString(R.string.error_exception))
        showEmpty()
        tvEmpty?.text = getString(R.string.error_exception)

    }

    /**
     * Always requests the first page (isLoadMore false) with no search text, using the current
     * filter fields.
     */
    override fun loadData() {
        presenter?.loadDetail(schoolLevelType, educationType, "", false)

    }

    /**
     * A fresh load replaces the rows, and a load-more appends to them. Example: 20 rows plus a
     * 20-row load-more page gives 40, while a fresh 20-row result gives 20.
     */
    override fun showDetailList(data: MutableList<SchoolScaleItem>, isLoadMore: Boolean) {
        llContent?.visible()
        tvEmpty?.gone()
        if (!isLoadMore) items.clear()
        items.addAll(data)
        adapter?.setItems(items)
        adapter.notifyDataSetChanged()
    }

    public override fun onDestroy() {
        // Disposes the search subscription before the base teardown, so no later text emission
        // calls the presenter after the screen is destroyed.
        disposable?.dispose()
        super.onDestroy()
    }
}
