/*
 * Shows, for one diligence request, a two-bar chart of allowed and not-allowed absences, plus a
 * caption with either the absent-student count or the total turn count. initData sets up the
 * chart. For a single-day request on a date that isStudyDate rejects, it draws from a blank
 * ChartStatisticTrackBook without calling the server; otherwise ChartByTurnPresenter loads the
 * totals and answers through showStatistic. showStatistic writes the caption, draws the bars and
 * tells the ChartVisibilityListener whether any absence was counted. Call setDiligenceParam and
 * setVisibilityListener before data arrives.
 */
package vn.com.cyretro.qlthoperate.view.preschool.trackbook.chartbyturn;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.BaseMvpFragment;
import vn.com.cyretro.qlthoperate.enties.CountStudentDiligenceParam;
import vn.com.cyretro.qlthoperate.enties.preschool.ChartStatisticTrackBook;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public class ChartStatisticTrackBookByTurnFragment extends BaseMvpFragment<ChartByTurnPresenter> implements IChartByTurnView {

    /**
     * Colors by bar index: 0 for allowed and 1 for not allowed. The third color is never reached,
     * because only two bars are drawn.
     */
    public final static int[] barColors = new int[]{
            Color.parseColor("#00AFF0"), Color.parseColor("#e8583f"), Color.parseColor("#ffc45d")
    };
    /**
     * These fields are package-private so the binder in this package can assign them. They are
     * null outside the bound view lifetime.
     */
    BarChart barChart;
    TextView tvSumStudent;
    /**
     * This is the request used by initData. Its dates decide whether to load, and its type chooses
     * the caption and the unit word.
     */
    private CountStudentDiligenceParam diligenceParam;
    /**
     * A null listener makes showStatistic throw after the caption and chart are already done, and
     * that exception is only reported.
     */
    private ChartVisibilityListener visibilityListener;

    /**
     * Builds the allowed and not-allowed bars and sets the left axis top to fit the taller one.
     * Exceptions are caught and reported.
     */
    private void drawChart(ChartStatisticTrackBook data) {
        try {

            ArrayList<BarEntry> yVals1 = new ArrayList<>();

            // sumTurn is the total of both absence kinds and is attached to each bar as its data
            // object. For example, 3 allowed and 2 not allowed give 5.
            int sumTurn = data.getTotalAbsentAllow() + data.getTotalAbsentNotAllow();
            yVals1.add(new BarEntry(0.5f, data.getTotalAbsentAllow(), sumTurn));
            yVals1.add(new BarEntry(1.5f, data.getTotalAbsentNotAllow(), sumTurn));

            // maxValue is the taller bar. The axis top becomes 200 when maxValue is 0, -1.1 times
            // it when negative, 1.2 times it above 6, and 6 otherwise. Example: 3 and 2 give a top
            // of 6, while 10 and 4 give 12.
            double maxValue = data.getTotalAbsentAllow();
            if (maxValue < data.getTotalAbsentNotAllow()) {
                maxValue = data.getTotalAbsentNotAllow();
            }
            barChart.getAxisLeft().setAxisMaximum((float) (maxValue * 1.2));
            if (maxValue <= 0) {
                if (maxValue == 0) {
                    barChart.getAxisLeft().setAxisMaximum(200);
                } else {
                    barChart.getAxisLeft().setAxisMaximum((float) (maxValue * -1.1));
                }
            } else {
                if (maxValue > 6) {
                    barChart.getAxisLeft().setAxisMaximum((float) (maxValue * 1.2));
                } else
                    barChart.getAxisLeft().setAxisMaximum(6);
            }
            TurnColorBarDataSet set;
            set = new TurnColorBarDataSet(yVals1, "");
            set.setValueTextColor(getResources().getColor(R.color.black));
            set.setValueTextSize(10f);
            set.setAxisDependency(YAxis.AxisDependency.LEFT);
            set.setColors(barColors);
            set.setHighLightAlpha(0); // khong cho highlight bar khi click
            // A ByStudent request labels each bar as students, and any other type labels it as
            // turns. Entry y is rounded before the unit is appended, so 3.0 prints as 3.
            if (diligenceParam.getType() == CommonEnum.TypeDiligence.ByStudent.getValue()) {
                set.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
                    return String.valueOf(Math.round(entry.getY())) + getString(R.string.space) + getString(R.string.students);
                });
            } else {
                set.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
                    return String.valueOf(Math.round(entry.getY())) + getString(R.string.space) + getString(R.string.count_turn);
                });
            }
            BarData dataBarChart = new BarData(set);
            ArrayList<String> labels = getLabels();

            //add to chart
            barChart.setData(dataBarChart);
            // Set after setData because getBarData returns the data just attached. With width 0.6,
            // the bars span 0.2 to 0.8 and 1.2 to 1.8.
            barChart.getBarData().setBarWidth(.6f);
            // The two labels from getLabels name the bars in x order, and the label count is kept
            // at 2.
            barChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(labels));
            barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            barChart.getXAxis().setLabelCount(labels.size());
            //add axis
            barChart.getAxisLeft().setDrawGridLines(true);
            barChart.getLegend().setEnabled(false);
            barChart.setDrawValueAboveBar(true);
            barChart.animateY(1000);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * The arguments stay empty. The request and the listener come only through their setters.
     */
    public static ChartStatisticTrackBookByTurnFragment newInstance() {

        Bundle args = new Bundle();

        ChartStatisticTrackBookByTurnFragment fragment = new ChartStatisticTrackBookByTurnFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * lay label cua chart
     */
    private ArrayList<String> getLabels() {
        ArrayList<String> result = new ArrayList<>();
        result.add(getString(R.string.diligence_allow));
        result.add(getString(R.string.diligence_no_allow));
        return result;
    }

    /**
     * init chart
     */
    private void initBarChart() {
        try {
            barChart.setPinchZoom(false);
            barChart.setScaleEnabled(false);
            barChart.setNoDataText("");
            barChart.setNoDataTextColor(getResources().getColor(R.color.black));
            barChart.setDescription(null);
            barChart.setDrawBarShadow(false);
            barChart.setDrawGridBackground(false);
            final XAxis xAxis = barChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

            xAxis.setCenterAxisLabels(true);

            xAxis.setDrawGridLines(false);

            YAxis leftAxis = barChart.getAxisLeft();
            leftAxis.setAxisMinimum(0);
            leftAxis.setDrawAxisLine(false);


            YAxis rightAxis = barChart.getAxisRight();
            rightAxis.setEnabled(false);
            rightAxis.setAxisMinimum(0);

            barChart.setDescription(null);
            barChart.getLegend().setEnabled(false);
            barChart.getLegend().setForm(Legend.LegendForm.CIRCLE);
            barChart.getLegend().setFormSize(18f);
            barChart.getLegend().setTextSize(15f);
            barChart.setExtraOffsets(15f, 22f, 15f, 25f);
        } catch (Exception e) {
            MISACommon.handleException(e, " HomeRoomTeacherStatisticalActivity initBarChart");
        }
    }

    /**
     * Must be set before showStatistic runs, because showStatistic calls the listener without a
     * null check.
     */
    public void setVisibilityListener(ChartVisibilityListener visibilityListener) {
        this.visibilityListener = visibilityListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);

    }

    @Override
    protected void initViews(View view) {

    }

    @Override
    protected void initData() {// khoi tao du lieu
        try {
            initBarChart();
            // neu la thư 7 hoặc cn thi khong load data
            if (diligenceParam.getStartDate().getTime() == diligenceParam.getEndDate().getTime()) {
                if (MISACommon.isStudyDate(diligenceParam.getStartDate())) {
                    presenter.loadStatistic(diligenceParam);
                }else{
                    // Draws from a freshly constructed ChartStatisticTrackBook without calling the
                    // server. showStatistic is not reached, so the caption and the visibility
                    // listener are left unchanged.
                    drawChart(new ChartStatisticTrackBook());
                }
            } else {
                // A multi-day range always loads from the server, whatever its dates are.
                presenter.loadStatistic(diligenceParam);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Call this before initData. It is read there, in drawChart and in showStatistic.
     */
    public void setDiligenceParam(CountStudentDiligenceParam diligenceParam) {
        this.diligenceParam = diligenceParam;
    }

    @Override
    protected ChartByTurnPresenter createPresenter() {
        return new ChartByTurnPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        // The by-student fragment uses this same layout. It must contain barChart and
        // tvSumStudent.
        return R.layout.fragment_chart_statistic_track_book_by_turn;
    }

    @Override
    public void showNoData() {
    }

    @Override
    public void showStatistic(ChartStatisticTrackBook data) {
        try {
            // A ByStudent request shows the absent-student count. Any other type shows the turn
            // total, for example 3 allowed plus 2 not allowed gives 5.
            if (diligenceParam.getType() == CommonEnum.TypeDiligence.ByStudent.getValue()) {
                tvSumStudent.setText(String.format(getString(R.string.sum_student), String.valueOf(data.getAbsentStudent())));
            } else {
                tvSumStudent.setText(String.format(getString(R.string.sum_turn), String.valueOf(data.getTotalAbsentAllow() + data.getTotalAbsentNotAllow())));
            }
            drawChart(data);
            // The listener gets VISIBLE only when at least one absence turn was counted, and GONE
            // when the sum is 0 or less.
            if ((data.getTotalAbsentAllow() + data.getTotalAbsentNotAllow()) > 0) {
                visibilityListener.setVisibility(View.VISIBLE);
            } else {
                visibilityListener.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * Receives View.VISIBLE or View.GONE from showStatistic.
     */
    public interface ChartVisibilityListener {
        void setVisibility(int isVisibility);
    }

    /**
     * getColor returns the color at exactly the given index instead of any other mapping, so each
     * bar index used needs its own color. The two bars here use 0 and 1.
     */
    public class TurnColorBarDataSet extends BarDataSet {

        TurnColorBarDataSet(List<BarEntry> yVals, String label) {
            super(yVals, label);
        }

        @Override
        public int getColor(int index) {
            return mColors.get(index);
        }
    }


}
