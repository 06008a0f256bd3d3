/*
 * Wraps one school year int that the only constructor requires and the setter can change later.
 */
package vn.com.cyretro.qlthoperate.enties;

public final class GetClassEachGradeBySchoolYearParam {
    private int SchoolYear;

    public GetClassEachGradeBySchoolYearParam(int schoolYear) {
        this.SchoolYear = schoolYear;
    }

    public final int getSchoolYear() {
        return this.SchoolYear;
    }

    public final void setSchoolYear(int schoolYear) {
        this.SchoolYear = schoolYear;
    }
}
