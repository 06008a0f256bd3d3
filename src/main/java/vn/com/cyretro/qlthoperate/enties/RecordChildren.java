/*
 * Pairs a category string with an int value for one row of a child count. Both are set by the only
 * constructor and can be changed through the setters.
 */
package vn.com.cyretro.qlthoperate.enties;

/**
 * Description: đối tượng record số lượng trẻ
 */
public class RecordChildren {
    private String Category;
    private int Value;

    public RecordChildren(String category, int value) {
        Category = category;
        Value = value;
    }

    public String getCategory() {
        return Category;
    }

    public int getValue() {
        return Value;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public void setValue(int value) {
        Value = value;
    }
}
