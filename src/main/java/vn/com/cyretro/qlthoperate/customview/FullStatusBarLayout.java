/*
 * Adds nothing to FrameLayout: the constructors only forward, so it handles no window insets
 * itself and its children are stacked and laid out exactly as in a plain FrameLayout.
 */
package vn.com.cyretro.qlthoperate.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Root layout of screens drawn under the status bar (see MISACommon.setFullStatusBar).
 */
public class FullStatusBarLayout extends android.widget.FrameLayout {

    public FullStatusBarLayout(Context context) {
        super(context);
    }

    public FullStatusBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullStatusBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
