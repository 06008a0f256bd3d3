/*
 * Shows, for one diligence request, a two-bar chart of present and absent students, plus a caption
 * with the total student count. initData first sets the chart's fixed look and then asks
 * ChartByStudentPresenter to load the totals. The presenter answers through showStatistic, which
 * draws the bars with drawChart and fills tvSumStudent. setDiligenceParam must be called before
 * initData, because both the request and the unit word on the bars come from that parameter.
 */
package vn.com.cyretro.qlthoperate.view.preschool.trackbook.chartbystudent;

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

public class ChartStatictTrackBookByStudentFragment extends BaseMvpFragment<ChartByStudentPresenter> implements IChartByStudentView {


    /**
     * Colors by bar index: 0 for the present bar, 1 for the absent bar. StudentColorBarDataSet
     * reads them by exact index.
     */
    public final static int[] barColors = new int[]{
            Color.parseColor("#00AFF0"), Color.parseColor("#e8583f")
    };
    /**
     * These fields are package-private so the binder in this package can assign them. They are
     * null before bind and after unbind.
     */
    BarChart barChart;
    TextView tvSumStudent;
    /**
     * This is the request sent by initData. Its type also chooses the unit word printed on each
     * bar.
     */
    private CountStudentDiligenceParam diligenceParam;

    /**
     * Builds two bars from the totals and sets the left axis top so the taller bar fits. Any
     * exception, for example from a diligenceParam that was never set, is caught and reported.
     */
    private void drawChart(ChartStatisticTrackBook data) {
        try {

            ArrayList<BarEntry> yVals1 = new ArrayList<>();

            // The present count is total minus absent. The bars sit at x 0.5 and 1.5, and with the
            // 0.6 width set below they span 0.2 to 0.8 and 1.2 to 1.8. The total is attached to
            // each entry as its data object.
            yVals1.add(new BarEntry(0.5f, data.getTotalStudent() - data.getAbsentStudent(), data.getTotalStudent()));
            yVals1.add(new BarEntry(1.5f, data.getAbsentStudent(), data.getTotalStudent()));

            // maxValue is the taller bar. The axis top becomes 200 when maxValue is 0, -1.1 times
            // it when negative, 1.2 times it above 6, and 6 otherwise. Example: 30 students with 4
            // absent gives a max of 26 and a top of 31.2, while 5 students with 1 absent gives a
            // max of 4 and a top of 6.
            double maxValue = data.getTotalStudent() - data.getAbsentStudent();
            if (maxValue < data.getAbsentStudent()) {
                maxValue = data.getAbsentStudent();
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
            StudentColorBarDataSet set;
            set = new StudentColorBarDataSet(yVals1, "");
            set.setValueTextColor(getResources().getColor(R.color.black));
            set.setValueTextSize(10f);
            set.setAxisDependency(YAxis.AxisDependency.LEFT);
            set.setColors(barColors);
            set.setHighLightAlpha(0); // khong cho highlight bar khi click
            // The unit follows the request type: ByStudent prints a student count and any other
            // type prints a turn count. Entry y is rounded, so 26.0 shows as 26, then a space,
            // then the unit.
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
            // The width is set after setData because getBarData returns the data just attached.
            barChart.getBarData().setBarWidth(.6f);
            // IndexAxisValueFormatter maps the bar positions to the two labels from getLabels, and
            // the label count of 2 matches the two bars.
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
     * The arguments bundle stays empty. The request reaches the fragment only through
     * setDiligenceParam.
     */
    public static ChartStatictTrackBookByStudentFragment newInstance() {
        Bundle args = new Bundle();
        ChartStatictTrackBookByStudentFragment fragment = new ChartStatictTrackBookByStudentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Get label x
     */
    private ArrayList<String> getLabels() {
        ArrayList<String> result = new ArrayList<>();
        result.add(getString(R.string.no_absent));
        result.add(getString(R.string.absent));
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
     * Call this before initData runs. The value is read there and again in drawChart.
     */
    public void setDiligenceParam(CountStudentDiligenceParam diligenceParam) {
        this.diligenceParam = diligenceParam;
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
        // Unbinding clears the view fields once the view is destroyed.
        ButterKnife.unbind(this);

    }

    @Override
    protected void initViews(View view) {

    }

    @Override
    protected void initData() {// init data
        try {
            // Chart setup comes before the load so the fixed settings are in place when
            // showStatistic draws.
            initBarChart();
            presenter.loadStatistic(diligenceParam);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    protected ChartByStudentPresenter createPresenter() {
        return new ChartByStudentPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        // This fragment uses the same layout resource as the by-turn fragment. That layout must
        // contain barChart and tvSumStudent for the binder.
        return R.layout.fragment_chart_statistic_track_book_by_turn;
    }

    @Override
    public void showNoData() {
    }

    @Override
    public void showStatistic(ChartStatisticTrackBook data) {
        try {
            drawChart(data);
            tvSumStudent.setText(String.format(getString(R.string.sum_student), String.valueOf(data.getTotalStudent())));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * getColor returns the color at exactly the given index, so the color list needs one entry per
     * bar index. Here the two bars use indexes 0 and 1.
     */
    public class StudentColorBarDataSet extends BarDataSet {

        StudentColorBarDataSet(List<BarEntry> yVals, String label) {
            super(yVals, label);
        }

        @Override
        public int getColor(int index) {
            return mColors.get(index);
        }
    }
}
