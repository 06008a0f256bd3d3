/*
 * Exposes a student's ID, name, comment, detail, class ID and score through getters only. With no
 * setters and no constructor arguments, the String fields start null.
 */
package vn.com.cyretro.qlthoperate.enties;

public final class StudentInLearning {
    private String Comment;
    private String Detail;
    private String FullName;
    private String StudentID;
    /**
     * ClassID and Score are final and initialised to 0, and no method in this class changes them.
     */
    private final Integer ClassID = 0;
    private final Integer Score = 0;

    public final Integer getClassID() {
        return this.ClassID;
    }

    public final String getComment() {
        return this.Comment;
    }

    public final String getDetail() {
        return this.Detail;
    }

    public final String getFullName() {
        return this.FullName;
    }

    public final Integer getScore() {
        return this.Score;
    }

    public final String getStudentID() {
        return this.StudentID;
    }
}
