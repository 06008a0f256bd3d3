/*
 * Shows a tooltip bubble with an arrow for a tapped bar in the class-ratio chart. refreshContent
 * reads the RatioChildrenClass stored as the entry's data. It writes the student or child total
 * and the class total into two TextViews, and sets hasData. draw only paints when hasData is true.
 * draw outlines a rectangle the size of the marker, with an arrow notch pointing at the bar, then
 * draws the inflated layout inside it. getOffsetForDrawingAtPoint places the box below the point
 * when the point is near the top, otherwise above it. It shifts the box left near the right edge
 * or past half the marker width, and draw mirrors those same choices when placing the arrow.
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
import vn.com.cyretro.qlthoperate.enties.response.RatioChildrenClass;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public class RatioClassMarkerView extends MarkerView {

    private TextView valueText;
    private TextView standardText;
    /**
     * The arrow height in pixels, read from a dimension resource. It is also the gap between the
     * point and the box in getOffsetForDrawingAtPoint.
     */
    public int arrowSize;
    private Context context;
    /**
     * Set by refreshContent and read by draw. It stays false until an entry carrying a
     * RatioChildrenClass is shown. If refreshContent throws, the value from the previous entry is
     * kept.
     */
    private boolean hasData;

    public RatioClassMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        arrowSize = (int) context.getResources().getDimension(R.dimen.margin_big_2);
        valueText = findViewById(R.id.tvValue);
        standardText = findViewById(R.id.tvStandard);
        this.context = context;
    }

    // runs every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        try {
            // The class binder stores each list item as the entry's data, so the cast recovers
            // that item. Data of another type throws and lands in the catch below.
            RatioChildrenClass ratioData = ((RatioChildrenClass) e.getData());
            if (ratioData != null) {
                hasData = true;
                valueText.setVisibility(View.VISIBLE);
                standardText.setVisibility(View.VISIBLE);
                // The school level is read from the cache on each refresh, defaulting to 0 when
                // the key is unset.
                int schoolLevel = MISACache.getInstance().getIntValue("SCHOOL_LEVEL", 0);
                // The three preschool-type levels label the first line with the child-total
                // string. Every other level uses the student-total string. Both branches show the
                // same class total.
                if (schoolLevel == CommonEnum.SchoolLevel.PreSchool.getValue() || schoolLevel == CommonEnum.SchoolLevel.NurserySchool.getValue() || schoolLevel == CommonEnum.SchoolLevel.Kindergarten.getValue()) {

                    valueText.setText(context.getString(R.string.total_child)
                            + ": " + ratioData.getTotalStudent());
                    standardText.setText(context.getString(R.string.total_class) +
                            ": " + ratioData.getTotalClass());
                } else {
                    valueText.setText(context.getString(R.string.total_student)
                            + ": " + ratioData.getTotalStudent());
                    standardText.setText(context.getString(R.string.total_class) +
                            ": " + ratioData.getTotalClass());
                }
            } else {
                // An entry without data hides both lines and stops draw from painting the bubble.
                hasData = false;
                valueText.setVisibility(View.GONE);
                standardText.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // This runs outside the try, so the base class still measures and lays out the marker even
        // after a failure above.
        super.refreshContent(e, highlight);
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {

        try {
            // Nothing is drawn for entries without data, so no empty bubble appears.
            if (hasData) {
                int saveId;
                Paint backgroundPaint;
                MPPointF offset;
                ViewGroup viewGroup = (ViewGroup) getChartView();
                float xWidth = getWidth();
                float xHeight = getHeight();
                // These are the same offsets the chart uses, so the path and the layout drawn
                // below line up.
                offset = getOffsetForDrawingAtPoint(posX, posY);
                Path path;
                // The canvas state is saved because it is translated further down, and it must be
                // restored for the rest of the chart.
                saveId = canvas.save();
                // Near the top, the box sits below the point and the arrow is on its top edge
                // pointing up. For example, with arrowSize 40, a height of 100 and posY 30, 30 <
                // 140, so the box top is at 70. The arrow tip is at 70 − 40 + 5 = 35, which stops
                // 5 px short of the point.
                if (posY < xHeight + arrowSize) {
                    path = new Path();
                    path.moveTo(0, 0);
                    // The arrow position follows offset.x. If the box is shifted fully left, the
                    // arrow is at its right corner. If the box is centered, the arrow is in the
                    // middle. Otherwise the arrow is at the left corner.
                    if (posX > viewGroup.getWidth() - xWidth) {
                        path.lineTo(xWidth - arrowSize, 0);
                        path.lineTo(xWidth, -arrowSize + 5);
                        path.lineTo(xWidth, 0);
                    } else if (posX > xWidth / 2) {
                        path.lineTo(xWidth / 2 - arrowSize / 2, 0);
                        path.lineTo(xWidth / 2, -arrowSize + 5);
                        path.lineTo(xWidth / 2 + arrowSize / 2, 0);
                    } else {
                        path.lineTo(0, -arrowSize + 5);
                        path.lineTo(arrowSize, 0);
                    }
                    // After the arrow, the path continues clockwise around the rest of the
                    // rectangle and closes at the origin.
                    path.lineTo(0 + xWidth, 0);
                    path.lineTo(0 + xWidth, 0 + xHeight);
                    path.lineTo(0, 0 + xHeight);
                    path.lineTo(0, 0);
                    // The path is built at the origin and then moved to the box's on-screen
                    // position.
                    path.offset(offset.x + posX, offset.y + posY);
                } else {
                    // Otherwise the box sits above the point, and the arrow hangs from its bottom
                    // edge, tracing the same three horizontal cases in reverse order.
                    path = new Path();
                    path.moveTo(0, 0);
                    path.lineTo(0 + xWidth, 0);
                    path.lineTo(0 + xWidth, 0 + xHeight);
                    if (posX > viewGroup.getWidth() - xWidth) {
                        // The tip ends 5 px short of xHeight + arrowSize. Because offset.y is
                        // −xHeight − arrowSize, the tip stops 5 px above the point.
                        path.lineTo(xWidth, xHeight + arrowSize - 5);

                        path.lineTo(xWidth - arrowSize, 0 + xHeight);
                        path.lineTo(0, 0 + xHeight);
                    } else if (posX > xWidth / 2) {
                        path.lineTo(arrowSize / 2 + xWidth / 2, 0 + xHeight);
                        path.lineTo(xWidth / 2, xHeight + arrowSize - 5);
                        path.lineTo(xWidth / 2 - arrowSize / 2, 0 + xHeight);
                        path.lineTo(0, 0 + xHeight);

                    } else {
                        path.lineTo(arrowSize, 0 + xHeight);
                        path.lineTo(0, xHeight + arrowSize - 5);
                        path.lineTo(0, 0 + xHeight);
                    }
                    path.lineTo(0, 0);
                    path.offset(offset.x + posX, offset.y + posY);
                }

                // The bubble is filled with the app's background color before the text is drawn
                // over it.
                backgroundPaint = new Paint();
                backgroundPaint.setColor(context.getResources().getColor(R.color.colorBackGround));
                canvas.drawPath(path, backgroundPaint);
                // Translating to the box's corner lets the layout draw in its own coordinates.
                canvas.translate(posX + offset.x, posY + offset.y);
                // Calls View.draw(Canvas), not this overload, so the inflated layout with its two
                // TextViews is painted inside the bubble.
                draw(canvas);
                // Restoring to saveId undoes the translation, so later chart drawing is not
                // shifted.
                canvas.restoreToCount(saveId);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " MyMarkerView draw");
        }
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float xpos, float ypos) {

        // Fills in the point returned by getOffset() and returns it, instead of creating a new one
        // for every call.
        MPPointF offset = getOffset();
        ViewGroup viewGroup = (ViewGroup) getChartView();
        float xWidth = getWidth();
        float xHeight = getHeight();
        // Points within the marker height plus the arrow of the top would push the box off the
        // chart, so it is placed below them.
        if (ypos <= xHeight + arrowSize) {
            offset.y = arrowSize;
        } else {
            // Otherwise the box goes fully above the point, leaving a gap of arrowSize for the
            // arrow.
            offset.y = -xHeight - arrowSize;
        }
        // Check marker position with chart window
        // If marker is visible and (x, y) point is beside the right edge of the chart window, show marker on the left
        if (xpos > viewGroup.getWidth() - xWidth) {
            // For example, with a chart 1000 px wide and a marker 300 px wide, xpos 800 is above
            // 700, so the box's right edge lands on the point.
            offset.x = -xWidth;
        } else {
            offset.x = 0;
            // if point is at middle --> offset is -(xWidth/2)
            if (xpos > xWidth / 2) {
                // Continuing the example, xpos 400 is above 150, so the box is centered on the
                // point. xpos 100 keeps 0, so the box starts at the point.
                offset.x = -(xWidth / 2);
            }
        }
        return offset;
    }
}
