/*
 * Holds one row of dashboard quality figures: a category and grade name, boy, girl and total
 * counts, class, student and teacher totals, and a float value, each behind plain accessors.
 */
package vn.com.cyretro.qlthoperate.enties.response;

public class DataQuanlityDashboard {
  /**
   * All numbers start at 0 and are stored as given. Total is not computed from Boy and Girl, nor
   * TotalStudent from either, so callers must set each one.
   */
  private int Boy = 0;

  private String Category;

  private int Girl = 0;

  private String GradeName;

  private int Total = 0;

  private int TotalClass = 0;

  private int TotalStudent = 0;

  private int TotalTeacher = 0;

  /**
   * Value is the only float field, and nothing here derives it from the counts.
   */
  private float Value = 0.0F;

  public int getBoy() {
    return this.Boy;
  }

  public String getCategory() {
    return this.Category;
  }

  public int getGirl() {
    return this.Girl;
  }

  public String getGradeName() {
    return this.GradeName;
  }

  public int getTotal() {
    return this.Total;
  }

  public int getTotalClass() {
    return this.TotalClass;
  }

  public int getTotalStudent() {
    return this.TotalStudent;
  }

  public int getTotalTeacher() {
    return this.TotalTeacher;
  }

  public float getValue() {
    return this.Value;
  }

  public void setBoy( int Boy) {
    this.Boy = Boy;
  }

  public void setCategory( String Category) {
    this.Category = Category;
  }

  public void setGirl( int Girl) {
    this.Girl = Girl;
  }

  public void setGradeName( String GradeName) {
    this.GradeName = GradeName;
  }

  public void setTotal( int Total) {
    this.Total = Total;
  }

  public void setTotalClass( int TotalClass) {
    this.TotalClass = TotalClass;
  }

  public void setTotalStudent( int totalStudent) {
    this.TotalStudent = totalStudent;
  }

  public void setTotalTeacher( int totalTeacher) {
    this.TotalTeacher = totalTeacher;
  }

  public void setValue( float Value) {
    this.Value = Value;
  }
}
