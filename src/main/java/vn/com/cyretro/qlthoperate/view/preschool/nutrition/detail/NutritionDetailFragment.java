/*
 * Lists per-child nutrition rows in a RecyclerView for one type and grade, shows shimmer
 * placeholders first and asks NutritionDetailPresenterImpl for the rows. The request starts from
 * loadData when the fragment is already visible, or from setUserVisibleHint when it becomes
 * visible while resumed. The dataRequested flag keeps the second path from repeating a load. The
 * presenter answers through the NutritionDetailView methods, each of which stops the refresh
 * indicator and updates the shared items list that the MultiTypeAdapter renders.
 */
package vn.com.cyretro.qlthoperate.view.preschool.nutrition.detail;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.BaseListFragment;
import vn.com.cyretro.qlthoperate.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.qlthoperate.enties.DataStatisticalQualityAlimentation;
import vn.com.cyretro.qlthoperate.enties.ItemShimmerStatisticalQualityAlimentation;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.preschool.nutrition.detail.adapter.ShimmerAdapter;
import vn.com.cyretro.qlthoperate.view.preschool.nutrition.detail.adapter.StatisticalAdapter;

/**
 * Shows the detail rows for one statistic type and one grade, both given when the fragment is
 * constructed and kept in its arguments, so an instance restored by the system loads the same.
 */
@SuppressLint("ValidFragment")
public final class NutritionDetailFragment extends BaseListFragment<NutritionDetailPresenter>
        implements NutritionDetailView {
    /**
     * Statistic type sent with the request; onCreate restores it from the arguments.
     */
    private int type;
    private int gradeId;
    /**
     * Set once a load has been sent, so later visibility changes do not repeat it. It stays false
     * when the network check fails, so the next time the fragment becomes visible the load is
     * tried again.
     */
    private boolean dataRequested;

    /**
     * With this constructor both fields start at 0 and get their values only from the arguments in
     * onCreate.
     */
    public NutritionDetailFragment() {
    }

    public NutritionDetailFragment(int type, int gradeId) {
        this.type = type;
        this.gradeId = gradeId;
        Bundle args = new Bundle();
        args.putInt("TYPE", type);
        args.putInt("GRADE_ID", gradeId);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads both values back because field values do not survive recreation; with no
        // arguments, type and gradeId stay 0.
        if (getArguments() != null) {
            type = getArguments().getInt("TYPE");
            gradeId = getArguments().getInt("GRADE_ID");
        }
    }

    @Override
    protected void initViews(View view) {
    }

    @Override
    protected void setupEvents() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view cache once the fragment's views are destroyed.
        clearCache();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected void setupAdapter(MultiTypeAdapter adapter) {
        // Data rows and placeholders share one items list, so each item class is mapped to its own
        // binder: data rows to StatisticalAdapter, placeholders to ShimmerAdapter.
        if (adapter != null) {
            adapter.register(DataStatisticalQualityAlimentation.class, new StatisticalAdapter(getContext()));
        }
        if (adapter != null) {
            adapter.register(ItemShimmerStatisticalQualityAlimentation.class, new ShimmerAdapter());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only if nothing was requested yet and the fragment is both shown and resumed; a
        // visible hint that arrives while not resumed does nothing here.
        if (!dataRequested && isVisibleToUser && isResumed()) {
            if (MISACommon.checkNetwork(getContext())) {
                if (presenter != null) {
                    // The organization ID comes from the host activity's intent extra
                    // OrganizationID, or is null when no activity is attached.
                    presenter.loadDetails(type, gradeId, getActivity() != null ? getActivity().getIntent().getStringExtra("OrganizationID") : null);
                }
                // Marked as requested even when presenter is null.
                dataRequested = true;
            } else {
                MISACommon.showToastError(getActivity(), getString(R.string.connect_network));
            }
        }
    }

    @Override
    protected NutritionDetailPresenter createPresenter() {
        return new NutritionDetailPresenterImpl(this);
    }

    @Override
    protected void loadData() {
        if (MISACommon.checkNetwork(getContext())) {
            // Requests only while visible; otherwise the load waits for setUserVisibleHint(true).
            if (getUserVisibleHint()) {
                if (presenter != null) {
                    presenter.loadDetails(type, gradeId, getActivity() != null ? getActivity().getIntent().getStringExtra("OrganizationID") : null);
                }
                dataRequested = true;
            }
        } else {
            // Without network a toast is shown and dataRequested stays false.
            MISACommon.showToastError(getActivity(), getString(R.string.connect_network));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nutition_detail;
    }

    // Fills the list with shimmer placeholders until the data arrives.
    @Override
    protected void initListeners() {
        try {
            int i = 0;
            // The loop runs for i from 0 through 10, so eleven placeholders are added.
            while (i <= 10) {
                items.add(new ItemShimmerStatisticalQualityAlimentation());
                i++;
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    public void showLoading(boolean flag) {
        // swipeRefreshLayout is inherited from BaseListFragment.
        swipeRefreshLayout.setRefreshing(flag);
    }

    @Override
    public void showLoadError() {
        showLoading(false);
        // Clearing also removes the shimmer placeholders, so a failed load leaves an empty list.
        items.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmptyData() {
        showLoading(false);
        // Same result as showLoadError: indicator off and an empty list.
        items.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showData(List<DataStatisticalQualityAlimentation> data) {
        showLoading(false);
        // A null list is ignored and the current items, such as the placeholders, stay. Otherwise
        // every item, placeholders included, is replaced by the data rows.
        if (data != null) {
            items.clear();
            items.addAll(data);
            adapter.notifyDataSetChanged();
        }
    }

    private HashMap<Integer, View> cache;

    public void clearCache() {
        HashMap<Integer, View> cache = this.cache;
        if (cache != null) {
            cache.clear();
        }
    }

}
