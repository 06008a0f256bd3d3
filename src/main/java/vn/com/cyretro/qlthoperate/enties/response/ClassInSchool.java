/*
 * Describes one class in a school: its ID, name, grade ID and grade name, school level, and a
 * homeroom-teacher flag, all read and written through plain accessors.
 */
package vn.com.cyretro.qlthoperate.enties.response;

public class ClassInSchool {

  private int ClassID = 0;

  private int GradeID = 0;

  private int SchoolLevel = 0;

  private String ClassName = "";

  private String GradeName;

  private boolean IsHomeRoomTeacher = false;

  /**
   * The only constructor takes the class name, so every instance starts with the given name (null
   * if null is passed), the ints at 0, GradeName null and the flag false.
   */
  public ClassInSchool( String Name) {
    this.ClassName = Name;
  }

  public int getClassID() {
    return this.ClassID;
  }

  public String getClassName() {
    return this.ClassName;
  }

  public int getGradeID() {
    return this.GradeID;
  }

  public String getGradeName() {
    return this.GradeName;
  }

  public int getSchoolLevel() {
    return this.SchoolLevel;
  }

  public boolean isHomeRoomTeacher() {
    return this.IsHomeRoomTeacher;
  }

  public void setClassID( int ClassID) {
    this.ClassID = ClassID;
  }

  public void setClassName( String ClassName) {
    this.ClassName = ClassName;
  }

  public void setGradeID( int GradeID) {
    this.GradeID = GradeID;
  }

  public void setGradeName( String GradeName) {
    this.GradeName = GradeName;
  }

  public void setHomeRoomTeacher( boolean isHomeRoomTeacher) {
    this.IsHomeRoomTeacher = isHomeRoomTeacher;
  }

  public void setSchoolLevel( int SchoolLevel) {
    this.SchoolLevel = SchoolLevel;
  }
}
