/*
 * Wraps a list of ChartStatisticBreakDown entries behind a getter and setter. The field is
 * package-private and null until set.
 */
package vn.com.cyretro.qlthoperate.enties;

import java.util.List;

import vn.com.cyretro.qlthoperate.enties.preschool.ChartStatisticBreakDown;

public class ListBreakDown {
    List<ChartStatisticBreakDown> breakDownList;

    public List<ChartStatisticBreakDown> getBreakDownList() {
        return breakDownList;
    }

    public void setBreakDownList(List<ChartStatisticBreakDown> breakDownList) {
        this.breakDownList = breakDownList;
    }
}
