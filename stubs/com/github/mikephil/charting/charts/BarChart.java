/*
 * Maps data values straight onto a plot rectangle inside the content area, recomputes axis ranges
 * on each draw, and maps taps back to entries through the same bar rectangles. Unlike
 * MPAndroidChart, it applies no zoom, scroll or animation transform.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Stand-in for MPAndroidChart's BarChart (with BarLineChartBase): vertical bars centred on each entry's x, in
 * the data set's colour for that entry, with the value the data set's formatter gives above (or inside) the
 * bar, the left axis range and labels, and the x axis labels the axis formatter gives. A tap on a bar selects it.
 */
public class BarChart extends Chart<BarData> {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean mPinchZoomEnabled;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mDrawGridBackground;
    private boolean mDrawBarShadow;
    private boolean mDrawValueAboveBar = true;
    private final RectF mPlot = new RectF();
    private float mXMin, mXMax;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public BarData getBarData() {
        return mData;
    }

    /**
     * The pinch, scale and drag setters only store flags that nothing here reads, so no gesture
     * moves the chart, unlike MPAndroidChart.
     */
    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    /** Axis ranges from the data: x spans the bars, y starts at zero and ends at the highest value. */
    @Override
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        float half = mData.getBarWidth() / 2f;
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE;
        for (IBarDataSet set : mData.getDataSets()) {
            if (set.getEntryCount() > 0) {
                xMin = Math.min(xMin, set.getXMin() - half);
                xMax = Math.max(xMax, set.getXMax() + half);
            }
        }
        mXMin = xMin == Float.MAX_VALUE ? 0f : xMin;
        mXMax = xMax == -Float.MAX_VALUE ? 1f : xMax;
        mXAxis.calculate(mXMin, mXMax);
        // Both axes take their range from all data sets together, unlike MPAndroidChart, which
        // ranges each axis only from the sets that depend on it.
        float yMin = Math.min(0f, mData.getYMin());
        float yMax = Math.max(0f, mData.getYMax());
        float space = (yMax - yMin) * 0.1f;
        mAxisLeft.calculate(yMin, yMax + (space == 0f ? 1f : space));
        mAxisRight.calculate(yMin, yMax + (space == 0f ? 1f : space));
    }

    private float xToPixel(float x) {
        float min = mXAxis.getAxisMinimum(), max = mXAxis.getAxisMaximum();
        return mPlot.left + (max == min ? 0f : (x - min) / (max - min) * mPlot.width());
    }

    private float yToPixel(float y, YAxis.AxisDependency dependency) {
        YAxis axis = getAxis(dependency);
        float min = axis.getAxisMinimum(), max = axis.getAxisMaximum();
        return mPlot.bottom - (max == min ? 0f : (y - min) / (max - min) * mPlot.height());
    }

    private RectF barRect(IBarDataSet set, BarEntry e) {
        float half = mData.getBarWidth() / 2f;
        float zero = yToPixel(0f, set.getAxisDependency());
        float top = yToPixel(e.getY(), set.getAxisDependency());
        return new RectF(xToPixel(e.getX() - half), Math.min(zero, top), xToPixel(e.getX() + half), Math.max(zero, top));
    }

    @Override
    protected Entry getEntryForHighlight(Highlight high) {
        IBarDataSet set = mData == null ? null : mData.getDataSetByIndex(high.getDataSetIndex());
        for (int i = 0; set != null && i < set.getEntryCount(); i++) {
            if (set.getEntryForIndex(i).getX() == high.getX()) {
                return set.getEntryForIndex(i);
            }
        }
        return null;
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mPlot.isEmpty()) {
            return null;
        }
        for (int d = 0; d < mData.getDataSetCount(); d++) {
            IBarDataSet set = mData.getDataSetByIndex(d);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                RectF bar = barRect(set, e);
                // A tap selects a bar only when its x falls within that bar's width, at any height
                // in the plot; MPAndroidChart's highlighter picks the entry nearest the tap.
                if (x >= bar.left && x <= bar.right && y >= mPlot.top && y <= mPlot.bottom) {
                    return new Highlight(e.getX(), e.getY(), d);
                }
            }
        }
        return null;
    }

    @Override
    protected void drawData(Canvas canvas, RectF content) {
        // Ranges are recomputed on every draw, so new data shows without the caller invoking
        // notifyDataSetChanged, which MPAndroidChart requires.
        notifyDataSetChanged();
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        float xLabelHeight = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? mTextPaint.getFontSpacing() + dp(4f) : 0f;
        mTextPaint.setTextSize(dp(mAxisLeft.getTextSize()));
        float yLabelWidth = mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()
                ? mTextPaint.measureText(mAxisLeft.getFormattedLabel(mAxisLeft.getAxisMaximum())) + dp(6f) : 0f;
        mPlot.set(content.left + yLabelWidth, content.top + dp(4f), content.right,
                content.bottom - xLabelHeight);
        if (mDrawGridBackground) {
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mPlot, mPaint);
        }
        // Only the left axis is drawn; the right axis is never drawn even when enabled, unlike
        // MPAndroidChart.
        drawLeftAxis(canvas);
        drawXAxis(canvas);
        for (int d = 0; d < mData.getDataSetCount(); d++) {
            IBarDataSet set = mData.getDataSetByIndex(d);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                RectF bar = barRect(set, e);
                if (mDrawBarShadow) {
                    mPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(bar.left, mPlot.top, bar.right, mPlot.bottom, mPaint);
                }
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(bar, mPaint);
                // Only the first highlight is drawn, whereas MPAndroidChart draws every
                // highlighted value.
                Highlight h = valuesToHighlight() ? mIndicesToHighlight[0] : null;
                if (h != null && h.getDataSetIndex() == d && h.getX() == e.getX()) {
                    mPaint.setColor(Color.BLACK);
                    mPaint.setAlpha(set.getHighLightAlpha());
                    canvas.drawRect(bar, mPaint);
                    mPaint.setAlpha(255);
                    h.setDraw(bar.centerX(), e.getY() >= 0 ? bar.top : bar.bottom);
                }
                if (set.isDrawValuesEnabled()) {
                    String text = formatValue(set, e.getY(), e, d);
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    mTextPaint.setTextSize(dp(set.getValueTextSize()));
                    mTextPaint.setColor(set.getValueTextColor());
                    float y = mDrawValueAboveBar ? bar.top - dp(4f) : bar.top + mTextPaint.getTextSize() + dp(2f);
                    canvas.drawText(text == null ? "" : text, bar.centerX(), y, mTextPaint);
                }
            }
        }
    }

    private void drawLeftAxis(Canvas canvas) {
        if (!mAxisLeft.isEnabled()) {
            return;
        }
        mPaint.setColor(Color.GRAY);
        mPaint.setStrokeWidth(dp(0.5f));
        if (mAxisLeft.isDrawAxisLineEnabled()) {
            canvas.drawLine(mPlot.left, mPlot.top, mPlot.left, mPlot.bottom, mPaint);
        }
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        mTextPaint.setTextSize(dp(mAxisLeft.getTextSize()));
        mTextPaint.setColor(mAxisLeft.getTextColor());
        int count = mAxisLeft.getLabelCount();
        float min = mAxisLeft.getAxisMinimum(), max = mAxisLeft.getAxisMaximum();
        for (int i = 0; i < count; i++) {
            float value = min + (max - min) * i / (count - 1);
            float y = yToPixel(value, YAxis.AxisDependency.LEFT);
            if (mAxisLeft.isDrawGridLinesEnabled()) {
                canvas.drawLine(mPlot.left, y, mPlot.right, y, mPaint);
            }
            if (mAxisLeft.isDrawLabelsEnabled()) {
                canvas.drawText(mAxisLeft.getFormattedLabel(value), mPlot.left - dp(3f), y, mTextPaint);
            }
        }
    }

    /** One label per whole x value in the range, drawn half a step right when the labels are centred. */
    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        mPaint.setColor(Color.GRAY);
        if (mXAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(mPlot.left, mPlot.bottom, mPlot.right, mPlot.bottom, mPaint);
        }
        if (!mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        mTextPaint.setColor(mXAxis.getTextColor());
        float shift = mXAxis.isCenterAxisLabelsEnabled() ? 0.5f : 0f;
        for (int value = (int) Math.ceil(mXAxis.getAxisMinimum() - shift); value + shift <= mXAxis.getAxisMaximum(); value++) {
            float x = xToPixel(value + shift);
            if (mXAxis.isDrawGridLinesEnabled()) {
                canvas.drawLine(x, mPlot.top, x, mPlot.bottom, mPaint);
            }
            int save = canvas.save();
            float y = mPlot.bottom + mTextPaint.getFontSpacing();
            canvas.rotate(mXAxis.getLabelRotationAngle(), x, y);
            canvas.drawText(mXAxis.getFormattedLabel(value), x, y, mTextPaint);
            canvas.restoreToCount(save);
        }
    }
}
