/*
 * Carries one list of RecordChildren entries. When built with the no-argument constructor, the
 * list stays null until setRecordChildrenList runs; otherwise the constructor keeps the caller's
 * list reference as it is.
 */
package vn.com.cyretro.qlthoperate.enties;

import java.util.List;

public class StatisticRecordChildren{
    private List<RecordChildren> recordChildrenList;

    public StatisticRecordChildren() {
    }

    public List<RecordChildren> getRecordChildrenList() {
        return recordChildrenList;
    }

    public void setRecordChildrenList(List<RecordChildren> recordChildrenList) {
        this.recordChildrenList = recordChildrenList;
    }

    public StatisticRecordChildren(List<RecordChildren> recordChildrenList) {
        this.recordChildrenList = recordChildrenList;
    }
}
