/*
 * View for the fluctuations screen, adding nothing beyond IView.
 */
package vn.com.cyretro.qlthoperate.view.departmenteducation.fluctuations;

import vn.com.cyretro.qlthoperate.base.IView;

public interface FluctuationsView extends IView {
}
