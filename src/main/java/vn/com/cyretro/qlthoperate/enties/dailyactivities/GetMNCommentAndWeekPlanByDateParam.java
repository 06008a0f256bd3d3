/*
 * Request holder carrying a date, an int school year and a student ID string; the fields stay
 * null, 0 and null until set, and nothing validates them.
 */
package vn.com.cyretro.qlthoperate.enties.dailyactivities;

import java.util.Date;

public class GetMNCommentAndWeekPlanByDateParam
{
  private Date CurrentDate;
  private int SchoolYear;
  private String StudentID;
  
  public Date getCurrentDate()
  {
    return CurrentDate;
  }
  
  public int getSchoolYear()
  {
    return SchoolYear;
  }
  
  public String getStudentID()
  {
    return StudentID;
  }
  
  public void setCurrentDate(Date paramDate)
  {
    CurrentDate = paramDate;
  }
  
  public void setSchoolYear(int paramInt)
  {
    SchoolYear = paramInt;
  }
  
  public void setStudentID(String paramString)
  {
    StudentID = paramString;
  }
}
