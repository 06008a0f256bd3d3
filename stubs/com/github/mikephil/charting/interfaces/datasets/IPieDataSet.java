package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

/** Stand-in for MPAndroidChart's pie data set interface. */
public interface IPieDataSet extends IDataSet<PieEntry> {
    float getSelectionShift();

    PieDataSet.ValuePosition getYValuePosition();
}
