/*
 * Binds one list row that shows student counts as a pie chart and a bar chart, with a shared
 * colour legend and a filter spinner. onBindViewHolder wires the spinner first, then, when the row
 * has data, styles and fills both charts and finally refills the legend grid. Both charts and the
 * legend take their colours from chartColors by row index, so slice, bar and legend swatch for the
 * same row match. The spinner callback reports the chosen filter to StatisticNumberStudentListener
 * and switches between the pie view and the bar view. A tap on the detail area opens
 * QuantityStatisticActivity.
 */
package vn.com.cyretro.qlthoperate.view.departmenteducation.informaindepartment.notechart

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.ViewPortHandler

import kotlin.math.roundToInt

import vn.com.cyretro.qlthoperate.R
import vn.com.cyretro.qlthoperate.customview.MISASpinner
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder
import vn.com.cyretro.qlthoperate.customview.multitype.MultiTypeAdapter
import vn.com.cyretro.qlthoperate.enties.ItemFilter
import vn.com.cyretro.qlthoperate.enties.NoteChart
import vn.com.cyretro.qlthoperate.enties.dashboard.StatisticNumberStudent
import vn.com.cyretro.qlthoperate.utils.CommonEnum
import vn.com.cyretro.qlthoperate.utils.MISACache
import vn.com.cyretro.qlthoperate.utils.MISACommon
import vn.com.cyretro.qlthoperate.view.departmenteducation.quantitystatistic.QuantityStatisticActivity
import vn.com.cyretro.qlthoperate.view.preschool.statisticquality.itembinder.RatioClassMarkerView

/**
 * The context may be null; bindBarChart force-unwraps it, while the detail click and the marker
 * view accept it as nullable.
 */
class NumberStudentItemBinder(var context: Context?, val filterListener: StatisticNumberStudentListener?) : BaseItemBinder<StatisticNumberStudent, NumberStudentItemBinder.NumberStudentViewHolder>() {
    /**
     * Rebuilt on every pie bind and held on the binder, not on the holder, so it only reflects the
     * most recently bound row.
     */
    private var pieColors: ArrayList<Int>? = null
    /**
     * A palette of twelve colours that is reused in a cycle by row index. For example, row index
     * 12 wraps back to the first colour (12 % 12 = 0).
     */
    private var chartColors: IntArray = intArrayOf(
        Color.parseColor("#4DAAEF"),
        Color.parseColor("#F5C924"),
        Color.parseColor("#ff9057"),
        Color.parseColor("#34D8BE"),
        Color.parseColor("#ACA9FB"),
        Color.parseColor("#FFAA84"),
        Color.parseColor("#90EBD8"),
        Color.parseColor("#F9E78B"),
        Color.parseColor("#F6ABD5"),
        Color.parseColor("#FFC183"),
        Color.parseColor("#8EB4E5"),
        Color.parseColor("#9EE99E")

    )
    /**
     * A single legend adapter is shared by every row this binder binds, and each bindLegendList
     * call replaces its items.
     */
    private var legendAdapter: MultiTypeAdapter? = MultiTypeAdapter()

    init {
        // NoteChart items must be registered before setItems is called, or the adapter has no
        // binder for them.
        this.legendAdapter?.register(NoteChart::class.java, NoteChartAdapter(context))
    }

    /**
     * Builds one slice per row with a positive count. The slice value is that row's percentage of
     * the total, and the raw count is stored as the entry's data for the centre text.
     */
    private fun bindPieChart(holder: NumberStudentViewHolder, convert: StatisticNumberStudent) {
        var sumStudent = 0
        val yvalues: MutableList<PieEntry> = ArrayList()

        pieColors = ArrayList()
        // Counts every row, including skipped zero rows, so a slice keeps the colour that
        // bindLegendList gives the same row index.
        var index = 0
        if (convert.numberStudentList.size > 0) {
            convert.numberStudentList.forEach {
                // The total must be complete before any percentage is computed. For example,
                // counts 30, 0 and 10 give a total of 40, so the slices become 75% and 25%.
                sumStudent += it.number
            }
        }
        if (convert.numberStudentList.size > 0) {
            convert.numberStudentList.forEachIndexed { _, numberStudent ->
                if (numberStudent.number > 0) {
                    val percent = MISACommon.convertToPercent(
                        numberStudent.number.toDouble(),
                        sumStudent.toDouble()
                    )
                    yvalues.add(
                        PieEntry(
                            percent.toFloat(),
                            numberStudent.number.toDouble()
                        )
                    )
                    // The colour list grows in step with yvalues, so the slice at position k takes
                    // the k-th added colour.
                    pieColors?.add(chartColors[index % chartColors.size])
                }
                index++
            }
        }

        val dataSet = PieDataSet(yvalues, "")

        dataSet.sliceSpace = 0f
        dataSet.selectionShift = 5f
        dataSet.colors = pieColors

        // Slice labels are suppressed. Figures appear only in the centre texts after a tap.
        dataSet.valueFormatter = EmptyValueFormatter
        val pieData = PieData(dataSet)
        val mChart = holder.itemView.findViewById<PieChart>(R.id.pieChartQuantity)
        mChart.data = pieData // set data provider to pie chart view

        // The centre text defaults to the formatted total plus the localized suffix. The subtitle
        // stays hidden until a slice is selected.
        holder.itemView.findViewById<TextView>(R.id.tvTiltePie).text =
            MISACommon.formatMoney(sumStudent.toString())+holder.itemView.context.getString(R.string.hs)
        holder.itemView.findViewById<TextView>(R.id.tvSubTiltePie).visibility = View.GONE

        holder.itemView.findViewById<PieChart>(R.id.pieChartQuantity).centerTextSize = 15f
        holder.itemView.findViewById<PieChart>(R.id.pieChartQuantity)
            .setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                @SuppressLint("SetTextI18n")
                override fun onValueSelected(entry: Entry, highlight: Highlight) {
                    // entry.data holds the raw count set when the PieEntry was built, so the title
                    // switches from the total to that slice's count.
                    holder.itemView.findViewById<TextView>(R.id.tvTiltePie).text =
                        MISACommon.formatMoney(entry.data.toString()).toString()+holder.itemView.context.getString(R.string.hs)
                    val pe = entry as PieEntry
                    // Whole percentages drop the decimal, so 25.0 shows as "25%". Any other value
                    // is printed as the float itself.
                    if (pe.value.roundToInt().toFloat() == pe.value) {
                        holder.itemView.findViewById<TextView>(R.id.tvSubTiltePie).text =
                            "${pe.value.roundToInt()}%"
                    } else {
                        holder.itemView.findViewById<TextView>(R.id.tvSubTiltePie).text =
                            "${pe.value}%"
                    }

                    holder.itemView.findViewById<TextView>(R.id.tvSubTiltePie).visibility = View.VISIBLE
                }

                override fun onNothingSelected() {
                    // Deselecting restores the total captured in this bind, which is the same text
                    // set before the listener was attached.
                    holder.itemView.findViewById<TextView>(R.id.tvTiltePie).text =
                        MISACommon.formatMoney(sumStudent.toString())+holder.itemView.context.getString(R.string.hs)

                    holder.itemView.findViewById<TextView>(R.id.tvSubTiltePie).visibility = View.GONE
                }
            })

        // undo all highlights
        holder.itemView.findViewById<PieChart>(R.id.pieChartQuantity).highlightValues(null)
        // A redraw is needed because the data was replaced and the highlights were cleared.
        holder.itemView.findViewById<PieChart>(R.id.pieChartQuantity).invalidate()

        holder.itemView.findViewById<PieChart>(R.id.pieChartQuantity).animateY(1000)


    }


    /**
     * Adds one legend entry per row, including zero-count rows. Each entry uses the same colour
     * formula as the pie slices and the bars, so the legend lines up with both charts.
     */
    private fun bindLegendList(holder: NumberStudentViewHolder,convert:StatisticNumberStudent) {
        try {
            val zoneNoteChartList = arrayListOf<NoteChart>()
            if (convert.numberStudentList.size > 0) {
                for (i in 0 until convert.numberStudentList.size) {
                    zoneNoteChartList.add(
                        NoteChart(
                            chartColors[i % chartColors.size], convert.numberStudentList[i].name
                        )
                    )
                }
            }
            // Reassigning the adapter to this holder's grid lets the last-bound row's items show
            // in it.
            legendAdapter?.setItems(zoneNoteChartList)
            holder.itemView.findViewById<RecyclerView>(R.id.rvData).adapter = legendAdapter
        } catch (e: Exception) {
            // Any failure while building the legend is only printed. The rest of the row binding
            // continues.
            e.printStackTrace()
        }
    }
    /**
     * Chart-wide pie settings, applied before bindPieChart sets the data. Rotation is off, tapping
     * a slice highlights it, and the chart works in percent values.
     */
    private fun setupPieChartStyle(holder: NumberStudentViewHolder){
        holder.itemView.findViewById<PieChart>(R.id.pieChartQuantity).description = null

        holder.itemView.findViewById<PieChart>(R.id.pieChartQuantity).setExtraOffsets(9f, 9f, 9f, 9f)

        holder.itemView.findViewById<PieChart>(R.id.pieChartQuantity).legend.isEnabled = false

        holder.itemView.findViewById<PieChart>(R.id.pieChartQuantity).isDragDecelerationEnabled =
            false

        holder.itemView.findViewById<PieChart>(R.id.pieChartQuantity).isRotationEnabled = false

        holder.itemView.findViewById<PieChart>(R.id.pieChartQuantity).isHighlightPerTapEnabled = true

        holder.itemView.findViewById<PieChart>(R.id.pieChartQuantity).setUsePercentValues(true)


    }

    /**
     * Builds one bar per row, sums the counts into tvSumStudent and sizes the left axis from the
     * largest count.
     */
    private fun bindBarChart(holder: NumberStudentViewHolder,data:StatisticNumberStudent){
        try {
            val yVals1 = ArrayList<BarEntry>()
            val xVals = ArrayList<String>()
            var sumStudent = 0
            var max = 0.0

            // Each bar sits at index + 0.5, so the third row is drawn at x = 2.5. The row object
            // itself is attached as the entry's data.
            data.numberStudentList.forEachIndexed { index, chartRow ->
                // add values for bar chart
                yVals1.add(
                    BarEntry(
                        (index.toDouble() + 0.5).toFloat(),
                        chartRow.number.toFloat(),
                        data.numberStudentList[index]
                    )
                )
                xVals.add(chartRow.name ?: "")
                if(max < data.numberStudentList[index].number){
                    max = data.numberStudentList[index].number.toDouble()
                }

                // The maximum is rewritten on every pass, so only the value from the last row
                // counts. For example, counts 3 and 10 give 12 (10 × 1.2).
                holder.itemView.findViewById<BarChart>(R.id.barChart).axisLeft.axisMaximum = (max * 1.2).toFloat()

                if(max <=0){
                    // When every count is zero, max stays 0.0 and the axis top becomes 200, which
                    // keeps the axis range non-empty.
                    holder.itemView.findViewById<BarChart>(R.id.barChart).axisLeft.axisMaximum = if(max == 0.0) (max + 200).toFloat() else (max * -1.1).toFloat()
                }else{
                    if(max > 6){
                        holder.itemView.findViewById<BarChart>(R.id.barChart).axisLeft.axisMaximum = (max * 1.2).toFloat()
                    }else{
                        // Small maxima are floored at 6. For example, a largest count of 4 gives
                        // an axis top of 6, not 4.8.
                        holder.itemView.findViewById<BarChart>(R.id.barChart).axisLeft.axisMaximum =  6f
                    }
                }
              // The sum is accumulated inside the same loop that builds the bars.
              sumStudent +=data.numberStudentList[index].number
            }
            // Requires a non-null context. A NullPointerException here is caught below and passed
            // to handleException, like any other failure in this method.
            holder.itemView.findViewById<TextView>(R.id.tvSumStudent).text = String.format(context!!.getString(R.string.sum_student),sumStudent.toString())

            // create a dataset and give it a type
            val set1 = BarDataSet(yVals1, "")
            set1.setValueTextColor(ContextCompat.getColor(holder.itemView.context,R.color.black))
            set1.valueTextSize = 10f
            set1.axisDependency = YAxis.AxisDependency.LEFT
            // The library cycles the colour array by entry index, so bar i gets chartColors[i %
            // 12], the same colour as its legend swatch.
            set1.setColors(*chartColors)
            // An alpha of zero makes a tapped bar show no visible highlight overlay. The marker
            // set below still appears.
            set1.highLightAlpha = 0

            // Bar labels show the count rounded to a whole number.
            set1.valueFormatter = RoundedValueFormatter
            val dataSets: ArrayList<IBarDataSet> = ArrayList()

            dataSets.add(set1)

            // create a data object with the data sets
            val dataChart = BarData(*dataSets.toTypedArray())
            // set data
            holder.itemView.findViewById<BarChart>(R.id.barChart).data = dataChart

            holder.itemView.findViewById<BarChart>(R.id.barChart).barData.barWidth = 0.6f
            // Labels come from xVals by index. Names that were null became empty strings, so the
            // label count matches the bar count.
            holder.itemView.findViewById<BarChart>(R.id.barChart).xAxis.valueFormatter =  IndexAxisValueFormatter(xVals )
            holder.itemView.findViewById<BarChart>(R.id.barChart).xAxis.position = XAxis.XAxisPosition.BOTTOM
            holder.itemView.findViewById<BarChart>(R.id.barChart).xAxis.setLabelCount(xVals.size)
            holder.itemView.findViewById<BarChart>(R.id.barChart).axisLeft.setDrawGridLines(true)

            // The marker view shows details for a tapped bar. Setting chartView lets it position
            // itself against this chart.
            val mv: MarkerView = RatioClassMarkerView(
                context,
                R.layout.custom_marker_ratio_children_class
            )
            holder.itemView.findViewById<BarChart>(R.id.barChart).marker = mv
            mv.chartView = holder.itemView.findViewById<BarChart>(R.id.barChart)
            holder.itemView.findViewById<BarChart>(R.id.barChart).legend.isEnabled = false
            holder.itemView.findViewById<BarChart>(R.id.barChart).setDrawValueAboveBar(true)
            holder.itemView.findViewById<BarChart>(R.id.barChart).animateY(1000)
        }catch (ex:Exception){
            MISACommon.handleException(ex," SituationFragment setDataForPieChart")
        }
    }

    /**
     * Inflates the row layout. The holder's init block configures the legend grid once per
     * inflated view.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): NumberStudentViewHolder = NumberStudentViewHolder(inflater.inflate(R.layout.item_statistic_number_student, parent, false))

    /**
     * The spinner is bound first so that the filter reflects the item even when the row has no
     * data.
     */
    override fun onBindViewHolder(holder: NumberStudentViewHolder, item: StatisticNumberStudent) {
        bindFilterSpinner(holder, item)
        // Both charts are styled and filled only when there is at least one row. Otherwise the
        // no-data layout replaces them.
        if (item.numberStudentList != null && item.numberStudentList.size > 0) {
            holder.itemView.findViewById<LinearLayout>(R.id.lnData).visibility = View.VISIBLE
            holder.itemView.findViewById<LinearLayout>(R.id.lnNoData).visibility = View.GONE

            // bieu do
            holder.itemView.findViewById<TextView>(R.id.tvSumStudent).visibility = View.VISIBLE
            setupBarChartStyle(holder)
            bindBarChart(holder,item)

            // bieu do tron
            setupPieChartStyle(holder)
            bindPieChart(holder, item)

        }else{
            holder.itemView.findViewById<LinearLayout>(R.id.lnData).visibility = View.GONE
            holder.itemView.findViewById<LinearLayout>(R.id.lnNoData).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tvSumStudent).visibility = View.GONE
        }

        // Sets the title texts from the item's current filter. The charts' own visibility is
        // switched only in the spinner's selection callback.
        item.selectFilter.apply {
            if (type == CommonEnum.TypeNumberStudent.ByNation.value){
                holder.itemView.findViewById<TextView>(R.id.tvSubTiltePie).visibility = View.GONE
                holder.itemView.findViewById<TextView>(R.id.tvTiltePie).visibility = View.GONE
                holder.itemView.findViewById<TextView>(R.id.tvSumStudent).visibility = View.VISIBLE
            }else{
                holder.itemView.findViewById<TextView>(R.id.tvSubTiltePie).visibility = View.GONE
                holder.itemView.findViewById<TextView>(R.id.tvTiltePie).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.tvSumStudent).visibility = View.GONE
            }
        }

        // Each bind reattaches the listener, so a recycled view never keeps a listener from an
        // older item.
        holder.itemView.findViewById<LinearLayout>(R.id.lnDetail).setOnClickListener {
            val intent = Intent(context, QuantityStatisticActivity::class.java)
            context?.startActivity(intent)
        }

        // The legend is filled last, after the charts for this item have been bound.
        bindLegendList(holder,item)
    }

    /**
     * Fills the spinner from filterList and preselects the entry whose type matches selectFilter.
     * A failed cast or a null list is caught and only printed.
     */
    private fun bindFilterSpinner(holder: NumberStudentViewHolder, convert: StatisticNumberStudent) {
        try {
            (holder.itemView.findViewById<View>(R.id.spinner) as MISASpinner<ItemFilter>).apply {
                this.setItemsWithCallback(
                    convert.filterList,
                    object : MISASpinner.SpinnerItemCallback<ItemFilter> {
                        // Forwards the choice together with this row's position from getPosition,
                        // then shows the bar view for the by-nation type and the pie view for any
                        // other type, including a null item.
                        override fun onItemSelected(item: ItemFilter?, position: Int) {
                            filterListener?.onFilterSelected(
                                item,
                                getPosition(holder)
                            )

                            if(item!= null && item.type== CommonEnum.TypeNumberStudent.ByNation.value){
                                holder.itemView.findViewById<PieChart>(R.id.pieChartQuantity).visibility = View.GONE
                                holder.itemView.findViewById<BarChart>(R.id.barChart).visibility = View.VISIBLE
                                holder.itemView.findViewById<TextView>(R.id.tvSubTiltePie).visibility = View.GONE
                                holder.itemView.findViewById<TextView>(R.id.tvTiltePie).visibility = View.GONE
                                holder.itemView.findViewById<TextView>(R.id.tvSumStudent).visibility = View.VISIBLE
                            }else{
                                holder.itemView.findViewById<PieChart>(R.id.pieChartQuantity).visibility = View.VISIBLE
                                holder.itemView.findViewById<BarChart>(R.id.barChart).visibility = View.GONE
                                holder.itemView.findViewById<TextView>(R.id.tvSubTiltePie).visibility = View.VISIBLE
                                holder.itemView.findViewById<TextView>(R.id.tvTiltePie).visibility = View.VISIBLE
                                holder.itemView.findViewById<TextView>(R.id.tvSumStudent).visibility = View.GONE
                            }
                        }

                        override fun getItemText(item: ItemFilter?): String {
                            // A null item produces the text "null", because toString is called on
                            // the nullable name.
                            return item?.name.toString()
                        }

                    })

                // Selects the first filter whose type matches. If none matches, no position is
                // set, but the text below is still set.
                for (i in 0 until convert.filterList.size) {
                    if (convert.filterList[i].type == convert.selectFilter.type) {
                        this.setPositionSelected(i)
                        break
                    }
                }

                // The shown text comes from selectFilter directly, not from the matched list
                // entry.
                this.text = convert.selectFilter.name

            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Chart-wide bar settings, applied before bindBarChart sets the data. Zoom is off, labels sit
     * at the bottom and are centred, and both axes start at zero.
     */
    private fun setupBarChartStyle(holder: NumberStudentViewHolder){
        try {
            holder.itemView.findViewById<BarChart>(R.id.barChart).setPinchZoom(false)
            holder.itemView.findViewById<BarChart>(R.id.barChart).setScaleEnabled(false)
            holder.itemView.findViewById<BarChart>(R.id.barChart).setNoDataText("")
            holder.itemView.findViewById<BarChart>(R.id.barChart).setNoDataTextColor(ContextCompat.getColor(holder.itemView.context,R.color.black))

            holder.itemView.findViewById<BarChart>(R.id.barChart).description = null

            holder.itemView.findViewById<BarChart>(R.id.barChart).setDrawBarShadow(false)
            holder.itemView.findViewById<BarChart>(R.id.barChart).setDrawGridBackground(false)

            val xAxis = holder.itemView.findViewById<BarChart>(R.id.barChart).xAxis
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setCenterAxisLabels(true)
            xAxis.setDrawGridLines(false)

            // The school level is read from the cache with a default of 0.
            val schoolLevel = MISACache.getInstance().getIntValue("SCHOOL_LEVEL", 0)
            if(schoolLevel == CommonEnum.SchoolLevel.PreSchool.value || schoolLevel == CommonEnum.SchoolLevel.NurserySchool.value || schoolLevel == CommonEnum.SchoolLevel.Kindergarten.value){
                // For the three preschool-type levels, x labels are turned almost vertical (−85°)
                // so longer names fit under narrow bars.
                xAxis.labelRotationAngle = -85f
            }

            val axisLeft = holder.itemView.findViewById<BarChart>(R.id.barChart).axisLeft
            axisLeft.axisMinimum = 0f
            axisLeft.setDrawAxisLine(false)

            val rightAxis = holder.itemView.findViewById<BarChart>(R.id.barChart).axisRight
            // Only the left axis is drawn. bindBarChart sizes the bars against it through
            // AxisDependency.LEFT.
            rightAxis.isEnabled = false
            rightAxis.axisMinimum = 0f
            holder.itemView.findViewById<BarChart>(R.id.barChart).description = null
            holder.itemView.findViewById<BarChart>(R.id.barChart).legend.isEnabled = false
            holder.itemView.findViewById<BarChart>(R.id.barChart).legend.form = Legend.LegendForm.CIRCLE
            holder.itemView.findViewById<BarChart>(R.id.barChart).legend.formSize = 18f
            holder.itemView.findViewById<BarChart>(R.id.barChart).legend.textSize = 15f
        }catch (ex: java.lang.Exception){
            MISACommon.handleException(ex, " SituationFragment setupDefaultDataPiechart")
        }

    }

    /**
     * Sets up the legend grid once per inflated view: two columns and a fixed size.
     */
    class NumberStudentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.findViewById<RecyclerView>(R.id.rvData).setHasFixedSize(true)
            itemView.findViewById<RecyclerView>(R.id.rvData).layoutManager= GridLayoutManager(itemView.context, 2)
        }
    }

    /**
     * The callback a host implements to react to a spinner choice. It receives the chosen filter,
     * which may be null, and the row position.
     */
    interface StatisticNumberStudentListener {
        fun onFilterSelected(
            item: ItemFilter?,
            position: Int
        )
    }
    /**
     * Formats from entry.y rather than from value. For example, 12.0 is shown as "12" and 12.6 as
     * "13".
     */
    private object RoundedValueFormatter : IValueFormatter {
        override fun getFormattedValue(
            value: Float,
            entry: Entry,
            dataSetIndex: Int,
            viewPortHandler: ViewPortHandler?
        ): String {
            return Math.round(entry.y).toString()
        }
    }
    /**
     * Returns an empty label for every value, which hides all slice texts on the pie.
     */
    private object EmptyValueFormatter : IValueFormatter {
        override fun getFormattedValue(
            value: Float,
            entry: Entry?,
            dataSetIndex: Int,
            viewPortHandler: ViewPortHandler?
        ): String {
            return ""
        }
    }
}
