/*
 * Wraps ForegroundColorSpan without change; the argument is a colour value such as an ARGB int,
 * not a resource id.
 */
package vn.com.cyretro.qlthoperate.customview;

import android.text.style.ForegroundColorSpan;

/**
 * Colours the text of a decorated day.
 */
public class ColorSpan extends ForegroundColorSpan {
    public ColorSpan(int color) {
        super(color);
    }
}
