/*
 * Wraps the ISMAC library for notifications. init reports a view for a user code and subscribes a
 * receiver to local "CountNotifycationChanged" broadcasts. getListNotification asks ISMAC for
 * notifications, then reads them back through XMLHelper. startNotificationActivity opens the
 * library's notification screen. Both static methods build the same UserISMAC and send APP_CODE.
 */
package vn.com.cyretro.qlthoperate.utils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.List;

import vn.com.cyretro.ismaclibrary.ISMAC;
import vn.com.cyretro.ismaclibrary.UserISMAC;
import vn.com.cyretro.ismaclibrary.notification.NotificationActivity;
import vn.com.cyretro.ismaclibrary.notification.NotificationEntity;
import vn.com.cyretro.ismaclibrary.notification.XMLHelper;

public class ISMACController {

    /**
     * Public and not final, so reassigning it changes the code that later init and
     * getListNotification calls send.
     */
    public static String APP_CODE = "YOUR_ISMAC_APP_CODE";

    /**
     * Khởi tạo ismac
     */
    public static void init(Context context , String userCode,  BroadcastReceiver receiver) {
        UserISMAC user = new UserISMAC(0, 1, "vi-VN");
        ISMAC.sendView(context, user,  userCode, APP_CODE);
        // The receiver stays registered with this LocalBroadcastManager until the caller
        // unregisters it there.
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("CountNotifycationChanged"));
    }

    public static List<NotificationEntity> getListNotification(Context context) {
        List<NotificationEntity> listNotification = null;
        try {
            UserISMAC user = new UserISMAC(0, 1, "vi-VN");
            ISMAC.getNotificationFromiSMAC(context, user, null, APP_CODE);
            // Lấy danh sách tất cả thông báo từ ISMAC tài khoản đang đăng nhập thiết bị
            XMLHelper getXMLData = new XMLHelper();
            listNotification = getXMLData.getAllNotifications(context);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
        // Stays null when any step throws; the exception is first passed to
        // MISACommon.handleException.
        return listNotification;
    }

    /**
     * sự kiện show màn hình notification của ismac
     */
    public void startNotificationActivity(Context context){
        // The intent sets no FLAG_ACTIVITY_NEW_TASK, so the context passed in should be an
        // Activity.
        Intent intent = new Intent(context, NotificationActivity.class);
        context.startActivity(intent);
    }
}
