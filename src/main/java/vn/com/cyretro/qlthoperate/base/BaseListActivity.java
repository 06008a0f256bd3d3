/*
 * Base activity for list screens. It finds the shared list views by fixed IDs, lets the subclass
 * build a presenter, layout manager and adapter, and binds the adapter to the items list. onCreate
 * runs its calls in a fixed order ending with loadData, and any exception skips the remaining
 * steps and goes to handleException. Pull-to-refresh calls loadData again only when the network is
 * up, and showLoading keeps the spinner and the refreshing flag in step. A pending permission
 * request is continued once its matching permission is granted.
 */
package vn.com.cyretro.qlthoperate.base;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;
import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.qlthoperate.utils.ICustomRequestPemission;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public abstract class BaseListActivity<P extends IPresenter> extends BaseActivity2 {
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public LinearLayout noDataLayout;
    public TextView noDataText;
    public MultiTypeAdapter adapter;
    public List<Object> items = new ArrayList<>();
    public P presenter;
    private boolean refreshing;
    public ICustomRequestPemission pendingPermissionRequest;
    private Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The layout must be set before the findViewById calls. It must contain rvData, while
            // mSwipe is optional.
            setContentView(getLayoutId());
            adjustStatusBarHeight();
            activity = this;
            recyclerView = findViewById(R.id.rvData);
            noDataLayout = findViewById(R.id.lnNoData);
            final ImageView noDataImage = findViewById(R.id.ivNoData);
            noDataText = findViewById(R.id.tvNoData);
            final RelativeLayout commonError = findViewById(R.id.viewCommonError);
            swipeRefreshLayout = findViewById(R.id.mSwipe);
            if (swipeRefreshLayout != null)
                swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimaryDark));

            float headerBarHeight = getResources().getDimension(R.dimen.header_bar_height);

            // initViews runs before the presenter and adapter exist, so it cannot use them.
            initViews();
            presenter = createPresenter();
            recyclerView.setLayoutManager(createLayoutManager());
            adapter = createAdapter();
            setupAdapter(adapter);
            // Starts the adapter on the items list, which is still empty at this point.
            adapter.setItems(items);
            recyclerView.setAdapter(adapter);
            setupSwipeRefresh();
            initListeners();
            setupEvents();
            // Data loads last, after the refresh, listeners and events are wired.
            loadData();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // If onCreate failed before createPresenter ran, presenter is null and the exception
            // is passed to handleException.
            presenter.destroy();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // EasyPermissions splits the result into granted and denied callbacks; only the granted
        // callback does anything.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, new EasyPermissions.PermissionCallbacks() {
            @Override
            public void onPermissionsDenied(int requestCode, List<String> perms) {

            }

            @Override
            public void onPermissionsGranted(int requestCode, List<String> perms) {
                try {
                    // A grant for another request code is ignored, so pendingPermissionRequest
                    // resumes only the action that asked for this code.
                    if (pendingPermissionRequest != null && requestCode == pendingPermissionRequest.getRequestCode()) {
                        pendingPermissionRequest.onContinueAfterRequest();
                    }
                } catch (Exception e) {
                    MISACommon.handleException(e, "MaintabActivity onPermissionsGranted");
                }
            }

            @Override
            public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

            }
        });
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void showLoading(boolean isShow) {
        try {
            // The flag is kept even when the layout has no swipe view, so isRefreshing still
            // reports the last showLoading call.
            refreshing = isShow;
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(isShow);
            }

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void initListeners();

    protected abstract void loadData();

    protected abstract void setupEvents();

    protected abstract P createPresenter();

    protected abstract MultiTypeAdapter createAdapter();

    protected abstract void setupAdapter(MultiTypeAdapter adapter) ;

    protected abstract RecyclerView.LayoutManager createLayoutManager();

    private void setupSwipeRefresh() {
        try {
            if (swipeRefreshLayout != null)
                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    public void onRefresh() {
                        try {
                            // Whenever the srl pull to refresh is refreshing then try to get the updated data.
                            if (!MISACommon.checkNetwork(getApplicationContext())) {// check network is available
                                // Offline, the spinner is stopped at once and a toast is shown
                                // instead of loading; without this, SwipeRefreshLayout would keep
                                // spinning.
                                swipeRefreshLayout.setRefreshing(false);
                                MISACommon.showToastError(activity, getString(R.string.no_network));
                                return;
                            }
                            loadData();
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }
                    }
                });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
