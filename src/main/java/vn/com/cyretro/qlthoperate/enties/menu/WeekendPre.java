/*
 * Holds one display text fixed at construction, with a getter only.
 */
package vn.com.cyretro.qlthoperate.enties.menu;

/**
 * A weekend row of the weekly menu: the text shown instead of meals.
 */
public class WeekendPre {
    private String name;

    public WeekendPre(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
