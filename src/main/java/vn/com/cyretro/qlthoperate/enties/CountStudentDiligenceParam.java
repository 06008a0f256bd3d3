package vn.com.cyretro.qlthoperate.enties;

import java.util.Date;

/**
 * Query for counting student diligence between StartDate and EndDate; int IDs default to 0 and the
 * dates to null when not set.
 */
public class CountStudentDiligenceParam {
    private int ClassID;// - Integer            - ID lớp học
    private int GradID;//  Integer            - ID khối học
    private int SchoolYear;//Integer            - Năm học
    private int Type;//Integer            - Hình thức loại công tác
    /**
     * Both bounds are java.util.Date, so they carry a time of day as well as a calendar day.
     */
    private Date StartDate;// - Date       - Thời gian bắt đầu cần lấy
    private Date EndDate;// - Date - Thời gian kết thúc cấn lấy

    public int getClassID() {
        return ClassID;
    }

    public Date getEndDate() {
        return EndDate;
    }

    public int getGradID() {
        return GradID;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public Date getStartDate() {
        return StartDate;
    }

    public int getType() {
        return Type;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setEndDate(Date endDate) {
        EndDate = endDate;
    }

    public void setGradID(int gradID) {
        GradID = gradID;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }

    public void setStartDate(Date startDate) {
        StartDate = startDate;
    }

    public void setType(int type) {
        Type = type;
    }
}
