/*
 * Groups a list of NumberStudent entries with the available filter options and the selected
 * filter, so the three travel as one value. The three-argument constructor fills every field at
 * once, and the empty constructor leaves them null for the setters.
 */
package vn.com.cyretro.qlthoperate.enties;

import java.util.List;

import vn.com.cyretro.qlthoperate.enties.dashboard.NumberStudent;

public class EducationScale {

    private List<NumberStudent> numberStudentList ;
    private List<ItemFilter> filterList ;
    private ItemFilter selectFilter ;

    public EducationScale() {
    }

    /**
     * The third argument becomes selectFilter; both lists are stored by reference, so later
     * changes made by the caller show through.
     */
    public EducationScale(List<NumberStudent> numberStudentList , List<ItemFilter> filterList, ItemFilter itemFilter) {
        this.numberStudentList = numberStudentList;
        this.filterList = filterList;
        this.selectFilter = itemFilter;
    }

    public List<ItemFilter> getFilterList() {
        return filterList;
    }

    public List<NumberStudent> getNumberStudentList() {
        return numberStudentList;
    }

    public ItemFilter getSelectFilter() {
        return selectFilter;
    }

    public void setFilterList(List<ItemFilter> filterList) {
        this.filterList = filterList;
    }

    public void setNumberStudentList(List<NumberStudent> numberStudentList) {
        this.numberStudentList = numberStudentList;
    }

    public void setSelectFilter(ItemFilter selectFilter) {
        this.selectFilter = selectFilter;
    }
}
