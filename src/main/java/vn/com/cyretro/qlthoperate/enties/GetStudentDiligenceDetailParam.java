/*
 * Holds class and grade IDs, a student ID, and a start and end date. Every field is an object
 * type, so each reads null until its setter runs.
 */
package vn.com.cyretro.qlthoperate.enties;

import java.util.Date;

public class GetStudentDiligenceDetailParam {
    /**
     * ClassID and GradID are Integer, so unboxing an unset one to int throws NullPointerException.
     */
    private Integer ClassID;
    /**
     * The Dates are kept by reference, so later changes to a passed Date show up here.
     */
    private Date EndDate;
    private Integer GradID;
    private Date StartDate;
    private String StudentID;

    public Integer getClassID() {
        return ClassID;
    }

    public Date getEndDate() {
        return EndDate;
    }

    public Integer getGradID() {
        return GradID;
    }

    public Date getStartDate() {
        return StartDate;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setClassID(Integer classID) {
        ClassID = classID;
    }

    public void setEndDate(Date endDate) {
        EndDate = endDate;
    }

    public void setGradID(Integer gradID) {
        GradID = gradID;
    }

    public void setStartDate(Date startDate) {
        StartDate = startDate;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }
}
