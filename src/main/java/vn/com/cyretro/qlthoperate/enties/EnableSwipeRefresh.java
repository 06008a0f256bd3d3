/*
 * Event with a single flag that is set once in the constructor and has no setter.
 */
package vn.com.cyretro.qlthoperate.enties;

/**
 * Event: whether pull-to-refresh may run (posted by the menu screen while its pager scrolls).
 */
public class EnableSwipeRefresh {
    private boolean enable;

    public EnableSwipeRefresh(boolean enable) {
        this.enable = enable;
    }
}
