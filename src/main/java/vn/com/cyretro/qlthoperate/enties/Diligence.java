/*
 * Holds three totals as ints: absent, late and student counts. Each defaults to 0, and nothing
 * here requires the absent or late count to stay within the student total.
 */
package vn.com.cyretro.qlthoperate.enties;

public class Diligence {
    private int TotalAbsent;
    private int TotalLate;
    private int TotalStudent;

    public Diligence() {
    }

    public int getTotalAbsent() {
        return TotalAbsent;
    }

    public int getTotalLate() {
        return TotalLate;
    }
    public int getTotalStudent() {
        return TotalStudent;
    }

    public void setTotalAbsent(int totalAbsent) {
        TotalAbsent = totalAbsent;
    }

    public void setTotalLate(int totalLate) {
        TotalLate = totalLate;
    }

    public void setTotalStudent(int totalStudent) {
        TotalStudent = totalStudent;
    }
}
