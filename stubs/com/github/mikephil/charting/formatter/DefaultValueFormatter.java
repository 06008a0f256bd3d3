package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

/** Stand-in for MPAndroidChart's default value formatter: the value with one decimal digit. */
public class DefaultValueFormatter implements IValueFormatter, IAxisValueFormatter {
    /**
     * Prints 2.0 as 2; MPAndroidChart's class takes a digit count and always prints that many
     * decimals.
     */
    private final DecimalFormat mFormat = new DecimalFormat("###,###,##0.#");

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return mFormat.format(value);
    }

    @Override
    public String getFormattedValue(float value, com.github.mikephil.charting.components.AxisBase axis) {
        return mFormat.format(value);
    }
}
