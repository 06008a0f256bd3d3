/*
 * Immutable counter made of a colour, a name and a value, where the value is always stored as a
 * float.
 */
package vn.com.cyretro.qlthoperate.enties.dashboard.fluctuation;

/**
 * One counter of the department's fluctuation card: colour dot (drawable resource), label, value.
 */
public class ItemFluctuationDepartment {

    private int color;
    private String name;
    private float value;

    public ItemFluctuationDepartment(int color, String name, float value) {
        this.color = color;
        this.name = name;
        this.value = value;
    }

    /**
     * The int overload widens the count to float, so getValue returns 5.0f for 5. Ints above 2^24
     * may lose precision.
     */
    public ItemFluctuationDepartment(int color, String name, int value) {
        this(color, name, (float) value);
    }

    public int getColor() {
        return color;
    }

    public String getName() {
        return name;
    }

    public float getValue() {
        return value;
    }
}
