/*
 * Adds nothing to androidx ViewPager; both constructors forward, so paging, swiping and adapters
 * behave exactly as in the base class.
 */
package vn.com.cyretro.qlthoperate.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Pager of the main screen's tabs.
 */
public class CustomViewPager extends androidx.viewpager.widget.ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
