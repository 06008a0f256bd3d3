/*
 * Immutable value for one cell: an image resource id, a count and a label, set once through the
 * constructor and read back through getters.
 */
package vn.com.cyretro.qlthoperate.enties;

/**
 * One attendance cell of the dashboard: icon (drawable id), count and label.
 */
public class ItemDiligence {
    private int image;
    private int number;
    private String name;

    public ItemDiligence(int image, int number, String name) {
        this.image = image;
        this.number = number;
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public int getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }
}
