/*
 * Wraps a list of ChartStatisticNutrition rows in Data; the reference is stored as given and
 * starts null.
 */
package vn.com.cyretro.qlthoperate.enties.preschool;

import java.util.List;

public class ListChartStatisticNutrition {
  private List<ChartStatisticNutrition> Data = null;

  public List<ChartStatisticNutrition> getData() {
    return this.Data;
  }

  public void setData(List<ChartStatisticNutrition> Data) {
    this.Data = Data;
  }
}
