/*
 * Holds a LearningDay string and a list of HolidayResult entries, built either empty or from both
 * values at once.
 */
package vn.com.cyretro.qlthoperate.enties.dailyactivities;

import java.util.List;

public class HolidayBySchoolYearResult
{
  private List<HolidayResult> Holiday;
  private String LearningDay;
  
  public HolidayBySchoolYearResult() {}
  
  /**
   * Takes the learning day first and the holiday list second, the reverse of the field declaration
   * order; the list is kept by reference.
   */
  public HolidayBySchoolYearResult(String paramString, List<HolidayResult> paramList)
  {
    LearningDay = paramString;
    Holiday = paramList;
  }
  
  public List<HolidayResult> getHoliday()
  {
    return Holiday;
  }
  
  public String getLearningDay()
  {
    return LearningDay;
  }
  
  public void setHoliday(List<HolidayResult> paramList)
  {
    Holiday = paramList;
  }
  
  public void setLearningDay(String paramString)
  {
    LearningDay = paramString;
  }
}
