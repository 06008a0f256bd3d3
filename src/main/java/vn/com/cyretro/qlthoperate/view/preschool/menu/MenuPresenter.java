package vn.com.cyretro.qlthoperate.view.preschool.menu;

import vn.com.cyretro.qlthoperate.base.IPresenter;

/**
 * Presenter màn hình Menu Activity
 */
public interface MenuPresenter extends IPresenter {

}
