/*
 * Holds the inputs for a timetable lookup: a class id, a date, a whole-week flag and a student id.
 * It can be filled either through setters or through the three-argument constructor.
 */
package vn.com.cyretro.qlthoperate.enties.param;

import java.util.Date;

public class TimeTableByDateParameter {
    private int ClassID;
    /**
     * The setter and constructor store the caller's Date reference without copying it. Changing
     * that Date later also changes this object's value.
     */
    private Date CurrentDate;
    private boolean IsLoadAllWeek;
    private String StudentID;

    public TimeTableByDateParameter() {
    }

    public int getClassID() {
        return ClassID;
    }

    public Date getCurrentDate() {
        return CurrentDate;
    }

    public String getStudentID(){ return StudentID;}

    public boolean isLoadAllWeek() {
        return IsLoadAllWeek;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setCurrentDate(Date currentDate) {
        CurrentDate = currentDate;
    }

    public void setLoadAllWeek(boolean loadAllWeek) {
        IsLoadAllWeek = loadAllWeek;
    }

    public void setStudentID(String StudentID) {
        this.StudentID = StudentID;
    }

    /**
     * This constructor leaves StudentID null, so callers that need it must also call setStudentID.
     */
    public TimeTableByDateParameter(int classID, Date currentDate, boolean isLoadAllWeek) {
        ClassID = classID;
        CurrentDate = currentDate;
        IsLoadAllWeek = isLoadAllWeek;
    }

}
