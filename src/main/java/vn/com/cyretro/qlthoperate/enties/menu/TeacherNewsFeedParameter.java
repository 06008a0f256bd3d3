package vn.com.cyretro.qlthoperate.enties.menu;

import java.util.Date;

/// <summary>
/// Dùng để lấy dữ liệu tin tổng hợp cho giáo viên mobile
/// </summary>
public class TeacherNewsFeedParameter {
    /**
     * setCurrentDate keeps the caller's Date reference, not a copy, so changing that Date later
     * changes this parameter too.
     */
    private Date CurrentDate ;
    /// <summary>
    /// Cấp học
    /// </summary>
    private int SchoolLevel;
    /// <summary>
    /// Năm học
    /// </summary>
    private int SchoolYear;
    /// <summary>
    /// ID Giáo viên
    /// </summary>
    private String EmployeeID;

    /**
     * Like the other int fields, GradeID reads 0 when never set, so 0 and unset look alike.
     */
    private int GradeID;

    /// <summary>
    /// ID lớp
    /// </summary>
    private int ClassID;
    /// <summary>
    /// Tiêu chí load
    /// </summary>
    private String LoadData;
    /// <summary>
    /// Kỳ học
    /// </summary>
    private int Period;

    public int getClassID() {
        return ClassID;
    }

    public Date getCurrentDate() {
        return CurrentDate;
    }

    public String getEmployeeID() {
        return EmployeeID;
    }

    public int getGradeID() {
        return GradeID;
    }

    /**
     * LoadData is free text; nothing here limits its values.
     */
    public String getLoadData() {
        return LoadData;
    }

    public int getPeriod() {
        return Period;
    }

    public int getSchoolLevel() {
        return SchoolLevel;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setCurrentDate(Date currentDate) {
        CurrentDate = currentDate;
    }

    public void setEmployeeID(String employeeID) {
        EmployeeID = employeeID;
    }

    public void setGradeID(int gradeID) {
        GradeID = gradeID;
    }

    public void setLoadData(String loadData) {
        LoadData = loadData;
    }

    public void setPeriod(int period) {
        Period = period;
    }

    public void setSchoolLevel(int schoolLevel) {
        SchoolLevel = schoolLevel;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }
}
