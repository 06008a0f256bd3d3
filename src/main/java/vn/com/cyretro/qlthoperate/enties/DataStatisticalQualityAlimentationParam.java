/*
 * Carries a grade ID and a school year as two ints, each 0 until set, with no range checks.
 */
package vn.com.cyretro.qlthoperate.enties;

public class DataStatisticalQualityAlimentationParam {

    private int GradeID;
    private int SchoolYear;

    public int getGradeID() {
        return GradeID;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public void setGradeID(int gradeID) {
        GradeID = gradeID;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }
}
