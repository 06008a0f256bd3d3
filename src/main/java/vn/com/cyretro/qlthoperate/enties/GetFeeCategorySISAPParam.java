/*
 * Holds one int fee period ID, which reads 0 until setFeePeriodID is called.
 */
package vn.com.cyretro.qlthoperate.enties;

public class GetFeeCategorySISAPParam {
    private int FeePeriodID;

    public int getFeePeriodID() {
        return FeePeriodID;
    }

    public void setFeePeriodID(int feePeriodID) {
        FeePeriodID = feePeriodID;
    }
}
