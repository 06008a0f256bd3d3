/*
 * Stores a student's ID, full name, class name and remaining amount; ShowDialogSchoolfee and
 * StudentRemainingAmountDetail both hold lists of these.
 */
package vn.com.cyretro.qlthoperate.enties;

public class StudentSchoolfee {
    private String ClassName;
    private String FullName;
    /**
     * A plain int, so it reads 0 when never set and cannot tell an unset value apart from a real
     * zero; it also cannot hold amounts above Integer.MAX_VALUE.
     */
    private int RemainingAmount;
    private String StudentID;

    public String getClassName() {
        return this.ClassName;
    }

    public String getFullName() {
        return this.FullName;
    }

    public int getRemainingAmount() {
        return this.RemainingAmount;
    }

    public String getStudentID() {
        return this.StudentID;
    }

    public void setClassName(String className) {
        this.ClassName = className;
    }

    public void setFullName(String fullName) {
        this.FullName = fullName;
    }

    public void setRemainingAmount(int remainingAmount) {
        this.RemainingAmount = remainingAmount;
    }

    public void setStudentID(String studentID) {
        this.StudentID = studentID;
    }
}
