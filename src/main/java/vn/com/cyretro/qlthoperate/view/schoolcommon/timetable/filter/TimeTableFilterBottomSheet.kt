/*
 * Shows a bottom sheet where the user picks a grade from a horizontal list and then a class from a
 * vertical list, and reports both choices to a listener. The caller builds the sheet through
 * newInstance, which passes in the grade list, the current selection and the listener. initViews
 * marks the chosen grade, or the first one, and wires both adapters. initData then asks the
 * presenter for that grade's classes, which arrive through showClassAttendance or showEmpty.
 * Tapping a class delivers the result and closes the sheet.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.timetable.filter

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vn.com.cyretro.qlthoperate.R
import vn.com.cyretro.qlthoperate.base.BaseBottomSheetDialog
import vn.com.cyretro.qlthoperate.customview.LoadingDialog
import vn.com.cyretro.qlthoperate.enties.InfoClass
import vn.com.cyretro.qlthoperate.enties.InfoGrade

/**
 * Looks the list up again on every access; no view reference is kept.
 */
private val View.rcvGrade: RecyclerView get() = findViewById(R.id.rcvGrade)
private val View.rcvClass: RecyclerView get() = findViewById(R.id.rcvClass)

class TimeTableFilterBottomSheet : BaseBottomSheetDialog<ClassAttendancePresenter>(), ClassAttendanceView {
    lateinit var mTimeTableGradeFilterAdapter: GradeFilterAdapter
    lateinit var mTimeTableClassFilterAdapter: ClassFilterAdapter
    private var progressDialog: LoadingDialog? = null
    lateinit var mGrade: List<InfoGrade>
    lateinit var mClass: List<InfoClass>
    var selectedGrade: InfoGrade? = null
    var selectedClass: InfoClass? = null
    private var doneListener: OnSelectDoneListener? = null

    override fun getLayoutId(): Int {
        return R.layout.bottom_sheet_filter_time_table
    }

    override fun initViews(view: View) {
        progressDialog = LoadingDialog(context)
        progressDialog?.dismiss()
        // A sheet recreated by the system has no grades or listener, so it closes instead.
        if (!::mGrade.isInitialized) {
            dismiss()
            return
        }
        // With a preselected grade, only the entry with the same gradeID is marked; otherwise the
        // first grade is chosen, so mGrade must hold at least one grade.
        if (selectedGrade != null)
            mGrade.forEach {
                it.isSelected = it.gradeID == selectedGrade?.gradeID
            }
        else {
            mGrade[0].isSelected = true
            selectedGrade = mGrade[0]
        }
        // The cast works only if the list passed in is mutable at runtime; the adapter gets the
        // same objects, so isSelected changes made here show after notifyDataSetChanged.
        mTimeTableGradeFilterAdapter = GradeFilterAdapter(mGrade as MutableList<InfoGrade>)
        mTimeTableGradeFilterAdapter.setOnGradeClickListener(object : GradeFilterAdapter.OnGradeClickListener {
            override fun onGradeClick(grade: InfoGrade) {
                // Changing grade clears the class choice, since the class list is about to be
                // replaced with the new grade's classes.
                selectedClass = null
                selectedGrade = grade
                mGrade.forEach {
                    it.isSelected = it.gradeID == grade.gradeID
                }
                mTimeTableGradeFilterAdapter.notifyDataSetChanged()
                presenter.loadAttendanceByGrade(grade.gradeID)
            }
        })
        view.rcvGrade.adapter = mTimeTableGradeFilterAdapter
        view.rcvGrade.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mTimeTableClassFilterAdapter = ClassFilterAdapter()
        // mClass is assigned by showClassAttendance before any class row exists, so it is set
        // whenever a row can be tapped.
        mTimeTableClassFilterAdapter.setOnClickListener { infoClass: InfoClass ->
            selectedClass = infoClass
            mClass.forEach {
                it.isSelected = it.classID == infoClass.classID
            }
            mTimeTableClassFilterAdapter.setClasses(mClass)
            doneListener?.onSelectDone(selectedGrade, selectedClass)
            dismiss()
        }
        view.rcvClass.adapter = mTimeTableClassFilterAdapter
        view.rcvClass.layoutManager = LinearLayoutManager(context)
    }

    override fun hideLoading() {
        if (progressDialog?.isShowing == true)
            progressDialog?.dismiss()
    }

    override fun showError(message: String) {

    }

    override fun showLoading() {
        // Comparing against a Boolean means nothing happens while progressDialog is null.
        if (progressDialog?.isShowing == false)
            progressDialog?.show()
    }

    override fun showLoading(show: Boolean) = if (show) showLoading() else hideLoading()

    override fun showClassAttendance(listClass: List<InfoClass>) {
        mClass = listClass
        // Keeps an earlier class highlighted when the reloaded list has the same classID; with no
        // selection, the flags on the incoming list are left unchanged.
        if (selectedClass != null)
            mClass.forEach {
                it.isSelected = it.classID == selectedClass?.classID
            }
        mTimeTableClassFilterAdapter.setClasses(mClass)
    }

    override fun showEmpty() {
        // An empty result clears the class list through the same path as a normal one.
        showClassAttendance(emptyList())
    }

    override fun initData() {
        if (!::mGrade.isInitialized) return
        // The guard means initViews has already run past its own check and set selectedGrade, so
        // the !! holds.
        presenter.loadAttendanceByGrade(selectedGrade!!.gradeID)
    }

    override fun createPresenter(): ClassAttendancePresenter {
        return ClassAttendancePresenterImpl(this)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Either value may be null, as passed from selectedGrade and selectedClass.
    interface OnSelectDoneListener {
        fun onSelectDone(grade: InfoGrade?, clazz: InfoClass?)
    }

    companion object {
        /**
         * The values go straight into fields, while the arguments bundle stays empty.
         */
        fun newInstance(grade: InfoGrade?, clazz: InfoClass?, listGrade: List<InfoGrade>, onSelectDoneListener: OnSelectDoneListener): TimeTableFilterBottomSheet {
            val args = Bundle()
            val fragment = TimeTableFilterBottomSheet()
            fragment.arguments = args
            fragment.mGrade = listGrade
            fragment.doneListener = onSelectDoneListener
            fragment.selectedGrade = grade
            fragment.selectedClass = clazz
            return fragment
        }
    }
}
