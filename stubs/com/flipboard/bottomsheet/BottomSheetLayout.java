// Stand-in for com.flipboard.bottomsheet.BottomSheetLayout (com.flipboard:bottomsheet-core, not served). The app's
// layouts use it as a container and no code calls a member of it, so it lays out its content as a FrameLayout.
package com.flipboard.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BottomSheetLayout extends FrameLayout {
    public BottomSheetLayout(Context context) {
        super(context);
    }

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomSheetLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
