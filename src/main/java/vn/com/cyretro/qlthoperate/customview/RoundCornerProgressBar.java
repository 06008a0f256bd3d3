/*
 * A rounded progress bar built on the library base class; its only drawing work is drawProgress.
 * drawProgress fills the given LinearLayout with a rounded gradient in the given colour and sets
 * its width in proportion to progress over max. The other hooks are left empty, so the layout from
 * initLayout and the base class supply the rest.
 */
package vn.com.cyretro.qlthoperate.customview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.akexorcist.roundcornerprogressbar.common.BaseRoundCornerProgressBar;

import vn.com.cyretro.qlthoperate.R;

public class RoundCornerProgressBar extends BaseRoundCornerProgressBar {

    public RoundCornerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundCornerProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initStyleable(Context context, AttributeSet attrs) {
        // empty func
    }

    @Override
    protected void initView() {
        // empty func
    }

    @Override
    protected void onViewDraw() {
        // empty func
    }

    @Override
    protected void drawProgress(LinearLayout ll, float max, float progress,
                               float viewWidth, int radius, int padding, int color, boolean isSecondary) {
        // The inner radius shrinks by half the padding: radius 20 with padding 10 gives 15, and
        // integer division makes padding 5 give 18.
        int inRadius = radius - padding / 2;
        GradientDrawable gd = createGradientDrawable(color);
        gd.setCornerRadii(new float[]{inRadius, inRadius, inRadius, inRadius,
                inRadius, inRadius, inRadius, inRadius});
        // setBackground needs API 16; older versions use setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            ll.setBackground(gd);
        }else {
            ll.setBackgroundDrawable(gd);
        }

        // The width divides the padded width by max / progress: view 300, padding 10, progress
        // 50 of 100 gives 280 / 2 = 140.
        int newWidth = (int) ((viewWidth - padding * 2) / (max / progress));
        // Progress 0 makes max / progress infinite, so the width becomes 0.
        ViewGroup.LayoutParams lParams = ll.getLayoutParams();
        lParams.width = newWidth;
        ll.setLayoutParams(lParams);
    }

    @Override
    public int initLayout() {
        return R.layout.layout_round_corner_progress_bar;
    }
}
