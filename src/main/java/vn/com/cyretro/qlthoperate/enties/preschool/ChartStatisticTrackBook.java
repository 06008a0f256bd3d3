/*
 * Holds five attendance counts for one chart: absent students, allowed and not-allowed absences,
 * late arrivals and the total student count, each read and written through plain int accessors.
 */
package vn.com.cyretro.qlthoperate.enties.preschool;

public class ChartStatisticTrackBook {
  /**
   * Every count starts at 0 and is stored as given; no code here derives one count from another or
   * checks them against TotalStudent.
   */
  private int AbsentStudent;
  private int TotalAbsentAllow;
  private int TotalAbsentNotAllow;
  private int TotalLate;
  private int TotalStudent;

  public int getAbsentStudent() {
    return this.AbsentStudent;
  }

  public int getTotalAbsentAllow() {
    return this.TotalAbsentAllow;
  }

  public int getTotalAbsentNotAllow() {
    return this.TotalAbsentNotAllow;
  }

  public int getTotalLate() {
    return this.TotalLate;
  }

  public int getTotalStudent() {
    return this.TotalStudent;
  }

  public void setAbsentStudent(int absentStudent) {
    this.AbsentStudent = absentStudent;
  }

  public void setTotalAbsentAllow(int totalAbsentAllow) {
    this.TotalAbsentAllow = totalAbsentAllow;
  }

  public void setTotalAbsentNotAllow(int totalAbsentNotAllow) {
    this.TotalAbsentNotAllow = totalAbsentNotAllow;
  }

  public void setTotalLate(int totalLate) {
    this.TotalLate = totalLate;
  }

  public void setTotalStudent(int totalStudent) {
    this.TotalStudent = totalStudent;
  }
}
