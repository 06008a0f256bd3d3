/*
 * Immutable row value of a colour id, a name and an int count, each set once in the constructor
 * and exposed through getters only.
 */
package vn.com.cyretro.qlthoperate.enties.dashboard.fluctuation;

/**
 * One pupil-movement row: colour (drawable id of its dot), name and count.
 */
public class ItemFluctuation {
    private int color;
    private String name;
    private int value;

    public ItemFluctuation(int color, String name, int value) {
        this.color = color;
        this.name = name;
        this.value = value;
    }

    public int getColor() {
        return color;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }
}
