/*
 * Holds a school level and a school year as plain ints, stored as given. Each starts at 0 until
 * its setter is called.
 */
package vn.com.cyretro.qlthoperate.enties.param;

public class TeacherHomeInfoParam {
    private int SchoolLevel;
    private int SchoolYear;

    public int getSchoolLevel() {
        return SchoolLevel;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public void setSchoolLevel(int schoolLevel) {
        SchoolLevel = schoolLevel;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }
}
