/*
 * Immutable pair of an animation type and a duration in milliseconds, which ToolTip reads once
 * when it shows.
 */
package vn.com.cyretro.qlthoperate.customview.tooltip;

/**
 * How a ToolTip appears: type NONE shows it at once, FADE fades it in over duration ms.
 */
public class ToolTipAnimation {
    public static final int NONE = 0;
    /**
     * ToolTip fades for any type that is not NONE, not only for FADE.
     */
    public static final int FADE = 2;

    private final int type;
    private final int duration;

    public ToolTipAnimation(int type, int duration) {
        this.type = type;
        this.duration = duration;
    }

    public int getType() {
        return type;
    }

    public int getDuration() {
        return duration;
    }
}
