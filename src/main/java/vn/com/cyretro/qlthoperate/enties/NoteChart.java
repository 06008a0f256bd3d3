/*
 * Immutable legend entry made of an int colour and a name, both set once in the constructor.
 */
package vn.com.cyretro.qlthoperate.enties;

/**
 * One legend row of a chart: colour (packed ARGB) and name.
 */
public class NoteChart {
    private int color;
    private String name;

    public NoteChart(int color, String name) {
        this.color = color;
        this.name = name;
    }

    public int getColor() {
        return color;
    }

    public String getName() {
        return name;
    }
}
