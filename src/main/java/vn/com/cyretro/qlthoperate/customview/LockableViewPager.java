package vn.com.cyretro.qlthoperate.customview;

import android.content.Context;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose paging by touch can be switched off with setSwipeEnabled.
 */
class LockableViewPager extends ViewPager {

    /**
     * Flag that marks if swipe is enabled or not
     */
    private boolean swipeEnabled = true;

    /**
     * Default constructor
     *
     * @param context  the current context
     */
    public LockableViewPager(Context context) {
        super(context);
    }

    /**
     * Set the status of the swipe
     *
     * @param enabled
     *                  true if swiping is enabled, false else
     */
    public void setSwipeEnabled(boolean enabled) {
        this.swipeEnabled = enabled;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // When swiping is off it reports that it cannot scroll, so scroll checks treat it as fixed
        // in both directions.
        return swipeEnabled && super.canScrollHorizontally(direction);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return swipeEnabled && super.canScrollVertically(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false here and in onTouchEvent leaves touches to the children and ignores
        // drags while swiping is off.
        return swipeEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return swipeEnabled && super.onTouchEvent(event);
    }
}
