/*
 * Describes one menu title entry made of a display name, a detail text and a
 * CommonEnum.TitleMenuItem type.
 */
package vn.com.cyretro.qlthoperate.enties;

import vn.com.cyretro.qlthoperate.utils.CommonEnum;

public class TitleMenu {
    private String name;
    private String nameDetail;
    private CommonEnum.TitleMenuItem type;

    public TitleMenu() {
    }

    // Leaves all fields unset
    public TitleMenu(String text, int value) {
    }

    /**
     * The arguments go name, then type, then detail text, which is not the field declaration
     * order. Swapping the two Strings still compiles but puts each text in the wrong field.
     */
    public TitleMenu(String name, CommonEnum.TitleMenuItem titleMenuItem, String nameDetail) {
        this.name = name;
        this.type = titleMenuItem;
        this.nameDetail = nameDetail;
    }

    public String getName() {
        return this.name;
    }

    public String getNameDetail() {
        return this.nameDetail;
    }

    /**
     * Returns null for objects built with either of the first two constructors unless setType has
     * been called.
     */
    public CommonEnum.TitleMenuItem getType() {
        return this.type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameDetail(String nameDetail) {
        this.nameDetail = nameDetail;
    }

    public void setType(CommonEnum.TitleMenuItem titleMenuItem) {
        this.type = titleMenuItem;
    }
}
