/*
 * Wraps a list of RatioChildrenClass rows. The list stays null until its setter runs, and the
 * getter returns the stored reference, not a copy.
 */
package vn.com.cyretro.qlthoperate.enties.response;

import java.util.List;

public class RatioChildrenClassData {
    private List<RatioChildrenClass> ratioChildrenClassList;

    public List<RatioChildrenClass> getRatioChildrenClassList() {
        return ratioChildrenClassList;
    }

    public void setRatioChildrenClassList(List<RatioChildrenClass> ratioChildrenClassList) {
        this.ratioChildrenClassList = ratioChildrenClassList;
    }
}
