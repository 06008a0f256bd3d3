/*
 * Attendance request for one grade and school year over a FromTime to ToTime range. The setters
 * store the caller's Date objects by reference, so changing such a Date afterwards also changes
 * this request; nothing checks that FromTime precedes ToTime.
 */
package vn.com.cyretro.qlthoperate.enties.param;

import java.util.Date;

public class GetClassAttendaceByGradeParam {
    private Date FromTime;
    private int GradeID;
    private int SchoolYear;
    private Date ToTime;

    public Date getFromTime() {
        return FromTime;
    }

    public int getGradeID() {
        return GradeID;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public Date getToTime() {
        return ToTime;
    }

    public void setFromTime(Date fromTime) {
        FromTime = fromTime;
    }

    public void setGradeID(int gradeID) {
        GradeID = gradeID;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }

    public void setToTime(Date toTime) {
        ToTime = toTime;
    }
}
