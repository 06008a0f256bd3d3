/*
 * Wraps a single int school year for a request; the no-argument constructor leaves it at 0.
 */
package vn.com.cyretro.qlthoperate.enties.dailyactivities;

public class SchoolYearParameter
{
  private int SchoolYear;
  
  public SchoolYearParameter() {}
  
  public SchoolYearParameter(int paramInt)
  {
    SchoolYear = paramInt;
  }
  
  public int getSchoolYear()
  {
    return SchoolYear;
  }
  
  public void setSchoolYear(int paramInt)
  {
    SchoolYear = paramInt;
  }
}
