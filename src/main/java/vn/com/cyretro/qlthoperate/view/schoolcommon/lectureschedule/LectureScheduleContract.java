package vn.com.cyretro.qlthoperate.view.schoolcommon.lectureschedule;

import vn.com.cyretro.qlthoperate.base.IPresenter;

/**
 * Adds no methods of its own to IPresenter.
 */
public interface LectureScheduleContract extends IPresenter {
}
