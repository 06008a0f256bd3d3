/*
 * Gives the circular image view of the de.hdodenhof library a name in this app's package so
 * layouts can use it; each constructor only forwards to the library's matching one, so drawing and
 * the civ_ attributes work exactly as in the library.
 */
package vn.com.cyretro.qlthoperate.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The project's name for the served de.hdodenhof CircleImageView (border attributes civ_*).
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
