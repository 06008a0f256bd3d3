/*
 * Carries one meal entry of a daily menu as plain values: a meal type and ID, a meal name, a date
 * string, a comment and the menu text. It is not a Realm object, and its accessors read and write
 * fields with no checks. Nothing ties Type to MNMealID, so both must be set separately.
 */
package vn.com.cyretro.qlthoperate.enties.menu;

public class MenuDayData {

    /// <summary>
    /// Loại bữa ăn
    /// </summary>
    private int Type;

    /// <summary>
    /// Tên bữa ăn
    /// </summary>

    private String MNMealName;

    /// <summary>
    /// ID Bữa ăn
    /// </summary>

    private int MNMealID;

    /// <summary>
    /// Ngày lịch thực đơn
    /// </summary>

    private String Date;

    /**
     * Free text that is null until setComment runs.
     */
    private String Comment;

    /// <summary>
    /// Thực đơn
    /// </summary>

    private String DailyMenu;
    public String getComment() {
        return Comment;
    }

    public String getDailyMenu() {
        return DailyMenu;
    }

    public String getDate() {
        return Date;
    }

    public int getMNMealID() {
        return MNMealID;
    }

    public int getType() {
        return Type;
    }

    public String getMNMealName() {
        return MNMealName;
    }

    public void setType(int type) {
        Type = type;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public void setDailyMenu(String dailyMenu) {
        DailyMenu = dailyMenu;
    }

    public void setDate(String date) {
        Date = date;
    }

    public void setMNMealID(int MNMealID) {
        this.MNMealID = MNMealID;
    }

    public void setMNMealName(String MNMealName) {
        this.MNMealName = MNMealName;
    }
}
