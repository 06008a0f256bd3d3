/*
 * Renders one RecyclerView row with a pie chart of how many students fall into each score level,
 * for a selected grade or class, semester and subject. onBindViewHolder fills three filter
 * spinners from the row's ItemDataChartByPosition, chooses between the chart and a no-data panel,
 * then builds the pie slices and a colour-keyed legend list. Choosing a filter writes the choice
 * back into that same position object and starts a network load. For the homeroom-subject chart
 * type, a first-filter change loads the subject list before the chart data. fetchDataForDashboard
 * copies the result into the position object and asks the adapter to rebind the row, which runs
 * onBindViewHolder again with the new data.
 */
package vn.com.cyretro.qlthoperate.view.secondandhightschool.statisticeucational.itembinder;

import com.google.gson.reflect.TypeToken;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import vn.com.cyretro.qlthoperate.enties.ItemDataChartByPosition;
import vn.com.cyretro.qlthoperate.enties.ItemFilter;
import vn.com.cyretro.qlthoperate.enties.NoteChartPercent;
import vn.com.cyretro.qlthoperate.enties.ServiceResult;
import vn.com.cyretro.qlthoperate.enties.TeacherLinkAcount;
import vn.com.cyretro.qlthoperate.enties.param.statistical.DataChartForTeacherResult;
import vn.com.cyretro.qlthoperate.enties.param.statistical.DataSpectrumSemesterExam;
import vn.com.cyretro.qlthoperate.enties.param.statistical.DataStudentByType;
import vn.com.cyretro.qlthoperate.enties.param.statistical.DataSubject;
import vn.com.cyretro.qlthoperate.enties.param.statistical.GetDataForDashboardParameter;
import vn.com.cyretro.qlthoperate.enties.param.statistical.GetSubjectByClassOrGradeParameter;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;
import vn.com.cyretro.qlthoperate.worker.network.NetworkApiImpl;

/**
 * One binder instance serves every row of its item type, so the context, the legend adapter and
 * the loading dialog are shared by all of those rows.
 */
public class ItemStatisticTestScoreSemesterBinder extends BaseItemBinder<ItemDataChartByPosition, ItemStatisticTestScoreSemesterBinder.ViewHolder> {

    private Context context;
    /**
     * A single legend adapter is reused: each bind replaces its items and attaches it to the
     * current holder's list. It therefore always shows the most recently bound row's legend.
     */
    private MultiTypeAdapter adapter;
    /**
     * Slice and legend colours are picked by the data row's index in the list. Row i gets colour i
     * in both the pie and the legend, so the two stay matched.
     */
    private static final int[] CHART_COLORS = new int[]{Color.parseColor("#9EE99E"), Color.parseColor("#00aff0"), Color.parseColor("#9776ff"), Color.parseColor("#ffc157"), Color.parseColor("#ff4f9a")};
    /**
     * Replaced by a new dialog on every showLoading call; hideLoading only dismisses the one
     * stored most recently.
     */
    public LoadingDialog loadingDialog;

    public ItemStatisticTestScoreSemesterBinder(Context context) {
        this.context = context;
        adapter = new MultiTypeAdapter();
        // Legend rows are NoteChartPercent objects built in setDataForNoteChart, and this
        // registration is what lets the shared adapter render them.
        adapter.register(NoteChartPercent.class, new ItemNoteChartStatisticScoreBinder(context));
    }


    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                            @NonNull ViewGroup parent) {
        // Inflates without attaching (false) because RecyclerView attaches the item view itself.
        // The ViewHolder constructor then binds the fields and sets up the legend list.
        return new ViewHolder(inflater.inflate(R.layout.item_statistic_second_and_hight_school, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder,
                                    @NonNull final ItemDataChartByPosition position) {
        try {
            if (!MISACommon.isNullOrEmpty(position.getNameChart())) {
                holder.tvName.setText(position.getNameChart());
                holder.tvName.setVisibility(View.VISIBLE);
            } else {
                holder.tvName.setVisibility(View.GONE);
            }
            // A recycled holder may still have these views hidden by an earlier showNoData, so
            // they are made visible again before this row's state is decided.
            holder.rvDataNoteChart.setVisibility(View.VISIBLE);
            holder.spinnerFilter3.setVisibility(View.VISIBLE);
            //khởi tạo lớp
            initFilter1(holder, position);
            //khởi tạo kỳ học
            initFilter2(holder, position);
            //khởi tạo mon học
            initFilter3(holder, position);
            // The chart counts as having data only if at least one score level has a nonzero
            // student count. A list whose rows are all zero shows the no-data panel, the same as
            // an empty or null list.
            boolean hasData = false;
            if (position.getListData() != null && position.getListData().size() > 0) {
                for (DataStudentByType item :
                        position.getListData()) {
                    if (item.getNumberStudent() != 0) {
                        hasData = true;
                        break;
                    }
                }
                if (hasData) {
                    holder.lnNoData.setVisibility(View.GONE);
                    holder.lnChart.setVisibility(View.VISIBLE);
                    holder.pieChart.setVisibility(View.VISIBLE);
                    holder.tvTilte.setVisibility(View.VISIBLE);
                    holder.rvDataNoteChart.setVisibility(View.VISIBLE);
                } else {
                    showNoData(holder, position);
                }

            } else
                showNoData(holder, position);
            // Chart setup and data filling run in both cases. With no data the pie gets an empty
            // data set, and the title line is reset to show a total of 0.
            setupDefaultPieChart(holder);
            setDataForPieChart(holder, position);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ItemStatisticSecondAndHightSchoolBinder onBindViewHolder");
        }
    }

    /**
     * Shows the no-data panel inside the chart container and hides the pie, the title line and the
     * legend list. The spinners stay usable so the user can pick other filters.
     */
    private void showNoData(@NonNull final ViewHolder holder,
                            @NonNull final ItemDataChartByPosition position) {
        try {
            holder.lnNoData.setVisibility(View.VISIBLE);
            holder.lnChart.setVisibility(View.VISIBLE);
            holder.lnTitle.setVisibility(View.GONE);
            holder.pieChart.setVisibility(View.GONE);
            holder.tvTilte.setVisibility(View.GONE);
            holder.rvDataNoteChart.setVisibility(View.GONE);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ItemStatisticSecondAndHightSchoolBinder noDataChart");
        }
    }

    private void initFilter1(@NonNull final ViewHolder holder,
                            @NonNull final ItemDataChartByPosition position) {
        try {
            // The saved selection is matched to a list entry by its type value, not by object
            // identity. This works even when the selection object came from elsewhere. With no
            // match, only the text is shown and the selected index stays unchanged.
            if (position.getSelectFilter1() != null) {
                holder.spinnerFilter1.setText(position.getSelectFilter1().getName());
                for (int n = 0; n<position.getFilter1().size(); n++)
                    if (position.getFilter1().get(n).getType() == position.getSelectFilter1().getType()) {
                        holder.spinnerFilter1.setPositionSelected(n);
                        break;
                    }
            }
            // The callback captures this holder and position. A later selection therefore updates
            // this row's model object and reloads through this holder.
            holder.spinnerFilter1.setItemsWithCallback(position.getFilter1(), new MISASpinner.SpinnerItemCallback<ItemFilter>() {
                @Override
                public String getItemText(ItemFilter item) {
                    return item.getName();
                }

                @Override
                public void onItemSelected(ItemFilter item, int i) {
                    try {
                        position.setSelectFilter1(item);
                        // For the homeroom-subject chart type, the subject list depends on the
                        // chosen grade or class. It is reloaded first, and that load then requests
                        // the chart data itself. Every other type loads the chart data directly
                        // with the current three selections.
                        if (position.getTypeChart() == CommonEnum.TypeChartTeacher.HomeRoomTeacherSubject.getValue()) {
                            loadSubjectsByClass(holder, position);
                        } else
                            loadDataChartForDashboard(holder, position.getSelectFilter1(),
                                    position.getSelectFilter2(), position.getSelectFilter3(), position);
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, " ItemStatisticSecondAndHightSchoolBinder onItemSelected");
                    }
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ItemStatisticSecondAndHightSchoolBinder initFilter1");
        }

    }

    private void initFilter2(@NonNull final ViewHolder holder,
                             @NonNull final ItemDataChartByPosition position) {
        try {
            if(position.getSelectFilter2()!=null){
                // Unlike the first and third filters, the text here is set only when a list entry
                // with the saved type is found. It is also taken from that entry rather than from
                // the saved selection.
                for (int i = 0; i< position.getFilter2().size(); i++)
                    if(position.getFilter2().get(i).getType()== position.getSelectFilter2().getType())
                    {
                        holder.spinnerFilter2.setPositionSelected(i);
                        holder.spinnerFilter2.setText(position.getFilter2().get(i).getName());
                        break;
                    }
            }
            // Changing the semester reloads the chart with the current grade and subject
            // selections. It does not reload the subject list.
            holder.spinnerFilter2.setItemsWithCallback(position.getFilter2(), new MISASpinner.SpinnerItemCallback<ItemFilter>() {
                @Override
                public String getItemText(ItemFilter item) {
                    return item.getName();
                }

                @Override
                public void onItemSelected(ItemFilter item, int i) {
                    try {
                        position.setSelectFilter2(item);
                        loadDataChartForDashboard(holder, position.getSelectFilter1(), position.getSelectFilter2(), position.getSelectFilter3(), position);
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, " ItemStatisticSecondAndHightSchoolBinder onItemSelected");
                    }
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ItemStatisticSecondAndHightSchoolBinder initFilter2");
        }
    }

    private void initFilter3(@NonNull final ViewHolder holder,
                        @NonNull final ItemDataChartByPosition position) {
        try {
            if(position.getSelectFilter3()!=null){
                if ((position.getSelectFilter3().getTypeEvaluateMethod() == 0)) {
                    holder.pieChart.setVisibility(View.VISIBLE);
                    holder.lnNoData.setVisibility(View.GONE);
                } else {
                    holder.pieChart.setVisibility(View.VISIBLE);
                    holder.lnNoData.setVisibility(View.GONE);
                }
                holder.spinnerFilter3.setText(position.getSelectFilter3().getName());
                // Same type-based matching as the other filters. The spinner text comes from the
                // saved selection even if no entry matches.
                for (int i = 0; i< position.getFilter3().size(); i++)
                    if(position.getFilter3().get(i).getType()== position.getSelectFilter3().getType())
                    {
                        holder.spinnerFilter3.setPositionSelected(i);
                        break;
                    }
            }
            holder.spinnerFilter3.setItemsWithCallback(position.getFilter3(), new MISASpinner.SpinnerItemCallback<ItemFilter>() {
                @Override
                public String getItemText(ItemFilter item) {
                    return item.getName();
                }

                @Override
                public void onItemSelected(ItemFilter item, int i) {
                    try {
                        position.setSelectFilter3(item);
                        loadDataChartForDashboard(holder, position.getSelectFilter1(), position.getSelectFilter2(), position.getSelectFilter3(), position);
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, " ItemStatisticSecondAndHightSchoolBinder onItemSelected");
                    }
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ItemStatisticSecondAndHightSchoolBinder initFilter3");
        }
    }

    /**
     * setup default biểu đồ
     */
    private void setupDefaultPieChart(@NonNull final ViewHolder holder) {
        // Only display behaviour is set here; the data comes from setDataForPieChart, which always
        // runs right after this in onBindViewHolder.
        try {
            holder.pieChart.setDescription(null);
            PieChart pieChart = holder.pieChart;
            pieChart.setExtraOffsets(9.f, 9.f, 9.f, 9.f);
            pieChart.getLegend().setEnabled(false);
            pieChart.setDragDecelerationEnabled(false);
            pieChart.setRotationEnabled(false);
            pieChart.setHighlightPerTapEnabled(true);
            // With percent values enabled the chart draws slice sizes as shares of the whole. The
            // labels are blanked by the value formatter below, so the numbers show up only in the
            // title texts and the legend.
            pieChart.setUsePercentValues(true);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " SituationFragment setupDefaultDataPiechart");
        }
    }

    /**
     * thông tin: set data cho biểu đồ PieChart
     */
    private void setDataForPieChart(@NonNull final ViewHolder holder,
                                    @NonNull final ItemDataChartByPosition position) {
        try {
            ArrayList<PieEntry> entries = new ArrayList<>();
            List<Integer> colors = new ArrayList<>();
            int studentTotal = 0;
            // The total counts every row's students, including zero rows. Example: rows with 10, 0
            // and 30 students give a total of 40.
            if (position.getListData().size() > 0) {
                for (DataStudentByType itemData :
                        position.getListData()) {

                    studentTotal = studentTotal + itemData.getNumberStudent();
                }
            }
            if (position.getListData().size() > 0) {
                int index = 0;

                for (DataStudentByType itemData : position.getListData()) {
                    // Zero-count rows add no slice, but index still advances so colours stay tied
                    // to row position. With counts 10, 0 and 30, the slices get colours 0 and 2,
                    // matching legend rows 0 and 2.
                    if (itemData.getNumberStudent() > 0) {

                        // The slice value is the row's percent as supplied by the server, and its
                        // attached data is the student count. The selection listener below reads
                        // both back from the entry.
                        entries.add(new PieEntry(itemData.getPercent(), itemData.getNumberStudent()));
                        colors.add(CHART_COLORS[index % CHART_COLORS.length]);
                    }

                    index++;
                }
            }

            PieDataSet pieDataSet = new PieDataSet(entries, "");
            pieDataSet.setSliceSpace(0f);
            pieDataSet.setSelectionShift(5f);
            pieDataSet.setColors(colors);
            pieDataSet.setValueTextSize(12f);
            pieDataSet.setValueLinePart1Length(0.6f);
            // Returns an empty string for every slice, so no text is drawn on the chart itself.
            pieDataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {

                return "";
            });

            PieData pieData = new PieData(pieDataSet);
            PieChart pieChart = holder.pieChart;

            pieChart.setData(pieData);
            holder.lnTitle.setVisibility(View.VISIBLE);
            // The title shows the total student count through a format resource with one string
            // argument. The subtitle stays hidden until a slice is selected.
            holder.tvTilte.setText(String.format(context.getString(R.string.number_hs), String.valueOf(studentTotal)));
            holder.tvSubTilte.setVisibility(View.GONE);
            pieChart.setCenterTextSize(15f);
            // A local copy is needed because the anonymous listener can only capture effectively
            // final variables, and studentTotal is reassigned in the loop.
            int finalStudentTotal = studentTotal;
            holder.pieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                @SuppressLint("SetTextI18n")
                public void onValueSelected(Entry e, Highlight h) {
                    holder.tvTilte.setText(e.getData() + " HS");
                    PieEntry pie = (PieEntry) e;
                    // A whole-number percent is printed without decimals. Example: 25.0 shows as
                    // "25%", while 33.3 shows as "33.3%".
                    if (Math.round(pie.getValue()) == pie.getValue())
                        holder.tvSubTilte.setText(Math.round(pie.getValue()) + "%");
                    else
                        holder.tvSubTilte.setText(pie.getValue() + "%");
                    holder.tvSubTilte.setVisibility(View.VISIBLE);
                }

                @Override
                public void onNothingSelected() {
                    // Deselecting restores the total-count title that was shown before any slice
                    // was tapped.
                    holder.tvTilte.setText(String.format(context.getString(R.string.number_hs), String.valueOf(finalStudentTotal)));
                    holder.tvSubTilte.setVisibility(View.GONE);
                }
            });
            // Clears any highlight left from a previous binding of this recycled holder, so the
            // titles and chart agree.
            pieChart.highlightValues(null);
            pieChart.invalidate();
            pieChart.animateY(1000);
            // The legend is built after the pie so both use the same list and colour indexing.
            setDataForNoteChart(holder, position);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " SituationFragment setDataForPieChart");
        }
    }

    /**
     * thông tin: hiển thị dữ liệu note của 1 biểu đồ
     */
    private void setDataForNoteChart(@NonNull final ViewHolder holder,
                                     @NonNull final ItemDataChartByPosition position) {
        // Builds one legend row for each data row whose type is 1 to 5. Each type has its own
        // label resource, and rows of any other type are skipped. The colour is taken by row
        // index, the same way the pie slices take theirs.
        try {
            List<Object> items = new ArrayList<>();
            if (position.getListData().size() > 0) {
                for (int i = 0; i < position.getListData().size(); i++) {
                    if (position.getListData().get(i).getType() == 1)
                        items.add(new NoteChartPercent(CHART_COLORS[i], context.getString(R.string.note_good), position.getListData().get(i).getPercent(), position.getListData().get(i).getNumberStudent()));
                    else if (position.getListData().get(i).getType() == 2)
                        items.add(new NoteChartPercent(CHART_COLORS[i], context.getString(R.string.note_good2), position.getListData().get(i).getPercent(), position.getListData().get(i).getNumberStudent()));
                    else if (position.getListData().get(i).getType() == 3)
                        items.add(new NoteChartPercent(CHART_COLORS[i], context.getString(R.string.note_good3), position.getListData().get(i).getPercent(), position.getListData().get(i).getNumberStudent()));
                    else if (position.getListData().get(i).getType() == 4)
                        items.add(new NoteChartPercent(CHART_COLORS[i], context.getString(R.string.note_good4), position.getListData().get(i).getPercent(), position.getListData().get(i).getNumberStudent()));
                    else if (position.getListData().get(i).getType() == 5)
                        items.add(new NoteChartPercent(CHART_COLORS[i], context.getString(R.string.note_good5), position.getListData().get(i).getPercent(), position.getListData().get(i).getNumberStudent()));
                }
            }
            // Replacing the shared adapter's items and reattaching it to this holder makes this
            // row's list show the new legend.
            adapter.setItems(items);
            holder.rvDataNoteChart.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Note:thông tin: Hiển thị loading
     */
    public void showLoading() {
        // A new dialog is created on each call. A second call before hideLoading replaces the
        // field, and only the newer dialog can then be dismissed through it.
        loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
    }

    /**
     * Note:thông tin: Ẩn loading
     */
    public void hideLoading() {
        // Safe to call when nothing is showing. The subject-list load calls this even though it
        // never opened a dialog itself.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void loadDataChartForDashboard(ViewHolder holder, ItemFilter grade,
                                           ItemFilter selectedMajor,
                                           ItemFilter selectedSubject,
                                           ItemDataChartByPosition position) {
        try {
            // The dialog opened here is closed in fetchDataForDashboard, on either a result or an
            // error.
            showLoading();

            GetDataForDashboardParameter param = new GetDataForDashboardParameter();
            TeacherLinkAcount techerLinkAcount = MISACommon.getTeacherLinkAcountObject();

            param.setLoadData(String.valueOf(4));

            if (techerLinkAcount != null) {

                // Each missing selection falls back to the first entry of the matching filter
                // list. An explicit selection always takes priority.
                if (selectedSubject != null) {
                    param.setSubjectID(selectedSubject.getType());
                } else {
                    if (position.getFilter3() != null && position.getFilter3().get(0) != null)
                        param.setSubjectID(position.getFilter3().get(0).getType());
                }
                if (techerLinkAcount.getSchoolYear() != 0)
                    param.setSchoolYear(techerLinkAcount.getSchoolYear());
                // The scale type is derived only from the grade filter's type. A type of -1 gives
                // scale type 1, and any other selected type gives 2. With no selection, the first
                // filter entry's type is sent as the scale type itself.
                if (grade != null) {
                    if (grade.getType() == -1)
                        param.setScaleType(1);
                    else {
                        param.setScaleType(2);
                    }
                } else
                    param.setScaleType(position.getFilter1().get(0).getType());
                // The semester comes from the second filter, whichever parameter name it is passed
                // under.
                if (selectedMajor != null) {
                    param.setSemester(selectedMajor.getType());
                } else {
                    param.setSemester(position.getFilter2().get(0).getType());
                }

                // The grade id is the raw type of the first filter, so -1 is sent as is alongside
                // scale type 1.
                if (grade != null) {
                    param.setGradeID(grade.getType());
                } else {
                    if (position.getFilter1() != null && position.getFilter1().get(0) != null)
                        param.setGradeID(position.getFilter1().get(0).getType());

                }

                // The request is sent only when a linked teacher account exists, because it
                // supplies the company code and the school year.
                fetchDataForDashboard(holder, position, param, techerLinkAcount.getCompanyCode());
            }

        } catch (Exception ex) {
            MISACommon.handleException(ex, " HomeRoomTeacherStatisticalActivity getDataChartForDashboard");
        }
    }

    /**
     * danh sách mon hoc theo khối
     */
    private void loadSubjectsByClass(@NonNull final ViewHolder holder, @NonNull final ItemDataChartByPosition position) {
        // Requests the subjects available for the first-filter selection and the selected
        // semester. On success it stores them as the row's third filter and then loads the chart
        // for the first subject.
        try {
            TeacherLinkAcount teacherLinkAcount = MISACommon.getTeacherLinkAcountObject();

            if (teacherLinkAcount != null) {
                GetSubjectByClassOrGradeParameter param = new GetSubjectByClassOrGradeParameter();

                // Type -1 sends -1 for both the grade and the class. Any other type is sent as the
                // grade, with class -1. Example: type 6 gives grade 6 and class -1.
                if (position.getSelectFilter1().getType() == -1) {
                    param.setGradeID(position.getSelectFilter1().getType());
                    param.setClassID(position.getSelectFilter1().getType());
                } else {
                    param.setGradeID(position.getSelectFilter1().getType());
                    param.setClassID(-1);
                }
                if (teacherLinkAcount.getSchoolYear() != 0)
                    param.setSchoolYear(teacherLinkAcount.getSchoolYear());

                // The second filter's selection is read directly here, so this needs a selected
                // semester already stored in the row.
                param.setSemeter(position.getSelectFilter2().getType());
                param.setEvaluateMethod(-1);

                NetworkApiImpl.getInstance().getSubjectByClassOrGrade(param, teacherLinkAcount.getCompanyCode())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableObserver<ServiceResult>() {
                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onNext(ServiceResult serviceResult) {
                                try {

                                    // Only a true status changes anything. A false status leaves
                                    // the row's filters and data as they were.
                                    if (serviceResult.isStatus()) {
                                        hideLoading();
                                        Type listType = new TypeToken<List<DataSubject>>() {
                                        }.getType();
                                        List<DataSubject> listSubject = GsonHelper.getGson().fromJson(serviceResult.getData(), listType);

                                        // Null entries in the response are dropped. If none
                                        // remain, the third filter becomes an empty list with an
                                        // empty selection, and the chart load still runs with that
                                        // empty subject.
                                        if (listSubject != null && listSubject.size() > 0) {
                                            List<ItemFilter> subjects = new ArrayList<>();
                                            for (DataSubject item :
                                                    listSubject) {
                                                if (item != null) {
                                                    subjects.add(new ItemFilter(item.getSubjectName(), item.getSubjectID()));
                                                }
                                            }
                                            if (subjects.size() > 0) {
                                                position.setFilter3(subjects);
                                                position.setSelectFilter3(subjects.get(0));
                                            } else {
                                                position.setFilter3(new ArrayList<>());
                                                position.setSelectFilter3(new ItemFilter());
                                            }

                                            loadDataChartForDashboard(holder, position.getSelectFilter1(), position.getSelectFilter2(), position.getSelectFilter3(), position);
                                        } else {

                                            // When no subjects come back, the row is switched to
                                            // no data and its subject filter and chart data are
                                            // cleared. Then an error toast is shown, which
                                            // requires the context to be an Activity.
                                            showNoData(holder, position);

                                            position.setFilter3(new ArrayList<>());
                                            position.setSelectFilter3(new ItemFilter());
                                            position.setListData(new ArrayList<>());
                                            hideLoading();
                                            MISACommon.showToastError((Activity) context, context.getString(R.string.message_error_no_subject));
                                        }
                                        // Rebinding the row redraws the spinners and chart from
                                        // the updated position object. The third spinner then
                                        // shows the new subject list.
                                        getAdapter().notifyItemChanged(getPosition(holder));
                                    }
                                } catch (Exception e) {
                                    MISACommon.handleException(e, " MedicalHealthPresenter onNext");
                                }
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " HomeRoomTeacherStatisticalActivity getSubjectByClass");
        }
    }

    /**
     * Loads the score-level statistics on an IO thread and handles the result on the main thread.
     * It maps each semester-exam spectrum item into a DataStudentByType row, stores those rows in
     * this row's model and rebinds the row.
     */
    private void fetchDataForDashboard(ViewHolder holder, ItemDataChartByPosition position, GetDataForDashboardParameter param, String companyCode) {
        try {
            NetworkApiImpl.getInstance().getDashboardStatisticData(param, companyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onError(Throwable e) {
                            // Errors only close the loading dialog; the row keeps its previous
                            // chart.
                            hideLoading();
                        }

                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                // The dialog is closed before the status is checked, so it also
                                // closes on a failed status or empty data.
                                hideLoading();
                                if (serviceResult.isStatus()) {
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {

                                        DataChartForTeacherResult dataSource = GsonHelper.getGson().fromJson(serviceResult.getData(), DataChartForTeacherResult.class);

                                        if (dataSource != null) {

                                            List<ItemDataChartByPosition> dataChart = new ArrayList<>();
                                            // A missing spectrum still produces a chart entry with
                                            // an empty list. The row then rebinds into its no-data
                                            // state instead of keeping stale data.
                                            if (dataSource.getSpectrumSemesterExam() != null) {
                                                ItemDataChartByPosition semester = new ItemDataChartByPosition();
                                                semester.setTypeChart(CommonEnum.TypeChartTeacher.HomeRoomTeacherSubject.getValue());
                                                semester.setNameChart(context.getString(R.string.chart_name_subject_teacher_v2));
                                                ArrayList<DataStudentByType> listSemester = new ArrayList<>();
                                                if (dataSource.getSpectrumSemesterExam().size() > 0) {
                                                    for (DataSpectrumSemesterExam itemExam :
                                                            dataSource.getSpectrumSemesterExam()) {
                                                        // Each spectrum item becomes one chart row. The
                                                        // score level id becomes the row type, which
                                                        // setDataForNoteChart uses to choose the legend
                                                        // label.
                                                        DataStudentByType itemType = new DataStudentByType();
                                                        itemType.setNameType(itemExam.getScoreLevelName());
                                                        itemType.setNumberStudent(itemExam.getScoreNumber());
                                                        itemType.setType(itemExam.getScoreStatisticLevelID());
                                                        itemType.setPercent(itemExam.getScorePer());
                                                        listSemester.add(itemType);
                                                    }
                                                }
                                                semester.setListData(listSemester);
                                                dataChart.add(semester);
                                            } else {
                                                ItemDataChartByPosition semester = new ItemDataChartByPosition();
                                                semester.setTypeChart(CommonEnum.TypeChartTeacher.HomeRoomTeacherSubject.getValue());
                                                semester.setNameChart(context.getString(R.string.chart_name_subject_teacher_v2));
                                                semester.setListData(new ArrayList<>());
                                                dataChart.add(semester);
                                            }

                                            if (dataChart.size() > 0) {
                                                for (ItemDataChartByPosition item :
                                                        dataChart) {
                                                    // Only a row whose chart type matches is updated.
                                                    // The result list holds only the homeroom-subject
                                                    // chart, so rows of other types are left unchanged.
                                                    if (position.getTypeChart() == item.getTypeChart()) {
                                                        position.setListData(item.getListData());
                                                        position.setNameChart(item.getNameChart());
                                                        getAdapter().notifyItemChanged(getPosition(holder));
                                                        break;
                                                    }
                                                }
                                            }
                                        }

                                    }
                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e, " MedicalHealthPresenter onNext");
                                hideLoading();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemStatisticSecondAndHightSchoolBinder getDataForDashboard");
        }
    }

    /**
     * Field names must match the ones assigned in the generated ViewBinder, which fills them when
     * ButterKnife.bind runs in the constructor.
     */
    protected static class ViewHolder extends RecyclerView.ViewHolder {
        MISASpinner<ItemFilter> spinnerFilter1;
        MISASpinner<ItemFilter> spinnerFilter2;
        MISASpinner<ItemFilter> spinnerFilter3;
        TextView tvName;
        PieChart pieChart;
        RecyclerView rvDataNoteChart;
        LinearLayout lnChart;
        ImageView ivNoData;
        LinearLayout lnNoData;
        TextView tvTilte;
        TextView tvSubTilte;
        LinearLayout lnTitle;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The layout manager is set once per holder, because setDataForNoteChart only swaps
            // the adapter on each bind.
            LinearLayoutManager llmfgh = new LinearLayoutManager(itemView.getContext());
            llmfgh.setOrientation(LinearLayoutManager.VERTICAL);
            rvDataNoteChart.setLayoutManager(llmfgh);
        }
    }
}
