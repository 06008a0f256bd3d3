/*
 * Shows a list of RatioBoyGirl rows in a bottom sheet. newInstance stores the list in a field and
 * as JSON in the arguments; onCreate restores it from that JSON when the field is empty and
 * applies the sheet theme. onCreateView inflates the layout, binds the views, registers the row
 * binder and hands a copy of the list to the adapter. onDestroyView releases the bound views.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.quantityoverviewstatistic.detailratiogirlboy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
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
import vn.com.cyretro.qlthoperate.enties.response.RatioBoyGirl;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.preschool.statisticquality.itembinder.ItemNoteStatisticQuanlityRatioBoyGirlBinder;

public class DetailRatioBoyGirlFragment extends BottomSheetDialogFragment {
    TextView tvTitle;
    RecyclerView rvData;
    private MultiTypeAdapter adapter;
    /**
     * A fresh list built on each setupData call, holding the rows as plain objects so the adapter
     * can receive them.
     */
    private List<Object> items;
    private List<RatioBoyGirl> ratioBoyGirls;

    /**
     * The list is kept in the field and, as JSON, in the arguments, which onCreate reads back when
     * the system recreates the sheet; a null list makes addAll throw, which is logged and leaves
     * rvData without an adapter.
     */
    public static DetailRatioBoyGirlFragment newInstance(List<RatioBoyGirl> ratioBoyGirls) {
        Bundle args = new Bundle();
        args.putString("KEY_RATIO_BOY_GIRL", GsonHelper.getGson().toJson(ratioBoyGirls));
        DetailRatioBoyGirlFragment fragment = new DetailRatioBoyGirlFragment();
        fragment.setArguments(args);
        fragment.ratioBoyGirls = ratioBoyGirls;
        return fragment;
    }

    private void setupAdapter() {
        adapter = new MultiTypeAdapter();
        // RatioBoyGirl is the only registered type, so every object placed in items must be a
        // RatioBoyGirl.
        adapter.register(RatioBoyGirl.class, new ItemNoteStatisticQuanlityRatioBoyGirlBinder(getContext()));
    }

    private void setupData() {
        try {
            items = new ArrayList<>();
            // Copies the rows instead of reusing ratioBoyGirls, so the adapter holds its own list.
            items.addAll(ratioBoyGirls);
            adapter.setItems(items);
            rvData.setAdapter(adapter);
        } catch (Exception e) {
            MISACommon.handleException(e, " DetailDiligenceFragment setupData");
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet built by newInstance already has the field set and skips parsing; after the
        // system recreates it only the arguments survive, so the list is parsed back from the
        // JSON.
        if (ratioBoyGirls == null && getArguments() != null && getArguments().containsKey("KEY_RATIO_BOY_GIRL")) {
            ratioBoyGirls = GsonHelper.getGson().fromJson(getArguments().getString("KEY_RATIO_BOY_GIRL"),
                    new TypeToken<List<RatioBoyGirl>>() {}.getType());
        }
        // The style must be set before the dialog is created, which happens after onCreate, so it
        // cannot move to onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detail_ratio_boy_girl, container, false);

        // Binding must come first because the next lines use rvData.
        ButterKnife.bind(this, view);
        rvData.setHasFixedSize(true);
        rvData.setLayoutManager(new LinearLayoutManager(getContext()));

        // setupAdapter
        setupAdapter();
        // setupData needs the adapter that setupAdapter has just built, so the order of these two
        // calls matters.
        setupData();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets tvTitle and rvData to null, since the fragment can outlive its view.
        ButterKnife.unbind(this);
    }
}
