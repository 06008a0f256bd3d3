/*
 * Immutable legend entry with its share: colour, name, a float percent and an int count, all set
 * in the constructor. Percent and count are stored independently, so nothing here keeps them
 * consistent.
 */
package vn.com.cyretro.qlthoperate.enties;

/**
 * One legend row of a chart with its share: colour (packed ARGB), name, percent and count.
 */
public class NoteChartPercent {
    private int color;
    private String name;
    private float percent;
    private int value;

    public NoteChartPercent(int color, String name, float percent, int value) {
        this.color = color;
        this.name = name;
        this.percent = percent;
        this.value = value;
    }

    public int getColor() {
        return color;
    }

    public String getName() {
        return name;
    }

    public float getPercent() {
        return percent;
    }

    public int getValue() {
        return value;
    }
}
