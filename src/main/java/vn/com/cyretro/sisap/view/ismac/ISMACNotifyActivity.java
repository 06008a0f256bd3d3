/*
 * Shows notifications in a list. initListeners first fills the shared items list with shimmer
 * placeholders sized to the screen height. loadData asks the presenter for notifications and
 * passes a NotificationsCallback, which either replaces every item with the loaded entities or
 * reveals the no-data view, and then hides the loading indicator. Tapping a notification opens
 * NotificationDetail with that notification's fields as intent extras.
 */
package vn.com.cyretro.sisap.view.ismac;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.notification.NotificationAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;
import java.util.List;

import vn.com.cyretro.ismaclibrary.notification.NotificationDetail;
import vn.com.cyretro.ismaclibrary.notification.NotificationEntity;
import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.BaseListActivity;
import vn.com.cyretro.qlthoperate.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.notification.adapter.ShimmerNotificationAdapter;
import vn.com.cyretro.qlthoperate.view.notification.adapter.ShimmerNotificationItem;

public final class ISMACNotifyActivity extends BaseListActivity<ISMACNotifyPresenter> implements ISMACNotifyView, NotificationAdapter.NotificationClickListener {
    /**
     * Map from view id to the view that findCachedView found for it. It is created on first use,
     * so each view found is reused instead of being searched for again.
     */
    private HashMap viewCache;

    @Override
    protected MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected void initViews() {
        MISACommon.setFullStatusBarLight(this);
    }

    @Override
    protected void initListeners() {
        try {
            // Enough shimmer placeholders to fill the visible screen height
            int itemNumber = Math.round((MISACommon.getScreenHeight(this) - MISACommon.convertDpToPixel(150))
                    / this.getResources().getDimensionPixelOffset(R.dimen.shimmer_notification_width)) + 1;

            // Example: with a 1920 px screen, 150 dp converting to 420 px and a 300 px item
            // dimension, (1920 - 420) / 300 = 5, and one more makes 6 placeholders.
            for (int i = 0; i < itemNumber; i++) {
                this.items.add(new ShimmerNotificationItem());
            }

            // One refresh after all placeholders are added, so the list redraws once.
            this.adapter.notifyDataSetChanged();
        } catch (Exception e) {
            // Any failure, such as a zero item dimension in the division, is only handed to
            // handleException, and the list keeps whatever placeholders were already added.
            MISACommon.handleException(e);
        }

    }

    @Override
    protected void setupEvents() {
    }

    @Override
    protected void setupAdapter(MultiTypeAdapter adapter) {
        // Placeholders are bound by ShimmerNotificationAdapter and real entities by
        // NotificationAdapter, which reports taps back to this activity. Nothing is registered
        // when adapter is null.
        if (adapter != null) {
            adapter.register(ShimmerNotificationItem.class, new ShimmerNotificationAdapter());
        }
        if (adapter != null) {
            adapter.register(NotificationEntity.class, new NotificationAdapter(this, this));
        }
    }

    @Override
    protected ISMACNotifyPresenter createPresenter() {
        return new ISMACNotifyPresenterImpl(this);
    }

    @Override
    protected void loadData() {
        ISMACNotifyPresenter currentPresenter = this.presenter;
        // With no presenter nothing loads and the placeholders stay. With ISMACNotifyPresenterImpl
        // the callback runs before this call returns.
        if (currentPresenter != null) {
            currentPresenter.loadNotifications(this, new NotificationsCallback());
        }

    }

    @Override
    public void onNotificationClick(NotificationEntity notify) {
        // Each extra is null when notify is null, so the detail screen still opens but gets no
        // values under the ID, TITLE, DETAILURI and ISFORCEREAD keys.
        Intent intent = new Intent(this, NotificationDetail.class);
        intent.putExtra("ID", notify != null ? notify.getNotificationID() : null);
        intent.putExtra("TITLE", notify != null ? notify.getTitle() : null);
        intent.putExtra("DETAILURI", notify != null ? notify.getDetailUri() : null);
        intent.putExtra("ISFORCEREAD", notify != null ? notify.isForceRead() : null);
        this.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ismac_notify;
    }

    /**
     * Searches with findViewById only on a cache miss and stores the result. A null result is
     * stored too, but it reads as a miss, so the next call searches again.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Kotlin one-argument function (arity 1 passed to Lambda) that the presenter calls with the
     * loaded list.
     */
    final class NotificationsCallback extends Lambda implements Function1 {
        NotificationsCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object loaded) {
            // The untyped argument is cast to List and handled, and Unit.INSTANCE is returned
            // because Function1 must return a value.
            this.onNotificationsLoaded((List)loaded);
            return Unit.INSTANCE;
        }

        public final void onNotificationsLoaded(List<? extends NotificationEntity> it) {
            // The list must not be null, since isEmpty is called on it. A non-empty list replaces
            // every item, placeholders included. An empty list leaves the placeholders in place
            // and shows the no-data view over them.
            if (!it.isEmpty()) {
                ISMACNotifyActivity.this.items.clear();
                ISMACNotifyActivity.this.items.addAll(it);
                ISMACNotifyActivity.this.adapter.notifyDataSetChanged();
                RelativeLayout noDataView = (RelativeLayout)ISMACNotifyActivity.this.findCachedView(R.id.viewNoData);
                noDataView.setVisibility(View.GONE);
            } else {
                RelativeLayout noDataView = (RelativeLayout)ISMACNotifyActivity.this.findCachedView(R.id.viewNoData);
                noDataView.setVisibility(View.VISIBLE);
            }

            // The loading indicator is hidden in both branches.
            ISMACNotifyActivity.this.showLoading(false);
        }
    }
}
