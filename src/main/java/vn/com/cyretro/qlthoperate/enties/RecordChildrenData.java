/*
 * Bundles what one child-count report holds: the filter options, the selected filter, the
 * RecordChildren rows, and a has-data flag. Nothing here checks that selectFilter is one of the
 * entries in the filter list. All fields start null or false until set.
 */
package vn.com.cyretro.qlthoperate.enties;

import java.util.List;

/**
 * Description: Dữ liệu lấy báo cáo số lượng trẻ
 */
public class RecordChildrenData {
    private List<ItemFilter> filter;
    private List<RecordChildren> recordChildrenList;
    private ItemFilter selectFilter;
    /**
     * False until setHaveData is called. It is not derived from recordChildrenList, so an empty or
     * null list does not change it.
     */
    private boolean isHaveData;

    public List<ItemFilter> getFilter() {
        return filter;
    }

    public List<RecordChildren> getRecordChildrenList() {
        return recordChildrenList;
    }

    public ItemFilter getSelectFilter() {
        return selectFilter;
    }

    public boolean isHaveData() {
        return isHaveData;
    }

    public void setFilter(List<ItemFilter> filter) {
        this.filter = filter;
    }

    public void setHaveData(boolean haveData) {
        isHaveData = haveData;
    }

    public void setRecordChildrenList(List<RecordChildren> recordChildrenList) {
        this.recordChildrenList = recordChildrenList;
    }

    public void setSelectFilter(ItemFilter selectFilter) {
        this.selectFilter = selectFilter;
    }
}
