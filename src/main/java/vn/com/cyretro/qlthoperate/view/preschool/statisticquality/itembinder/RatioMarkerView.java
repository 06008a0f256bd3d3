/*
 * Draws a chart popup for a highlighted entry showing a child or student total and a teacher
 * total, over a filled speech-bubble background whose pointer aims at the touched point. The chart
 * calls refreshContent first, which fills the two texts from the entry's RatioChildrenTeacher data
 * and sets hasData. draw then uses getOffsetForDrawingAtPoint to place the box: below the point
 * when it is near the top, above it otherwise, and left-aligned, centred or right-aligned by its
 * horizontal position. draw repeats the same tests as that method, so the pointer lines up with
 * the box.
 */
package vn.com.cyretro.qlthoperate.view.preschool.statisticquality.itembinder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.enties.response.RatioChildrenTeacher;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public class RatioMarkerView extends MarkerView {
    private TextView valueText;
    private TextView standardText;
    public int margin;
    /**
     * Set by refreshContent; when false, draw paints nothing, so entries without
     * RatioChildrenTeacher data show no popup.
     */
    private boolean hasData;
    private Context context;

    public RatioMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        // Gap in pixels between the touched point and the box edge; the pointer is margin - 5
        // pixels tall, so its tip stops 5 pixels short of the point.
        margin = (int) context.getResources().getDimension(R.dimen.margin_big_2);
        valueText = findViewById(R.id.tvValue);
        standardText = findViewById(R.id.tvStandard);
        this.context = context;
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        try {
            if (hasData) {
                // The size values below are the full measured width and height from the layout
                // pass in super.refreshContent.
                ViewGroup viewChart = getChartView();
                // get the border of the popup-view
                float halfWidth = getWidth();
                float halfHeight = getHeight();

                // get the drawing position
                MPPointF drawingPosition = getOffsetForDrawingAtPoint(posX, posY);

                //draw baclground
                final int saveId = canvas.save();
                // The outline is built with (0,0) at the box's top-left, then shifted by the point
                // plus the offset, the same shift the canvas gets before the layout is drawn.
                Path mPath;
                // Near the top the box sits below the point and the pointer rises from the top
                // edge to y = -margin + 5. Example with margin 24 and posY 80: offset.y is 24, so
                // the box top lands at 104 and the tip at 85.
                if (posY < (halfHeight + margin)) {
                    mPath = new Path();
                    mPath.moveTo(0, 0);
                    // The box is right-aligned to the point (offset.x = -width), so the pointer
                    // sits at the top-right corner.
                    if (posX > viewChart.getWidth() - halfWidth) {
                        mPath.lineTo(halfWidth - margin, 0);
                        mPath.lineTo(halfWidth, -margin + 5);
                        mPath.lineTo(halfWidth, 0);
                    } else {
                        // The box is centred on the point, so the pointer is a margin-wide
                        // triangle at the middle of the edge.
                        if (posX > halfWidth / 2) {
                            mPath.lineTo(halfWidth / 2 - margin / 2, 0);
                            mPath.lineTo(halfWidth / 2, -margin + 5);
                            mPath.lineTo(halfWidth / 2 + margin / 2, 0);
                        } else {
                            // The box starts at the point, so the pointer rises from the top-left
                            // corner.
                            mPath.lineTo(0, -margin + 5);
                            mPath.lineTo(margin, 0);
                        }
                    }
                    mPath.lineTo(0 + halfWidth, 0);
                    mPath.lineTo(0 + halfWidth, 0 + halfHeight);
                    mPath.lineTo(0, 0 + halfHeight);
                    mPath.lineTo(0, 0);
                    mPath.offset(posX + drawingPosition.x, posY + drawingPosition.y);
                } else {
                    // Otherwise the box sits above the point (offset.y = -height - margin) and the
                    // pointer hangs from the bottom edge, which this outline traces from right to
                    // left.
                    mPath = new Path();
                    mPath.moveTo(0, 0);
                    mPath.lineTo(0 + halfWidth, 0);
                    mPath.lineTo(0 + halfWidth, 0 + halfHeight);
                    if (posX > viewChart.getWidth() - halfWidth) {
                        mPath.lineTo(halfWidth, halfHeight + margin - 5);
                        mPath.lineTo(halfWidth - margin, halfHeight);
                        mPath.lineTo(0, 0 + halfHeight);
                    } else {
                        if (posX > halfWidth / 2) {
                            mPath.lineTo(halfWidth / 2 + margin / 2, 0 + halfHeight);
                            mPath.lineTo(halfWidth / 2, halfHeight + margin - 5);
                            mPath.lineTo(halfWidth / 2 - margin / 2, halfHeight);
                            mPath.lineTo(0, halfHeight);
                        } else {
                            mPath.lineTo(margin, halfHeight);
                            mPath.lineTo(0, halfHeight + margin - 5);
                            mPath.lineTo(0, halfHeight);
                        }
                    }
                    mPath.lineTo(0, 0);
                    mPath.offset(posX + drawingPosition.x, posY + drawingPosition.y);
                }
                Paint mPaint = new Paint();
                mPaint.setColor(context.getResources().getColor(R.color.colorBackGround));
                canvas.drawPath(mPath, mPaint);

                // translate to the correct position and draw
                canvas.translate(posX + drawingPosition.x, posY + drawingPosition.y);
                // Draws the inflated layout inside the translated box; restoreToCount then undoes
                // the translation so later chart drawing is unaffected.
                draw(canvas);
                canvas.restoreToCount(saveId);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " MyMarkerView draw");
        }
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        // Writes the placement into the point returned by getOffset() and returns it. Example with
        // width 200 and chart width 1000: posX 900 (> 800) gives x = -200, posX 400 (> 100) gives
        // x = -100, and posX 50 gives x = 0.
        MPPointF mOffset = getOffset();
        ViewGroup viewChart = getChartView();
        // get the border of the popup-view
        float halfWidth = getWidth();
        float halfHeight = getHeight();
        if (posY <= halfHeight + margin) {
            mOffset.y = margin;
        } else {
            mOffset.y = -halfHeight - margin;
        }
        if (posX > viewChart.getWidth() - halfWidth) {
            mOffset.x = -halfWidth;
        } else {
            mOffset.x = 0;
            if (posX > halfWidth / 2) {
                mOffset.x = -halfWidth / 2;
            }
        }
        return mOffset;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        try {
            // A data object of another class throws a ClassCastException, which is caught below,
            // so hasData and the texts keep their previous state.
            RatioChildrenTeacher ratioChildrenTeacher = (RatioChildrenTeacher) e.getData();
            if (ratioChildrenTeacher != null) {
                hasData = true;
                valueText.setVisibility(View.VISIBLE);
                standardText.setVisibility(View.VISIBLE);
                // Pre-school, nursery and kindergarten levels label the count as children; any
                // other cached level, including the default 0, labels it as students.
                int schoolLevel = MISACache.getInstance().getIntValue("SCHOOL_LEVEL", 0);
                if (schoolLevel == CommonEnum.SchoolLevel.PreSchool.getValue() || schoolLevel == CommonEnum.SchoolLevel.NurserySchool.getValue() || schoolLevel == CommonEnum.SchoolLevel.Kindergarten.getValue()) {
                    valueText.setText(context.getString(R.string.total_child) + ": " + ratioChildrenTeacher.getTotalStudent());
                    standardText.setText(context.getString(R.string.total_teacher) + ": " + ratioChildrenTeacher.getTotalTeacher());
                } else {
                    valueText.setText(context.getString(R.string.total_student) + ": " + ratioChildrenTeacher.getTotalStudent());
                    standardText.setText(context.getString(R.string.total_teacher) + ": " + ratioChildrenTeacher.getTotalTeacher());
                }
            } else {
                hasData = false;
                valueText.setVisibility(View.GONE);
                standardText.setVisibility(View.GONE);
            }

        } catch (Exception xe) {
            xe.printStackTrace();
        }
        // Runs after the texts and visibilities change, so the base class measures and lays out
        // the view with the new content before draw reads its size.
        super.refreshContent(e, highlight);
    }
}
