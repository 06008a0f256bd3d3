/*
 * Carries one teacher's contact row: employee ID, first, last and full name, and mobile number,
 * all Strings read and written through plain accessors.
 */
package vn.com.cyretro.qlthoperate.enties.preschool;

public class GetTeacherContactDataResponse {
  private String EmployeeID;

  private String FirstName;

  /**
   * FullName is stored on its own; nothing here builds it from FirstName and LastName, so the
   * three can disagree.
   */
  private String FullName;

  private String LastName;

  private String Mobile;

  public String getEmployeeID() {
    return this.EmployeeID;
  }

  public String getFirstName() {
    return this.FirstName;
  }

  public String getFullName() {
    return this.FullName;
  }

  public String getLastName() {
    return this.LastName;
  }

  public String getMobile() {
    return this.Mobile;
  }

  public void setEmployeeID( String employeeID) {
    this.EmployeeID = employeeID;
  }

  public void setFirstName( String FirstName) {
    this.FirstName = FirstName;
  }

  public void setFullName( String FullName) {
    this.FullName = FullName;
  }

  public void setLastName( String LastName) {
    this.LastName = LastName;
  }

  public void setMobile( String Mobile) {
    this.Mobile = Mobile;
  }
}
