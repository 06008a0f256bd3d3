/*
 * Offers a bottom-sheet list of four trackbook period filters and reports the user's choice.
 * newInstance stores the current filter type, date range and custom-range flag both in fields and
 * in the argument bundle, and onCreate reloads them from the bundle so they survive recreation.
 * onCreateView builds the options, marks the one that matches the current type and shows them
 * through ItemFilterTrackBookBinder, whose row taps call onFilterSelected. That method closes the
 * dialog and then either starts the date-range picker or posts the chosen item on the default
 * EventBus.
 */
package vn.com.cyretro.qlthoperate.view.preschool.trackbook.filtertrackbook;

import android.content.Intent;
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
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.qlthoperate.enties.ItemFilterTrackBook;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.preschool.trackbook.detailtrackbook.ItemFilterTrackBookBinder;
import vn.com.cyretro.qlthoperate.view.schoolcommon.calendaroptionday.CalendarOptionDayActivity;

public class FilterTrackbookDialog extends BottomSheetDialogFragment implements ItemFilterTrackBookBinder.OnFilterSelectListener {


    RecyclerView rvData;
    /**
     * Value of the active filter. It is compared against each option's type to choose which row is
     * highlighted.
     */
    int filterType;
    Date startDate;
    Date endDate;
    /**
     * True when the active filter is a user-picked date range. It switches the last option's label
     * to show startDate and endDate.
     */
    boolean isCustomRange;
    private MultiTypeAdapter adapter;
    private List<Object> adapterItems;
    private List<ItemFilterTrackBook> filterItems;

    public static FilterTrackbookDialog newInstance(int filterType,
                                                    Date startDate, Date endDate, boolean isCustomRange) {

        Bundle args = new Bundle();
        args.putInt("FILTER_TYPE", filterType);
        args.putSerializable("START_DATE", startDate);
        args.putSerializable("END_DATE", endDate);
        args.putBoolean("IS_CUSTOM_RANGE", isCustomRange);
        FilterTrackbookDialog filterTrackbookDialog = new FilterTrackbookDialog();
        filterTrackbookDialog.setArguments(args);
        filterTrackbookDialog.filterType = filterType;
        filterTrackbookDialog.startDate = startDate;
        filterTrackbookDialog.endDate = endDate;
        filterTrackbookDialog.isCustomRange = isCustomRange;
        return filterTrackbookDialog;
    }

    /**
     * Builds the options in a fixed order: today, this week, this month, then the date range.
     * getString reads resources, so the fragment must be attached, which is why this runs from
     * setupData during onCreateView.
     */
    private void initFilterItems(){
        filterItems = new ArrayList<>();
        filterItems.add(new ItemFilterTrackBook(getString(R.string.today), CommonEnum.FilterTrackBook.ToDay.getValue()));
        filterItems.add(new ItemFilterTrackBook(getString(R.string.this_week), CommonEnum.FilterTrackBook.ThisWeek.getValue()));
        filterItems.add(new ItemFilterTrackBook(getString(R.string.this_month), CommonEnum.FilterTrackBook.ThisMonth.getValue()));
        // With a custom range already chosen, the last option shows its dates
        if (!isCustomRange) {
            filterItems.add(new ItemFilterTrackBook(getString(R.string.to_date_from_date), CommonEnum.FilterTrackBook.FromDateToDate.getValue()));
        } else {
            // Both dates are formatted as day/month/year and placed into the format string. The
            // option's type stays FromDateToDate in both branches.
            filterItems.add(new ItemFilterTrackBook(String.format(getString(R.string.to_date_from_date_data), MISACommon.convertDateToString(startDate, "dd/MM/yyyy"), MISACommon.convertDateToString(endDate, "dd/MM/yyyy")), CommonEnum.FilterTrackBook.FromDateToDate.getValue()));
        }
    }

    private void setupAdapter() {
        adapter = new MultiTypeAdapter();
        adapter.register(ItemFilterTrackBook.class, new ItemFilterTrackBookBinder(getContext(), this));
    }

    private void setupData() {
        try {
            adapterItems = new ArrayList<>();
            initFilterItems();
            if (filterItems.size() > 0) {
                for (ItemFilterTrackBook im : filterItems) {
                    // Every option whose type equals filterType is marked. For example, with
                    // filterType set to the ThisMonth value, the third row is highlighted, and a
                    // value that matches no option leaves all rows plain.
                    if (im.getType() == filterType) {
                        im.setSelect(true);
                    }
                }
            }
            adapterItems.addAll(filterItems);
            adapter.setItems(adapterItems);
            rvData.setAdapter(adapter);

        } catch (Exception e) {
            MISACommon.handleException(e, " DetailDiligenceFragment setupData");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Reads the bundle whenever FILTER_TYPE is present. This overwrites the fields set by
        // newInstance with the same values and restores them after the fragment is recreated.
        if (args != null && args.containsKey("FILTER_TYPE")) {
            filterType = args.getInt("FILTER_TYPE");
            startDate = (Date) args.getSerializable("START_DATE");
            endDate = (Date) args.getSerializable("END_DATE");
            isCustomRange = args.getBoolean("IS_CUSTOM_RANGE");
        }
        // setStyle only takes effect when called before the dialog is created, so it stays in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.dialog_filter_trackbook, container, false);
        ButterKnife.bind(this, view);

        rvData.setHasFixedSize(true);
        rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        setupAdapter();
        setupData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onFilterSelected(ItemFilterTrackBook itemFilterTrackBook) {
        dismiss();
        // A custom range opens the date picker; other filters are posted on the event bus
        if (itemFilterTrackBook.getType() == CommonEnum.FilterTrackBook.FromDateToDate.getValue()) {
            Intent intent = new Intent(getContext(), CalendarOptionDayActivity.class);
            // Missing dates default to now, so the picker opens on today for both ends. The fields
            // keep these values afterwards.
            if (startDate == null) {
                startDate = new Date();
            }
            if (endDate == null) {
                endDate = new Date();
            }
            intent.putExtra("DATE_START", MISACommon.convertDateToString(startDate, "dd/MM/yyyy"));
            intent.putExtra("DATE_END", MISACommon.convertDateToString(endDate, "dd/MM/yyyy"));
            // Started with a plain startActivity, so no result comes back to this dialog.
            startActivity(intent);
        } else {
            // Subscribers receive the selected ItemFilterTrackBook object itself, including its
            // type and label.
            EventBus.getDefault().post(itemFilterTrackBook);
        }

    }
}
