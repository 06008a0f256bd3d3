/*
 * Request for child book statistics scoped by school year, area, a detail ID, school level, type,
 * an other-type code, a full-access flag and a user ID. Every field except UserID is a primitive,
 * so a fresh instance reads 0 or false for any value not set, and only UserID can be null.
 */
package vn.com.cyretro.qlthoperate.enties.param;

public class DataForChildBookStatisticParam {
    /**
     * Năm học
     */
    private int SchoolYear;

    /**
     * Đơn vị
     */
    private int AreaID;

    /**
     * Id chi tiết tùy vào đơn vị
     */
    private int DetailID;

    /**
     * IsFullAccess
     */
    private boolean IsFullAccess;

    /**
     * OtherType
     */
    private int OtherType;

    /**
     * Cấp học
     */
    private int SchoolLevel;

    /**
     * Loại
     */
    private int Type;

    /**
     * UserID
     */
    private String UserID;

    public int getAreaID() {
        return AreaID;
    }

    public int getDetailID() {
        return DetailID;
    }

    public int getOtherType() {
        return OtherType;
    }

    public int getSchoolLevel() {
        return SchoolLevel;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public int getType() {
        return Type;
    }

    public String getUserID() {
        return UserID;
    }

    /**
     * The accessors for IsFullAccess are named isFullAccess and setFullAccess, so bean-style tools
     * see a property called fullAccess, not isFullAccess.
     */
    public boolean isFullAccess() {
        return IsFullAccess;
    }

    public void setAreaID(int areaID) {
        AreaID = areaID;
    }

    public void setDetailID(int detailID) {
        DetailID = detailID;
    }

    public void setFullAccess(boolean fullAccess) {
        IsFullAccess = fullAccess;
    }

    public void setOtherType(int otherType) {
        OtherType = otherType;
    }

    public void setSchoolLevel(int schoolLevel) {
        SchoolLevel = schoolLevel;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }

    public void setType(int type) {
        Type = type;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
