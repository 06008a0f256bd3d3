/*
 * Callbacks through which the presenter reports a detail request's outcome: the parsed response,
 * or a network, unknown, server-message or server-exception error.
 */
package vn.com.cyretro.qlthoperate.view.preschool.trackbook.infodiligencestudents;

import vn.com.cyretro.qlthoperate.base.IView;
import vn.com.cyretro.qlthoperate.enties.GetStudentDiligenceDetailResponse;

public interface InfoDiligenceStudentView extends IView {
    void showNetworkError();

    void showUnknownError();

    void showErrorMessage(String message);

    void showServerError();

    void showDiligenceDetail(GetStudentDiligenceDetailResponse result);
}
