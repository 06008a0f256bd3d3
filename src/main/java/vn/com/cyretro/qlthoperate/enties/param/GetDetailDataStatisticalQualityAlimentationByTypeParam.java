package vn.com.cyretro.qlthoperate.enties.param;

/**
 * Query by grade, school year and type (ints, so an unset value reads as 0), and the school (OrgID, null for the account's own).
 */
public final class GetDetailDataStatisticalQualityAlimentationByTypeParam {
    private int GradeID;
    private int SchoolYear;
    private int Type;
    private String OrgID;

    public final int getGradeID() {
        return GradeID;
    }

    public final int getSchoolYear() {
        return SchoolYear;
    }

    public final int getType() {
        return Type;
    }

    public final void setGradeID(int gradeID) {
        this.GradeID = gradeID;
    }

    public final void setSchoolYear(int schoolYear) {
        this.SchoolYear = schoolYear;
    }

    public final void setType(int type) {
        this.Type = type;
    }

    public final String getOrgID() {
        return OrgID;
    }

    public final void setOrgID(String orgID) {
        this.OrgID = orgID;
    }
}
