/*
 * Conversation listing request: class ID, employee ID, search keyword, school year and Skip/Take
 * values. The numeric fields are primitive ints that read 0 when unset, while EmployeeID and
 * Keyword stay null.
 */
package vn.com.cyretro.qlthoperate.enties.param;

public class ConversationParam {
    private int ClassID;
    private String EmployeeID;
    private String Keyword;
    private int SchoolYear;
    /**
     * Skip and Take are independent ints; nothing here checks that they are non-negative.
     */
    private int Skip;
    private int Take;

    public int getClassID() {
        return ClassID;
    }

    public String getEmployeeID() {
        return EmployeeID;
    }

    public String getKeyword() {
        return Keyword;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public int getSkip() {
        return Skip;
    }

    public int getTake() {
        return Take;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setEmployeeID(String employeeID) {
        EmployeeID = employeeID;
    }

    public void setKeyword(String keyword) {
        Keyword = keyword;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }

    public void setSkip(int skip) {
        Skip = skip;
    }

    public void setTake(int take) {
        Take = take;
    }
}
