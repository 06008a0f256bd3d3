/*
 * Bundles a list of NumberStudent entries with a list of ItemFilter options and one chosen
 * ItemFilter, set together through the three-argument constructor or one by one through setters.
 */
package vn.com.cyretro.qlthoperate.enties.dashboard;

import java.util.List;

import vn.com.cyretro.qlthoperate.enties.ItemFilter;

public class StatisticNumberStudent {
    private List<NumberStudent> numberStudentList;
    private List<ItemFilter> filterList;
    /**
     * Nothing here checks that this is one of the entries in filterList, and it may also be null.
     */
    private ItemFilter selectFilter;

    public StatisticNumberStudent(List<NumberStudent> numberStudentList, List<ItemFilter> filterList, ItemFilter selectFilter) {
        this.numberStudentList = numberStudentList;
        this.filterList = filterList;
        this.selectFilter = selectFilter;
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

    /**
     * Leaves all three fields null.
     */
    public StatisticNumberStudent() {
    }

}
