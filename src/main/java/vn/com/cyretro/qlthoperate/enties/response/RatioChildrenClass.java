/*
 * One category row that pairs a float Value with student and class totals and an int color.
 */
package vn.com.cyretro.qlthoperate.enties.response;

public class RatioChildrenClass {

    private String Category;
    /**
     * Value is stored as supplied. Nothing here derives it from TotalStudent and TotalClass, so
     * the three can disagree.
     */
    private float Value;
    private int TotalStudent;
    private int TotalClass;
    /**
     * Lowercase, unlike its sibling fields. It stays 0 until setColor is called.
     */
    private int color;

    public String getCategory() {
        return Category;
    }

    public int getColor() {
        return color;
    }

    public int getTotalClass() {
        return TotalClass;
    }

    public int getTotalStudent() {
        return TotalStudent;
    }

    public float getValue() {
        return Value;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setTotalClass(int totalClass) {
        TotalClass = totalClass;
    }

    public void setTotalStudent(int totalStudent) {
        TotalStudent = totalStudent;
    }

    public void setValue(float value) {
        Value = value;
    }
}
