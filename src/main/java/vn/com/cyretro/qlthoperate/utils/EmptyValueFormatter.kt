package vn.com.cyretro.qlthoperate.utils

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Giá trị khi format là empty string (xóa label course)
 */
internal object EmptyValueFormatter : IValueFormatter {
    override fun getFormattedValue(
        value: Float,
        entry: Entry?,
        dataSetIndex: Int,
        viewPortHandler: ViewPortHandler?
    ): String {
        // Every value gets empty text, so hideLabel() leaves slices without value labels.
        return ""
    }
}
