/*
 * Holds a mention's full name, student ID, start position and length as plain mutable fields.
 * Nothing ties position or length to any text or checks them. The ints start at 0 and the strings
 * at null until set.
 */
package vn.com.cyretro.qlthoperate.enties;

public final class Mention {
    private String fullName;
    private int length;
    private int startPosition;
    private String studentID;

    public final String getFullName() {
        return this.fullName;
    }

    public final int getLength() {
        return this.length;
    }

    public final int getStartPosition() {
        return this.startPosition;
    }

    public final String getStudentID() {
        return this.studentID;
    }

    public final void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public final void setLength(int length) {
        this.length = length;
    }

    public final void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    public final void setStudentID(String studentID) {
        this.studentID = studentID;
    }
}
