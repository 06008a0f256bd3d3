/*
 * Carries a start date, an end date and a school year as one parameter object; no check keeps the
 * dates in order, and SchoolYear is a primitive that reads 0 until set.
 */
package vn.com.cyretro.qlthoperate.enties;

import java.util.Date;

public class DataForHealthIncidentDetailParam {

    private Date StartDate;
    private Date EndDate;
    private int SchoolYear;

    public Date getEndDate() {
        return EndDate;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public Date getStartDate() {
        return StartDate;
    }

    public void setEndDate(Date endDate) {
        EndDate = endDate;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }

    public void setStartDate(Date startDate) {
        StartDate = startDate;
    }
}
