/*
 * Shows a dashboard card that draws a bar chart of education scale per school level, with a
 * spinner that picks which measure is shown. The binder makes one view holder per card and passes
 * it the shared DepartmentInformaView and presenter. Picking a spinner entry writes its type into
 * the bound ScaleEducationSummary, shows a progress bar and asks the view to reload with
 * showScaleEducation. The chart and total come back only when bind runs again with new data. The
 * detail button logs an analytics event and opens the school-year screen for the selected type.
 */
package vn.com.cyretro.qlthoperate.view.departmenteducation.informaindepartment.educationscale

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler

import vn.com.cyretro.qlthoperate.R
import vn.com.cyretro.qlthoperate.app.MISAApplication
import vn.com.cyretro.qlthoperate.customview.MISASpinner
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder
import vn.com.cyretro.qlthoperate.enties.ItemFilter
import vn.com.cyretro.qlthoperate.utils.CommonEnum
import vn.com.cyretro.qlthoperate.utils.FireBaseCommonEnum
import vn.com.cyretro.qlthoperate.utils.MISACache
import vn.com.cyretro.qlthoperate.utils.MISACommon
import vn.com.cyretro.qlthoperate.utils.MISAConstant
import vn.com.cyretro.qlthoperate.utils.disableClick
import vn.com.cyretro.qlthoperate.utils.gone
import vn.com.cyretro.qlthoperate.utils.setupDefault
import vn.com.cyretro.qlthoperate.utils.visible
import vn.com.cyretro.qlthoperate.view.departmenteducation.informaindepartment.DepartmentInformaView
import vn.com.cyretro.qlthoperate.view.departmenteducation.informaindepartment.IDepartmentInformaPresenter

import java.util.ArrayList

class EducationScaleBinder(mView: DepartmentInformaView, mPresenter: IDepartmentInformaPresenter) : BaseItemBinder<ScaleEducationSummary, EducationScaleBinder.EducationScaleViewHolder>() {
    /**
     * Given to every holder so that spinner changes and detail clicks reach the same screen.
     */
    private val departmentView : DepartmentInformaView = mView
    /**
     * Passed on to each holder's constructor.
     */
    private val presenter: IDepartmentInformaPresenter = mPresenter

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): EducationScaleViewHolder {
        // Inflated with attachToRoot false, because the RecyclerView adds the row itself.
        val root = inflater.inflate(R.layout.item_education_scale_dashboard_binder, parent, false)
        return EducationScaleViewHolder(root, departmentView, presenter)
    }

    override fun onBindViewHolder(holder: EducationScaleViewHolder, item: ScaleEducationSummary) {
        holder.bind(item)
    }

    class EducationScaleViewHolder(itemView: View, mView: DepartmentInformaView, mPresenter: IDepartmentInformaPresenter)
        : RecyclerView.ViewHolder(itemView) {
        /**
         * Set only in bind, so bind must run before any spinner pick, since updateChartAndTotal
         * writes item.dataType.
         */
        lateinit var item: ScaleEducationSummary
        val departmentView : DepartmentInformaView = mView
        /**
         * The spinner position indexes this list, and bind's total text relies on its order: 0
         * students, 1 teachers, 2 classes, then the two ratios.
         */
        var filters = mutableListOf<ItemFilter>()
        var filterSpinner: MISASpinner<ItemFilter>

        init {
            filterSpinner = itemView.findViewById(R.id.spinnerResult)
            // Reads the spinner's current position at click time, so the school-year screen opens
            // for whichever measure is shown.
            itemView.findViewById<LinearLayout>(R.id.btnDetailEducationScale).setOnClickListener { it ->
                try {
                    it.disableClick()
                    MISACommon.logEventFirebase(
                        FireBaseCommonEnum.DepartmentOfEducationBusinessType.EducationScale.value,
                        "", FireBaseCommonEnum.BusinessGroup.Business.value,
                        "", FireBaseCommonEnum.DepartmentOfEducationBusinessType.EducationScale.name
                    )
                    // filters[positionSelected] assumes the position is one of the five filters
                    // set up below.
                    departmentView.showSchoolYear(
                        filters[filterSpinner.positionSelected].type
                    )
                } catch (e: Exception) {
                    MISACommon.handleException(e)
                }
            }
            filters.add(ItemFilter(MISAApplication.getAppContext().getString(R.string.total_student), CommonEnum.EEducationType.Student.value))
            filters.add(ItemFilter(MISAApplication.getAppContext().getString(R.string.total_teacher), CommonEnum.EEducationType.Teacher.value))
            filters.add(ItemFilter(MISAApplication.getAppContext().getString(R.string.total_class), CommonEnum.EEducationType.TotalClass.value))
            filters.add(ItemFilter(MISAApplication.getAppContext().getString(R.string.ratio_children_teacher_2), CommonEnum.EEducationType.StudentAndTeacher.value))
            filters.add(ItemFilter(MISAApplication.getAppContext().getString(R.string.ratio_children_class_2), CommonEnum.EEducationType.StudentAndClass.value))

            // Each pick saves the position and label on the spinner before the reload, so bind can
            // restore them later.
            filterSpinner.setItemsWithCallback(filters, object : MISASpinner.SpinnerItemCallback<ItemFilter> {
                override fun getItemText(item: ItemFilter?): String {
                    return item?.name ?: ""
                }

                override fun onItemSelected(item: ItemFilter?, position: Int) {
                    filterSpinner.positionSelected = position
                    filterSpinner.setText(item?.name)
                    updateChartAndTotal(item?.type)
                }
            })
            // Starts on the student total until bind finds a stored dataType.
            filterSpinner.positionSelected = 0
            filterSpinner.setText(filters[0].name)

            // The card waits in a loading state, chart and total hidden, until the first bind
            // supplies data.
            itemView.findViewById<BarChart>(R.id.barChartEducation).gone()
            itemView.findViewById<ProgressBar>(R.id.progress_bar).visible()
            itemView.findViewById<TextView>(R.id.tvTotal).gone()

        }

        /**
         * Gives the x-axis labels in bar order: pre-school, primary, secondary, high school only
         * for a DepartmentOfEducation login, then the last level. This is four or five labels.
         */
        private fun getSchoolLevelNames(): List<String> {
            val schoolLevelName = mutableListOf<String>()
            schoolLevelName.add(MISAApplication.getAppContext().getString(R.string.pre_school))
            schoolLevelName.add(MISAApplication.getAppContext().getString(R.string.primary_school))
            schoolLevelName.add(MISAApplication.getAppContext().getString(R.string.label_education_scale_secondary_school))
            // Reads the same cached TypeLogin key and default as bind, so the labels match the bar
            // count.
            if (MISACache.getInstance().getIntValue("TypeLogin", 0) == CommonEnum.LoginType.DepartmentOfEducation.value) {
                schoolLevelName.add(MISAApplication.getAppContext().getString(R.string.label_education_scale_high_school))
            }
            schoolLevelName.add(MISAApplication.getAppContext().getString(R.string.label_education_scale_inter))
            return schoolLevelName
        }

        /**
         * Hides the chart and shows progress, then stores the new type on the item so the next
         * bind can reselect it in the spinner.
         */
        private fun updateChartAndTotal(integer: Int?) {
            itemView.findViewById<BarChart>(R.id.barChartEducation).gone()
            itemView.findViewById<ProgressBar>(R.id.progress_bar).visible()
            itemView.findViewById<TextView>(R.id.tvTotal).gone()
            item.dataType = integer
            departmentView.showScaleEducation(integer)
        }

        /**
         * Draws the chart from the summary, then syncs the spinner and the total text with
         * item.dataType.
         */
        fun bind(item: ScaleEducationSummary) {
            this.item = item
            itemView.findViewById<BarChart>(R.id.barChartEducation).visible()
            itemView.findViewById<ProgressBar>(R.id.progress_bar).gone()
            itemView.findViewById<BarChart>(R.id.barChartEducation).setupDefault()
            // Hiển thị biểu đồ
            val typeLogin = MISACache.getInstance().getIntValue("TypeLogin", 0)
            // Bars sit at x = 0, 1, 2, …, and IndexAxisValueFormatter maps each x to the label at
            // that index.
            val entries = ArrayList<BarEntry>()
            entries.add(BarEntry(0f, item.kindergartenQuantity.toFloat()))
            entries.add(BarEntry(1f, item.primarySchoolQuantity.toFloat()))
            entries.add(BarEntry(2f, item.secondarySchoolQuantity.toFloat()))
            // A DepartmentOfEducation login gives five bars (x 0–4). Any other login skips high
            // school and puts specialQuantity at x = 3, which still matches the fourth of its four
            // labels.
            if (typeLogin == CommonEnum.LoginType.DepartmentOfEducation.value) {
                entries.add(BarEntry(3f, item.highSchoolQuantity.toFloat()))
                entries.add(BarEntry(4f, item.specialQuantity.toFloat()))
            } else {
                entries.add(BarEntry(3f, item.specialQuantity.toFloat()))
            }

            // Colours follow the bars by position. COLORS[3] is used only for the high-school bar,
            // so the last bar is always COLORS[4].
            val colors = ArrayList<Int>()
            colors.add(MISAConstant.COLORS[0])
            colors.add(MISAConstant.COLORS[1])
            colors.add(MISAConstant.COLORS[2])
            if (typeLogin == CommonEnum.LoginType.DepartmentOfEducation.value) {
                colors.add(MISAConstant.COLORS[3])
            }
            colors.add(MISAConstant.COLORS[4])
            val schoolLevelNames = getSchoolLevelNames()

            val dataSet = BarDataSet(entries, "")
            dataSet.valueFormatter = ScaleValueFormatter
            dataSet.valueTextSize = 11f
            dataSet.colors = colors

            itemView.findViewById<BarChart>(R.id.barChartEducation).xAxis.valueFormatter = IndexAxisValueFormatter(schoolLevelNames)
            // One label per school level, so every bar gets its own name.
            itemView.findViewById<BarChart>(R.id.barChartEducation).xAxis.labelCount = schoolLevelNames.size
            itemView.findViewById<BarChart>(R.id.barChartEducation).data = BarData(dataSet)
            itemView.findViewById<BarChart>(R.id.barChartEducation).legend.isEnabled = false
            // Cập nhật dữ liệu mới
            itemView.findViewById<BarChart>(R.id.barChartEducation).notifyDataSetChanged()

            itemView.findViewById<BarChart>(R.id.barChartEducation).animateY(1000)

            // Selects the filter whose type equals item.dataType. If dataType is null or matches
            // none, the spinner keeps its earlier position.
            for (i in 0 until filters.size) {
                val type = filters[i].type
                val integer = item.dataType
                if (integer != null) {
                    if (type == integer) {
                        filterSpinner.positionSelected = i
                        filterSpinner.setText(filters[i].name)
                        break
                    }
                }
            }
            // Only positions 0 to 2 show a total, formatted from totalQuantity with the student,
            // teacher or class text. The ratio entries (3 and 4) hide it.
            if (filterSpinner.positionSelected == 0) {
                itemView.findViewById<TextView>(R.id.tvTotal).visible()
                itemView.findViewById<TextView>(R.id.tvTotal).text = String.format(
                    MISAApplication.getAppContext().getString(
                        R.string.sum_student
                    ), MISACommon.getStringOfNumber(item.totalQuantity)
                )
            } else if (filterSpinner.positionSelected == 1) {
                itemView.findViewById<TextView>(R.id.tvTotal).visible()
                itemView.findViewById<TextView>(R.id.tvTotal).text = String.format(
                    MISAApplication.getAppContext().getString(
                        R.string.sum_teacher
                    ), MISACommon.getStringOfNumber(item.totalQuantity)
                )
            } else if (filterSpinner.positionSelected == 2) {
                itemView.findViewById<TextView>(R.id.tvTotal).visible()
                itemView.findViewById<TextView>(R.id.tvTotal).text = String.format(
                    MISAApplication.getAppContext().getString(
                        R.string.sum_class
                    ), MISACommon.getStringOfNumber(item.totalQuantity)
                )
            } else {
                itemView.findViewById<TextView>(R.id.tvTotal).gone()
            }
        }
        /**
         * Labels each bar with its y value through MISACommon.getStringOfNumber, read from the
         * entry rather than the value parameter.
         */
        private object ScaleValueFormatter : IValueFormatter {
            override fun getFormattedValue(
                value: Float,
                entry: Entry?,
                dataSetIndex: Int,
                viewPortHandler: ViewPortHandler?
            ): String {
                // Every entry here is built as a BarEntry in bind, which the cast depends on.
                return MISACommon.getStringOfNumber((entry as BarEntry).y)
            }
        }
    }
}
