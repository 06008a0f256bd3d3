/*
 * Request holder for a date, grade ID, load-all-week flag, LoadData value, period and school year.
 * The int fields default to 0 and the flag to false until set. No setter checks ranges, so the
 * meaning of the LoadData and Period values is left to the caller and the receiver.
 */
package vn.com.cyretro.qlthoperate.enties.dailyactivities;

import java.util.Date;

public class GetNewsFeedDataTeacherNewParam
{
  private Date CurrentDate;
  private int GradeID;
  private boolean IsLoadAllWeek;
  private int LoadData;
  private int Period;
  private int SchoolYear;
  
  public Date getCurrentDate()
  {
    return CurrentDate;
  }
  
  public int getGradeID()
  {
    return GradeID;
  }
  
  public int getLoadData()
  {
    return LoadData;
  }
  
  public int getPeriod()
  {
    return Period;
  }
  
  public int getSchoolYear()
  {
    return SchoolYear;
  }
  
  /**
   * The getter for IsLoadAllWeek is named isLoadAllWeek and its setter setLoadAllWeek, dropping
   * the field's Is prefix.
   */
  public boolean isLoadAllWeek()
  {
    return IsLoadAllWeek;
  }
  
  public void setCurrentDate(Date paramDate)
  {
    CurrentDate = paramDate;
  }
  
  public void setGradeID(int paramInt)
  {
    GradeID = paramInt;
  }
  
  public void setLoadAllWeek(boolean paramBoolean)
  {
    IsLoadAllWeek = paramBoolean;
  }
  
  public void setLoadData(int paramInt)
  {
    LoadData = paramInt;
  }
  
  public void setPeriod(int paramInt)
  {
    Period = paramInt;
  }
  
  public void setSchoolYear(int paramInt)
  {
    SchoolYear = paramInt;
  }
}
