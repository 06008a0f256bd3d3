/*
 * Holds one title fixed at construction, with no setter; null is accepted.
 */
package vn.com.cyretro.qlthoperate.enties.lectureschedule;

public final class ItemTitle {
    private final String title;

    public final String getTitle() {
        return this.title;
    }

    public ItemTitle(String title) {
        this.title = title;
    }
}
