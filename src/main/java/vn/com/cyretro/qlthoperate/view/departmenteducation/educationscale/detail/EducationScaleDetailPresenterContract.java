/*
 * Declares the presenter call that loads one page of education scale detail, either fresh or as a
 * continuation.
 */
package vn.com.cyretro.qlthoperate.view.departmenteducation.educationscale.detail;

import org.jetbrains.annotations.NotNull;

import vn.com.cyretro.qlthoperate.base.IPresenter;

public interface EducationScaleDetailPresenterContract extends IPresenter {
    void loadDetail(int typeSchool, int typeScale, @NotNull String keySearch, boolean isLoadMore);
}
