/*
 * Shows a bottom sheet listing students with a health incident, titled by the chosen time filter.
 * newInstance passes the student list both directly and as JSON in the arguments, so a fragment
 * that the system recreates from its arguments can rebuild the list in onCreate. onCreateView
 * binds the views, sets the title, then builds the adapter and fills it. Each student row is drawn
 * by ItemDetailBreakDownBinder.
 */
package vn.com.cyretro.qlthoperate.view.preschool.breakdown.detailbreakdown;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import vn.com.cyretro.qlthoperate.enties.preschool.InfoBreakDownStudent;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.preschool.breakdown.detailbreakdown.itembinder.ItemDetailBreakDownBinder;

public class DetailBreakdownDialog extends BottomSheetDialogFragment {
    private List<InfoBreakDownStudent> students;
    private MultiTypeAdapter adapter;
    private List<Object> items;
    /**
     * Compared against CommonEnum.FilterBreakdown values to pick the title; it is set in
     * newInstance or restored from the FILTER_TYPE argument.
     */
    private int filterType;
    RecyclerView rvData;
    TextView tvTitle;

    public static DetailBreakdownDialog newInstance(List<InfoBreakDownStudent> students, int type) {
        Bundle args = new Bundle();
        // The JSON copy survives recreation, when the fields set below are lost and only the
        // argument Bundle is restored.
        args.putString("KEY_STUDENTS", GsonHelper.getGson().toJson(students));
        args.putInt("FILTER_TYPE", type);
        DetailBreakdownDialog fragment = new DetailBreakdownDialog();
        fragment.setArguments(args);
        fragment.students = students;
        fragment.filterType = type;
        return fragment;
    }

    private void setupAdapter() {
        adapter = new MultiTypeAdapter();
        adapter.register(InfoBreakDownStudent.class, new ItemDetailBreakDownBinder(getContext()));
    }


    /**
     * Requires setupAdapter and the ButterKnife binding to have run first, since it uses adapter
     * and rvData. A null students list makes addAll throw; the catch logs this and leaves rvData
     * without an adapter.
     */
    private void setupData() {
        try {
            items = new ArrayList<>();
            items.addAll(students);
            adapter.setItems(items);
            rvData.setAdapter(adapter);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " DetailDiligenceFragment setupData");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are parsed only when the field is empty, as after recreation; a fragment
        // from newInstance keeps the list it was given and skips the JSON round trip.
        if (students == null && getArguments() != null && getArguments().containsKey("KEY_STUDENTS")) {
            students = GsonHelper.getGson().fromJson(getArguments().getString("KEY_STUDENTS"),
                    new TypeToken<List<InfoBreakDownStudent>>() {}.getType());
            filterType = getArguments().getInt("FILTER_TYPE");
        }
        int theme = R.style.CustomBottomSheetDialogTheme;
        // setStyle has to be called before the dialog is created, which is why it sits in onCreate
        // rather than onCreateView.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, theme);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_statistic_detail_student, container, false);
        ButterKnife.bind(this, view);
        rvData.setHasFixedSize(true);
        rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        // A filter value that matches none of the branches leaves tvTitle with whatever text the
        // layout gives it.
        if (filterType == CommonEnum.FilterBreakdown.ThisWeek.getValue()) {
            tvTitle.setText(getString(R.string.breakdown_this_week));
        } else if (filterType == CommonEnum.FilterBreakdown.LastWeek.getValue()) {
            tvTitle.setText(getString(R.string.breakdown_last_week));
        } else if (filterType == CommonEnum.FilterBreakdown.ThisMonth.getValue()) {
            tvTitle.setText(getString(R.string.breakdown_this_month));
        } else if (filterType == CommonEnum.FilterBreakdown.LastMonth.getValue()) {
            tvTitle.setText(getString(R.string.breakdown_last_month));
        } else if (filterType == CommonEnum.FilterBreakdown.SemesterI.getValue()) {
            tvTitle.setText(getString(R.string.breakdown_semester1));
        } else if (filterType == CommonEnum.FilterBreakdown.Day_30.getValue()) {
            tvTitle.setText(getString(R.string.breakdown_last_30_day));
        } else if (filterType == CommonEnum.FilterBreakdown.SemesterII.getValue()) {
            tvTitle.setText(getString(R.string.breakdown_semester2));
        } else if (filterType == CommonEnum.FilterBreakdown.AllYear.getValue()) {
            tvTitle.setText(getString(R.string.breakdown_all_year));
        }

        setupAdapter();
        setupData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so the fragment keeps no references to the destroyed view
        // hierarchy.
        ButterKnife.unbind(this);
    }
}
