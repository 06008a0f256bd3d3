/*
 * Pairs an int fee period ID with its name; both setters store values as given, so 0 and null mark
 * fields that were never set.
 */
package vn.com.cyretro.qlthoperate.enties;

public class FeePeriodTime {
    private int FeePeriodID;
    private String FeePeriodName;

    public int getFeePeriodID() {
        return FeePeriodID;
    }


    public String getFeePeriodName() {
        return FeePeriodName;
    }


    public void setFeePeriodID(int feePeriodID) {
        FeePeriodID = feePeriodID;
    }


    public void setFeePeriodName(String feePeriodName) {
        FeePeriodName = feePeriodName;
    }
}
