/*
 * Carries one incident-type entry for a breakdown chart: its ID, its name, its incident count and
 * an int color, each set and read through plain accessors.
 */
package vn.com.cyretro.qlthoperate.enties.preschool;

public class ChartStatisticBreakDown {
  /**
   * Nothing here assigns color from the other fields, so it stays 0 until setColor is called.
   */
  private int color;
  private int IncidentTypeID;
  private String IncidentTypeName;
  private int NumberIncident;

  public int getColor() {
    return this.color;
  }

  public int getIncidentTypeID() {
    return this.IncidentTypeID;
  }

  public String getIncidentTypeName() {
    return this.IncidentTypeName;
  }

  public int getNumberIncident() {
    return this.NumberIncident;
  }

  public void setColor(int color) {
    this.color = color;
  }

  public void setIncidentTypeID(int incidentTypeID) {
    this.IncidentTypeID = incidentTypeID;
  }

  public void setIncidentTypeName(String incidentTypeName) {
    this.IncidentTypeName = incidentTypeName;
  }

  public void setNumberIncident(int numberIncident) {
    this.NumberIncident = numberIncident;
  }
}
