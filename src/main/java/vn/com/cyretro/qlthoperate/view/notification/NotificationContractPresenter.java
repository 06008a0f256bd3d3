/*
 * Marker contract for the notification screen's presenter, declaring nothing beyond IPresenter.
 */
package vn.com.cyretro.qlthoperate.view.notification;

import vn.com.cyretro.qlthoperate.base.IPresenter;

public interface NotificationContractPresenter extends IPresenter {
}
