/*
 * Holds a grade ID, a class ID and a start and end date for a supervisor's list of student
 * diligence records. The setters store what they get with no checks, and a Date is kept as the
 * same reference the caller passed in.
 */
package vn.com.cyretro.qlthoperate.enties.param;

import java.util.Date;

public class GetListStudentDiligenceForSupervisorParam {
    /**
     * These are primitive ints, so a grade or class ID that was never set reads as 0, not null.
     */
    private int GradID;
    private int ClassID;
    private Date StartDate;
    private Date EndDate;

    public int getClassID() {
        return ClassID;
    }

    public Date getEndDate() {
        return EndDate;
    }

    public int getGradID() {
        return GradID;
    }

    public Date getStartDate() {
        return StartDate;
    }

    public void setClassID(int classID) {
        this.ClassID = classID;
    }

    public void setEndDate(Date endDate) {
        this.EndDate = endDate;
    }

    public void setGradID(int gradID) {
        this.GradID = gradID;
    }

    public void setStartDate(Date startDate) {
        this.StartDate = startDate;
    }
}
