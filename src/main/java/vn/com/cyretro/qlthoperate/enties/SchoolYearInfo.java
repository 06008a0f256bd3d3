/*
 * Holds a school's year settings: the year number, the start dates of both semesters, the end
 * date, a current step, a status, and flags for grade detail and recording. It implements
 * Serializable, and every field is a String or a primitive, so an instance can be written with
 * Java serialization as a whole. All fields are mutable and have no validation.
 */
package vn.com.cyretro.qlthoperate.enties;

import java.io.Serializable;

/**
 * Description: Thông tin năm học của trường
 */
@SuppressWarnings("unused")
public class SchoolYearInfo implements Serializable {
    /**
     * The end date and both semester start dates are strings. No parsing or ordering check is done
     * on them here.
     */
    private String EndDate;
    private String SemesterIIStartDate;
    private String SemesterIStartDate;
    /**
     * The year as a plain int, 0 until set.
     */
    private int SchoolYear;
    /**
     * CurrentStep and Status are plain ints whose codes are not defined in this class, and both
     * start at 0.
     */
    private int CurrentStep;
    private int Status;
    /**
     * Both flags start false and change only through their setters.
     */
    private boolean IsDetailByGrade;
    private boolean IsRecorded;

    public int getCurrentStep() {
        return CurrentStep;
    }

    public String getEndDate() {
        return EndDate;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public String getSemesterIIStartDate() {
        return SemesterIIStartDate;
    }

    public String getSemesterIStartDate() {
        return SemesterIStartDate;
    }

    public int getStatus() {
        return Status;
    }

    public boolean isDetailByGrade() {
        return IsDetailByGrade;
    }

    public boolean isRecorded() {
        return IsRecorded;
    }

    public void setCurrentStep(int currentStep) {
        CurrentStep = currentStep;
    }

    public void setDetailByGrade(boolean detailByGrade) {
        IsDetailByGrade = detailByGrade;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setRecorded(boolean recorded) {
        IsRecorded = recorded;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }

    public void setSemesterIIStartDate(String semesterIIStartDate) {
        SemesterIIStartDate = semesterIIStartDate;
    }

    public void setSemesterIStartDate(String semesterIStartDate) {
        SemesterIStartDate = semesterIStartDate;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
