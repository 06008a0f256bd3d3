/*
 * Marker view contract for the nutrition activity, adding nothing to IView.
 */
package vn.com.cyretro.qlthoperate.view.departmenteducation.nutrition;

import vn.com.cyretro.qlthoperate.base.IView;

public interface NutritionDepartmentEducationView extends IView {
}
