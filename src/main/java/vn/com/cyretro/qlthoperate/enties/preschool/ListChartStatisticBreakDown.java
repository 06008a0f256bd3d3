/*
 * Wraps a list of ChartStatisticBreakDown rows in Data, stored and returned by reference, null
 * until set.
 */
package vn.com.cyretro.qlthoperate.enties.preschool;

import java.util.List;

public class ListChartStatisticBreakDown {
  private List<ChartStatisticBreakDown> Data;

  public List<ChartStatisticBreakDown> getData() {
    return this.Data;
  }

  public void setData(List<ChartStatisticBreakDown> data) {
    this.Data = data;
  }
}
