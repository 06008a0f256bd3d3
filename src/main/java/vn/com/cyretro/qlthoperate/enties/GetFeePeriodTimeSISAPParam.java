/*
 * Holds one int school year, which reads 0 until setSchoolYear is called.
 */
package vn.com.cyretro.qlthoperate.enties;

public class GetFeePeriodTimeSISAPParam {
    private int SchoolYear;

    public int getSchoolYear() {
        return SchoolYear;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }
}
