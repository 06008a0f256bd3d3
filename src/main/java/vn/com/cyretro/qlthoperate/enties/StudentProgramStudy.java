/*
 * Describes one student's study-program status: an ID, a full name, a remark text, a completion
 * status and an evaluation result. ShowDialogProgramStudy holds lists of these.
 */
package vn.com.cyretro.qlthoperate.enties;

public class StudentProgramStudy {
    /**
     * CompleteStatus and ResultEvaluation are plain ints, so each reads 0 when it was never
     * assigned.
     */
    private int CompleteStatus;
    private String FullName;
    private String Recomment;
    private int ResultEvaluation;
    private String StudentID;

    public StudentProgramStudy() {
    }

    public int getCompleteStatus() {
        return this.CompleteStatus;
    }

    public String getFullName() {
        return this.FullName;
    }

    public String getRecomment() {
        return this.Recomment;
    }

    public int getResultEvaluation() {
        return this.ResultEvaluation;
    }

    public String getStudentID() {
        return this.StudentID;
    }

    public void setCompleteStatus(int completeStatus) {
        this.CompleteStatus = completeStatus;
    }

    public void setFullName(String fullName) {
        this.FullName = fullName;
    }

    public void setRecomment(String recomment) {
        this.Recomment = recomment;
    }

    public void setResultEvaluation(int resultEvaluation) {
        this.ResultEvaluation = resultEvaluation;
    }

    public void setStudentID(String studentID) {
        this.StudentID = studentID;
    }

    /**
     * Sets four of the five fields; ResultEvaluation is not a parameter and stays 0 until
     * setResultEvaluation is called. The argument order is ID, name, remark, status, which differs
     * from the order the fields are declared in.
     */
    public StudentProgramStudy(String studentID, String fullName, String recomment,int completeStatus) {
        this.StudentID = studentID;
        this.FullName = fullName;
        this.Recomment = recomment;
        this.CompleteStatus = completeStatus;
    }
}
