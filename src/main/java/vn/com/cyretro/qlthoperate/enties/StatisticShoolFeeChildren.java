/*
 * Holds one list of SchoolFeeItem entries. getSchoolFeeItemList returns null when the no-argument
 * constructor was used and no setter call followed; otherwise it returns the stored list
 * reference.
 */
package vn.com.cyretro.qlthoperate.enties;

import java.util.List;

public class StatisticShoolFeeChildren {
    private List<SchoolFeeItem> schoolFeeItemList;

    public StatisticShoolFeeChildren() {
    }

    public List<SchoolFeeItem> getSchoolFeeItemList() {
        return schoolFeeItemList;
    }

    public void setSchoolFeeItemList(List<SchoolFeeItem> schoolFeeItemList) {
        this.schoolFeeItemList = schoolFeeItemList;
    }

    public StatisticShoolFeeChildren(List<SchoolFeeItem> schoolFeeItemList) {
        this.schoolFeeItemList = schoolFeeItemList;
    }
}
