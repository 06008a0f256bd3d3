/*
 * Draws one statistics card in a multi-type list: three filter spinners, a pie chart of student
 * counts per category and a legend list below it. onBindViewHolder fills the spinners, picks the
 * chart or the no-data layout, styles the chart, then fills the chart data and the legend. Picking
 * an entry in any spinner stores that choice on the item and calls loadChartData. loadChartData
 * requests fresh data on an io thread, writes the parsed counts into the item on the main thread
 * and asks the adapter to rebind the row, so the new chart is drawn by onBindViewHolder again. One
 * legend adapter and one loading dialog field belong to the binder and are reused for every row it
 * binds.
 */
package vn.com.cyretro.qlthoperate.view.secondandhightschool.statisticeucational.itembinder;

import com.google.gson.reflect.TypeToken;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;


import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.LoadingDialog;
import vn.com.cyretro.qlthoperate.customview.MISASpinner;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.qlthoperate.enties.DataChartLeaningPowerAndConduct;
import vn.com.cyretro.qlthoperate.enties.ItemFilter;
import vn.com.cyretro.qlthoperate.enties.NoteChartPercent;
import vn.com.cyretro.qlthoperate.enties.ServiceResult;
import vn.com.cyretro.qlthoperate.enties.TeacherLinkAcount;
import vn.com.cyretro.qlthoperate.enties.param.statistical.DataChartHeadMaster;
import vn.com.cyretro.qlthoperate.enties.param.statistical.DataStudentByType;
import vn.com.cyretro.qlthoperate.enties.param.statistical.GetDataLearningOutcomesTHCSTHPTForHeadMasterParam;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;
import vn.com.cyretro.qlthoperate.worker.network.NetworkApiImpl;

public class ItemStatisticSecondAndHightSchoolBinderV2 extends BaseItemBinder<DataChartLeaningPowerAndConduct, ItemStatisticSecondAndHightSchoolBinderV2.ViewHolder> {

    /**
     * Used to read the string resources for the chart title and to create the loading dialog.
     */
    private Context context;
    /**
     * Each call to showLoadingDialog replaces this reference, so hideLoadingDialog only reaches
     * the most recently created dialog.
     */
    public LoadingDialog loadingDialog;
    /**
     * A single legend adapter, refilled by setupNoteChart and attached to the RecyclerView of
     * whichever row is being bound.
     */
    private MultiTypeAdapter noteAdapter;
    /**
     * Category i takes CHART_COLORS[i % 5] in both the pie slices and the legend rows, so a slice
     * and its legend row match. From the sixth category on, the colours repeat; index 5 takes the
     * first colour again.
     */
    private static final int[] CHART_COLORS = {
            Color.parseColor("#9EE99E"),
            Color.parseColor("#00aff0"),
            Color.parseColor("#9776ff"),
            Color.parseColor("#ffc157"),
            Color.parseColor("#ff4f9a")};


    /**
     * Registers the legend row binder for NoteChartPercent so noteAdapter can display the lists
     * that setupNoteChart builds.
     */
    public ItemStatisticSecondAndHightSchoolBinderV2(Context context) {
        this.context = context;
        noteAdapter = new MultiTypeAdapter();
        noteAdapter.register(NoteChartPercent.class, new ItemNoteChartStatisticScoreBinder(context));
    }


    /**
     * The saved third filter is matched against the list by name, while the first two filters are
     * matched by type. If no name matches, the spinner position is left unchanged. A null
     * selection leaves the spinner text as it was. Any exception, such as one from a null filter
     * list, is logged by MISACommon.handleException.
     */
    private void initFilter3(ViewHolder viewHolder, DataChartLeaningPowerAndConduct item) {
        try {
            if (item.getSelectFilter3() != null) {
                viewHolder.spinnerFilter3.setText(item.getSelectFilter3().getName());
                for (int i = 0; i < item.getFilter3().size(); i++) {
                    if (item.getFilter3().get(i).getName().equals(item.getSelectFilter3().getName())) {
                        viewHolder.spinnerFilter3.setPositionSelected(i);
                        break;
                    }
                }
            }
            // The callback is installed after the text and position are set, so the restored
            // selection does not count as a user pick here.
            viewHolder.spinnerFilter3.setItemsWithCallback(item.getFilter3(), new MISASpinner.SpinnerItemCallback<ItemFilter>() {
                @Override
                public String getItemText(ItemFilter itemFilter) {
                    return itemFilter.getName();
                }

                @Override
                public void onItemSelected(ItemFilter itemFilter, int i) {
                    try {
                        // The new choice is stored on the item before the reload, so it survives
                        // the rebind that the response triggers, and initFilter3 restores it.
                        item.setSelectFilter3(itemFilter);
                        loadChartData(viewHolder, item.getSelectFilter1(), item.getSelectFilter2(), item.getSelectFilter3(), item);
                    } catch (Exception e) {
                        MISACommon.handleException(e, " ItemStatisticSecondAndHightSchoolBinder onItemSelected");
                    }
                }
            });

        } catch (Exception e) {
            MISACommon.handleException(e, " ItemStatisticSecondAndHightSchoolBinder initFilter3");
        }
    }

    /**
     * Shows the no-data block while keeping the outer lnChart container visible, and hides the
     * title, pie and legend. The item argument is not read.
     */
    private void showNoData(ViewHolder viewHolder, DataChartLeaningPowerAndConduct item) {
        try {
            viewHolder.lnNoData.setVisibility(View.VISIBLE);
            viewHolder.lnChart.setVisibility(View.VISIBLE);
            viewHolder.lnTitle.setVisibility(View.GONE);
            viewHolder.pieChart.setVisibility(View.GONE);
            viewHolder.tvTilte.setVisibility(View.GONE);
            viewHolder.rvDataNoteChart.setVisibility(View.GONE);
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemStatisticSecondAndHightSchoolBinder noDataChart");
        }
    }

    /**
     * Sums all counts into total, then adds one slice for each category whose count is above zero.
     * A slice's value is the percentage string from MISACommon.convertToPercent parsed to a float,
     * and its data is the raw count. The colour index is the category's position in the full list,
     * so skipped zero categories do not shift colours. Example: counts 30, 0 and 10 give total 40
     * and two slices, coloured with index 0 and index 2. The legend still lists all three rows
     * with colours 0, 1 and 2.
     */
    private void setPieChartData(ViewHolder viewHolder, DataChartLeaningPowerAndConduct item) {
        try {
            int total = 0;
            ArrayList<PieEntry> entries = new ArrayList<>();
            List<Integer> colors = new ArrayList<>();
            // When getListData() is null, this call throws and the catch below logs it, so the
            // chart keeps whatever it showed before.
            if (item.getListData().size() > 0) {
                for (DataStudentByType dataStudentByType : item.getListData()) {
                    total += dataStudentByType.getNumberStudent();
                }
            }
            if (item.getListData().size() > 0) {
                for (int i = 0; i < item.getListData().size(); i++) {
                    DataStudentByType studentByType = item.getListData().get(i);
                    if (studentByType.getNumberStudent() > 0) {
                        entries.add(new PieEntry(
                                Float.parseFloat(MISACommon.convertToPercent(studentByType.getNumberStudent(), total)),
                                studentByType.getNumberStudent()));
                        colors.add(CHART_COLORS[i % CHART_COLORS.length]);
                    }
                }
            }


            PieDataSet dataSet = new PieDataSet(entries, "");
            dataSet.setSliceSpace(0f);
            dataSet.setSelectionShift(5f);
            dataSet.setColors(colors);
            dataSet.setValueTextSize(12f);
            dataSet.setValueLinePart1Length(0.6f);

            // Every slice label is formatted as an empty string, so no text is drawn on the pie.
            // Counts and percentages appear only in the title views.
            dataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> "");
            PieData piData = new PieData(dataSet);

            viewHolder.pieChart.setData(piData);

            viewHolder.lnTitle.setVisibility(View.VISIBLE);
            // Sets the default title to the total count. Without a selection, the subtitle stays
            // hidden.
            viewHolder.tvTilte.setText(String.format(context.getString(R.string.number_hs), String.valueOf(total)));
            viewHolder.tvSubTilte.setVisibility(View.GONE);

            viewHolder.pieChart.setCenterTextSize(15);
            // total is reassigned in the loops above, so an effectively final copy is needed for
            // the anonymous listener to capture.
            int totalStudents = total;
            viewHolder.pieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onNothingSelected() {
                    viewHolder.tvTilte.setText(String.format(context.getString(R.string.number_hs), String.valueOf(totalStudents)));
                    viewHolder.tvSubTilte.setVisibility(View.GONE);
                }

                @SuppressLint("SetTextI18n")
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    // getData() returns the raw student count that was stored as the PieEntry data
                    // in the loop above.
                    viewHolder.tvTilte.setText(e.getData() + " HS");
                    PieEntry selectedEntry = (PieEntry) e;
                    // Whole percentages are shown without decimals: 25.0 shows as "25%", while
                    // 33.3 shows as "33.3%".
                    if (Math.round(selectedEntry.getValue()) == selectedEntry.getValue()) {
                        viewHolder.tvSubTilte.setText(Math.round(selectedEntry.getValue()) + "%");
                    } else {
                        viewHolder.tvSubTilte.setText(selectedEntry.getValue() + "%");
                    }
                    viewHolder.tvSubTilte.setVisibility(View.VISIBLE);
                }
            });
            // Clears any highlight left from a previous binding of this chart, so that no slice
            // looks selected while the title shows the total.
            viewHolder.pieChart.highlightValues(null);

            viewHolder.pieChart.invalidate();

            // Starts a one-second vertical animation each time the row is bound, including rebinds
            // after a filter reload.
            viewHolder.pieChart.animateY(1000);
            setupNoteChart(viewHolder, item, total);
        } catch (Exception e) {
            MISACommon.handleException(e, " SituationFragment setDataForPieChart");
        }
    }


    /**
     * Creates a new dialog on every call and does not dismiss the one held before.
     */
    public void showLoadingDialog() {
        loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
    }

    /**
     * Same flow as initFilter3, except the saved first filter is found by comparing getType()
     * values rather than names.
     */
    private void initFilter1(ViewHolder viewHolder, DataChartLeaningPowerAndConduct item) {
        try {
            if (item.getSelectFilter1() != null) {
                viewHolder.spinnerFilter1.setText(item.getSelectFilter1().getName());
                for (int i = 0; i < item.getFilter1().size(); i++) {
                    if (item.getFilter1().get(i).getType() == item.getSelectFilter1().getType()) {
                        viewHolder.spinnerFilter1.setPositionSelected(i);
                        break;
                    }
                }
            }
            viewHolder.spinnerFilter1.setItemsWithCallback(item.getFilter1(), new MISASpinner.SpinnerItemCallback<ItemFilter>() {
                @Override
                public String getItemText(ItemFilter itemFilter) {
                    return itemFilter.getName();
                }

                @Override
                public void onItemSelected(ItemFilter itemFilter, int i) {
                    try {
                        // Stores the choice first. loadChartData then reads all three current
                        // selections from the item, so the other two filters keep their values.
                        item.setSelectFilter1(itemFilter);
                        loadChartData(viewHolder, item.getSelectFilter1(), item.getSelectFilter2(), item.getSelectFilter3(), item);
                    } catch (Exception e) {
                        MISACommon.handleException(e, " ItemStatisticSecondAndHightSchoolBinder onItemSelected");
                    }
                }
            });

        } catch (Exception e) {
            MISACommon.handleException(e, " ItemStatisticSecondAndHightSchoolBinder initFilter1");
        }
    }

    /**
     * Restores and wires the second filter, whose type becomes the semester in loadChartData,
     * matching the saved selection by type.
     */
    private void initFilter2(ViewHolder viewHolder, DataChartLeaningPowerAndConduct item) {
        try {
            if (item.getSelectFilter2() != null) {
                viewHolder.spinnerFilter2.setText(item.getSelectFilter2().getName());
                for (int i = 0; i < item.getFilter2().size(); i++) {
                    if (item.getFilter2().get(i).getType() == item.getSelectFilter2().getType()) {
                        viewHolder.spinnerFilter2.setPositionSelected(i);
                        break;
                    }
                }
            }
            viewHolder.spinnerFilter2.setItemsWithCallback(item.getFilter2(), new MISASpinner.SpinnerItemCallback<ItemFilter>() {
                @Override
                public String getItemText(ItemFilter itemFilter) {
                    return itemFilter.getName();
                }

                @Override
                public void onItemSelected(ItemFilter itemFilter, int i) {
                    try {
                        item.setSelectFilter2(itemFilter);
                        loadChartData(viewHolder, item.getSelectFilter1(), item.getSelectFilter2(), item.getSelectFilter3(), item);
                    } catch (Exception e) {
                        MISACommon.handleException(e, " ItemStatisticSecondAndHightSchoolBinder onItemSelected");
                    }
                }
            });

        } catch (Exception e) {
            MISACommon.handleException(e, " ItemStatisticSecondAndHightSchoolBinder initFilter2");
        }
    }

    /**
     * Inflates without attaching to the parent, as RecyclerView requires. The ViewHolder
     * constructor then binds the views and the legend layout manager.
     */
    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_statistic_second_and_hight_school, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * The filters are set up first so the spinners reflect the item's saved selections. The layout
     * is then chosen by whether any count is non-zero. The chart is styled before its data is set.
     * setPieChartData runs in the no-data case as well: with all counts zero it adds no slices,
     * makes lnTitle visible and shows a total of 0.
     */
    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, DataChartLeaningPowerAndConduct item) {
        try {
            initFilter1(viewHolder, item);
            initFilter2(viewHolder, item);
            initFilter3(viewHolder, item);
            if (item.getListData() != null && item.getListData().size() > 0) {
                boolean isHasData = false;
                // A single non-zero count is enough to show the chart. An empty list or a list of
                // all zeros leads to showNoData.
                for (DataStudentByType studentByType : item.getListData()) {
                    if (studentByType.getNumberStudent() != 0) {
                        isHasData = true;
                        break;
                    }
                }
                if (isHasData) {
                    viewHolder.lnNoData.setVisibility(View.GONE);
                    viewHolder.lnChart.setVisibility(View.VISIBLE);
                    viewHolder.pieChart.setVisibility(View.VISIBLE);
                    viewHolder.tvTilte.setVisibility(View.VISIBLE);
                    viewHolder.rvDataNoteChart.setVisibility(View.VISIBLE);
                } else {
                    showNoData(viewHolder, item);
                }
            } else {
                showNoData(viewHolder, item);
            }
            // Style options are applied before setData so they are in place when the data is drawn
            // and animated.
            setupPieChartStyle(viewHolder);
            setPieChartData(viewHolder, item);
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemStatisticSecondAndHightSchoolBinder onBindViewHolder");
        }
    }

    /**
     * Does nothing when no dialog has been created yet or the current one is already closed.
     */
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    //noteChart
    private void setupNoteChart(ViewHolder viewHolder, DataChartLeaningPowerAndConduct item, int total) {
        try {
            // Unlike the pie, the legend keeps categories with a zero count. Each row carries the
            // colour, name, percentage and count for the same index i used by the slices.
            List<NoteChartPercent> dataNoteChart = new ArrayList<>();
            if (item.getListData().size() > 0) {
                for (int i = 0; i < item.getListData().size(); i++) {
                    dataNoteChart.add(
                            new NoteChartPercent(
                                    CHART_COLORS[i % CHART_COLORS.length],
                                    item.getListData().get(i).getNameType(),
                                    Float.parseFloat(MISACommon.convertToPercent(item.getListData().get(i).getNumberStudent(), total)),
                                    item.getListData().get(i).getNumberStudent()
                            )
                    );
                }
            }
            // Replacing the shared adapter's items and then attaching it to this row's
            // RecyclerView makes the legend show this item's categories.
            noteAdapter.setItems(dataNoteChart);
            viewHolder.rvDataNoteChart.setAdapter(noteAdapter);
        } catch (Exception e) {
            // Failures here are only printed as a stack trace, not passed to
            // MISACommon.handleException.
            e.printStackTrace();
        }
    }

    //Biểu đồ
    private void setupPieChartStyle(ViewHolder viewHolder) {
        // Hides the description and legend, turns off rotation and drag deceleration, and keeps
        // tap highlighting on. Tapping a slice drives onValueSelected, which updates the title
        // views.
        try {
            viewHolder.pieChart.setDescription(null);
            viewHolder.pieChart.setExtraOffsets(9f, 9f, 9f, 9f);
            viewHolder.pieChart.getLegend().setEnabled(false);
            viewHolder.pieChart.setDragDecelerationEnabled(false);
            viewHolder.pieChart.setRotationEnabled(false);
            viewHolder.pieChart.setHighlightPerTapEnabled(true);
            viewHolder.pieChart.setUsePercentValues(true);
        } catch (Exception e) {
            MISACommon.handleException(e, " SituationFragment setupDefaultDataPiechart");
        }
    }

    /**
     * Runs only when a linked teacher account exists; otherwise it returns without showing a
     * dialog or making a request. The semester comes from filter 2 and the type from filter 1.
     * When either is unselected, the first entry of that filter list is used, and an empty list
     * throws to the spinner callback's handler. The school year and company code come from the
     * account.
     */
    private void loadChartData(ViewHolder viewHolder, ItemFilter item1, ItemFilter item2, ItemFilter item3, DataChartLeaningPowerAndConduct item) {
        TeacherLinkAcount teacherLinkAcount = MISACommon.getTeacherLinkAcountObject();
        GetDataLearningOutcomesTHCSTHPTForHeadMasterParam dataForDashboardParam = new GetDataLearningOutcomesTHCSTHPTForHeadMasterParam();
        if (teacherLinkAcount != null) {
            showLoadingDialog();
            dataForDashboardParam.setSchoolYear(teacherLinkAcount.getSchoolYear());
            if (item2 != null) {
                dataForDashboardParam.setSemester(item2.getType());
            } else {
                dataForDashboardParam.setSemester(item.getFilter2().get(0).getType());
            }
            if (item1 != null) {
                dataForDashboardParam.setType(item1.getType());
            } else {
                dataForDashboardParam.setType(item.getFilter1().get(0).getType());
            }
            // Map the selected third filter to a scale type and unit
            if (item3 != null) {
                // A type of -1 sends scale type 1 with no unit id. Types 6 to 12 send scale type
                // 2, and every other type sends scale type 3, with the type as unit id in both
                // cases. When no third filter is selected, neither value is set.
                if (item3.getType() == -1) {
                    dataForDashboardParam.setScaleType(1);
                } else if (item3.getType() == 6 || item3.getType() == 7 || item3.getType() == 8 || item3.getType() == 9 || item3.getType() == 10 || item3.getType() == 11 || item3.getType() == 12) {
                    dataForDashboardParam.setScaleType(2);
                    dataForDashboardParam.setUnitID(item3.getType());
                } else {
                    dataForDashboardParam.setScaleType(3);
                    dataForDashboardParam.setUnitID(item3.getType());
                }
            }
            try {
                // The request runs on the io scheduler, and results are delivered on the Android
                // main thread so that views and the adapter can be changed in onNext.
                NetworkApiImpl.getInstance().getLearningOutcomesForHeadMaster(dataForDashboardParam, teacherLinkAcount.getCompanyCode())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableObserver<ServiceResult>() {
                            @Override
                            public void onNext(ServiceResult serviceResult) {
                                try {
                                    hideLoadingDialog();
                                    // When the status is false, the dialog is hidden and the item
                                    // and chart stay as they were.
                                    if (serviceResult.isStatus()) {
                                        // A TypeToken keeps the generic element type so that Gson
                                        // can build a List of DataChartHeadMaster from the
                                        // response data.
                                        Type type = new TypeToken<List<DataChartHeadMaster>>() {
                                        }.getType();
                                        List<DataChartHeadMaster> dataHeadMasters = GsonHelper.getGson().fromJson(serviceResult.getData(), type);
                                        List<DataChartLeaningPowerAndConduct> dataChartHeadMasterList = new ArrayList<>();
                                        // A null or empty result still yields one entry with an
                                        // empty list. The rebind then takes the no-data path
                                        // instead of keeping the old chart.
                                        if (dataHeadMasters != null && dataHeadMasters.size() > 0) {
                                            DataChartLeaningPowerAndConduct dataChartLeaningPowerAndConduct = new DataChartLeaningPowerAndConduct();
                                            ArrayList<DataStudentByType> dataStudentByTypes = new ArrayList<>();
                                            for (DataChartHeadMaster master : dataHeadMasters) {
                                                DataStudentByType studentByType = new DataStudentByType();
                                                // Each response point maps xValue to the category
                                                // name, yValue to the student count, and its type
                                                // across unchanged.
                                                studentByType.setNameType(master.getXValue());
                                                studentByType.setNumberStudent(master.getYValue());
                                                studentByType.setType(master.getType());
                                                dataStudentByTypes.add(studentByType);
                                            }
                                            dataChartLeaningPowerAndConduct.setListData(dataStudentByTypes);
                                            dataChartHeadMasterList.add(dataChartLeaningPowerAndConduct);
                                        } else {
                                            DataChartLeaningPowerAndConduct dataChartHeadMaster = new DataChartLeaningPowerAndConduct();
                                            dataChartHeadMaster.setListData(new ArrayList<>());
                                            dataChartHeadMasterList.add(dataChartHeadMaster);
                                        }
                                        // The list built above always holds exactly one entry
                                        // here, so the loop copies that entry's data into the item
                                        // and stops.
                                        if (dataChartHeadMasterList.size() > 0) {
                                            for (DataChartLeaningPowerAndConduct conduct : dataChartHeadMasterList) {
                                                item.setListData(conduct.getListData());
                                                // notifyItemChanged at the position that getPosition
                                                // reports for this holder makes the adapter rebind
                                                // the row, which runs onBindViewHolder with the new
                                                // list.
                                                getAdapter().notifyItemChanged(getPosition((RecyclerView.ViewHolder) viewHolder));
                                                break;
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    MISACommon.handleException(e, " MedicalHealthPresenter onNext");
                                    hideLoadingDialog();
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure, only the dialog is closed. The item keeps its
                                // previous data and the new filter choice.
                                hideLoadingDialog();

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            } catch (Exception e) {
                MISACommon.handleException(e, " ItemStatisticSecondAndHightSchoolBinder getDataForDashboard");
            }
        }
    }

    /**
     * Holds the row's widgets, which ButterKnife.bind fills from the companion view binder inside
     * the constructor.
     */
    protected static class ViewHolder extends RecyclerView.ViewHolder {
        MISASpinner<ItemFilter> spinnerFilter1;
        MISASpinner<ItemFilter> spinnerFilter2;
        MISASpinner<ItemFilter> spinnerFilter3;
        TextView tvName;
        PieChart pieChart;
        LinearLayout lnChart;
        ImageView ivNoData;
        LinearLayout lnNoData;
        TextView tvTilte;
        TextView tvSubTilte;
        LinearLayout lnTitle;
        RecyclerView rvDataNoteChart;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The layout manager is set after ButterKnife.bind, because rvDataNoteChart is still
            // null before that call. Legend rows are stacked vertically.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            rvDataNoteChart.setLayoutManager(linearLayoutManager);

        }
    }
}
