/*
 * Calendar display modes, each carrying how many week rows it shows.
 */
package vn.com.cyretro.qlthoperate.customview;

public enum CalendarMode {

    MONTHS(6),
    WEEKS(1);

    final int visibleWeeksCount;

    CalendarMode(int visibleWeeksCount) {
        this.visibleWeeksCount = visibleWeeksCount;
    }
}
