/*
 * Carries one track-book filter choice as a name, an int type and a selection flag, with only
 * getters and setters.
 */
package vn.com.cyretro.qlthoperate.enties;

/**
 * Description: dữ liệu item filter sổ theo dõi
 */
public class ItemFilterTrackBook {

    private String name;
    private int type;
    private boolean isSelect;

    public ItemFilterTrackBook() {
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Leaves type at 0, so this form sets the selection flag but never a type.
     */
    public ItemFilterTrackBook(String name, boolean isSelect) {
        this.name = name;
        this.isSelect = isSelect;
    }

    /**
     * isSelect stays false until setSelect is called.
     */
    public ItemFilterTrackBook(String name, int type) {
        this.name = name;
        this.type = type;
    }
}
