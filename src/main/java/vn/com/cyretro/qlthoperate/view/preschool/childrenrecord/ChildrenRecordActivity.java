/*
 * Shows child-record statistics: a filter spinner picks the grouping type, and the list shows one
 * chart item followed by one legend note per category. Shimmer placeholder rows fill the list
 * first. loadStatistics builds a request from the teacher account and hands it to the presenter,
 * which calls back showStatistics or showError. Both callbacks clear the list and dismiss the
 * loading dialog created when a filter is chosen. The chosen type is kept in selectedType so that
 * loadData asks for the same grouping again.
 */
package vn.com.cyretro.qlthoperate.view.preschool.childrenrecord;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.BaseListActivity;
import vn.com.cyretro.qlthoperate.customview.CustomToolbar;
import vn.com.cyretro.qlthoperate.customview.LoadingDialog;
import vn.com.cyretro.qlthoperate.customview.MISASpinner;
import vn.com.cyretro.qlthoperate.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.qlthoperate.enties.ItemFilter;
import vn.com.cyretro.qlthoperate.enties.ItemShimmerNews;
import vn.com.cyretro.qlthoperate.enties.NoteStatistic;
import vn.com.cyretro.qlthoperate.enties.RecordChildren;
import vn.com.cyretro.qlthoperate.enties.StatisticRecordChildren;
import vn.com.cyretro.qlthoperate.enties.TeacherLinkAcount;
import vn.com.cyretro.qlthoperate.enties.param.DataForChildBookStatisticParam;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.preschool.childrenrecord.itembinder.ItemNoteStatisticBinder;
import vn.com.cyretro.qlthoperate.view.preschool.childrenrecord.itembinder.ItemStatisticRecordChildrenBinder;
import vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.ShimmerNewsAdapter;

public class ChildrenRecordActivity extends BaseListActivity<ChildrenRecordPresenter> implements ChildrenRecordView {
    /**
     * Legend colours, picked by category position and reused from the start when there are more
     * than eight categories.
     */
    public static final int[] CHART_COLORS = {
            Color.parseColor("#90EBD8"),
            Color.parseColor("#F9E78B"),
            Color.parseColor("#F6ABD5"),
            Color.parseColor("#FFC183"),
            Color.parseColor("#8BE4E5"),
            Color.parseColor("#9EE99E"),
            Color.parseColor("#96E4EE"),
            Color.parseColor("#B0D8F3")
    };

    RecyclerView rvData;
    View heightStatusBar;
    LinearLayout llToolBar;
    MISASpinner spinner1;
    CustomToolbar toolbar;

    /**
     * Grouping type sent with every request; the spinner updates it and loadData reuses it.
     */
    private int selectedType = 1;
    /**
     * Assigned in setupEvents; while it is null, loadStatistics sends nothing.
     */
    TeacherLinkAcount teacherLinkAccount;
    /**
     * Created by showLoading on each filter change and dismissed by setupSwipeRefresh once a
     * result or an error arrives.
     */
    public LoadingDialog loadingDialog;

    /**
     * Offers three groupings, whose type values come from CommonEnum.RecordType, and shows the
     * first entry's label as the starting choice.
     */
    private void setupFilterSpinner() {
        try {
            List<ItemFilter> filterItems = new ArrayList<>();
            filterItems.add(new ItemFilter(getString(R.string.statistic_children_by_age),
                    CommonEnum.RecordType.ByGrade.getValue()));
            filterItems.add(new ItemFilter(getString(R.string.statistic_children_by_nation),
                    CommonEnum.RecordType.ByNation.getValue()));
            filterItems.add(new ItemFilter(getString(R.string.statistic_children_by_prior),
                    CommonEnum.RecordType.ByPrior.getValue()));

            spinner1.setItemsWithCallback(filterItems, new MISASpinner.SpinnerItemCallback<ItemFilter>() {
                @Override
                public String getItemText(ItemFilter item) {
                    return item.getName();
                }

                @Override
                public void onItemSelected(ItemFilter item, int position) {
                    try {
                        // Saved before the network check, so the choice is kept even when offline
                        // and the next loadData uses it.
                        selectedType = item.getType();
                        spinner1.setText(item.getName());

                        // Reload chart with selected filter
                        if (MISACommon.checkNetwork(ChildrenRecordActivity.this)) {
                            showLoading();
                            loadStatistics(item.getType());
                        } else {
                            MISACommon.showToastError(ChildrenRecordActivity.this, getString(R.string.connect_network));
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e, " ItemChartStatisticBinder onItemSelected");
                    }
                }
            });

            // Marks the first filter as selected and shows its label in the spinner.
            spinner1.setPositionSelected(0);
            spinner1.setText(filterItems.get(0).getName());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Sets up the toolbar icon and colors.
     */
    private void setupToolbar() {
        try {

            toolbar.setIconBackDrawable(this, R.drawable.ic_back_white);
            toolbar.setTitleColor(this, R.color.white);
            toolbar.setToolbarBackgroundResource(this, R.color.colorPrimary);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Builds the request from the teacher account's school level, school year and employee ID plus
     * the chosen type; without an account nothing is sent and neither callback follows.
     */
    private void loadStatistics(int type) {
        if (teacherLinkAccount != null) {
            DataForChildBookStatisticParam param = new DataForChildBookStatisticParam();
            param.setSchoolLevel(teacherLinkAccount.getSchoolLevel());
            param.setSchoolYear(teacherLinkAccount.getSchoolYear());
            param.setUserID(teacherLinkAccount.getEmployeeID());
            param.setType(type);
            // request child book statistics
            presenter.loadStatistic(param, teacherLinkAccount.getCompanyCode());
        }
    }

    @Override
    public void showError() {
        // Clears everything, including shimmer placeholders or an older chart, so a failed load
        // leaves an empty list rather than stale data.
        showLoading(false);
        items.clear();
        adapter.notifyDataSetChanged();
        setupSwipeRefresh();
        MISACommon.showToastError(this, getString(R.string.error_exception));
    }

    @Override
    public void showStatistics(List<RecordChildren> recordChildrenList) {
        try {
            showLoading(false);
            setupSwipeRefresh();
            // Rebuilds the list from scratch: index 0 holds the chart item with the whole record
            // list, followed by one note per record in the same order.
            items.clear();
            StatisticRecordChildren statisticRecordChildren = new StatisticRecordChildren();
            statisticRecordChildren.setRecordChildrenList(recordChildrenList);
            items.add(statisticRecordChildren);
            // Sum of all values, passed to every note with its own value; values 3, 5 and 2 give
            // each note a total of 10.
            int totalUserByType = 0;
            for (RecordChildren item: recordChildrenList) {
                totalUserByType += item.getValue();
            }

            int i = 0;
            for(RecordChildren item: recordChildrenList){
                // The colour follows the position modulo eight, so with ten records the ninth gets
                // CHART_COLORS[0] again, in step with the chart's order.
                items.add(new NoteStatistic(item.getCategory(), item.getValue(), totalUserByType, CHART_COLORS[i % CHART_COLORS.length]));
                i++;
            }

            adapter.notifyDataSetChanged();

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    protected ChildrenRecordPresenter createPresenter() {
        return new ChildrenRecordPresenter(this, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_children_record;
    }


    @Override
    protected MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }


    @Override
    protected void loadData() {
        try {
            // Requests the last chosen grouping rather than the spinner's first entry.
            loadStatistics(selectedType);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected void setupAdapter(MultiTypeAdapter adapter) {
        try {
            // Each item class put into items needs a binder registered here: shimmer placeholders,
            // the chart item and the legend notes.
            adapter.register(ItemShimmerNews.class,
                    new ShimmerNewsAdapter());
            adapter.register(StatisticRecordChildren.class,
                    new ItemStatisticRecordChildrenBinder(this));
            adapter.register(NoteStatistic.class,
                    new ItemNoteStatisticBinder(this));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    protected void setupEvents() {
        try {
            setupFilterSpinner();
            teacherLinkAccount = MISACommon.getTeacherLinkAcountObject();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    protected void initListeners() {
        try {
            // Example: a 2000 px screen, 150 dp taken as 450 px and a 310 px row give 1550 / 310 =
            // 5, plus one, so six placeholder rows stay until the first result replaces them.
            int heightDisplay = MISACommon.getScreenHeight(this);
            // enough shimmer placeholders to fill the screen
            int numberItem = Math.round((heightDisplay - MISACommon.convertDpToPixel(150)) / getResources().getDimensionPixelOffset(R.dimen.shimmer_news_width)) + 1;
            for (int i = 0; i < numberItem; i++) {
                items.add(new ItemShimmerNews());
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    protected void initViews() {
        try {
            ButterKnife.bind(this);
            MISACommon.setFullStatusBar(this);
            setupToolbar();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Dismisses the loading dialog only if one exists and is showing; both result callbacks call
     * it, so it must tolerate a dialog that was never created.
     */
    public void setupSwipeRefresh() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Stores a new LoadingDialog on each call; setupSwipeRefresh acts only on the most recent one.
     */
    public void showLoading() {
        loadingDialog = new LoadingDialog(this);
    }
}
