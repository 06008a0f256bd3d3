/*
 * Wraps one list of ItemStudentAttendance entries, null until set, with the setter storing the
 * given list itself.
 */
package vn.com.cyretro.qlthoperate.enties.lectureschedule;

import java.util.List;

public final class ListItemStudentAttendance {
    private List<ItemStudentAttendance> list;

    public final List<ItemStudentAttendance> getList() {
        return this.list;
    }

    public final void setList(List<ItemStudentAttendance> list) {
        this.list = list;
    }
}
