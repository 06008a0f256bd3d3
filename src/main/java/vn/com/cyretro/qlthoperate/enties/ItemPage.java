/*
 * Pairs a page title with the Fragment shown for it. Both fields are final, set once in the
 * constructor, and not checked for null.
 */
package vn.com.cyretro.qlthoperate.enties;

import androidx.fragment.app.Fragment;

public final class ItemPage {
    private final Fragment fragment;
    private final String title;

    public ItemPage(String title, Fragment fragment) {
        this.title = title;
        this.fragment = fragment;
    }

    public final Fragment getFragment() {
        return this.fragment;
    }

    public final String getTitle() {
        return this.title;
    }
}
