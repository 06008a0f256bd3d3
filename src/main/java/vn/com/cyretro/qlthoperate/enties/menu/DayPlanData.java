/*
 * Holds one dated entry of a week plan as plain values: a date string, a numeric data type and
 * active level, the ID of its week plan, a title and content. It is not a Realm object, so
 * instances are ordinary Java objects. Getters and setters read and write the fields directly with
 * no checks, and every field is null or 0 until it is set.
 */
package vn.com.cyretro.qlthoperate.enties.menu;

public class DayPlanData {
    /// <summary>
    /// Ngày lịch thời khóa biểu
    /// </summary>
    private String Date ;

    /// <summary>
    /// Loại dữ liệu
    /// </summary>
    private int DataType;

    /// <summary>
    /// ID Thời khóa biểu tuần
    /// </summary>
    private String MNWeekPlanID;

    private String Title;

    private String Content;

    /// <summary>
    /// Độ tích cực
    /// </summary>
    private int ActiveType;

    public int getActiveType() {
        return ActiveType;
    }

    public String getContent() {
        return Content;
    }

    public int getDataType() {
        return DataType;
    }

    public String getDate() {
        return Date;
    }

    public String getMNWeekPlanID() {
        return MNWeekPlanID;
    }

    public String getTitle() {
        return Title;
    }

    public void setActiveType(int activeType) {
        ActiveType = activeType;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setDataType(int dataType) {
        DataType = dataType;
    }

    public void setDate(String date) {
        Date = date;
    }

    public void setMNWeekPlanID(String MNWeekPlanID) {
        this.MNWeekPlanID = MNWeekPlanID;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
