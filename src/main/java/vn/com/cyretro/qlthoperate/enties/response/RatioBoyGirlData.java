/*
 * Wraps a list of RatioBoyGirl rows. The list is null until setRatioBoyGirlList is called, and the
 * getter returns it without copying.
 */
package vn.com.cyretro.qlthoperate.enties.response;

import java.util.List;

public class RatioBoyGirlData {
    private List<RatioBoyGirl> ratioBoyGirlList;

    public List<RatioBoyGirl> getRatioBoyGirlList() {
        return ratioBoyGirlList;
    }

    public void setRatioBoyGirlList(List<RatioBoyGirl> ratioBoyGirlList) {
        this.ratioBoyGirlList = ratioBoyGirlList;
    }
}
