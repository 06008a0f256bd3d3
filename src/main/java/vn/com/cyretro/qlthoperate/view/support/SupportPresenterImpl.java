/*
 * Presenter for the support screen; BasePresenter keeps the view, and the context argument is not
 * stored.
 */
package vn.com.cyretro.qlthoperate.view.support;

import android.content.Context;

import vn.com.cyretro.qlthoperate.base.BasePresenter;

class SupportPresenterImpl extends BasePresenter<SupportView> implements SupportPresenter {
    public SupportPresenterImpl(SupportView view, Context context) {
        super(view);
    }
}
