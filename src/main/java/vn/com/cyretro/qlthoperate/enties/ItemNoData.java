/*
 * Immutable pair of an icon resource id and a caption, fixed at construction and read through
 * getters only.
 */
package vn.com.cyretro.qlthoperate.enties;

/**
 * A "no data" row of a statistics list: icon resource and caption.
 */
public class ItemNoData {
    private int icon;
    private String name;

    public ItemNoData(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
