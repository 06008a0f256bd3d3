/*
 * Fragment version of the list activity. onCreateView inflates the layout, finds the list and
 * swipe views, and creates the presenter. onViewCreated then adjusts for the status bar, calls
 * initViews, binds a new layout manager and adapter to the items list, wires refresh, events and
 * listeners, and loads data. Pull-to-refresh reloads only when the network is up, and exceptions
 * in these steps are passed to handleException.
 */
package vn.com.cyretro.qlthoperate.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public abstract class BaseListFragment<P extends IPresenter> extends BaseFragment2 {
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public P presenter;
    public MultiTypeAdapter adapter;
    public List<Object> items = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        try {
            recyclerView = view.findViewById(R.id.rvData);
            swipeRefreshLayout = view.findViewById(R.id.mSwipe);
            LinearLayout noDataLayout = view.findViewById(R.id.lnNoData);
            ImageView noDataImage = view.findViewById(R.id.ivNoData);
            TextView noDataText = view.findViewById(R.id.tvNoData);
            if (getContext() != null && swipeRefreshLayout != null)
                swipeRefreshLayout.setColorSchemeColors(getContext().getResources().getColor(R.color.colorPrimaryDark));
            // The presenter is created here, before onViewCreated calls initViews, so initViews
            // can already use it.
            presenter = createPresenter();

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            presenter.destroy();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            adjustStatusBar(view);
            initViews(view);
            // Runs on every view creation, so a recreated view gets a new layout manager and
            // adapter over the same items list.
            recyclerView.setLayoutManager(createLayoutManager());
            adapter = createAdapter();
            setupAdapter(adapter);
            adapter.setItems(items);
            recyclerView.setAdapter(adapter);
            setupSwipeRefresh();

            // setupEvents runs before initListeners here, the reverse of the order in
            // BaseListActivity.
            setupEvents();
            initListeners();
            loadData();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    protected abstract void setupAdapter(MultiTypeAdapter adapter);

    protected abstract void initViews(View view);

    protected abstract int getLayoutId();

    protected abstract void initListeners();

    protected abstract void loadData();

    protected abstract void setupEvents();

    protected abstract MultiTypeAdapter createAdapter();

    protected abstract P createPresenter();

    protected abstract RecyclerView.LayoutManager createLayoutManager();

    public void setupSwipeRefresh() {
        try {
            if (swipeRefreshLayout != null)
                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    public void onRefresh() {
                        try {
                            // Whenever the srl pull to refresh is refreshing then try to get the updated data.
                            if (!MISACommon.checkNetwork(getContext())) {// check network is available
                                swipeRefreshLayout.setRefreshing(false);
                                // The fragment may be detached by the time the refresh fires, so
                                // the toast is shown only while an activity is attached.
                                if (getActivity() != null)
                                    MISACommon.showToastError(getActivity(), getString(R.string.no_network));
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

    public void showLoading(boolean isShow) {
        // Unlike the activity version, this keeps no flag and needs the layout to contain mSwipe.
        swipeRefreshLayout.setRefreshing(isShow);
    }
}
