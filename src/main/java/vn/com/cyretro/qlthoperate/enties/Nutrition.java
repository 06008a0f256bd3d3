/*
 * Holds four child counts from a nutrition statistic, one per condition named in the field
 * comments. Each is an int that starts at 0. The four-argument constructor takes them in field
 * order: low height, malnutrition, weight greater than age, fat. The getters and setters are
 * listed in a different order, so match them by name.
 */
package vn.com.cyretro.qlthoperate.enties;

/**
 * Description: Thống kê dinh dưỡng
 */
public class Nutrition {
    private int NumberOfLowHeight; // so tre thap con
    private int NumberOfWeightMalnutrition; // so tre suy dinh duong
    private int NumberOfWeightGreaterThanAge; // so tre thua can
    private int NumberOfWeightFat; // so tre BEO PHI

    public Nutrition() {
    }

    public int getNumberOfLowHeight() {
        return NumberOfLowHeight;
    }

    public int getNumberOfWeightFat() {
        return NumberOfWeightFat;
    }

    public int getNumberOfWeightGreaterThanAge() {
        return NumberOfWeightGreaterThanAge;
    }

    public int getNumberOfWeightMalnutrition() {
        return NumberOfWeightMalnutrition;
    }

    public void setNumberOfLowHeight(int numberOfLowHeight) {
        NumberOfLowHeight = numberOfLowHeight;
    }

    public void setNumberOfWeightFat(int numberOfWeightFat) {
        NumberOfWeightFat = numberOfWeightFat;
    }

    public void setNumberOfWeightGreaterThanAge(int numberOfWeightGreaterThanAge) {
        NumberOfWeightGreaterThanAge = numberOfWeightGreaterThanAge;
    }

    public void setNumberOfWeightMalnutrition(int numberOfWeightMalnutrition) {
        NumberOfWeightMalnutrition = numberOfWeightMalnutrition;
    }

    /**
     * All four parameters are ints. Passing two in swapped order still compiles and silently
     * stores each count under the other name.
     */
    public Nutrition(int numberOfLowHeight, int numberOfWeightMalnutrition, int numberOfWeightGreaterThanAge, int numberOfWeightFat) {
        NumberOfLowHeight = numberOfLowHeight;
        NumberOfWeightMalnutrition = numberOfWeightMalnutrition;
        NumberOfWeightGreaterThanAge = numberOfWeightGreaterThanAge;
        NumberOfWeightFat = numberOfWeightFat;
    }
}
