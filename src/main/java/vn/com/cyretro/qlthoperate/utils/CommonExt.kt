/*
 * Extension helpers for Android views, MPAndroidChart pie and bar charts, and date parsing. Date
 * parsing never fails outward: a bad string becomes the current time. isHoliday relies on that
 * parsing when it checks a date against each holiday's inclusive range. setClickValuePie swaps the
 * pie's center text between a default total and the tapped slice's value with its percentage. The
 * view helpers pair visibility changes with the enabled state, and the slide helpers run 300 ms
 * horizontal translations.
 */
package vn.com.cyretro.qlthoperate.utils

import android.graphics.Typeface
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

import kotlin.math.roundToInt

import vn.com.cyretro.qlthoperate.enties.dailyactivities.HolidayResult

/**
 * Parses with the app's language locale in the default time zone; on a parse failure the exception
 * is passed to the handler and the result falls back to the current time, so callers always
 * receive a Date.
 */
fun String.convertStringToDate(format: String): Date {
    val df = SimpleDateFormat(format, MISACommon.getLanguageLocale())
    df.timeZone = TimeZone.getDefault()
    return try {
        df.parse(this)
    } catch (e: Exception) {
        MISACommon.handleException(e)
        null
    } ?: Date()
}

fun View.disableClick() = MISACommon.disableView(this)

/**
 * The no-argument Handler binds to the calling thread's looper, so this must run on a looper
 * thread such as the main thread.
 */
fun View.disableView() {
    isEnabled = false
    requestFocus()
    //Sau 0.5 giây mới đc phép nhấn tiếp
    Handler().postDelayed({ isEnabled = true }, MISAConstant.TIME_DISABLE_VIEW_DELAY.toLong())
}

fun View.gone() {
    visibility = View.GONE
}

fun PieDataSet.hideLabel() {
    valueFormatter = EmptyValueFormatter
}

/**
 * Unlike gone, this also disables the view, and visible re-enables it.
 */
fun View.invisible() {
    visibility = View.INVISIBLE
    isEnabled = false
}

fun Date.isHoliday(listHoliday: List<HolidayResult>): Boolean {
    try {
        for (holiday in listHoliday) {
            val startDay = holiday.fromDate.convertStringToDate("yyyy-MM-dd'T'HH:mm:ss")
            val endDay = holiday.toDate.convertStringToDate("yyyy-MM-dd'T'HH:mm:ss")
            // Both bounds are inclusive and compare full timestamps: 10:00 on a day whose toDate
            // is that day at 00:00:00 falls outside the range.
            if (this.compareTo(startDay) > -1 && this.compareTo(endDay) < 1)
                return true
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false
}

fun String?.isNullOrEmpty(): Boolean {
    // Characters up to and including space are trimmed first, so "  " counts as empty.
    return this == null || this.trim { it <= ' ' }.isEmpty()
}

fun PieChart.setClickValuePie(centerDefaultValue: Int?, unitName: String) {
    setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
        override fun onNothingSelected() {
            val strCenterText = StringBuilder("$centerDefaultValue")
                .append(" ")
                .append(unitName)
            val spannableString = SpannableStringBuilder(strCenterText.toString())
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            centerText = spannableString
        }

        // Example: value 12.6 with data 33.33f gives "13 unit" on one line and "33.3%" on the
        // next. A comma produced by the default locale's decimal separator is replaced with a dot.
        override fun onValueSelected(e: Entry?, h: Highlight?) {
            val centerText =
                StringBuilder(("${(e as PieEntry).value.roundToInt()}") + " " + unitName)
            // Marks the end of the value line so that only the value line is bolded, not the
            // percentage.
            val startIndex = centerText.length
            if (e.data != null) {
                centerText.append("\n")
                    .append(String.format("%.1f", e.data).replace(",", "."))
                    .append("%")
            }
            val spannableString = SpannableStringBuilder(centerText.toString())
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                startIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Qualified because the local centerText variable shadows the chart property.
            this@setClickValuePie.centerText = spannableString
        }
    })
}

fun PieChart.setUpDefault() {
    try {
        description = null
        setExtraOffsets(9f, 9f, 9f, 9f)
        legend.isEnabled = false
        setDragDecelerationEnabled(false)
        isRotationEnabled = false
        isHighlightPerTapEnabled = true
        setCenterTextSize(15f)
        setUsePercentValues(true)
    } catch (e: Exception) {
        MISACommon.handleException(e, "PieChart.setUpDefault")
    }
}

fun BarChart.setupDefault() {
    setPinchZoom(false)
    setScaleEnabled(false)
    // With touch off the chart is display-only, so the drag and zoom settings are redundant with
    // it.
    setTouchEnabled(false)
    description = null
    isDragEnabled = false
    legend.isEnabled = false
    xAxis.position = XAxis.XAxisPosition.BOTTOM
    xAxis.setDrawGridLines(false)
    axisLeft.setDrawAxisLine(false)
    // Pins the left axis at zero so bars grow from a common baseline.
    axisLeft.axisMinimum = 0f
    axisRight.isEnabled = false
}

fun View.slideLeftToRight(animation: Animation.AnimationListener) {
    // Moves the view right by its own width, and fillAfter keeps it there after the animation
    // ends. A view that has not been laid out yet has width 0, so it does not move.
    val animate = TranslateAnimation(0F, this.width.toFloat(), 0F, 0F)
    animate.duration = 300
    animate.fillAfter = true
    animate.setAnimationListener(animation)
    this.startAnimation(animate)
}

fun View.slideRightToLeft(animation: Animation.AnimationListener) {
    // This is the mirror of slideLeftToRight: the view starts one width to the right and ends in
    // its laid-out position.
    val animate = TranslateAnimation(this.width.toFloat(), 0F, 0F, 0F)
    animate.duration = 300
    animate.fillAfter = true
    animate.setAnimationListener(animation)
    this.startAnimation(animate)
}

fun View.visible() {
    visibility = View.VISIBLE
    isEnabled = true
}
