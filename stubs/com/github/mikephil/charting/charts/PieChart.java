package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's PieChart: slices in the data set's colours from the rotation angle clockwise, a
 * hole with the centre text, and each slice's value (in percent when percent values are on) as the data set's
 * formatter gives it. A tap on a slice selects it (the slice moves out by the selection shift).
 */
public class PieChart extends Chart<PieData> {
    private boolean mUsePercentValues;
    private CharSequence mCenterText = "";
    private float mCenterTextSize = 12f;
    private int mCenterTextColor = Color.BLACK;
    private boolean mDrawHole = true;
    private float mHoleRadiusPercent = 50f;
    private int mHoleColor = Color.WHITE;
    private boolean mDrawCenterText = true;
    private boolean mDrawEntryLabels = true;
    private int mEntryLabelColor = Color.WHITE;
    private float mEntryLabelTextSize = 13f;
    private boolean mRotationEnabled = true;
    private float mRotationAngle = 270f;
    private final RectF mCircleBox = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
        invalidate();
    }

    public float getCenterTextSize() {
        return mCenterTextSize;
    }

    public void setCenterTextSize(float sizeDp) {
        mCenterTextSize = sizeDp;
    }

    public boolean isRotationEnabled() {
        return mRotationEnabled;
    }

    /**
     * The flag is only stored: this chart never turns on a drag, whereas MPAndroidChart's PieChart
     * rotates with the finger when rotation is enabled.
     */
    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    private IPieDataSet dataSet() {
        return mData == null ? null : mData.getDataSet();
    }

    private float total() {
        IPieDataSet set = dataSet();
        float total = 0f;
        for (int i = 0; set != null && i < set.getEntryCount(); i++) {
            total += Math.abs(set.getEntryForIndex(i).getY());
        }
        return total;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight high) {
        IPieDataSet set = dataSet();
        int index = (int) high.getX();
        return set == null || index < 0 || index >= set.getEntryCount() ? null : set.getEntryForIndex(index);
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        IPieDataSet set = dataSet();
        float total = total();
        if (set == null || total <= 0f || mCircleBox.isEmpty()) {
            return null;
        }
        float radius = mCircleBox.width() / 2f;
        double distance = Math.hypot(x - mCircleBox.centerX(), y - mCircleBox.centerY());
        if (distance > radius || (mDrawHole && distance < radius * mHoleRadiusPercent / 100f)) {
            return null;
        }
        double angle = Math.toDegrees(Math.atan2(y - mCircleBox.centerY(), x - mCircleBox.centerX()));
        angle = ((angle - mRotationAngle) % 360 + 360) % 360;
        float start = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getY()) / total * 360f;
            if (angle >= start && angle < start + sweep) {
                return new Highlight(i, set.getEntryForIndex(i).getY(), 0);
            }
            start += sweep;
        }
        return null;
    }

    @Override
    protected void drawData(Canvas canvas, RectF content) {
        IPieDataSet set = dataSet();
        float total = total();
        float shift = dp(set.getSelectionShift());
        float radius = Math.max(0f, Math.min(content.width(), content.height()) / 2f - shift);
        mCircleBox.set(content.centerX() - radius, content.centerY() - radius,
                content.centerX() + radius, content.centerY() + radius);
        float holeRadius = mDrawHole ? radius * mHoleRadiusPercent / 100f : 0f;
        int selected = valuesToHighlight() ? (int) mIndicesToHighlight[0].getX() : -1;
        float start = mRotationAngle;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getEntryCount() && total > 0f; i++) {
            PieEntry entry = set.getEntryForIndex(i);
            float sweep = Math.abs(entry.getY()) / total * 360f;
            double middle = Math.toRadians(start + sweep / 2f);
            float dx = i == selected ? (float) (shift * Math.cos(middle)) : 0f;
            float dy = i == selected ? (float) (shift * Math.sin(middle)) : 0f;
            mPaint.setColor(set.getColor(i));
            RectF box = new RectF(mCircleBox);
            box.offset(dx, dy);
            canvas.drawArc(box, start, sweep, true, mPaint);
            if (i == selected) {
                mIndicesToHighlight[0].setDraw(box.centerX() + (float) (radius * Math.cos(middle)),
                        box.centerY() + (float) (radius * Math.sin(middle)));
            }
            // Outside values sit just past the rim with no connector line; MPAndroidChart draws a
            // line from the slice out to each outside value.
            float labelRadius = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE
                    ? radius + shift / 2f : (radius + holeRadius) / 2f;
            float lx = box.centerX() + (float) (labelRadius * Math.cos(middle));
            float ly = box.centerY() + (float) (labelRadius * Math.sin(middle));
            if (set.isDrawValuesEnabled()) {
                float value = mUsePercentValues ? entry.getY() / total * 100f : entry.getY();
                String text = formatValue(set, value, entry, 0);
                mTextPaint.setColor(set.getValueTextColor());
                mTextPaint.setTextSize(dp(set.getValueTextSize()));
                canvas.drawText(text == null ? "" : text, lx, ly, mTextPaint);
            }
            if (mDrawEntryLabels && entry.getLabel() != null) {
                mTextPaint.setColor(mEntryLabelColor);
                mTextPaint.setTextSize(dp(mEntryLabelTextSize));
                canvas.drawText(entry.getLabel(), lx, ly + mTextPaint.getTextSize(), mTextPaint);
            }
            start += sweep;
        }
        // Only the hole is drawn; MPAndroidChart's PieChart also draws, by default, a
        // half-transparent circle a little wider than the hole (55% of the radius).
        if (mDrawHole) {
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(mCircleBox.centerX(), mCircleBox.centerY(), holeRadius, mPaint);
        }
        if (mDrawCenterText && mCenterText.length() > 0) {
            mTextPaint.setColor(mCenterTextColor);
            mTextPaint.setTextSize(dp(mCenterTextSize));
            // Lines break only at newline characters, and toString drops any spans; MPAndroidChart
            // lays the centre text out to wrap inside the hole and keeps its spans.
            String[] lines = mCenterText.toString().split("\n");
            float lineHeight = mTextPaint.getFontSpacing();
            float y = mCircleBox.centerY() - lineHeight * (lines.length - 1) / 2f;
            for (String line : lines) {
                canvas.drawText(line, mCircleBox.centerX(), y, mTextPaint);
                y += lineHeight;
            }
        }
    }

    @Override
    protected List<Object[]> legendEntries() {
        List<Object[]> entries = new ArrayList<>();
        IPieDataSet set = dataSet();
        for (int i = 0; set != null && i < set.getEntryCount(); i++) {
            String label = set.getEntryForIndex(i).getLabel();
            if (label != null && !label.isEmpty()) {
                entries.add(new Object[]{set.getColor(i), label});
            }
        }
        return entries;
    }
}
