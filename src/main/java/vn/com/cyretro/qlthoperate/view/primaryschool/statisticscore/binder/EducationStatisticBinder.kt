/*
 * Binds one card of a RecyclerView list that shows education statistics, with four filter spinners
 * (semester, class, result, attribute) over a pie chart and three summary lines. `bind` stores the
 * `StatisticScoreFilters` item as `currentItem`, fills each spinner from the item's `load*`
 * methods, restores the saved selections by matching `type`, and then draws the chart and texts
 * from `item.learningResult`. Each spinner callback writes the chosen filter back into that same
 * item and reports through `EducationActionListener`. A result choice reloads the attribute list,
 * and a semester or class choice reloads the result list. Only `bind` draws the chart, so a
 * selection changes the picture only when a later bind supplies new data.
 */
package vn.com.cyretro.qlthoperate.view.primaryschool.statisticscore.binder

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import java.util.Locale
import vn.com.cyretro.qlthoperate.R
import vn.com.cyretro.qlthoperate.app.MISAApplication
import vn.com.cyretro.qlthoperate.customview.MISASpinner
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder
import vn.com.cyretro.qlthoperate.enties.ItemFilter
import vn.com.cyretro.qlthoperate.utils.CommonEnum
import vn.com.cyretro.qlthoperate.utils.MISACommon
import vn.com.cyretro.qlthoperate.utils.MISAConstant
import vn.com.cyretro.qlthoperate.utils.MISAToastInfo
import vn.com.cyretro.qlthoperate.utils.disableClick
import vn.com.cyretro.qlthoperate.utils.gone
import vn.com.cyretro.qlthoperate.utils.hideLabel
import vn.com.cyretro.qlthoperate.utils.setClickValuePie
import vn.com.cyretro.qlthoperate.utils.setUpDefault
import vn.com.cyretro.qlthoperate.utils.visible

/**
 * Each holder this binder creates gets the single listener passed in here, so every card reports
 * to the same receiver.
 */
class EducationStatisticBinder(
    mContext: Context,
    private val listener: EducationActionListener
) : BaseItemBinder<StatisticScoreFilters, EducationStatisticBinder.EducationViewHolder>() {

    /**
     * The holder keeps a reference to the bound item, not a copy, and the spinner callbacks change
     * its filter fields in place, so whoever holds that `StatisticScoreFilters` sees the new
     * choices.
     */
    class EducationViewHolder(itemView: View, private val listener: EducationActionListener) : RecyclerView.ViewHolder(itemView) {

        private val semesterSpinner: MISASpinner<ItemFilter> = itemView.findViewById(R.id.spinnerSemester)
        private val classSpinner: MISASpinner<ItemFilter> = itemView.findViewById(R.id.spinnerClass)
        private val resultSpinner: MISASpinner<ItemFilter> = itemView.findViewById(R.id.spinnerResult)
        private val attributeSpinner: MISASpinner<ItemFilter> = itemView.findViewById(R.id.spinnerAttribute)

        /**
         * This single list object goes to the attribute spinner at setup, and
         * `reloadAttributeFilters` refills it in place rather than replacing it.
         */
        private val attributeFilters = mutableListOf<ItemFilter>()
        /**
         * Unlike `attributeFilters`, this field is reassigned to a new list on each reload, so
         * every reassignment is followed by `updateItems` to hand the new list to the result
         * spinner.
         */
        private var resultFilters: List<ItemFilter> = ArrayList()

        /**
         * Null until the first `bind`, and each callback reaches it through safe calls, so a
         * selection made before binding changes only the spinner's own text and position.
         */
        private var currentItem: StatisticScoreFilters? = null

        /**
         * The spinners start with empty lists here, and `bind` later supplies their real items
         * through `updateItems`.
         */
        init {
            setupSemesterSpinner()
            setupClassSpinner()
            setupResultSpinner()
            setupAttributeSpinner()
            setupPieChart()

            itemView.findViewById<TextView>(R.id.btnViewDetailEducationChart).setOnClickListener {
                it.disableClick()
                listener.onViewDetailClick()
            }
            // The detail button stays hidden until `drawPieChart` finds a positive third count.
            itemView.findViewById<TextView>(R.id.btnViewDetailEducationChart).gone()
        }

        private fun setupAttributeSpinner() {
            attributeSpinner.setItemsWithCallback(
                attributeFilters,
                object : MISASpinner.SpinnerItemCallback<ItemFilter> {
                    override fun getItemText(item: ItemFilter?): String = item?.name.orEmpty()
                    // The selection is stored as `detailFilter` first, but a `Finished` entry is
                    // then cleared again and hides the spinner, so `Finished` never stays as the
                    // detail filter; the listener is told in both cases.
                    override fun onItemSelected(item: ItemFilter?, position: Int) {
                        currentItem?.detailFilter = item
                        attributeSpinner.positionSelected = position
                        attributeSpinner.text = item?.name
                        if (item?.type == CommonEnum.CapacityType.Finished.value) {
                            attributeSpinner.gone()
                            currentItem?.detailFilter = null
                        } else {
                            attributeSpinner.visible()
                        }
                        listener.onDataChanged()
                    }
                }
            )
        }

        private fun setupClassSpinner() {
            classSpinner.setItemsWithCallback(
                mutableListOf<ItemFilter>(),
                object : MISASpinner.SpinnerItemCallback<ItemFilter> {
                    override fun getItemText(item: ItemFilter?): String = item?.name.orEmpty()
                    // The spinner shows the new class even when `applyClassSelection` returns
                    // early without storing it.
                    override fun onItemSelected(item: ItemFilter?, position: Int) {
                        classSpinner.positionSelected = position
                        classSpinner.text = item?.name
                        applyClassSelection(item)
                    }
                }
            )
        }

        private fun setupResultSpinner() {
            resultSpinner.setItemsWithCallback(
                resultFilters,
                object : MISASpinner.SpinnerItemCallback<ItemFilter> {
                    override fun getItemText(item: ItemFilter?): String = item?.name.orEmpty()

                    override fun onItemSelected(item: ItemFilter?, position: Int) {
                        // `isEmpty() != false` is true when `currentItem` or its `subjects` is
                        // null as well as when the list is empty, so `SubjectAndActive` can only
                        // be chosen for an item with at least one subject.
                        if ((currentItem?.subjects?.isEmpty() != false) && item?.type == CommonEnum.CapacityType.SubjectAndActive.value) {
                            // The spinner's current position and text go back through their own
                            // setters, which keeps the previous choice on screen; `capacityFilter`
                            // stays unchanged and the listener is not called.
                            resultSpinner.positionSelected = resultSpinner.positionSelected
                            resultSpinner.text = resultSpinner.text
                            MISAToastInfo.showToast(
                                MISAApplication.getAppContext(),
                                MISAApplication.getAppContext().getString(R.string.message_error_no_subject)
                            )
                            return
                        }
                        currentItem?.capacityFilter = item
                        resultSpinner.positionSelected = position
                        resultSpinner.text = item?.name
                        // The attribute list depends on the new `capacityFilter`, so it must be
                        // reloaded after the assignment above and before its first entry is
                        // picked.
                        reloadAttributeFilters()
                        if (attributeFilters.isNotEmpty()) {
                            attributeSpinner.positionSelected = 0
                            attributeSpinner.text = attributeFilters[0].name
                            currentItem?.detailFilter = attributeFilters[0]
                            listener.onDataChanged()
                        } else {
                            attributeSpinner.positionSelected = -1
                            attributeSpinner.text = ""
                            if (item?.type == CommonEnum.CapacityType.Finished.value) {
                                listener.onDataChanged()
                            }
                        }
                    }
                }
            )
        }

        private fun setupSemesterSpinner() {
            semesterSpinner.setItemsWithCallback(
                mutableListOf<ItemFilter>(),
                object : MISASpinner.SpinnerItemCallback<ItemFilter> {
                    override fun getItemText(item: ItemFilter?): String = item?.name.orEmpty()
                    // The semester spinner's text and position are updated before
                    // `handleSemesterChanged` decides whether the choice really changed.
                    override fun onItemSelected(item: ItemFilter?, position: Int) {
                        semesterSpinner.positionSelected = position
                        semesterSpinner.text = item?.name
                        handleSemesterChanged(item)
                    }
                }
            )
        }

        /**
         * A null `currentItem` gives an empty list, which also empties the spinner.
         */
        private fun reloadAttributeFilters() {
            attributeFilters.clear()
            val filters = currentItem?.loadDetailItems() ?: emptyList()
            attributeFilters.addAll(filters)
            attributeSpinner.updateItems(attributeFilters)
        }

        private fun setupPieChart() {
            val pieChart = itemView.findViewById<PieChart>(R.id.educationPieChart)
            pieChart.setUpDefault()
        }

        /**
         * A null `learningResult` with `isEnabled` set only clears `isEnabled` and leaves the
         * views as they are. A null result on a later bind, with `isEnabled` already false, shows
         * the empty layout and hides the chart, detail button and legend. Any exception is passed
         * to `MISACommon.handleException` and the chart stays in whatever state it had reached.
         */
        private fun drawPieChart(item: StatisticScoreFilters) {
            try {
                item.learningResult ?: run {
                    if (item.isEnabled) item.isEnabled = false else {
                        itemView.findViewById<LinearLayout>(R.id.llEmpty).visible()
                        itemView.findViewById<PieChart>(R.id.educationPieChart).gone()
                        itemView.findViewById<TextView>(R.id.btnViewDetailEducationChart).gone()
                        itemView.findViewById<LinearLayout>(R.id.llNoteChart).gone()
                    }
                    return
                }

                itemView.findViewById<LinearLayout>(R.id.llEmpty).gone()
                itemView.findViewById<PieChart>(R.id.educationPieChart).visible()
                itemView.findViewById<LinearLayout>(R.id.llNoteChart).visible()

                val pieEntries = ArrayList<PieEntry>()
                val colors: ArrayList<Int> = ArrayList()

                // Missing counts count as zero. Each float is cast back to Int for
                // `convertToPercent`, so the percentages work on whole counts.
                val totNumber = item.learningResult?.totNumber?.toFloat() ?: 0f
                val datNumber = item.learningResult?.datNumber?.toFloat() ?: 0f
                val cCGNumber = item.learningResult?.ccgNumber?.toFloat() ?: 0f
                val total = totNumber + datNumber + cCGNumber

                // When all three counts are zero, no entry is added and the chart gets an empty
                // data set. The detail button keeps whatever visibility it had before.
                if (total > 0) {
                    if (totNumber > 0) {
                        // Zero counts get no entry, but each category always adds the same
                        // `COLORS` index, so colours and entries stay paired in order. For counts
                        // 0, 4, 6, the list holds two entries with `COLORS[1]` and `COLORS[2]`.
                        val percent = MISACommon.convertToPercent(totNumber.toInt(), total.toInt()).toFloat()
                        pieEntries.add(PieEntry(totNumber, percent))
                        colors.add(MISAConstant.COLORS[0])
                    }

                    if (datNumber > 0) {
                        val percent = MISACommon.convertToPercent(datNumber.toInt(), total.toInt()).toFloat()
                        pieEntries.add(PieEntry(datNumber, percent))
                        colors.add(MISAConstant.COLORS[1])
                    }

                    if (cCGNumber > 0) {
                        // The last share takes the remainder so the percentages add up to 100
                        val percent1 = MISACommon.convertToPercent(totNumber.toInt(), total.toInt()).toFloat()
                        // The remainder subtracts both earlier percentages even when those slices
                        // were skipped. For example, if `convertToPercent` gave 33.3 for 1 of 3,
                        // counts 1, 1, 1 would give the third slice 100 − 66.6 = 33.4.
                        val percent2 = MISACommon.convertToPercent(datNumber.toInt(), total.toInt()).toFloat()
                        val calculatedPercent = 100 - (percent1 + percent2)
                        pieEntries.add(PieEntry(cCGNumber, calculatedPercent))
                        colors.add(MISAConstant.COLORS[2])
                        // The detail button is shown only when the third count is positive and is
                        // hidden otherwise.
                        itemView.findViewById<TextView>(R.id.btnViewDetailEducationChart).visible()
                    } else {
                        itemView.findViewById<TextView>(R.id.btnViewDetailEducationChart).gone()
                    }
                }

                // The data set has an empty label, and `hideLabel` is applied after the selection
                // shift and value-line settings.
                val dataSet = PieDataSet(pieEntries, "")
                dataSet.selectionShift = 5f
                dataSet.colors = colors
                dataSet.valueLinePart1OffsetPercentage = 80f
                dataSet.valueLinePart1Length = 0.6f

                dataSet.hideLabel()

                // The centre text is the total student count followed by the upper-cased
                // `R.string.hs` text. The bold span below covers all of it.
                val sourceText =
                    "${item.learningResult?.totalStudent.toString()} ${MISAApplication.getAppContext().getString(R.string.hs)
                        .uppercase(Locale.getDefault())}"
                val spannableString = SpannableStringBuilder(sourceText)

                val startBoldIndex = 0
                val endBoldIndex = spannableString.length
                spannableString.setSpan(StyleSpan(Typeface.BOLD), startBoldIndex, endBoldIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val data = PieData(dataSet)
                // `PieChart.findViewById` is repeated for each call and returns the same view each
                // time.
                itemView.findViewById<PieChart>(R.id.educationPieChart).data = data
                itemView.findViewById<PieChart>(R.id.educationPieChart).centerText = spannableString
                // `setClickValuePie` gets the same total and unit as the centre text.
                itemView.findViewById<PieChart>(R.id.educationPieChart).setClickValuePie(
                    item.learningResult?.totalStudent,
                    MISAApplication.getAppContext().getString(R.string.hs).uppercase(Locale.getDefault())
                )
                // Passing null to `highlightValues` clears any slice selected in an earlier bind
                // before the chart redraws. It then animates on the Y axis for 1000 ms.
                itemView.findViewById<PieChart>(R.id.educationPieChart).highlightValues(null)
                itemView.findViewById<PieChart>(R.id.educationPieChart).invalidate()
                itemView.findViewById<PieChart>(R.id.educationPieChart).animateY(1000)

            } catch (e: Exception) {
                MISACommon.handleException(e, " SituationFragment setDataForPieChart")
            }
        }

        /**
         * Returns early when the item has no class filter yet or when the new class has the same
         * `type`. Otherwise it stores the class, reloads the result list, and reports the new
         * type, or -1 for a null item, through `onFilterTypeChanged`. It does not call
         * `onDataChanged`, and it leaves `capacityFilter` as it was.
         */
        private fun applyClassSelection(item: ItemFilter?) {
            if (currentItem?.classFilter == null || (currentItem?.classFilter?.type == item?.type)) {
                return
            }
            currentItem?.classFilter = item
            resultFilters = currentItem?.loadCapacityTypes() ?: mutableListOf<ItemFilter>()
            resultSpinner.updateItems(resultFilters)
            listener.onFilterTypeChanged(item?.type ?: -1)
        }

        /**
         * Uses the same guard as the class change: nothing happens without a stored semester or
         * when the type is unchanged. The result list is always reloaded. Choosing `AllYear` only
         * notifies the listener.
         */
        private fun handleSemesterChanged(item: ItemFilter?) {
            if (currentItem?.semesterFilter == null || currentItem?.semesterFilter?.type == item?.type) {
                return
            }
            currentItem?.semesterFilter = item
            resultFilters = currentItem?.loadCapacityTypes() ?: mutableListOf()
            resultSpinner.updateItems(resultFilters)
            if (item?.type == CommonEnum.SemesterType.AllYear.value) {
                listener.onDataChanged()
            } else {
                // For any other semester, a stored `Finished` result is replaced by the first
                // entry of the reloaded list, and the attribute is moved to its first entry when
                // one exists. This branch relies on the reloaded result list having at least one
                // entry.
                if (currentItem?.capacityFilter?.type == CommonEnum.CapacityType.Finished.value) {
                    resultSpinner.positionSelected = 0
                    resultSpinner.text = resultFilters[0].name
                    currentItem?.capacityFilter = resultFilters[0]
                    reloadAttributeFilters()

                    if (attributeFilters.isNotEmpty()) {
                        attributeSpinner.positionSelected = 0
                        attributeSpinner.text = attributeFilters[0].name
                        currentItem?.detailFilter = attributeFilters[0]
                    }

                    listener.onDataChanged()
                } else {
                    listener.onDataChanged()
                }
            }
        }

        /**
         * The order matters: semester and class are restored first, then the result list is
         * loaded, then the attribute list, which `reloadAttributeFilters` builds from the
         * `capacityFilter` chosen just before. A semester or class with no matching `type` keeps
         * the spinner's previous position and text, because neither loop has a fallback.
         */
        fun bind(item: StatisticScoreFilters) {
            currentItem = item
            val semesters = item.loadSemesters()
            semesterSpinner.updateItems(semesters)
            for ((index, filter) in semesters.withIndex()) {
                if (filter.type == item.semesterFilter?.type) {
                    semesterSpinner.positionSelected = index
                    semesterSpinner.text = filter.name
                    break
                }
            }

            val classes = item.loadClassFilters()
            classSpinner.updateItems(item.loadClassFilters())
            for ((index, filter) in classes.withIndex()) {
                if (filter.type == item.classFilter?.type) {
                    classSpinner.positionSelected = index
                    classSpinner.text = filter.name
                    break
                }
            }

            // A result with no match in a non-empty list falls back to the first entry, and that
            // entry is written into the item. An empty list leaves `capacityFilter` untouched.
            resultFilters = item.loadCapacityTypes()
            resultSpinner.updateItems(resultFilters)
            if (resultFilters.isNotEmpty()) {
                var selected = false
                for ((index, filter) in resultFilters.withIndex()) {
                    if (filter.type == item.capacityFilter?.type) {
                        selected = true
                        resultSpinner.positionSelected = index
                        resultSpinner.text = filter.name
                        break
                    }
                }
                if (!selected) {
                    resultSpinner.positionSelected = 0
                    resultSpinner.text = resultFilters[0].name
                    item.capacityFilter = resultFilters[0]
                }
            }

            // For any result other than `Finished`, the spinner is made visible again, since an
            // earlier bind or selection may have hidden it.
            if (item.capacityFilter?.type != CommonEnum.CapacityType.Finished.value) {
                attributeSpinner.visible()
                reloadAttributeFilters()
                if (attributeFilters.isNotEmpty()) {
                    // With no saved detail filter, the first attribute is only displayed and is
                    // not stored in the item. A saved filter with no match is replaced by the
                    // first attribute in the item as well.
                    if (item.detailFilter == null) {
                        attributeSpinner.positionSelected = 0
                        attributeSpinner.text = attributeFilters[0].name
                    } else {
                        var selected = false
                        for ((index, filter) in attributeFilters.withIndex()) {
                            if (filter.type == item.detailFilter?.type) {
                                selected = true
                                attributeSpinner.positionSelected = index
                                attributeSpinner.text = filter.name
                                break
                            }
                        }
                        if (!selected) {
                            attributeSpinner.positionSelected = 0
                            attributeSpinner.text = attributeFilters[0].name
                            item.detailFilter = attributeFilters[0]
                        }
                    }
                }
            } else {
                attributeSpinner.gone()
            }
            // The chart and summary are drawn after the filters have been settled, and both read
            // only `item.learningResult`.
            drawPieChart(item)
            updateSummaryTexts(item)

            // `Finished` and `SubjectAndActive` both use the accomplished/not-accomplished legend
            // texts, while other results use good/need-try. Only `Finished` hides `llColor1`.
            if (item.capacityFilter?.type == CommonEnum.CapacityType.Finished.value) {
                itemView.findViewById<TextView>(R.id.tvGood).text = MISAApplication.getAppContext().getString(R.string.accomplished)
                itemView.findViewById<TextView>(R.id.tvNeedTry).text =
                    MISAApplication.getAppContext().getString(R.string.not_accomplished)
                itemView.findViewById<LinearLayout>(R.id.llColor1).gone()
            } else {
                itemView.findViewById<LinearLayout>(R.id.llColor1).visible()
                if (item.capacityFilter?.type == CommonEnum.CapacityType.SubjectAndActive.value) {
                    itemView.findViewById<TextView>(R.id.tvGood).text =
                        MISAApplication.getAppContext().getString(R.string.accomplished)
                    itemView.findViewById<TextView>(R.id.tvNeedTry).text =
                        MISAApplication.getAppContext().getString(R.string.not_accomplished)
                } else {
                    itemView.findViewById<TextView>(R.id.tvGood).text =
                        MISAApplication.getAppContext().getString(R.string.label_report_good)
                    itemView.findViewById<TextView>(R.id.tvNeedTry).text =
                        MISAApplication.getAppContext().getString(R.string.label_report_need_try)
                }
            }
        }

        /**
         * Mirrors the chart's arithmetic: the first two lines show their own percentage, and the
         * third shows the remainder. If the first two came to 50 and 30, the third would read
         * "20.0%".
         */
        @SuppressLint("SetTextI18n")
        private fun updateSummaryTexts(item: StatisticScoreFilters) {
            val totNumber = item.learningResult?.totNumber?.toFloat() ?: 0f
            val datNumber = item.learningResult?.datNumber?.toFloat() ?: 0f
            val cCGNumber = item.learningResult?.ccgNumber?.toFloat() ?: 0f
            val total = totNumber + datNumber + cCGNumber

            if (total > 0) {
                itemView.findViewById<TextView>(R.id.tvSumVeryGood).text =
                    "${totNumber.toInt()} HS (${MISACommon.convertToPercent(totNumber.toInt(), total.toInt())}%)"

                itemView.findViewById<TextView>(R.id.tvSumGood).text =
                    "${datNumber.toInt()} HS (${MISACommon.convertToPercent(datNumber.toInt(), total.toInt())}%)"

                // `String.format` without a locale follows the device default, which may print a
                // decimal comma. Replacing "," with "." keeps the dot form, so 20,0 becomes 20.0.
                itemView.findViewById<TextView>(R.id.tvSumNeedTry).text =
                    "${cCGNumber.toInt()} HS (${
                        String.format(
                            "%.1f",
                            100 - (MISACommon.convertToPercent(totNumber.toInt(), total.toInt()).toFloat() +
                                MISACommon.convertToPercent(datNumber.toInt(), total.toInt()).toFloat())
                        ).replace(",", ".")
                    }%)"
            } else {
                // With a zero total, every line shows its count with 0% and `convertToPercent` is
                // never called.
                itemView.findViewById<TextView>(R.id.tvSumVeryGood).text = "${totNumber.toInt()} HS (0%)"
                itemView.findViewById<TextView>(R.id.tvSumGood).text = "${datNumber.toInt()} HS (0%)"
                itemView.findViewById<TextView>(R.id.tvSumNeedTry).text = "${cCGNumber.toInt()} HS (0%)"
            }
        }
    }

    /**
     * `onDataChanged` follows a filter change that needs new statistics. `onFilterTypeChanged`
     * receives the new class type or -1. `onViewDetailClick` comes from the detail button.
     */
    interface EducationActionListener {
        fun onDataChanged()
        fun onFilterTypeChanged(classType: Int)
        fun onViewDetailClick()
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): EducationViewHolder {
        // Inflates without attaching, so the RecyclerView adds the view itself.
        val view = inflater.inflate(R.layout.view_item_quality_education, parent, false)
        return EducationViewHolder(view, listener)
    }

    override fun onBindViewHolder(
        holder: EducationViewHolder,
        item: StatisticScoreFilters,
    ) {
        // All binding work is done by the holder from the given item.
        holder.bind(item)
    }
}
