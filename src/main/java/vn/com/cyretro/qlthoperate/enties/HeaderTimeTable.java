/*
 * Holds one session name fixed at construction. The timetable presenter puts one of these ahead of
 * each group of lessons.
 */
package vn.com.cyretro.qlthoperate.enties;

/**
 * A session header of the timetable (morning / afternoon).
 */
public class HeaderTimeTable {
    private String name;

    public HeaderTimeTable(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
