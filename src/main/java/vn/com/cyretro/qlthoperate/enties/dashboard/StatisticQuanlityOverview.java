/*
 * Gathers three lists of ratio results (RatioBoyGirl, RatioChildrenClass and RatioChildrenTeacher)
 * with a list of ItemFilter options and one selected ItemFilter. It has only the implicit
 * no-argument constructor, so every field starts null and is filled through its setter. The
 * setters keep the caller's list references without copying, and nothing ties the three ratio
 * lists to each other in length or order.
 */
package vn.com.cyretro.qlthoperate.enties.dashboard;

import java.util.List;

import vn.com.cyretro.qlthoperate.enties.ItemFilter;
import vn.com.cyretro.qlthoperate.enties.response.RatioBoyGirl;
import vn.com.cyretro.qlthoperate.enties.response.RatioChildrenClass;
import vn.com.cyretro.qlthoperate.enties.response.RatioChildrenTeacher;

public class StatisticQuanlityOverview {
    private List<RatioBoyGirl> boyGirlList;
    private List<RatioChildrenClass> ratioChildrenClassList;
    private List<RatioChildrenTeacher> ratioChildrenTeacherList;
    private List<ItemFilter> filterList;
    /**
     * Not checked against filterList; a caller can set a filter that the list does not contain.
     */
    private ItemFilter selectFilter;

    public List<RatioBoyGirl> getBoyGirlList() {
        return boyGirlList;
    }

    public List<ItemFilter> getFilterList() {
        return filterList;
    }

    public List<RatioChildrenClass> getRatioChildrenClassList() {
        return ratioChildrenClassList;
    }

    public List<RatioChildrenTeacher> getRatioChildrenTeacherList() {
        return ratioChildrenTeacherList;
    }

    public ItemFilter getSelectFilter() {
        return selectFilter;
    }

    public void setBoyGirlList(List<RatioBoyGirl> boyGirlList) {
        this.boyGirlList = boyGirlList;
    }

    public void setFilterList(List<ItemFilter> filterList) {
        this.filterList = filterList;
    }

    public void setRatioChildrenClassList(List<RatioChildrenClass> ratioChildrenClassList) {
        this.ratioChildrenClassList = ratioChildrenClassList;
    }

    public void setRatioChildrenTeacherList(List<RatioChildrenTeacher> ratioChildrenTeacherList) {
        this.ratioChildrenTeacherList = ratioChildrenTeacherList;
    }

    public void setSelectFilter(ItemFilter selectFilter) {
        this.selectFilter = selectFilter;
    }
}
