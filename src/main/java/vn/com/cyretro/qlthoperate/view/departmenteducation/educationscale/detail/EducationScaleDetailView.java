/*
 * Screen callbacks the education scale presenter drives: an empty state, an error state, or a page
 * of items to show or append.
 */
package vn.com.cyretro.qlthoperate.view.departmenteducation.educationscale.detail;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.ui.scale.SchoolScaleItem;
import vn.com.cyretro.qlthoperate.base.IView;

public interface EducationScaleDetailView extends IView {

    void showEmpty();

    void showError();

    void showDetailList(@NotNull List<SchoolScaleItem> list, boolean isLoadMore);
}
