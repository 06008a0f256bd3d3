/*
 * Mutable tile description built with the empty constructor and filled through setters. icon holds
 * a drawable id and type holds an int code, and both are 0 until set.
 */
package vn.com.cyretro.qlthoperate.enties;

/**
 * One function tile: its name, icon (drawable id) and type (CommonEnum.ManagerSchool value).
 */
public class ManagerChildrenItem {
    private String name;
    private int icon;
    private int type;

    public ManagerChildrenItem() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
