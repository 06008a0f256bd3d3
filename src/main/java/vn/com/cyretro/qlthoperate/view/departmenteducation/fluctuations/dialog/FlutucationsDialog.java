/*
 * Shows a bottom sheet listing six period filters, from this month through a custom date range,
 * and reports the one the user picks. onCreateView binds rvData and registers the row binder on a
 * new adapter. It then builds the filter rows and marks the one whose type equals filterType. Taps
 * come back through OnFilterSelectListener: a pick dismisses the sheet and posts the chosen item
 * on the default EventBus.
 */
package vn.com.cyretro.qlthoperate.view.departmenteducation.fluctuations.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.qlthoperate.enties.ItemFilterTrackBook;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.preschool.trackbook.detailtrackbook.ItemFilterTrackBookBinder;

public class FlutucationsDialog extends BottomSheetDialogFragment implements ItemFilterTrackBookBinder.OnFilterSelectListener {
    RecyclerView rvData;

    private MultiTypeAdapter adapter;
    private List<Object> items;
    private List<ItemFilterTrackBook> filters;

    /**
     * Read only while the view is built, so it must be set before the dialog's view is created to
     * take effect. If no filter's type matches it, nothing is marked selected.
     */
    int filterType;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set here, before the dialog itself is created, so the bottom sheet theme
        // applies.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_filter_trackbook, container, false);
        // Binding must come before the lines below that use rvData, and setupAdapter must run
        // before setupData, which fills the adapter.
        ButterKnife.bind(this, view);
        rvData.setHasFixedSize(true);
        rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        setupAdapter();
        setupData();
        return view;
    }

    private void populateFilters() {

        filters = new ArrayList<>();
        filters.add(new ItemFilterTrackBook(getString(R.string.this_month), CommonEnum.FilterBreakdown.ThisMonth.getValue()));
        filters.add(new ItemFilterTrackBook(getString(R.string.last_month), CommonEnum.FilterBreakdown.LastMonth.getValue()));
        filters.add(new ItemFilterTrackBook(getString(R.string.semesterI), CommonEnum.FilterBreakdown.SemesterI.getValue()));
        filters.add(new ItemFilterTrackBook(getString(R.string.semesterII), CommonEnum.FilterBreakdown.SemesterII.getValue()));
        filters.add(new ItemFilterTrackBook(getString(R.string.label_all_year), CommonEnum.FilterBreakdown.AllYear.getValue()));
        filters.add(new ItemFilterTrackBook(getString(R.string.to_date_from_date), CommonEnum.FilterBreakdown.ToDateFromDate.getValue()));
    }
    private void setupAdapter() {
        adapter = new MultiTypeAdapter();
        adapter.register(ItemFilterTrackBook.class, new ItemFilterTrackBookBinder(getContext(), this));
    }
    private void setupData() {
        try {
            items = new ArrayList<>();

            populateFilters();
            if (filters.size() > 0){
                for (ItemFilterTrackBook o :
                        filters) {
                    if (o.getType() == filterType)
                        o.setSelect(true);
                }
            }
            // items is typed as Object so the adapter can match each entry to the binder
            // registered for its class, here ItemFilterTrackBook.
            items.addAll(filters);
            adapter.setItems(items);

            rvData.setAdapter(adapter);

        } catch (Exception ex) {
            MISACommon.handleException(ex, " DetailDiligenceFragment setupData");
        }

    }

    @Override
    public void onFilterSelected(ItemFilterTrackBook item) {
        // Dismissing before posting means a subscriber sees the event after dismiss() has already
        // been called.
        dismiss();
        EventBus.getDefault().post(item);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
