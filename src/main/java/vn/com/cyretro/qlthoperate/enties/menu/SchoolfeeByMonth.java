/*
 * Persists one school fee period in Realm: the remaining amount, period start and end strings,
 * period time and period number, plus an invoice ID, an invoice number, a period name and a start
 * flag. The five-argument constructor fills only the amount and period fields, so the invoice
 * fields and the flag stay null, 0 or false until they are set.
 */
package vn.com.cyretro.qlthoperate.enties.menu;

import io.realm.RealmObject;

public class SchoolfeeByMonth extends RealmObject {
    private double RemainingAmount;
    /**
     * FeePeriodStart and FeePeriodEnd are kept as strings, so no date parsing or ordering check
     * happens here.
     */
    private String FeePeriodStart;
    private String FeePeriodEnd;
    private int FeePeriodTime;
    private int FeePeriod;

    private int FeeInvoiceID;

    private String FeeInvoiceNumber;

    private String FeePeriodName;

    /**
     * The boolean field is named isStart, but its accessors are isStart() and setStart(), which
     * follows the JavaBeans pattern for booleans.
     */
    private boolean isStart ;

    public int getFeeInvoiceID() {
        return FeeInvoiceID;
    }

    public String getFeeInvoiceNumber() {
        return FeeInvoiceNumber;
    }

    public int getFeePeriod() {
        return FeePeriod;
    }

    public String getFeePeriodEnd() {
        return FeePeriodEnd;
    }

    public String getFeePeriodName() {
        return FeePeriodName;
    }

    public String getFeePeriodStart() {
        return FeePeriodStart;
    }

    public int getFeePeriodTime() {
        return FeePeriodTime;
    }

    public double getRemainingAmount() {
        return RemainingAmount;
    }

    public boolean isStart() {
        return isStart;
    }

    public void setFeeInvoiceID(int feeInvoiceID) {
        FeeInvoiceID = feeInvoiceID;
    }

    public void setFeeInvoiceNumber(String feeInvoiceNumber) {
        FeeInvoiceNumber = feeInvoiceNumber;
    }

    public void setFeePeriod(int feePeriod) {
        FeePeriod = feePeriod;
    }

    public void setFeePeriodEnd(String feePeriodEnd) {
        FeePeriodEnd = feePeriodEnd;
    }

    public void setFeePeriodName(String feePeriodName) {
        FeePeriodName = feePeriodName;
    }

    public void setFeePeriodStart(String feePeriodStart) {
        FeePeriodStart = feePeriodStart;
    }

    public void setFeePeriodTime(int feePeriodTime) {
        FeePeriodTime = feePeriodTime;
    }

    public void setRemainingAmount(double remainingAmount) {
        RemainingAmount = remainingAmount;
    }

    public void setStart(boolean start) {
        isStart = start;
    }

    public SchoolfeeByMonth(double remainingAmount, String feePeriodStart, String feePeriodEnd, int feePeriodTime, int feePeriod) {
        RemainingAmount = remainingAmount;
        FeePeriodStart = feePeriodStart;
        FeePeriodEnd = feePeriodEnd;
        FeePeriodTime = feePeriodTime;
        FeePeriod = feePeriod;
    }

    /**
     * Realm needs this public no-argument constructor alongside the five-argument one.
     */
    public SchoolfeeByMonth() {
    }
}
