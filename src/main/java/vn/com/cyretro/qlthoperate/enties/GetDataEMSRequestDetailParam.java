/*
 * Plain holder for an organization ID, an int school level, and a start and end date, filled
 * through setters and read through getters. Nothing here checks that the start date comes before
 * the end date.
 */
package vn.com.cyretro.qlthoperate.enties;

import java.util.Date;

public class GetDataEMSRequestDetailParam {
    /**
     * The Date fields keep the caller's object by reference, so changing a passed Date afterwards
     * also changes this parameter.
     */
    private Date EndDate;
    private String OrgID;
    private int SchoolLevel;
    private Date StartDate;

    public Date getEndDate() {
        return EndDate;
    }

    public String getOrgID() {
        return OrgID;
    }

    public int getSchoolLevel() {
        return SchoolLevel;
    }

    public Date getStartDate() {
        return StartDate;
    }

    public void setEndDate(Date endDate) {
        EndDate = endDate;
    }

    public void setOrgID(String orgID) {
        OrgID = orgID;
    }

    public void setSchoolLevel(int schoolLevel) {
        SchoolLevel = schoolLevel;
    }

    public void setStartDate(Date startDate) {
        StartDate = startDate;
    }
}
