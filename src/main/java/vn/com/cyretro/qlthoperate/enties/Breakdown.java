/*
 * Data holder for an incident count per incident type name, with an optional int color.
 */
package vn.com.cyretro.qlthoperate.enties;

public class Breakdown {
    private int color;
    private int NumberIncident;

    public Breakdown() {
    }

    public int getColor() {
        return color;
    }

    public String getIncidentTypeName() {
        return IncidentTypeName;
    }

    public int getNumberIncident() {
        return NumberIncident;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setIncidentTypeName(String incidentTypeName) {
        IncidentTypeName = incidentTypeName;
    }

    public void setNumberIncident(int numberIncident) {
        NumberIncident = numberIncident;
    }

    /**
     * Declared below the accessors that use it; field order in a Java class does not affect them.
     */
    private String IncidentTypeName;

    /**
     * Sets all three fields, including color.
     */
    public Breakdown(int color, int numberIncident, String incidentTypeName) {
        this.color = color;
        NumberIncident = numberIncident;
        IncidentTypeName = incidentTypeName;
    }

    /**
     * Leaves color at 0.
     */
    public Breakdown(int numberIncident, String incidentTypeName) {
        NumberIncident = numberIncident;
        IncidentTypeName = incidentTypeName;
    }
}
