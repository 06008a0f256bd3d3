/*
 * Per-class school-fee summary with the class id and name, the total student count and the count
 * of students who have not paid.
 */
package vn.com.cyretro.qlthoperate.enties;

public class CommonSchoolfee {
    private int ClassID;
    private String ClassName;
    private int TotalStudent;
    /**
     * Set independently of TotalStudent; nothing here checks that it stays at or below the total.
     */
    private int TotalStudentNotPaid;

    public int getClassID() {
        return ClassID;
    }

    public String getClassName() {
        return ClassName;
    }

    public int getTotalStudent() {
        return TotalStudent;
    }

    public int getTotalStudentNotPaid() {
        return TotalStudentNotPaid;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public void setTotalStudent(int totalStudent) {
        TotalStudent = totalStudent;
    }

    public void setTotalStudentNotPaid(int totalStudentNotPaid) {
        TotalStudentNotPaid = totalStudentNotPaid;
    }
}
