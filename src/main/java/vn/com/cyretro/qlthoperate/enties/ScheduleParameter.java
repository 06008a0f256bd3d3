/*
 * Holds the inputs of a schedule request: an employee ID, a school level int, a teaching date and
 * a load-all-week flag. The date is kept as a string, so its format is whatever the caller writes,
 * and no parsing happens here.
 */
package vn.com.cyretro.qlthoperate.enties;

public final class ScheduleParameter {
    private String employeeID;
    private boolean isLoadAllWeek;
    private int schoolLevel;
    private String teachingDate;

    public final String getEmployeeID() {
        return this.employeeID;
    }

    public final int getSchoolLevel() {
        return this.schoolLevel;
    }

    public final String getTeachingDate() {
        return this.teachingDate;
    }

    public final boolean isLoadAllWeek() {
        return this.isLoadAllWeek;
    }

    public final void setEmployeeID(String employeeID) {
        this.employeeID = employeeID;
    }

    public final void setLoadAllWeek(boolean loadAllWeek) {
        this.isLoadAllWeek = loadAllWeek;
    }

    public final void setSchoolLevel(int schoolLevel) {
        this.schoolLevel = schoolLevel;
    }

    public final void setTeachingDate(String teachingDate) {
        this.teachingDate = teachingDate;
    }
}
