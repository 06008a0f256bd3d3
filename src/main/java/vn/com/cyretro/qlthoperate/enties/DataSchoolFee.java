/*
 * Holds a total amount and a remaining amount as doubles, both 0.0 until set; the class does not
 * enforce that the remaining amount is at most the total.
 */
package vn.com.cyretro.qlthoperate.enties;

public class DataSchoolFee {
    private double RemainingTotalAmount;
    private double TotalAmount;

    public DataSchoolFee() {
    }

    public double getRemainingTotalAmount() {
        return RemainingTotalAmount;
    }

    public double getTotalAmount() {
        return TotalAmount;
    }

    public void setRemainingTotalAmount(double remainingTotalAmount) {
        RemainingTotalAmount = remainingTotalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        TotalAmount = totalAmount;
    }
}
