/*
 * Describes one holiday: an int ID plus its name, start and end dates, description and school
 * year, with the dates kept as strings in whatever format they arrive in.
 */
package vn.com.cyretro.qlthoperate.enties.dailyactivities;

public class HolidayResult
{
  private String Description;
  private String FromDate;
  private int HolidayID;
  private String HolidayName;
  /**
   * The school year is a String here, unlike the int SchoolYear in the request classes of this
   * package.
   */
  private String SchoolYear;
  private String ToDate;
  
  public HolidayResult() {}
  
  /**
   * Arguments map by position to ID, name, from date, to date, description and school year. Five
   * of them are Strings, so swapping two still compiles; check the order at each call site.
   */
  public HolidayResult(int paramInt, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5)
  {
    HolidayID = paramInt;
    HolidayName = paramString1;
    FromDate = paramString2;
    ToDate = paramString3;
    Description = paramString4;
    SchoolYear = paramString5;
  }
  
  public String getDescription()
  {
    return Description;
  }
  
  public String getFromDate()
  {
    return FromDate;
  }
  
  public int getHolidayID()
  {
    return HolidayID;
  }
  
  public String getHolidayName()
  {
    return HolidayName;
  }
  
  public String getSchoolYear()
  {
    return SchoolYear;
  }
  
  public String getToDate()
  {
    return ToDate;
  }
  
  public void setDescription(String paramString)
  {
    Description = paramString;
  }
  
  public void setFromDate(String paramString)
  {
    FromDate = paramString;
  }
  
  public void setHolidayID(int paramInt)
  {
    HolidayID = paramInt;
  }
  
  public void setHolidayName(String paramString)
  {
    HolidayName = paramString;
  }
  
  public void setSchoolYear(String paramString)
  {
    SchoolYear = paramString;
  }
  
  public void setToDate(String paramString)
  {
    ToDate = paramString;
  }
}
