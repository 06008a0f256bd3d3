/*
 * Adds nothing to LinearLayout: each constructor forwards to the matching one, so orientation,
 * padding and the child views all come from the XML that declares it, and nothing here binds the
 * icon or label.
 */
package vn.com.cyretro.qlthoperate.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Row of a settings menu (icon, label): a horizontal LinearLayout holding the views declared inside it.
 */
public class CustomItemUtility extends android.widget.LinearLayout {

    public CustomItemUtility(Context context) {
        super(context);
    }

    public CustomItemUtility(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomItemUtility(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
