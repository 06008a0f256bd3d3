/*
 * A ViewPager whose height follows its first child when the parent measures it with AT_MOST
 * (wrap_content). A listener requests a new layout whenever a page is selected, so the height is
 * measured again then.
 */
package vn.com.cyretro.qlthoperate.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import vn.com.cyretro.qlthoperate.utils.MISACommon;

public class WrapViewPager extends ViewPager {
    public WrapViewPager(Context context) {
        super(context);
        setupListener();
    }

    public WrapViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupListener();
    }

    /**
     * setup scroll page change listener
     */
    private void setupListener() {
        try {
            addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    requestLayout();
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            // Only AT_MOST triggers wrapping; EXACTLY and UNSPECIFIED heights go to ViewPager
            // unchanged.
            boolean wrapHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST;
            if (wrapHeight && getChildCount() > 0) {
                // getChildAt(0) is the first child in view order, which may not be the page
                // currently shown.
                View view = getChildAt(0);
                if (view != null) {
                    // The child is measured with no height limit to get its natural height, which
                    // then becomes an exact height for the pager.
                    view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(),
                            MeasureSpec.EXACTLY);
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
