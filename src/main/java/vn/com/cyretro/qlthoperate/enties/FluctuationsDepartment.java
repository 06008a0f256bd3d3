/*
 * Holds department-level counts as ints: absent students, drop-outs, transfers in and transfers
 * out. It also holds an average absence figure as a float. Every field defaults to zero, and the
 * setters store values unchanged.
 */
package vn.com.cyretro.qlthoperate.enties;

public class FluctuationsDepartment {

  private int CountStudentAbsent;
  /**
   * Unlike the other counts this is a float, so it can hold a fractional average such as 2.5;
   * nothing here derives it from CountStudentAbsent.
   */
  private float CountStudentAbsentAverage;
  private int CountStudentTransferDropOut;
  private int CountStudentTransferIn;
  private int CountStudentTransferOut;

  public FluctuationsDepartment() {
  }

  public int getCountStudentAbsent() {
    return CountStudentAbsent;
  }

  public float getCountStudentAbsentAverage() {
    return CountStudentAbsentAverage;
  }

  public int getCountStudentTransferDropOut() {
    return CountStudentTransferDropOut;
  }

  public int getCountStudentTransferIn() {
    return CountStudentTransferIn;
  }

  public int getCountStudentTransferOut() {
    return CountStudentTransferOut;
  }

  public void setCountStudentAbsent(int countStudentAbsent) {
    CountStudentAbsent = countStudentAbsent;
  }

  public void setCountStudentAbsentAverage(float countStudentAbsentAverage) {
    CountStudentAbsentAverage = countStudentAbsentAverage;
  }

  public void setCountStudentTransferDropOut(int countStudentTransferDropOut) {
    CountStudentTransferDropOut = countStudentTransferDropOut;
  }

  public void setCountStudentTransferIn(int countStudentTransferIn) {
    CountStudentTransferIn = countStudentTransferIn;
  }

  public void setCountStudentTransferOut(int countStudentTransferOut) {
    CountStudentTransferOut = countStudentTransferOut;
  }
}
