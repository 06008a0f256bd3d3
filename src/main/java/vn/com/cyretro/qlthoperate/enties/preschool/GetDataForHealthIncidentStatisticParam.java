/*
 * Bundles the date range and school year used as parameters when fetching health incident
 * statistics.
 */
package vn.com.cyretro.qlthoperate.enties.preschool;

import java.util.Date;

public class GetDataForHealthIncidentStatisticParam {
  private Date EndDate;

  /**
   * SchoolYear starts at 0 while both Dates start null, and the setters store whatever Date
   * objects they are given.
   */
  private int SchoolYear = 0;

  private Date StartDate;

  public Date getEndDate() {
    return this.EndDate;
  }

  public int getSchoolYear() {
    return this.SchoolYear;
  }

  public Date getStartDate() {
    return this.StartDate;
  }

  public void setEndDate( Date EndDate) {
    this.EndDate = EndDate;
  }

  public void setSchoolYear( int schoolYear) {
    this.SchoolYear = schoolYear;
  }

  public void setStartDate( Date StartDate) {
    this.StartDate = StartDate;
  }
}
