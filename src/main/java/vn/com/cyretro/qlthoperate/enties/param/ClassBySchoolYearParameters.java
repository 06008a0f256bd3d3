/*
 * Holds one school year as a primitive int, so it reads 0 until set.
 */
package vn.com.cyretro.qlthoperate.enties.param;

public class ClassBySchoolYearParameters {
    private int SchoolYear;

    public int getSchoolYear() {
        return SchoolYear;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }
}
