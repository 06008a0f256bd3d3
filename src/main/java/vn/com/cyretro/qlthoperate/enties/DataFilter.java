/*
 * Pairs a list of filter choices with the one currently selected; nothing here checks that the
 * selected item is in the list, so callers must keep the two consistent.
 */
package vn.com.cyretro.qlthoperate.enties;

import java.util.List;

public class DataFilter {

    private List<ItemFilter> filterList;
    private ItemFilter filterSelect;

    public List<ItemFilter> getFilterList() {
        return filterList;
    }

    public ItemFilter getFilterSelect() {
        return filterSelect;
    }

    public void setFilterList(List<ItemFilter> filterList) {
        this.filterList = filterList;
    }

    public void setFilterSelect(ItemFilter filterSelect) {
        this.filterSelect = filterSelect;
    }
}
