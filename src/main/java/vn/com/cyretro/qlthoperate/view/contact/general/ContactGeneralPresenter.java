/*
 * Minimal presenter for the general contact screen: it hands the view to BasePresenter, then
 * null-checks it, and adds no behaviour of its own.
 */
package vn.com.cyretro.qlthoperate.view.contact.general;

import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.qlthoperate.base.BasePresenter;

public final class ContactGeneralPresenter extends BasePresenter<ContactGeneralView> implements ContactGeneralPresenterContract {
    public ContactGeneralPresenter(ContactGeneralView view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
