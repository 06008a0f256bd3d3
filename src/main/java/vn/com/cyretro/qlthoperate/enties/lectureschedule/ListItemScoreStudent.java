/*
 * Wraps one list of ItemScoreStudent entries; the setter keeps the caller's list object rather
 * than a copy.
 */
package vn.com.cyretro.qlthoperate.enties.lectureschedule;

import java.util.List;

public final class ListItemScoreStudent {
    private List<ItemScoreStudent> list;

    public final List<ItemScoreStudent> getList() {
        return this.list;
    }

    public final void setList(List<ItemScoreStudent> list) {
        this.list = list;
    }
}
