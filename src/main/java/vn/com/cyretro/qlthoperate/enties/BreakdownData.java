/*
 * Mutable wrapper around one list of Breakdown entries. The getter returns the very list that was
 * set, or null until one is set.
 */
package vn.com.cyretro.qlthoperate.enties;

import java.util.List;

/**
 * The dashboard's health-incident card: the incidents by type.
 */
public class BreakdownData {
    private List<Breakdown> breakdownList;

    public BreakdownData() {
    }

    public List<Breakdown> getBreakdownList() {
        return breakdownList;
    }

    public void setBreakdownList(List<Breakdown> breakdownList) {
        this.breakdownList = breakdownList;
    }
}
