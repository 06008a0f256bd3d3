/*
 * Pairs an int fee category ID with its name; the ID reads 0 and the name null until set, and the
 * setters do no validation.
 */
package vn.com.cyretro.qlthoperate.enties;

public class FeeCategory {
    private int FeeCategoryID;
    private String FeeCategoryName;

    public int getFeeCategoryID() {
        return FeeCategoryID;
    }

    public String getFeeCategoryName() {
        return FeeCategoryName;
    }

    public void setFeeCategoryID(int feeCategoryID) {
        FeeCategoryID = feeCategoryID;
    }

    public void setFeeCategoryName(String feeCategoryName) {
        FeeCategoryName = feeCategoryName;
    }
}
