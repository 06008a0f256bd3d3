/*
 * Pairs a student ID with a user ID. Both are plain strings that stay null until their setters
 * run, and nothing checks them.
 */
package vn.com.cyretro.qlthoperate.enties.param;

public class NotifyIsPreviewParameter {

    private String StudentID;
    private String UserID;

    public String getStudentID() {
        return StudentID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
