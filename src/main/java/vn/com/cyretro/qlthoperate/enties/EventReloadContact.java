/*
 * Carries a search text that is fixed at construction, may be null, and has no setter.
 */
package vn.com.cyretro.qlthoperate.enties;

public final class EventReloadContact {
    private final String textSearch;

    public EventReloadContact(String textSearch) {
        super();
        this.textSearch = textSearch;
    }

    public final String getTextSearch() {
        return this.textSearch;
    }
}
