package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** Stand-in for MPAndroidChart's ViewPortHandler: the chart's content area. */
public class ViewPortHandler {
    protected final RectF mContentRect = new RectF();

    /**
     * MPAndroidChart's setChartDimens takes width and height and applies the offsets; this one
     * sets the content rectangle directly.
     */
    public void setChartDimens(float left, float top, float right, float bottom) {
        mContentRect.set(left, top, right, bottom);
    }
}
