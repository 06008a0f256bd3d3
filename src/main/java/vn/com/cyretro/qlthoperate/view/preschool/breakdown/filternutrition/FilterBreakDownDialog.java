/*
 * Shows a bottom sheet with eight period filters and reports the one the user taps over EventBus.
 * newInstance stores the current filter type in the arguments bundle, and onCreate reads it back.
 * onCreateView binds views with ButterKnife, builds the adapter, then fills it with the filters,
 * marking the entry whose type matches filterType as selected. When the row binder calls
 * onFilterSelected, the sheet closes and the chosen ItemFilterTrackBook is posted to any
 * subscriber for that event type.
 */
package vn.com.cyretro.qlthoperate.view.preschool.breakdown.filternutrition;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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

public class FilterBreakDownDialog extends BottomSheetDialogFragment implements ItemFilterTrackBookBinder.OnFilterSelectListener {

    /**
     * Type value to show as selected; setupData compares it with each
     * ItemFilterTrackBook.getType().
     */
    int filterType;
    RecyclerView rvData;
    private MultiTypeAdapter adapter;
    /**
     * Adapter's backing list, typed as Object for MultiTypeAdapter; it holds the same objects as
     * filters.
     */
    private List<Object> items;
    private List<ItemFilterTrackBook> filters;


    // Khởi tạo dialog và truyền vào loại filter đang được chọn.
    public static FilterBreakDownDialog newInstance(int filterType) {

        Bundle args = new Bundle();
        args.putInt("FILTER_TYPE", filterType);

        FilterBreakDownDialog fragment = new FilterBreakDownDialog();
        fragment.setArguments(args);
        // Also set directly so the value is present before onCreate runs; onCreate then reads it
        // from the arguments, which survive the system recreating the fragment.
        fragment.filterType = filterType;
        return fragment;
    }

    /**
     * Hàm tạo danh sách filter
     */
    private void buildFilters() {
        // A new list is built on each call, so a selected flag from an earlier setupData run does
        // not carry over.
        filters = new ArrayList<>();
        // getString needs the fragment to be attached, which holds here because this runs from
        // onCreateView.
        filters.add(new ItemFilterTrackBook(getString(R.string.this_week), CommonEnum.FilterBreakdown.ThisWeek.getValue()));
        filters.add(new ItemFilterTrackBook(getString(R.string.last_week), CommonEnum.FilterBreakdown.LastWeek.getValue()));
        filters.add(new ItemFilterTrackBook(getString(R.string.this_month), CommonEnum.FilterBreakdown.ThisMonth.getValue()));
        filters.add(new ItemFilterTrackBook(getString(R.string.last_month), CommonEnum.FilterBreakdown.LastMonth.getValue()));
        filters.add(new ItemFilterTrackBook(getString(R.string.day_30), CommonEnum.FilterBreakdown.Day_30.getValue()));
        filters.add(new ItemFilterTrackBook(getString(R.string.semesterI), CommonEnum.FilterBreakdown.SemesterI.getValue()));
        filters.add(new ItemFilterTrackBook(getString(R.string.semesterII), CommonEnum.FilterBreakdown.SemesterII.getValue()));
        filters.add(new ItemFilterTrackBook(getString(R.string.label_all_year), CommonEnum.FilterBreakdown.AllYear.getValue()));
    }


    private void setupAdapter() {
        adapter = new MultiTypeAdapter();
        ItemFilterTrackBookBinder itemFilterTrackBookBinder = new ItemFilterTrackBookBinder(getContext(), this);
        adapter.register(ItemFilterTrackBook.class, itemFilterTrackBookBinder);
    }

    /**
     * Thiết lập dữ liệu
     */
    private void setupData() {
        try {
            items = new ArrayList<>();
            buildFilters();//Hàm tạo danh sách filter
            if (filters.size() > 0) {
                for (ItemFilterTrackBook itemFilterDiligence : filters) {
                    // Every entry whose type equals filterType is flagged. If none match, such as
                    // for a type outside the eight values, the list shows with nothing selected.
                    if (itemFilterDiligence.getType() == filterType) {
                        // Set filter được chọn result
                        itemFilterDiligence.setSelect(true);
                    }
                }
            }
            items.addAll(filters);
            // The adapter must already exist, so setupAdapter has to run before this method.
            adapter.setItems(items);

            rvData.setAdapter(adapter);
        } catch (Exception e) {
            // A failure while building or attaching the list is logged instead of crashing the
            // dialog; the RecyclerView is then left without an adapter.
            MISACommon.handleException(e, " DetailDiligenceFragment setupData");
        }
    }

    @Override
    public void onFilterSelected(ItemFilterTrackBook dataSelect) {
        // The sheet is dismissed first and the selected item is posted afterwards, so subscribers
        // receive the event after the sheet has been asked to close.
        dismiss();
        EventBus.getDefault().post(dataSelect);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores filterType from the arguments; the field keeps its current value when there are
        // no arguments or the key is absent.
        if (getArguments() != null && getArguments().containsKey("FILTER_TYPE")) {
            filterType = getArguments().getInt("FILTER_TYPE");
        }

        // setStyle must be called before the dialog is created, which is why it runs here in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mediaBottomSheetDialogLayout = inflater.inflate(R.layout.dialog_filter_trackbook, container, false);
        // Assigns rvData through the generated ViewBinder; it must come before any use of rvData
        // below.
        ButterKnife.bind(this, mediaBottomSheetDialogLayout);
        rvData.setHasFixedSize(true);
        rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        // Order matters: setupData gives items to the adapter made in setupAdapter and then
        // attaches that adapter to rvData.
        setupAdapter();
        setupData();
        return mediaBottomSheetDialogLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls rvData so the fragment does not keep a reference to the destroyed view hierarchy.
        ButterKnife.unbind(this);
    }


}
