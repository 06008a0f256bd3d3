/*
 * Holds an organization ID and an int school year; the year reads 0 until setSchoolYear is called.
 */
package vn.com.cyretro.qlthoperate.enties;

public class GetDataQualityAlimentationDetailParam {
    private String OrgID;
    private int SchoolYear;

    public String getOrgID() {
        return OrgID;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public void setOrgID(String orgID) {
        OrgID = orgID;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }
}
