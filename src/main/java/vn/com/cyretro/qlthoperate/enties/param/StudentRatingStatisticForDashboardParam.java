/*
 * Holds a school year and a type number as plain ints, with no validation. Both start at 0 until
 * set.
 */
package vn.com.cyretro.qlthoperate.enties.param;

public class StudentRatingStatisticForDashboardParam {
    /**
     * Any int is accepted, negatives included, because the setters store values exactly as given.
     */
    private int SchoolYear;
    private int Type;

    public int getSchoolYear() {
        return SchoolYear;
    }

    public int getType() {
        return Type;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }

    public void setType(int type) {
        Type = type;
    }
}
