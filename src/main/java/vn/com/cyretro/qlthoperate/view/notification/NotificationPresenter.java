/*
 * Sends a mark-as-read request for one notification and sets that Notification's read flag locally
 * once the server answers. The call runs on the io scheduler and delivers on the Android main
 * thread, so the flag changes on the UI thread.
 */
package vn.com.cyretro.qlthoperate.view.notification;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import vn.com.cyretro.qlthoperate.base.BasePresenter;
import vn.com.cyretro.qlthoperate.enties.Notification;
import vn.com.cyretro.qlthoperate.enties.ServiceResult;
import vn.com.cyretro.qlthoperate.enties.param.NotifyIDParameter;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.worker.network.NetworkApiImpl;

public class NotificationPresenter extends BasePresenter<NotificationView>
        implements NotificationContractPresenter {

    public NotificationPresenter(NotificationView view) {
        super(view);
    }

    public void markAsRead(NotifyIDParameter requestMarkReadNotification, Notification notification) {
        try {
            // The company code comes from the teacher link account here, while the fragment's list
            // request reads it from the cache.
            String companyCode = MISACommon.getTeacherLinkAcountObject().getCompanyCode();
            NetworkApiImpl.getInstance().sendNotifyId( requestMarkReadNotification,companyCode).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                @Override
                public void onComplete() {

                }

                // Errors are dropped, so the notification stays unread locally and the adapter
                // sends another mark-read on its next tap.
                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(ServiceResult otpResult) {
                    // Any reply marks it read, whatever its status; no adapter refresh follows, so
                    // the row reflects the flag only at its next bind.
                    if (notification != null) {
                        notification.setRead(true);
                    }
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

}
