/*
 * Presenter interface for the survey screen, adding nothing to IPresenter.
 */
package vn.com.cyretro.qlthoperate.view.main;

import vn.com.cyretro.qlthoperate.base.IPresenter;

public interface SurveyPresenter extends IPresenter {

}
