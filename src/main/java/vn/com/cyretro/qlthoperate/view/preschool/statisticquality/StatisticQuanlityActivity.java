/*
 * Shows one of three statistics, chosen in a spinner, as a list backed by the base class's shared
 * items list and adapter. initViews binds the views and styles the toolbar, setupEvents fills the
 * spinner and stores the teacher link account, and loadData requests the first filter type when a
 * network is available. requestStatistic sends the account's school year and the type to the
 * presenter, which answers through one show method. Each show method replaces the whole list, with
 * either one whole-list item followed by one row per entry, or a single no-data row. No request is
 * sent while teacherLinkAccount is still null, so setupEvents must run before any request is
 * expected.
 */
package vn.com.cyretro.qlthoperate.view.preschool.statisticquality;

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
import vn.com.cyretro.qlthoperate.customview.MISASpinner;
import vn.com.cyretro.qlthoperate.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.qlthoperate.enties.ItemFilter;
import vn.com.cyretro.qlthoperate.enties.ItemNoData;
import vn.com.cyretro.qlthoperate.enties.TeacherLinkAcount;
import vn.com.cyretro.qlthoperate.enties.param.StudentRatingStatisticForDashboardParam;
import vn.com.cyretro.qlthoperate.enties.response.RatioBoyGirl;
import vn.com.cyretro.qlthoperate.enties.response.RatioBoyGirlData;
import vn.com.cyretro.qlthoperate.enties.response.RatioChildrenClass;
import vn.com.cyretro.qlthoperate.enties.response.RatioChildrenClassData;
import vn.com.cyretro.qlthoperate.enties.response.RatioChildrenTeacher;
import vn.com.cyretro.qlthoperate.enties.response.RatioChildrenTeacherData;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.preschool.statisticquality.itembinder.ItemNoDataBinder;
import vn.com.cyretro.qlthoperate.view.preschool.statisticquality.itembinder.ItemNoteStatisticQuanlityRatioBoyGirlBinder;
import vn.com.cyretro.qlthoperate.view.preschool.statisticquality.itembinder.ItemNoteStatisticQuanlityRatioChildrenClassBinder;
import vn.com.cyretro.qlthoperate.view.preschool.statisticquality.itembinder.ItemNoteStatisticQuanlityRatioChildrenTeacherBinder;
import vn.com.cyretro.qlthoperate.view.preschool.statisticquality.itembinder.ItemStatisticQuanlityByRatioBoyGilrBinder;
import vn.com.cyretro.qlthoperate.view.preschool.statisticquality.itembinder.ItemStatisticQuanlityByRatioChildrenClassBinder;
import vn.com.cyretro.qlthoperate.view.preschool.statisticquality.itembinder.ItemStatisticQuanlityByRatioChildrenTeacherBinder;

public class StatisticQuanlityActivity extends BaseListActivity<StatisticQuanlityPresenterImpl> implements StatisticQuanlityView {
    /**
     * There are eight colours, and entries take them by index modulo 8, so entry 9 (index 8) gets
     * colour 0 again; only the class and teacher lists are coloured this way.
     */
    public static final int CHART_COLORS[] = {Color.parseColor("#90EBD8"),
            Color.parseColor("#F9E78B"), Color.parseColor("#F6ABD5"), Color.parseColor("#FFC183"), Color.parseColor("#8BE4E5"),
            Color.parseColor("#9EE99E"), Color.parseColor("#96E4EE"), Color.parseColor("#B0D8F3")};
    /**
     * This field and the three view fields below it are filled by the generated ViewBinder during
     * ButterKnife.bind in initViews, and they are null before that.
     */
    RecyclerView rvData;
    /**
     * Set in setupEvents and read on every request; while it is null, requestStatistic sends
     * nothing.
     */
    TeacherLinkAcount teacherLinkAccount;
    View heightStatusBar;
    LinearLayout llToolBar;
    MISASpinner spinner1;
    CustomToolbar toolbar;

    @Override
    protected StatisticQuanlityPresenterImpl createPresenter() {
        // The activity serves as both the presenter's view and its context.
        return new StatisticQuanlityPresenterImpl(this, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_statistic_quanlity;
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /**
     * Every class that the show methods put into items needs a binder registered here. For each
     * statistic there is a whole-list item class (the *Data type) and a per-entry class, and
     * no-data rows use ItemNoData.
     */
    @Override
    protected void setupAdapter(MultiTypeAdapter adapter) {
        try {
            adapter.register(RatioBoyGirlData.class, new ItemStatisticQuanlityByRatioBoyGilrBinder(this));
            adapter.register(RatioBoyGirl.class, new ItemNoteStatisticQuanlityRatioBoyGirlBinder(this));
            adapter.register(RatioChildrenClassData.class, new ItemStatisticQuanlityByRatioChildrenClassBinder(this));
            adapter.register(RatioChildrenClass.class, new ItemNoteStatisticQuanlityRatioChildrenClassBinder(this));
            adapter.register(RatioChildrenTeacherData.class, new ItemStatisticQuanlityByRatioChildrenTeacherBinder(this));
            adapter.register(RatioChildrenTeacher.class, new ItemNoteStatisticQuanlityRatioChildrenTeacherBinder(this));
            adapter.register(ItemNoData.class, new ItemNoDataBinder(this));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    protected void loadData() {
        try {
            // Without a network only a toast is shown, and the list keeps whatever it held before.
            if (MISACommon.checkNetwork(this)) {
                List<ItemFilter> list = createFilterItems();
                // The first filter has type 1, the same entry the spinner shows at position 0, so
                // the first load matches the spinner label.
                requestStatistic(list.get(0).getType());
            } else {
                MISACommon.showToastError(this, getString(R.string.connect_network));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);

        }
    }

    /**
     * The types 1, 2 and 3 are compared by the presenter against CommonEnum.StatisticQuanlity
     * values, and a type that matches none of them shows nothing. List order also fixes the
     * spinner positions.
     */
    private List<ItemFilter> createFilterItems() {
        List<ItemFilter> list = new ArrayList<>();
        list.add(new ItemFilter(getString(R.string.ratio_boy_girl), 1));
        list.add(new ItemFilter(getString(R.string.ratio_children_class), 2));
        list.add(new ItemFilter(getString(R.string.ratio_children_teacher), 3));
        return list;
    }

    @Override
    protected void initListeners() {

    }

    /**
     * The spinner is set up before the account is read, but the callback reads teacherLinkAccount
     * only when an item is selected, so a selection made after this method returns finds it set.
     */
    @Override
    protected void setupEvents() {
        try {
            setupSpinner();
            teacherLinkAccount = MISACommon.getTeacherLinkAcountObject();
        } catch (Exception e) {
            MISACommon.handleException(e);

        }
    }

    /**
     * Setup spinner
     */
    private void setupSpinner() {
        try {
            List<ItemFilter> list = createFilterItems();
            spinner1.setItemsWithCallback(list, new MISASpinner.SpinnerItemCallback<ItemFilter>() {

                @Override
                public String getItemText(ItemFilter item) {
                    return item.getName();
                }

                @Override
                public void onItemSelected(ItemFilter item, int position) {
                    try {
                        // The label is set by hand so that the spinner shows the chosen filter's
                        // name before its data arrives.
                        spinner1.setText(item.getName());
                        requestStatistic(item.getType());
                    } catch (Exception e) {
                        MISACommon.handleException(e, " ItemChartStatisticBinder onItemSelected");
                    }
                }
            });
            // Position 0 and its name are preselected so that the spinner agrees with the type
            // that loadData requests.
            spinner1.setPositionSelected(0);
            spinner1.setText(list.get(0).getName());

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    protected void initViews() {
        try {
            // Binding must come before setupToolbar, because toolbar stays null until ButterKnife
            // fills it.
            ButterKnife.bind(this);
            MISACommon.setFullStatusBar(this);
            setupToolbar();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Called for a null boy/girl result. It replaces everything with one no-data row that uses the
     * general statistic icon.
     */
    @Override
    public void showNoData() {
        try {
            items.clear();
            items.add(new ItemNoData(R.drawable.ic_no_data_statistic, getString(R.string.no_data)));
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Builds a list with the whole-list item first and then one row per teacher entry. The colours
     * are set on the entries before they are added, so 3 entries get CHART_COLORS 0, 1 and 2.
     */
    @Override
    public void showRatioChildrenTeacher(List<RatioChildrenTeacher> ratioChildrenTeacherList) {
        try {
            items.clear();
            RatioChildrenTeacherData ratioChildrenTeacherData = new RatioChildrenTeacherData();
            ratioChildrenTeacherData.setRatioChildrenTeachers(ratioChildrenTeacherList);
            items.add(ratioChildrenTeacherData);
            for (int i = 0; i < ratioChildrenTeacherList.size(); i++) {
                ratioChildrenTeacherList.get(i).setColor(CHART_COLORS[i % CHART_COLORS.length]);
            }
            // These are the same entry objects held by the whole-list item, so each row and the
            // whole-list item see the same colour for an entry.
            items.addAll(ratioChildrenTeacherList);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * This follows the same layout and colouring as showRatioChildrenTeacher, but for class
     * entries.
     */
    @Override
    public void showRatioChildrenClass(List<RatioChildrenClass> ratioChildrenClasses) {
        try {
            items.clear();
            RatioChildrenClassData ratioChildrenClassData = new RatioChildrenClassData();
            ratioChildrenClassData.setRatioChildrenClassList(ratioChildrenClasses);
            items.add(ratioChildrenClassData);
            for (int i = 0; i < ratioChildrenClasses.size(); i++) {
                ratioChildrenClasses.get(i).setColor(CHART_COLORS[i % CHART_COLORS.length]);
            }
            items.addAll(ratioChildrenClasses);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Called for a null or empty class or teacher result. It differs from showNoData only in its
     * column-chart icon.
     */
    @Override
    public void showNoDataColumn() {
        try {
            items.clear();
            items.add(new ItemNoData(R.drawable.ic_no_data_colum_statistic, getString(R.string.no_data)));
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Only a toast is shown and items is left untouched, so the previously shown statistic stays
     * on screen.
     */
    @Override
    public void showError() {
        MISACommon.showToastError(this, getString(R.string.error_exception));

    }

    /**
     * No colours are assigned here. The presenter passes any non-null list, so an empty one leaves
     * just the whole-list item on screen.
     */
    @Override
    public void showRatioBoyGirl(List<RatioBoyGirl> ratioBoyGirlList) {
        try {
            items.clear();
            RatioBoyGirlData ratioBoyGirlData = new RatioBoyGirlData();
            ratioBoyGirlData.setRatioBoyGirlList(ratioBoyGirlList);
            items.add(ratioBoyGirlData);
            items.addAll(ratioBoyGirlList);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * The school year comes from the stored account, while the company code is passed beside the
     * param rather than inside it.
     */
    private void requestStatistic(int type) {
        try {
            if (teacherLinkAccount != null) {
                StudentRatingStatisticForDashboardParam param = new StudentRatingStatisticForDashboardParam();
                param.setSchoolYear(teacherLinkAccount.getSchoolYear());
                param.setType(type);
                presenter.loadStatistic(param, teacherLinkAccount.getCompanyCode());
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Setup toolbar
     */
    private void setupToolbar() {
        try {
            // The back icon, title colour and background are all applied through the toolbar with
            // this activity as context.
            toolbar.setIconBackDrawable(this, R.drawable.ic_back_white);
            toolbar.setTitleColor(this, R.color.white);
            toolbar.setToolbarBackgroundResource(this, R.color.colorPrimary);
        } catch (Exception e) {
            MISACommon.handleException(e);

        }
    }
}
