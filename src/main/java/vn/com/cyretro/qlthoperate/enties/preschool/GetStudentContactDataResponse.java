/*
 * Carries one student's contact row: student ID and name, class name, parent name and mobile
 * number, all as Strings behind plain accessors.
 */
package vn.com.cyretro.qlthoperate.enties.preschool;

public class GetStudentContactDataResponse {

  private String ClassName;
  private String Mobile;
  private String ParentName;
  private String StudentID;
  private String StudentName;
  /**
   * The no-argument constructor leaves all five Strings null, so reading a field that was never
   * set returns null, not an empty string.
   */
  public GetStudentContactDataResponse() {
  }

  public String getClassName() {
    return this.ClassName;
  }
  public String getMobile() {
    return this.Mobile;
  }
  public String getParentName() {
    return this.ParentName;
  }
  public String getStudentID() {
    return this.StudentID;
  }
  public String getStudentName() {
    return this.StudentName;
  }
  public void setClassName(String classname) {
    this.ClassName = classname;
  }
  public void setMobile(String mobile) {
    this.Mobile = mobile;
  }
  public void setParentName(String parentname) {
    this.ParentName = parentname;
  }
  public void setStudentID(String studentID) {
    this.StudentID = studentID;
  }
  public void setStudentName(String studentname) {
    this.StudentName = studentname;
  }
}
