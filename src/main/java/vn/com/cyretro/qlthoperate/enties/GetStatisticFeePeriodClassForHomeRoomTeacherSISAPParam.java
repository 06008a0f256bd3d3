/*
 * Holds class, fee category and fee period IDs as ints and a fee project ID as a String. The ints
 * read 0 until set, while the project ID reads null.
 */
package vn.com.cyretro.qlthoperate.enties;

public class GetStatisticFeePeriodClassForHomeRoomTeacherSISAPParam {
    /**
     * ClassId keeps a lowercase d in both the field and its accessors, so callers use getClassId
     * and setClassId, unlike the other ID accessors here.
     */
    private int ClassId;
    private int FeeCategoryID;
    private int FeePeriodID;
    private String FeeProjectID;

    public int getClassId() {
        return ClassId;
    }

    public int getFeeCategoryID() {
        return FeeCategoryID;
    }

    public int getFeePeriodID() {
        return FeePeriodID;
    }

    public String getFeeProjectID() {
        return FeeProjectID;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public void setFeeCategoryID(int feeCategoryID) {
        FeeCategoryID = feeCategoryID;
    }

    public void setFeePeriodID(int feePeriodID) {
        FeePeriodID = feePeriodID;
    }

    public void setFeeProjectID(String feeProjectID) {
        FeeProjectID = feeProjectID;
    }
}
