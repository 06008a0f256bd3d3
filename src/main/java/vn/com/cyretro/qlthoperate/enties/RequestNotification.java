/*
 * Holds the fields of a notification list request: a sort string, Take and Skip ints, student and
 * user IDs, and a keyword. No defaults are assigned, so Take and Skip start at 0 and every string
 * at null unless a setter is called.
 */
package vn.com.cyretro.qlthoperate.enties;

public class RequestNotification {
    private String Sort;
    private int Take;
    private int Skip;
    private String StudentID;
    private String UserID;
    private String keyWord;

    public String getKeyWord() {
        return keyWord;
    }

    public int getSkip() {
        return Skip;
    }

    public String getSort() {
        return Sort;
    }

    public String getStudentID() {
        return StudentID;
    }

    public int getTake() {
        return Take;
    }

    public String getUserID() {
        return UserID;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setSkip(int skip) {
        Skip = skip;
    }

    public void setSort(String sort) {
        Sort = sort;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public void setTake(int take) {
        Take = take;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
