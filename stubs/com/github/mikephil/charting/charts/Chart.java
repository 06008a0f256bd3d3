package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's Chart: a view that keeps its data, draws it in onDraw (the subclass draws the
 * data itself), draws the marker at the selected entry, and on a tap selects the entry under the finger and
 * reports it to the OnChartValueSelectedListener (a tap on nothing, or on the selected entry again, clears it).
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends ViewGroup {
    protected T mData;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final IValueFormatter mDefaultValueFormatter = new DefaultValueFormatter();
    protected Description mDescription = new Description();
    protected Legend mLegend = new Legend();
    protected Highlight[] mIndicesToHighlight;
    protected OnChartValueSelectedListener mSelectionListener;
    protected IMarker mMarker;
    protected boolean mDrawMarkers = true;
    protected boolean mTouchEnabled = true;
    protected boolean mDragDecelerationEnabled = true;
    protected boolean mHighlightPerTapEnabled = true;
    private String mNoDataText = "No chart data available.";
    private int mNoDataTextColor = Color.rgb(247, 189, 51);
    private float mExtraLeft, mExtraTop, mExtraRight, mExtraBottom;

    public Chart(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        notifyDataSetChanged();
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void clear() {
        mData = null;
        mIndicesToHighlight = null;
        invalidate();
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    /** Recomputes what the chart derives from its data (axis ranges); the next draw uses it. */
    public void notifyDataSetChanged() {
    }

    /** No animation in the stand-in: the chart is drawn in its final state. */
    public void animateY(int durationMillis) {
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description desc) {
        mDescription = desc;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mNoDataTextColor = color;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public boolean isDragDecelerationEnabled() {
        return mDragDecelerationEnabled;
    }

    public void setDragDecelerationEnabled(boolean enabled) {
        mDragDecelerationEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return mHighlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
    }

    /** Extra space (dp) around the drawn data. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeft = left;
        mExtraTop = top;
        mExtraRight = right;
        mExtraBottom = bottom;
    }

    public IMarker getMarker() {
        return mMarker;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    public boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && mIndicesToHighlight[0] != null;
    }

    /** Selects these entries without calling the listener; null clears the selection. */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        invalidate();
    }

    /** Selects one entry (null clears) and, when asked, tells the listener. */
    public void highlightValue(Highlight high, boolean callListener) {
        Entry e = high == null || mData == null ? null : getEntryForHighlight(high);
        if (e == null) {
            high = null;
            mIndicesToHighlight = null;
        } else {
            mIndicesToHighlight = new Highlight[]{high};
        }
        if (callListener && mSelectionListener != null) {
            if (e == null) {
                mSelectionListener.onNothingSelected();
            } else {
                mSelectionListener.onValueSelected(e, high);
            }
        }
        invalidate();
    }

    /** The entry a highlight points at, or null. */
    protected abstract Entry getEntryForHighlight(Highlight high);

    /** The highlight for the entry under a point of the view, or null. */
    public abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Draws the data inside the content rect. */
    protected abstract void drawData(Canvas canvas, RectF content);

    /** Where the marker points for a highlight (set by drawData on the highlight). */
    protected float[] getMarkerPosition(Highlight high) {
        return new float[]{high.getDrawX(), high.getDrawY()};
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return false;
        }
        // Only the lift of a tap is handled here, so there is no dragging, scaling or fling, and
        // the drag-deceleration flag has no effect; MPAndroidChart hands every event to the
        // chart's touch listener, which handles those gestures as well as taps.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mHighlightPerTapEnabled) {
            Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
            Highlight last = valuesToHighlight() ? mIndicesToHighlight[0] : null;
            if (h == null || h.equalTo(last)) {
                highlightValue(null, true);
            } else {
                highlightValue(h, true);
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Child views are not laid out here; MPAndroidChart's Chart lays out each child over the
     * chart's whole bounds.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isEmpty()) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                mTextPaint.setColor(mNoDataTextColor);
                mTextPaint.setTextSize(dp(12f));
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            }
            return;
        }
        List<Object[]> legend = mLegend.isEnabled() ? legendEntries() : new ArrayList<Object[]>();
        float legendHeight = legend.isEmpty() ? 0f : dp(mLegend.getTextSize()) + dp(8f);
        RectF content = new RectF(getPaddingLeft() + dp(mExtraLeft), getPaddingTop() + dp(mExtraTop),
                getWidth() - getPaddingRight() - dp(mExtraRight),
                getHeight() - getPaddingBottom() - dp(mExtraBottom) - legendHeight);
        mViewPortHandler.setChartDimens(content.left, content.top, content.right, content.bottom);
        drawData(canvas, content);
        drawLegend(canvas, legend, content.bottom + legendHeight);
        drawDescription(canvas);
        if (mMarker != null && mDrawMarkers && valuesToHighlight()) {
            Highlight h = mIndicesToHighlight[0];
            Entry e = getEntryForHighlight(h);
            if (e != null) {
                float[] pos = getMarkerPosition(h);
                mMarker.refreshContent(e, h);
                mMarker.draw(canvas, pos[0], pos[1]);
            }
        }
    }

    /** Pairs of {colour, label} the legend shows. */
    protected List<Object[]> legendEntries() {
        List<Object[]> entries = new ArrayList<>();
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                entries.add(new Object[]{set.getColor(), set.getLabel()});
            }
        }
        return entries;
    }

    private void drawLegend(Canvas canvas, List<Object[]> entries, float baseline) {
        float x = getPaddingLeft() + dp(mExtraLeft);
        float form = dp(mLegend.getFormSize());
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setTextSize(dp(mLegend.getTextSize()));
        mTextPaint.setColor(mLegend.getTextColor());
        for (Object[] entry : entries) {
            mPaint.setColor((Integer) entry[0]);
            if (mLegend.getForm() == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(x + form / 2f, baseline - form / 2f, form / 2f, mPaint);
            } else if (mLegend.getForm() != Legend.LegendForm.NONE && mLegend.getForm() != Legend.LegendForm.EMPTY) {
                canvas.drawRect(x, baseline - form, x + form, baseline, mPaint);
            }
            x += form + dp(4f);
            canvas.drawText((String) entry[1], x, baseline, mTextPaint);
            x += mTextPaint.measureText((String) entry[1]) + dp(8f);
        }
    }

    private void drawDescription(Canvas canvas) {
        if (mDescription != null && mDescription.isEnabled() && mDescription.getText() != null) {
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            mTextPaint.setTextSize(dp(mDescription.getTextSize()));
            mTextPaint.setColor(mDescription.getTextColor());
            canvas.drawText(mDescription.getText(), getWidth() - getPaddingRight() - dp(mDescription.getXOffset()),
                    getHeight() - getPaddingBottom() - dp(mDescription.getYOffset()), mTextPaint);
        }
    }

    /** The text the data set's formatter (or the default one) gives for a value. */
    protected String formatValue(IDataSet<? extends Entry> set, float value, Entry e, int dataSetIndex) {
        // The fallback formatter keeps fixed settings here; MPAndroidChart sets its decimal digits
        // from the data's value range when data is set.
        IValueFormatter f = set.getValueFormatter() != null ? set.getValueFormatter() : mDefaultValueFormatter;
        return f.getFormattedValue(value, e, dataSetIndex, mViewPortHandler);
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
