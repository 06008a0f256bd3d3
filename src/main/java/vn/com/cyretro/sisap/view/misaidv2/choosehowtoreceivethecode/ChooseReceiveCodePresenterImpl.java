/*
 * Presenter for the code-delivery choice screen. It keeps only its view, through BasePresenter,
 * and adds no behaviour of its own.
 */
package vn.com.cyretro.sisap.view.misaidv2.choosehowtoreceivethecode;

import android.content.Context;

import vn.com.cyretro.qlthoperate.base.BasePresenter;

public final class ChooseReceiveCodePresenterImpl extends BasePresenter<ChooseReceiveCodeView> implements ChooseReceiveCodePresenter {
    public ChooseReceiveCodePresenterImpl(ChooseReceiveCodeView view, Context context) {
        super(view);
    }
}
