/*
 * Pairs a category label with a double value for one fee entry. The no-argument constructor leaves
 * category null and value at 0.0.
 */
package vn.com.cyretro.qlthoperate.enties;

public class SchoolFeeItem {
    private String Category;
    private double Value;

    public SchoolFeeItem() {
    }

    public String getCategory() {
        return Category;
    }

    public double getValue() {
        return Value;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public void setValue(double value) {
        Value = value;
    }

    public SchoolFeeItem(String category, double value) {
        Category = category;
        Value = value;
    }
}
