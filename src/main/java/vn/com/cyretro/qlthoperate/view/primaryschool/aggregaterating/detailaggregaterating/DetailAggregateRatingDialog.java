/*
 * Shows, in a bottom sheet under a fixed title, the aggregate rating summaries whose status is 0.
 * newInstance stores the list both in a field and as JSON in the arguments, and onCreate parses
 * the JSON back only when the field is empty, as after the fragment is recreated. onCreateView
 * then binds the views and builds a MultiTypeAdapter with one row binder for summaries and one for
 * NoData. It fills the adapter with the matching summaries, or with a single no-data row when none
 * qualify.
 */
package vn.com.cyretro.qlthoperate.view.primaryschool.aggregaterating.detailaggregaterating;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.google.gson.reflect.TypeToken;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;
import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.qlthoperate.enties.menu.NoData;
import vn.com.cyretro.qlthoperate.enties.param.statistical.GetSummarizeDetailForDashboardResponse;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.login.searchadvancecompany.itembinder.ItemNoDataSearchCompany;
import vn.com.cyretro.qlthoperate.view.primaryschool.aggregaterating.detailaggregaterating.itembinder.ItemDetailAggregateRatingBinder;

public class DetailAggregateRatingDialog extends BottomSheetDialogFragment {
    RecyclerView rvData;
    TextView tvTitle;
    /**
     * Rows handed to the adapter: either the filtered summaries or one NoData placeholder.
     */
    private List<Object> items;
    private MultiTypeAdapter adapter;
    private List<GetSummarizeDetailForDashboardResponse> summaries;

    /**
     * Serializing with Gson lets the list survive recreation, when the framework rebuilds the
     * fragment from its arguments and the field starts out null.
     */
    public static DetailAggregateRatingDialog newInstance(List<GetSummarizeDetailForDashboardResponse> summaries) {
        Bundle args = new Bundle();
        args.putString("KEY_SUMMARIES", GsonHelper.getGson().toJson(summaries));
        DetailAggregateRatingDialog fragment = new DetailAggregateRatingDialog();
        fragment.setArguments(args);
        // The list is kept in this field and, as JSON, in the arguments.
        fragment.summaries = summaries;
        return fragment;
    }

    private void setupAdapter() {
        adapter = new MultiTypeAdapter();
        adapter.register(GetSummarizeDetailForDashboardResponse.class, new ItemDetailAggregateRatingBinder(getContext()));
        adapter.register(NoData.class, new ItemNoDataSearchCompany(getContext()));
    }

    /**
     * Depends on rvData being bound and adapter being built, so it must run after ButterKnife.bind
     * and setupAdapter. For statuses 0, 1, 0 two rows are listed; for 1, 1 only the no-data row
     * appears.
     */
    private void setupData() {
        try {
            items = new ArrayList<>();
            List<GetSummarizeDetailForDashboardResponse> summariesNotAccomplished = new ArrayList<>();
            // Only entries with status 0 are listed
            for (GetSummarizeDetailForDashboardResponse value : summaries) {
                if (value.getStatus() == 0) {
                    summariesNotAccomplished.add(value);
                }
            }
            if (summariesNotAccomplished.size()>0){
                items.addAll(summariesNotAccomplished);
            } else {
                items.add(new NoData(getString(R.string.no_data_class)));
            }
            adapter.setItems(items);
            rvData.setAdapter(adapter);
        } catch (Exception ex) {
            // Exceptions are passed to MISACommon.handleException with a tag string; if one occurs
            // before setAdapter, the list is left without an adapter.
            MISACommon.handleException(ex, " DetailDiligenceFragment setupData");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The field check comes first, so a list set by newInstance is used directly and the JSON
        // is parsed only when the field is null.
        if (summaries == null && getArguments() != null && getArguments().containsKey("KEY_SUMMARIES")) {
            summaries = GsonHelper.getGson().fromJson(getArguments().getString("KEY_SUMMARIES"),
                    new TypeToken<List<GetSummarizeDetailForDashboardResponse>>() {}.getType());
        }
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_statistic_detail_student, container, false);
        ButterKnife.bind(this, view);
        rvData.setHasFixedSize(true);
        rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        tvTitle.setText(getString(R.string.list_class_not_accomplished));
        setupAdapter();
        setupData();
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the dialog's view is gone.
        ButterKnife.unbind(this);
    }

}
