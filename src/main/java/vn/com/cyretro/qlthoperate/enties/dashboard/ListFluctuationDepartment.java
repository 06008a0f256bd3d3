/*
 * Wraps one list of ItemFluctuationDepartment entries. The setter stores the caller's list
 * reference, so later changes to that list show through the getter.
 */
package vn.com.cyretro.qlthoperate.enties.dashboard;

import java.util.List;

import vn.com.cyretro.qlthoperate.enties.dashboard.fluctuation.ItemFluctuationDepartment;

public class ListFluctuationDepartment {

    /**
     * Null after the no-argument constructor.
     */
    private List<ItemFluctuationDepartment> fluctuationList;

    public ListFluctuationDepartment() {
    }

    public List<ItemFluctuationDepartment> getFluctuationList() {
        return fluctuationList;
    }

    public void setFluctuationList(List<ItemFluctuationDepartment> fluctuationList) {
        this.fluctuationList = fluctuationList;
    }

}
