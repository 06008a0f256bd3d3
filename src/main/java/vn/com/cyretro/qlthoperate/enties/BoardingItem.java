/*
 * Mutable holder for a tile's name, created empty and filled through the setter.
 */
package vn.com.cyretro.qlthoperate.enties;

/**
 * One boarding tile: its name.
 */
public class BoardingItem {
    private String name;

    public BoardingItem() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
