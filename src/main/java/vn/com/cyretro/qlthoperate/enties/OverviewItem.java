/*
 * Holds two ints, HasData and Type, with plain getters and setters. HasData is stored as an int,
 * not a boolean.
 */
package vn.com.cyretro.qlthoperate.enties;

public class OverviewItem {
    private int  HasData;
    private int  Type;

    public int getHasData() {
        return HasData;
    }

    public int getType() {
        return Type;
    }

    public void setHasData(int hasData) {
        HasData = hasData;
    }

    public void setType(int type) {
        Type = type;
    }
}
