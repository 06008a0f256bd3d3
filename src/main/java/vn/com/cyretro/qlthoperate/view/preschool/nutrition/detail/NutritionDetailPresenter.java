/*
 * Declares the one request the detail screen makes: load the rows for a type, a grade and an
 * organization ID.
 */
package vn.com.cyretro.qlthoperate.view.preschool.nutrition.detail;

import vn.com.cyretro.qlthoperate.base.IPresenter;

public interface NutritionDetailPresenter extends IPresenter {

    void loadDetails(int type, int gradeId, String organizationID);
}
