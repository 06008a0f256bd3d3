/*
 * Wraps one list of ItemFluctuation entries behind a getter and setter, storing the caller's list
 * as given.
 */
package vn.com.cyretro.qlthoperate.enties.dashboard;

import java.util.List;

import vn.com.cyretro.qlthoperate.enties.dashboard.fluctuation.ItemFluctuation;

public class ListFluctuation {
    /**
     * Stays null until the setter runs.
     */
    private List<ItemFluctuation> fluctuationList;


    public List<ItemFluctuation> getFluctuationList() {
        return fluctuationList;
    }



    public void setFluctuationList(List<ItemFluctuation> fluctuationList) {
        this.fluctuationList = fluctuationList;
    }
}
