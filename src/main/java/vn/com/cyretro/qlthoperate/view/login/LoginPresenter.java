/*
 * Presenter for the login screen; it hands the view to BasePresenter and adds no behaviour of its
 * own.
 */
package vn.com.cyretro.qlthoperate.view.login;

import android.content.Context;

import vn.com.cyretro.qlthoperate.base.BasePresenter;

public class LoginPresenter extends BasePresenter<LoginView> implements LoginPresenterContract {

    LoginPresenter(LoginView view, Context Context) {
        super(view);
    }

}
