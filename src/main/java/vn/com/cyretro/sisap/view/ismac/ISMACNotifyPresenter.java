/*
 * Declares the presenter contract for the notification screen: load notifications for a context
 * and hand the list to a Kotlin callback.
 */
package vn.com.cyretro.sisap.view.ismac;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

import vn.com.cyretro.ismaclibrary.notification.NotificationEntity;
import vn.com.cyretro.qlthoperate.base.IPresenter;

public interface ISMACNotifyPresenter extends IPresenter {
    void loadNotifications(Context context, Function1<? super List<? extends NotificationEntity>, Unit> function);
}
