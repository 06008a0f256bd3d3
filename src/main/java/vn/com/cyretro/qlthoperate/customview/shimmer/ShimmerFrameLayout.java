/*
 * Subclass of the library shimmer layout that adds no behaviour of its own. Its three constructors
 * pass the code-created case and the XML-inflated cases straight to the parent, so layouts can
 * declare it under this package name.
 */
package vn.com.cyretro.qlthoperate.customview.shimmer;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The project's name for the served com.facebook.shimmer ShimmerFrameLayout (0.5.0: startShimmer,
 * stopShimmer).
 */
public class ShimmerFrameLayout extends com.facebook.shimmer.ShimmerFrameLayout {

    public ShimmerFrameLayout(Context context) {
        super(context);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
