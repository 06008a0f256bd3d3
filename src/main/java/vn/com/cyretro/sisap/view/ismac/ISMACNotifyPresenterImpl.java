/*
 * Loads notifications through ISMACController and passes them straight to the caller's callback on
 * the calling thread, before loadNotifications returns.
 */
package vn.com.cyretro.sisap.view.ismac;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

import vn.com.cyretro.ismaclibrary.notification.NotificationEntity;
import vn.com.cyretro.qlthoperate.base.BasePresenter;
import vn.com.cyretro.qlthoperate.utils.ISMACController;

public final class ISMACNotifyPresenterImpl extends BasePresenter<ISMACNotifyView> implements ISMACNotifyPresenter {
    public ISMACNotifyPresenterImpl(ISMACNotifyView view) {
        super(view);
    }

    @Override
    public void loadNotifications(Context context, Function1<? super List<? extends NotificationEntity>, Unit> function) {
        List<NotificationEntity> notificationList = ISMACController.getListNotification(context);
        // The list goes to the callback unchanged; the activity's callback treats an empty list as
        // no data.
        function.invoke(notificationList);
    }
}
