/*
 * Carries one labeled entry for a nutrition chart: a name, a quantity, a float percent and an int
 * color. It has a no-argument constructor and a three-argument one.
 */
package vn.com.cyretro.qlthoperate.enties.preschool;

public class ChartStatisticNutrition {
  private int color = 0;

  private String ObjectName;

  private float PercentRate = 0.0F;

  private int Quantity = 0;

  public int getColor() {
    return this.color;
  }

  public String getObjectName() {
    return this.ObjectName;
  }

  public float getPercentRate() {
    return this.PercentRate;
  }

  public int getQuantity() {
    return this.Quantity;
  }

  public void setColor(int color) {
    this.color = color;
  }

  public void setObjectName(String objectName) {
    this.ObjectName = objectName;
  }

  public void setPercentRate(float percentRate) {
    this.PercentRate = percentRate;
  }

  public void setQuantity(int quantity) {
    this.Quantity = quantity;
  }

  public ChartStatisticNutrition(){

  }

  /**
   * PercentRate is not an argument and nothing computes it from Quantity, so it stays 0.0F until
   * setPercentRate is called.
   */
  public ChartStatisticNutrition( String ObjectName, int Quantity,int color ) {
    this.ObjectName = ObjectName;
    this.Quantity = Quantity;
    this.color =color;
  }
}
