/*
 * Declares no members of its own and only extends IPresenter, so InfoMainPresenterImpl can be
 * typed by it.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain;

import vn.com.cyretro.qlthoperate.base.IPresenter;

public interface InfoMainPresenter extends IPresenter {
}
