/*
 * Holds student movement counts as ints: drop-outs, early-year changes, long rests, class
 * transfers, transfers in and transfers out, plus a total. Every value defaults to 0, and the
 * setters store whatever they get, so negative or inconsistent counts pass through unchanged.
 */
package vn.com.cyretro.qlthoperate.enties;

public class Fluctuations {

    private int StudentDropOut;
    private int StudentEarlyYearChange;

    private int StudentRestLong;

    private int StudentTransferClass;

    private int StudentTransferIn;

    private int StudentTransferOut;

    /**
     * TotalStudent is set on its own, not computed, and the six movement counts need not add up to
     * it.
     */
    private int TotalStudent;

    public Fluctuations() {
    }

    public int getStudentDropOut() {
        return StudentDropOut;
    }

    public int getStudentEarlyYearChange() {
        return StudentEarlyYearChange;
    }

    public int getStudentRestLong() {
        return StudentRestLong;
    }

    public int getStudentTransferClass() {
        return StudentTransferClass;
    }

    public int getStudentTransferIn() {
        return StudentTransferIn;
    }

    public int getStudentTransferOut() {
        return StudentTransferOut;
    }

    public int getTotalStudent() {
        return TotalStudent;
    }

    public void setStudentDropOut(int studentDropOut) {
        StudentDropOut = studentDropOut;
    }

    public void setStudentEarlyYearChange(int studentEarlyYearChange) {
        StudentEarlyYearChange = studentEarlyYearChange;
    }

    public void setStudentRestLong(int studentRestLong) {
        StudentRestLong = studentRestLong;
    }

    public void setStudentTransferClass(int studentTransferClass) {
        StudentTransferClass = studentTransferClass;
    }

    public void setStudentTransferIn(int studentTransferIn) {
        StudentTransferIn = studentTransferIn;
    }

    public void setStudentTransferOut(int studentTransferOut) {
        StudentTransferOut = studentTransferOut;
    }

    public void setTotalStudent(int totalStudent) {
        TotalStudent = totalStudent;
    }
}
