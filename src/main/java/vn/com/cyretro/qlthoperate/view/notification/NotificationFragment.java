/*
 * Shows the user's notifications as a paged list on top of BaseListFragment2, which supplies the
 * shared items list, adapter, totalCount and presenter. createRequest builds a page query from
 * cached user id and company code, and addItems parses each ServiceResult's JSON into
 * NotifyReponse and appends the notifications to items. setupAdapter registers one binder for
 * shimmer placeholders and one for notifications, and initData2 fills items with enough
 * placeholders to cover the screen. Row taps return through NotificationItemListener, and
 * mark-read goes through NotificationPresenter. The lifecycle callbacks keep a cached visibility
 * flag in step with this screen.
 */
package vn.com.cyretro.qlthoperate.view.notification;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import io.reactivex.Observable;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.BaseListFragment2;
import vn.com.cyretro.qlthoperate.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.qlthoperate.enties.Notification;
import vn.com.cyretro.qlthoperate.enties.NotifyReponse;
import vn.com.cyretro.qlthoperate.enties.RequestNotification;
import vn.com.cyretro.qlthoperate.enties.ServiceResult;
import vn.com.cyretro.qlthoperate.enties.param.NotifyIDParameter;
import vn.com.cyretro.qlthoperate.enties.response.ExtraData;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.notification.adapter.NotificationAdapter;
import vn.com.cyretro.qlthoperate.view.notification.adapter.ShimmerNotificationAdapter;
import vn.com.cyretro.qlthoperate.view.notification.adapter.ShimmerNotificationItem;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;
import vn.com.cyretro.qlthoperate.worker.network.NetworkApiImpl;

public class NotificationFragment extends BaseListFragment2<NotificationPresenter,
        ServiceResult> implements NotificationView,
        NotificationItemListener {
    /**
     * These view fields are package-private so NotificationFragment$$ViewBinder can write them;
     * they are null outside the span from onCreateView to onDestroyView.
     */
    View heightStatusBar;
    RecyclerView rvData;

    ImageView ivMemberCardNoData;
    RelativeLayout viewNoData;
    TextView tvCommonLabelError;
    TextView tvCommonError;
    RelativeLayout viewCommonError;
    SwipeRefreshLayout mSwipe;

    @Keep
    public static NotificationFragment newInstance() {
        Bundle args = new Bundle();
        NotificationFragment fragment = new NotificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void addItems(ServiceResult data) {
        // Appends only when the call reports success and carries a payload; a failed status, null
        // payload or empty parsed response leaves items and totalCount unchanged.
        if (data.isStatus() && data.getData() != null) {
            NotifyReponse response = GsonHelper.getGson().fromJson(data.getData(), NotifyReponse.class);
            if (response != null && response.getData() != null) {
                // totalCount is overwritten with the server's total on every page while items
                // keeps growing; after two pages of 20 from a total of 45, items holds 40 entries
                // and totalCount is 45.
                totalCount = response.getTotalCount();
                items.addAll(response.getData());
            }
        }
    }

    @Override
    public void showLoading(boolean show) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notification;
    }


    @Override
    protected void initViews(View viewRoot) {
        // Any exception from switching to a full-screen status bar goes to handleException, so
        // view setup carries on.
        try {
            Activity activity = getActivity();
            MISACommon.setFullStatusBar(activity);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view fields are set only by the bind call after the base class inflates the layout,
        // so they are still null while super.onCreateView runs.
        View fragmentView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind( this, fragmentView);
        return fragmentView;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the base teardown clears the view fields so no destroyed views stay
        // referenced until the next onCreateView.
        ButterKnife.unbind(this);
    }

    /**
     * The cache flag is true only between onResume and the next onPause or onStop, and only while
     * this screen's tab is the page shown: the main pager keeps every tab resumed, and it also sets
     * the flag when the page changes.
     */
    @Override
    public void onPause() {
        super.onPause();
        MISACache.getInstance().putBooleanValue("IS_FRAGMENT_NOTIFICATION_HIDE", false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // getParentFragment() is dereferenced directly, so this fragment must be hosted inside a
        // parent fragment; the flag copies that parent's visibility hint.
        MISACache.getInstance().putBooleanValue("IS_FRAGMENT_NOTIFICATION_HIDE", getParentFragment().getUserVisibleHint());
    }

    @Override
    public void onStop() {
        super.onStop();
        MISACache.getInstance().putBooleanValue("IS_FRAGMENT_NOTIFICATION_HIDE", false);
    }

    @Override
    public void onNotificationOpened(Notification notification) {
        try {
            // notificationType is stored as a string inside the extra JSON and converted with
            // Integer.valueOf; null extra data or non-numeric text throws and is passed to
            // handleException.
            CommonEnum.EnumNotifyType notifyType = CommonEnum.EnumNotifyType.getType(Integer.valueOf(GsonHelper.getGson().fromJson(notification.getExtraData(), ExtraData.class).getNotificationType()));
            if (notifyType != null) {
                switch (notifyType) {
                    default:
                        break;
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected Object createLoadingItem() {
        // Its class is registered to ShimmerNotificationAdapter in setupAdapter, so this loading
        // row renders as a shimmer.
        return new ShimmerNotificationItem();
    }

    @Override
    protected void initData2() {
        try {
            //tính số item phù hợp với màn hình  để hiển thị loading
            int screenHeight = MISACommon.getScreenHeight(getActivity());
            int heightItem = getResources().getDimensionPixelOffset(R.dimen.shimmer_notification_width);
            // 150 dp of screen height is taken off before dividing by the row height; with a
            // screen of 2050 px, density 3 (450 px) and 200 px rows, (2050 − 450) / 200 gives 8.
            int numberOfItemsFitOnScreen = Math.round((screenHeight - MISACommon.convertDpToPixel(150)) / heightItem);
            // One more row covers the part-filled space at the bottom, so the example above shows
            // 9 placeholders.
            int numberOfItemsToShow = numberOfItemsFitOnScreen + 1;
            for (int i = 0; i < numberOfItemsToShow; i++) {
                items.add(new ShimmerNotificationItem());
            }
            // The whole adapter is refreshed because items was grown directly rather than through
            // the adapter.
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    protected Observable<ServiceResult> createRequest(int take, int skip, String keysearch) {
        RequestNotification query = new RequestNotification();
        query.setSort("");
        // skip and take come from the base class's paging; sort is left empty.
        query.setSkip(skip);
        query.setTake(take);
        query.setKeyWord(keysearch);

        // tạo ReuestNotification bằng userid
        query.setUserID(MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID"));
        String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
        return NetworkApiImpl.getInstance().sendNotification(query, companyCode);
    }

    @Override
    protected NotificationPresenter createPresenter() {
        return new NotificationPresenter(this);
    }

    @Override
    protected void setupAdapter(MultiTypeAdapter adapter) {
        try {
            // Both binders are needed because items holds shimmer placeholders and Notification
            // objects at once; passing this fragment as listener is how row taps reach
            // onNotificationOpened and onMarkRead.
            adapter.register(ShimmerNotificationItem.class, new ShimmerNotificationAdapter());
            adapter.register(Notification.class, new NotificationAdapter(getContext(), this));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onMarkRead(Notification notification) {
        try {
            // With no presenter nothing is sent. The Notification itself goes along with the id so
            // its read flag can be set when the server replies.
            if (presenter != null) {
                NotifyIDParameter requestMarkReadNotification = new NotifyIDParameter();
                requestMarkReadNotification.setNotifyID(notification.getNotifyID());
                presenter.markAsRead(requestMarkReadNotification, notification);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

}
