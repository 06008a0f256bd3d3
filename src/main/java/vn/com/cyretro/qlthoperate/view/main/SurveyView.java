/*
 * Callbacks the presenter uses to pass survey, client-version and store-version results to the
 * screen, each delivered on the main thread.
 */
package vn.com.cyretro.qlthoperate.view.main;

import vn.com.cyretro.qlthoperate.base.IView;
import vn.com.cyretro.qlthoperate.enties.param.CheckClientVersionSupportV2Response;

public interface SurveyView extends IView {

    void showSurvey(String url, String surveyID);

    void showClientVersion(CheckClientVersionSupportV2Response result);

    void showStoreVersion(String[] result);
}
