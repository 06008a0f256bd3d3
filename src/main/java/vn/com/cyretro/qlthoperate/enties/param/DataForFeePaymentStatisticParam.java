/*
 * Fee payment statistic request for one class, fee period and school year; all three are primitive
 * ints, so a field that is never set reads 0.
 */
package vn.com.cyretro.qlthoperate.enties.param;

public class DataForFeePaymentStatisticParam {
    /**
     * ID lớp
     */
    private int ClassID;

    /**
     * Kỳ tính phí
     */
    private int FeeTime;

    /**
     * Năm học
     */
    private int SchoolYear;

    public int getClassID() {
        return ClassID;
    }

    public int getFeeTime() {
        return FeeTime;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setFeeTime(int feeTime) {
        FeeTime = feeTime;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }
}
