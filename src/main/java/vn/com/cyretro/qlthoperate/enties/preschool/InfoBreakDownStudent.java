/*
 * Describes one health incident recorded for a student: the incident's ID, type and date, the
 * problem and its handling, and the student, class and school year it belongs to. Each of the
 * eleven fields is set and read through a plain accessor, with no derived values or checks.
 */
package vn.com.cyretro.qlthoperate.enties.preschool;

import java.util.Date;

public class InfoBreakDownStudent {
  /**
   * ClassID and ClassName are set separately, as are IncidentTypeID and IncidentTypeName, so
   * nothing keeps each ID matched to its name.
   */
  private int ClassID;
  private String ClassName;
  private String FullName;
  private String Handling;
  private int HealthIncidentID;
  private String HealthProblem;
  /**
   * The setter stores the caller's Date reference and the getter returns that same object, so
   * changing the Date elsewhere also changes this record.
   */
  private Date IncidentDate;
  private int IncidentTypeID;
  private String IncidentTypeName;
  private int SchoolYear;
  /**
   * StudentID is a String, while ClassID and HealthIncidentID are ints.
   */
  private String StudentID;

  public int getClassID() {
    return this.ClassID;
  }

  public String getClassName() {
    return this.ClassName;
  }

  public String getFullName() {
    return this.FullName;
  }

  public String getHandling() {
    return this.Handling;
  }

  public int getHealthIncidentID() {
    return this.HealthIncidentID;
  }

  public String getHealthProblem() {
    return this.HealthProblem;
  }

  public Date getIncidentDate() {
    return this.IncidentDate;
  }

  public int getIncidentTypeID() {
    return this.IncidentTypeID;
  }

  public String getIncidentTypeName() {
    return this.IncidentTypeName;
  }

  public int getSchoolYear() {
    return this.SchoolYear;
  }

  public String getStudentID() {
    return this.StudentID;
  }

  public void setClassID(int classID) {
    this.ClassID = classID;
  }

  public void setClassName(String className) {
    this.ClassName = className;
  }

  public void setFullName(String fullName) {
    this.FullName = fullName;
  }

  public void setHandling(String handling) {
    this.Handling = handling;
  }

  public void setHealthIncidentID(int healthIncidentID) {
    this.HealthIncidentID = healthIncidentID;
  }

  public void setHealthProblem(String healthProblem) {
    this.HealthProblem = healthProblem;
  }

  public void setIncidentDate(Date incidentDate) {
    this.IncidentDate = incidentDate;
  }

  public void setIncidentTypeID(int incidentTypeID) {
    this.IncidentTypeID = incidentTypeID;
  }

  public void setIncidentTypeName(String incidentTypeName) {
    this.IncidentTypeName = incidentTypeName;
  }

  public void setSchoolYear(int schoolYear) {
    this.SchoolYear = schoolYear;
  }

  public void setStudentID(String studentID) {
    this.StudentID = studentID;
  }
}
