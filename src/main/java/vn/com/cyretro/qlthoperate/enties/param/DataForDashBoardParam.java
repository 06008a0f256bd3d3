/*
 * Dashboard data request holding two load selectors, LoadData and TypeLoadStudent, together with
 * area, detail, school level, school year and type codes and a user ID. It shares AreaID,
 * DetailID, SchoolLevel, SchoolYear, Type and UserID with DataForChildBookStatisticParam but has
 * no full-access or other-type field. All ints read 0 when unset, and UserID reads null.
 */
package vn.com.cyretro.qlthoperate.enties.param;

public class DataForDashBoardParam {
    private int LoadData;
    private int AreaID;
    private int DetailID;
    private int SchoolLevel;
    private int SchoolYear;
    private int Type;
    private int TypeLoadStudent;
    private String UserID;

    public int getAreaID() {
        return AreaID;
    }

    public int getDetailID() {
        return DetailID;
    }

    public int getLoadData() {
        return LoadData;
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

    public int getTypeLoadStudent() {
        return TypeLoadStudent;
    }

    public String getUserID() {
        return UserID;
    }

    public void setAreaID(int areaID) {
        AreaID = areaID;
    }


    public void setDetailID(int detailID) {
        DetailID = detailID;
    }

    public void setLoadData(int loadData) {
        LoadData = loadData;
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

    public void setTypeLoadStudent(int typeLoadStudent) {
        TypeLoadStudent = typeLoadStudent;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
