/*
 * Bundles a student ID, class, school year and level, a reference date and a load-data string into
 * one object. It can be built empty and then filled through setters, or filled at once through the
 * six-argument constructor. Callers must keep that constructor's parameter order, because its
 * three adjacent int parameters can be swapped without any compile error.
 */
package vn.com.cyretro.qlthoperate.enties.menu;

import java.util.Date;

public class MNWeeklyMenuInWeek {

    private String StudentID ;

    private int ClassID;

    private int SchoolYear;

    private int SchoolLevel;

    /**
     * Stores the caller's Date reference itself, since nothing here copies it, so later changes to
     * that Date object show up through getCurrentDate.
     */
    private Date CurrentDate;

    private String LoadData;

    public MNWeeklyMenuInWeek() {
    }

    public MNWeeklyMenuInWeek(String studentID, int classID, int schoolYear, int schoolLevel,Date currentDate, String loadData) {
        StudentID = studentID;
        ClassID = classID;
        SchoolYear = schoolYear;
        SchoolLevel = schoolLevel;
        CurrentDate = currentDate;
        LoadData = loadData;
    }

    public int getClassID() {
        return ClassID;
    }

    public Date getCurrentDate() {
        return CurrentDate;
    }

    public String getLoadData() {
        return LoadData;
    }

    public int getSchoolLevel() {
        return SchoolLevel;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setCurrentDate(Date currentDate) {
        CurrentDate = currentDate;
    }

    public void setLoadData(String loadData) {
        LoadData = loadData;
    }

    public void setSchoolLevel(int schoolLevel) {
        SchoolLevel = schoolLevel;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }
}
