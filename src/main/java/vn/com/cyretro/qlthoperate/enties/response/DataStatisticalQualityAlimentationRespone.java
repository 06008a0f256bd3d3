/*
 * Holds five student counts for nutrition-quality statistics: the total, and the numbers with low
 * height, weight malnutrition, weight greater than age and fat weight. They are built through one
 * all-argument constructor and can be changed through setters.
 */
package vn.com.cyretro.qlthoperate.enties.response;

public class DataStatisticalQualityAlimentationRespone {

  /**
   * These 0 initializers are always overwritten, because the only constructor assigns all five
   * fields.
   */
  private int TotalStudent = 0;

  private int NumberOfLowHeight = 0;

  private int NumberOfWeightMalnutrition = 0;

  private int NumberOfWeightGreaterThanAge = 0;

  private int NumberOfWeightFat = 0;

  /**
   * All five parameters are ints, so passing them in the wrong order still compiles. The order is
   * total, low height, malnutrition, greater-than-age, fat, which differs from the order of the
   * getters below.
   */
  public DataStatisticalQualityAlimentationRespone(int TotalStudent,int NumberOfLowHeight, int NumberOfWeightMalnutrition, int NumberOfWeightGreaterThanAge, int NumberOfWeightFat){
      this.TotalStudent = TotalStudent;
      this.NumberOfLowHeight = NumberOfLowHeight;
      this.NumberOfWeightMalnutrition = NumberOfWeightMalnutrition;
      this.NumberOfWeightGreaterThanAge = NumberOfWeightGreaterThanAge;
      this.NumberOfWeightFat = NumberOfWeightFat;
  }

  public int getNumberOfLowHeight() {
    return this.NumberOfLowHeight;
  }

  public int getNumberOfWeightFat() {
    return this.NumberOfWeightFat;
  }

  public int getNumberOfWeightGreaterThanAge() {
    return this.NumberOfWeightGreaterThanAge;
  }

  public int getNumberOfWeightMalnutrition() {
    return this.NumberOfWeightMalnutrition;
  }

  public int getTotalStudent() {
    return this.TotalStudent;
  }

  public void setNumberOfLowHeight( int NumberOfLowHeight) {
    this.NumberOfLowHeight = NumberOfLowHeight;
  }

  public void setNumberOfWeightFat( int NumberOfWeightFat) {
    this.NumberOfWeightFat = NumberOfWeightFat;
  }

  public void setNumberOfWeightGreaterThanAge( int NumberOfWeightGreaterThanAge) {
    this.NumberOfWeightGreaterThanAge = NumberOfWeightGreaterThanAge;
  }

  public void setNumberOfWeightMalnutrition( int NumberOfWeightMalnutrition) {
    this.NumberOfWeightMalnutrition = NumberOfWeightMalnutrition;
  }

  public void setTotalStudent( int TotalStudent) {
    this.TotalStudent = TotalStudent;
  }
}
