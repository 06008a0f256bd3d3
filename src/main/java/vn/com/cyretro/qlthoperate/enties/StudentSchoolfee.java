package vn.com.cyretro.qlthoperate.enties;

public class StudentSchoolfee {
    private String ClassName;
    private String FullName;
    /**
     * Stored as int, so amounts are whole numbers up to 2,147,483,647 and read 0 when unset. No
     * range check is made here.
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

    public void setClassName(String str) {
        this.ClassName = str;
    }

    public void setFullName(String str) {
        this.FullName = str;
    }

    public void setRemainingAmount(int i) {
        this.RemainingAmount = i;
    }

    public void setStudentID(String str) {
        this.StudentID = str;
    }
}
