/*
 * Flat record of one contact row: class name, employee and student IDs, first, last and full
 * names, a mobile number and an STT string, each read and written through final getters and
 * setters. The class is final, so it cannot be subclassed. With only the implicit constructor,
 * every field starts null.
 */
package vn.com.cyretro.qlthoperate.enties;

public final class TeacherAndParentContactData {
    private String ClassName;
    private String EmployeeID;
    private String FirstName;
    /**
     * FullName is stored on its own; this class does not build it from FirstName and LastName, so
     * the three can disagree.
     */
    private String FullName;
    private String LastName;
    private String Mobile;
    /**
     * STT is held as a String, so comparing two values with compareTo orders them as text, which
     * puts "10" before "9".
     */
    private String STT;
    private String StudentID;

    public final String getClassName() {
        return this.ClassName;
    }

    public final String getEmployeeID() {
        return this.EmployeeID;
    }

    public final String getFirstName() {
        return this.FirstName;
    }

    public final String getFullName() {
        return this.FullName;
    }

    public final String getLastName() {
        return this.LastName;
    }

    public final String getMobile() {
        return this.Mobile;
    }

    public final String getSTT() {
        return this.STT;
    }

    public final String getStudentID() {
        return this.StudentID;
    }

    public final void setClassName(String className) {
        this.ClassName = className;
    }

    public final void setEmployeeID(String employeeID) {
        this.EmployeeID = employeeID;
    }

    public final void setFirstName(String firstName) {
        this.FirstName = firstName;
    }

    public final void setFullName(String fullName) {
        this.FullName = fullName;
    }

    public final void setLastName(String lastName) {
        this.LastName = lastName;
    }

    public final void setMobile(String mobile) {
        this.Mobile = mobile;
    }

    public final void setSTT(String sTT) {
        this.STT = sTT;
    }

    public final void setStudentID(String studentID) {
        this.StudentID = studentID;
    }
}
