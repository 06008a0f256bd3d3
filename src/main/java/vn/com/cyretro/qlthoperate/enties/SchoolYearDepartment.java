/*
 * Holds four date strings for a school year: its start and end, the end of semester I, and the
 * start of semester II. The dates stay strings with no parsing or ordering check, so StartDate
 * falling before EndDate is not enforced here.
 */
package vn.com.cyretro.qlthoperate.enties;

@SuppressWarnings("unused")
public class SchoolYearDepartment {

    private String EndDate;
    private String EndSemesterI;
    private String StartDate;
    private String StartSemesterII;

    public String getEndDate() {
        return EndDate;
    }

    public String getEndSemesterI() {
        return EndSemesterI;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getStartSemesterII() {
        return StartSemesterII;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setEndSemesterI(String endSemesterI) {
        EndSemesterI = endSemesterI;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public void setStartSemesterII(String startSemesterII) {
        StartSemesterII = startSemesterII;
    }
}
