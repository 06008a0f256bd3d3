/*
 * Shows a schoolfee statistic for the fee period, fee category and class chosen in three spinners:
 * a paid/remaining chart, legend rows and, when money remains, a row for unpaid students. Loading
 * runs as a chain through the presenter: loadData asks for periods and classes, showFeePeriods
 * selects the first period and asks for its categories, and statistics follow once categories and
 * classes have both arrived. Each spinner change shows a loading dialog and re-requests with
 * feePeriodId, feeCategoryId and classId, and setupSwipeRefresh closes the dialog. A
 * ShowDialogSchoolfee event on the default EventBus fetches the unpaid students for
 * DetailSchoolfeeFragment.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.schoolfee;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.flipboard.bottomsheet.BottomSheetLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.BaseListActivity;
import vn.com.cyretro.qlthoperate.customview.CustomToolbar;
import vn.com.cyretro.qlthoperate.customview.LoadingDialog;
import vn.com.cyretro.qlthoperate.customview.MISASpinner;
import vn.com.cyretro.qlthoperate.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.qlthoperate.enties.ClassPreSchool;
import vn.com.cyretro.qlthoperate.enties.DataSchoolFee;
import vn.com.cyretro.qlthoperate.enties.FeeCategory;
import vn.com.cyretro.qlthoperate.enties.FeePeriodTime;
import vn.com.cyretro.qlthoperate.enties.GetFeeCategorySISAPParam;
import vn.com.cyretro.qlthoperate.enties.GetFeePeriodTimeSISAPParam;
import vn.com.cyretro.qlthoperate.enties.GetStatisticFeePeriodClassForHomeRoomTeacherSISAPParam;
import vn.com.cyretro.qlthoperate.enties.ItemFilter;
import vn.com.cyretro.qlthoperate.enties.NoteStatistic;
import vn.com.cyretro.qlthoperate.enties.SchoolFeeItem;
import vn.com.cyretro.qlthoperate.enties.ShowDialogSchoolfee;
import vn.com.cyretro.qlthoperate.enties.StatisticShoolFeeChildren;
import vn.com.cyretro.qlthoperate.enties.StudentRemainingAmountDetail;
import vn.com.cyretro.qlthoperate.enties.TeacherLinkAcount;
import vn.com.cyretro.qlthoperate.enties.param.ClassBySchoolYearParameters;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.schoolcommon.schoolfee.itembinder.ItemDetailSchoolfeeStatisticBinder;
import vn.com.cyretro.qlthoperate.view.schoolcommon.schoolfee.itembinder.ItemNoteSchoolfeeStatisticBinder;
import vn.com.cyretro.qlthoperate.view.schoolcommon.schoolfee.itembinder.ItemStatisticSchoolfeeBinder;

public class SchoolfeeActivity extends BaseListActivity<StatisticChartPresenter> implements SchoolfeeView {

    /**
     * Legend rows pick a color by position modulo the array length, so the paid entry gets the
     * first color and the remaining entry the second.
     */
    public static final int[] CHART_COLORS = {
            Color.parseColor("#00AFF0"),
            Color.parseColor("#FCD774")
    };

    RecyclerView rvData;
    MISASpinner spinner1;
    MISASpinner spinner2;
    CustomToolbar toolbar;
    View heightStatusBar;
    LinearLayout llToolBar;
    MISASpinner spinner3;
    LinearLayout lnNoData;
    TeacherLinkAcount teacherLinkAccount;
    BottomSheetLayout bottomsheet;
    /**
     * Each showLoading call replaces this field with a new dialog, and setupSwipeRefresh dismisses
     * the dialog the field holds at that moment.
     */
    public LoadingDialog loadingDialog;
    /**
     * These are the current filter ids, sent with every statistics and detail request. Category
     * and class hold -1 while their first "all" entry is selected, and all three are 0 until a
     * spinner has been filled.
     */
    int feePeriodId, feeCategoryId, classId;
    // statistics are requested once both the fee categories and the class list have arrived
    boolean feeCategoryLoaded;
    /**
     * Set by showClasses and also by showClassLoadError, so a failed class load still lets the
     * loading dialog close. Neither flag is ever reset.
     */
    boolean classListLoaded;

    @Override
    protected void initViews() {
        try {
            ButterKnife.bind(this);

            // Registering lets onEvent receive ShowDialogSchoolfee events; onDestroy unregisters.
            EventBus.getDefault().register(this);
            MISACommon.setFullStatusBar(this);
            setupToolbar();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    protected void initListeners() {

    }

    /**
     * Starts the chain, and its answer is handled by showFeePeriods. It needs teacherLinkAccount
     * from setupEvents; when that is null, the exception is caught here and the method returns.
     */
    private void loadFeePeriods() {

        try {
            GetFeePeriodTimeSISAPParam param = new GetFeePeriodTimeSISAPParam();
            param.setSchoolYear(teacherLinkAccount.getSchoolYear());
            presenter.loadFeePeriodTimes(param, teacherLinkAccount.getCompanyCode());
        } catch (Exception e) {
            MISACommon.handleException(e, " StatisticChartActivity getFeePeriodTimeSISAP");
        }

    }

    /**
     * Fills the period spinner, then sets the first period's text, id and category request
     * directly. An empty list makes get(0) throw, which the catch logs, so no categories are
     * requested.
     */
    @Override
    public void showFeePeriods(List<FeePeriodTime> feePeriods) {
        try {
            spinner2.setVisibility(View.VISIBLE);

            List<ItemFilter> items = new ArrayList<>();
            for (FeePeriodTime feePeriod : feePeriods) {
                items.add(new ItemFilter(feePeriod.getFeePeriodName(), feePeriod.getFeePeriodID()));
            }
            spinner2.setItemsWithCallback(items, new MISASpinner.SpinnerItemCallback<ItemFilter>() {
                @Override
                public String getItemText(ItemFilter item) {
                    return item.getName();
                }

                @Override
                public void onItemSelected(ItemFilter item, int position) {
                    try {
                        showLoading();
                        spinner2.setText(item.getName());
                        // ItemFilter's type carries the id, here the fee period id.
                        feePeriodId = item.getType();
                        // Choosing another period reloads its categories. showFeeCategories then
                        // resets the category spinner to "all" and requests statistics.
                        loadFeeCategory(item);
                    } catch (Exception e) {
                        MISACommon.handleException(e, " ItemChartStatisticBinder onItemSelected");
                    }
                }
            });

            spinner2.setPositionSelected(0);
            spinner2.setText(items.get(0).getName());
            feePeriodId = items.get(0).getType();
            loadFeeCategory(items.get(0));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Sends only the period id and company code; the category list is handled by
     * showFeeCategories.
     */
    private void loadFeeCategory(ItemFilter item) {
        GetFeeCategorySISAPParam param = new GetFeeCategorySISAPParam();
        param.setFeePeriodID(item.getType());
        presenter.loadFeeCategories(param, teacherLinkAccount.getCompanyCode());
    }

    /**
     * Sends all three current ids. The category id is sent a second time as the fee project id in
     * text form, so -1 becomes "-1" while "all" is selected.
     */
    private void loadStatistics() {
        try {
            GetStatisticFeePeriodClassForHomeRoomTeacherSISAPParam param = new GetStatisticFeePeriodClassForHomeRoomTeacherSISAPParam();
            param.setFeePeriodID(feePeriodId);
            param.setFeeCategoryID(feeCategoryId);
            param.setClassId(classId);
            param.setFeeProjectID(String.valueOf(feeCategoryId));
            presenter.loadFeePeriodClassData(param, teacherLinkAccount.getCompanyCode());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Uses the same filter ids as loadStatistics but without the fee project id; onEvent calls it
     * when a ShowDialogSchoolfee event arrives.
     */
    private void loadDetailList() {
        try {
            GetStatisticFeePeriodClassForHomeRoomTeacherSISAPParam param = new GetStatisticFeePeriodClassForHomeRoomTeacherSISAPParam();
            param.setFeePeriodID(feePeriodId);
            param.setFeeCategoryID(feeCategoryId);
            param.setClassId(classId);
            presenter.loadStudentRemainingAmount(param, teacherLinkAccount.getCompanyCode());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Swaps the list for the empty view and shows an error toast.
     */
    @Override
    public void showLoadError() {
        lnNoData.setVisibility(View.VISIBLE);
        rvData.setVisibility(View.GONE);
        MISACommon.showToastError(this, getString(R.string.error_exception));
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    /**
     * The period and class requests go out together, and their answers can come back in either
     * order; this is why the two loaded flags gate the statistics request. loadFeePeriods catches
     * its own failure, so the class request is still reached, and without an account only the
     * period request is tried.
     */
    @Override
    protected void loadData() {
        try {
            showLoading();
            loadFeePeriods();
            if (teacherLinkAccount != null) {
                ClassBySchoolYearParameters param = new ClassBySchoolYearParameters();
                param.setSchoolYear(teacherLinkAccount.getSchoolYear());
                presenter.loadClassesBySchoolYear(param, teacherLinkAccount.getCompanyCode());
            }
        } catch (Exception e) {
            MISACommon.handleException(e);

        }
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_schoolfee;
    }

    /**
     * Reads the linked teacher account, whose school year or company code is attached to every
     * request this screen makes.
     */
    @Override
    protected void setupEvents() {
        try {
            teacherLinkAccount = MISACommon.getTeacherLinkAcountObject();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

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
     * Only dismisses the loading dialog when one is showing. Loads, errors and the no-data case
     * all end here.
     */
    public void setupSwipeRefresh() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showLoading() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    /**
     * Acts as the category half of the gate: once the class list has also arrived, the loading
     * dialog is closed.
     */
    @Override
    public void onFeeLoadComplete() {
        feeCategoryLoaded = true;
        if (feeCategoryLoaded && classListLoaded) {
            setupSwipeRefresh();
        }
    }

    @Override
    public void showClasses(List<ClassPreSchool> classPreSchoolList) {
        try {

            List<ItemFilter> items = new ArrayList<>();
            // The "all" entry, with id -1, always comes first, so the list is never empty and the
            // get(0) calls below are always valid.
            items.add(new ItemFilter(getString(R.string.all_shool), -1));
            if (classPreSchoolList != null && classPreSchoolList.size() > 0) {
                for (ClassPreSchool item : classPreSchoolList) {
                    items.add(new ItemFilter(item.getClassName(), item.getClassID()));
                }
            }
            spinner1.setItemsWithCallback(items, new MISASpinner.SpinnerItemCallback<ItemFilter>() {
                @Override
                public String getItemText(ItemFilter item) {
                    return item.getName();
                }

                @Override
                public void onItemSelected(ItemFilter item, int position) {
                    try {
                        showLoading();
                        spinner1.setText(item.getName());
                        classId = item.getType();
                        loadStatistics();
                    } catch (Exception e) {
                        MISACommon.handleException(e, " ItemChartStatisticBinder onItemSelected");
                    }
                }
            });
            spinner1.setPositionSelected(0);
            spinner1.setText(items.get(0).getName());
            classId = items.get(0).getType();
            classListLoaded = true;
            // When classes are present, statistics wait until categories have arrived. When there
            // are no classes, the request goes out at once, using whatever feePeriodId and
            // feeCategoryId hold at that point.
            if (classPreSchoolList != null && classPreSchoolList.size() > 0) {
                if (feeCategoryLoaded && classListLoaded) {
                    loadStatistics();
                }
            } else {
                loadStatistics();
            }

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showFeeCategories(List<FeeCategory> feeCategoryList) {
        try {
            spinner3.setVisibility(View.VISIBLE);
            // Marked as loaded before the list is walked. A later period change finds the flag
            // already set.
            feeCategoryLoaded = true;
            List<ItemFilter> items = new ArrayList<>();
            // "All categories", with id -1, is the first entry and becomes the selection again
            // after every period change.
            items.add(new ItemFilter(getString(R.string.all_fee_category), -1));
            for (FeeCategory feePeriod : feeCategoryList) {
                items.add(new ItemFilter(feePeriod.getFeeCategoryName(), feePeriod.getFeeCategoryID()));
            }
            spinner3.setItemsWithCallback(items, new MISASpinner.SpinnerItemCallback<ItemFilter>() {
                @Override
                public String getItemText(ItemFilter item) {
                    return item.getName();
                }

                @Override
                public void onItemSelected(ItemFilter item, int position) {
                    try {
                        showLoading();
                        spinner3.setText(item.getName());
                        feeCategoryId = item.getType();
                        loadStatistics();
                    } catch (Exception e) {
                        MISACommon.handleException(e, " ItemChartStatisticBinder onItemSelected");
                    }
                }
            });
            spinner3.setPositionSelected(0);
            spinner3.setText(items.get(0).getName());
            feeCategoryId = items.get(0).getType();
            // Once the class list has arrived, this check always passes, so every period change
            // ends in a statistics request.
            if (feeCategoryLoaded && classListLoaded) {
                loadStatistics();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Hides the period and category filters along with the list; showFeePeriods and
     * showFeeCategories make them visible again.
     */
    @Override
    public void showNoData() {
        setupSwipeRefresh();
        spinner2.setVisibility(View.GONE);
        spinner3.setVisibility(View.GONE);
        lnNoData.setVisibility(View.VISIBLE);
        rvData.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reacts to any ShowDialogSchoolfee that is posted, fetching the detail list for the current
     * filter ids.
     */
    @Subscribe
    public void onEvent(ShowDialogSchoolfee eventObj) {
        if (eventObj != null) {
            try {
                loadDetailList();
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }

    }

    @Override
    public void onStatisticFinished() {
        setupSwipeRefresh();
    }

    /**
     * Marks the class list as done even on failure, so the dialog can close once categories
     * arrive. No statistics are requested from here.
     */
    @Override
    public void showClassLoadError() {
        MISACommon.showToastError(this, getString(R.string.error_exception));
        classListLoaded = true;
        if (feeCategoryLoaded && classListLoaded) {
            setupSwipeRefresh();
        }
    }

    @Override
    protected StatisticChartPresenter createPresenter() {
        return new StatisticChartPresenter(this, this);
    }

    /**
     * Registers one binder for each row type that showFeeSummary adds: the chart, the legend note
     * and the unpaid-detail row.
     */
    @Override
    protected void setupAdapter(MultiTypeAdapter adapter) {
        try {
            adapter.register(StatisticShoolFeeChildren.class, new ItemStatisticSchoolfeeBinder(this));
            adapter.register(ShowDialogSchoolfee.class, new ItemDetailSchoolfeeStatisticBinder(this));
            adapter.register(NoteStatistic.class, new ItemNoteSchoolfeeStatisticBinder(this));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Opens the unpaid-student sheet only when the list has entries; a null list throws, and the
     * catch logs it.
     */
    @Override
    public void showStudentsNotPaid(StudentRemainingAmountDetail studentRemainingAmountDetail) {
        try {
            if(studentRemainingAmountDetail.getListStudentNotPaid().size() > 0) {
                DetailSchoolfeeFragment.newInstance(studentRemainingAmountDetail.getListStudentNotPaid()).show(getSupportFragmentManager(), "");
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Rebuilds the inherited item list; the local list below shadows it, which is why this.items
     * is used. Example: a total of 1,000,000 with 250,000 remaining gives a chart of 750,000 paid
     * and 250,000 remaining, two legend rows colored #00AFF0 and #FCD774, and a detail row because
     * the remaining amount is above zero.
     */
    @Override
    public void showFeeSummary(DataSchoolFee dataSchoolFee) {
        try {
            items.clear();
            setupSwipeRefresh();
            // A zero total builds no chart and shows the empty view in place of the cleared list.
            if (dataSchoolFee.getTotalAmount() != 0) {
                List<SchoolFeeItem> items = new ArrayList<>();
                // The paid amount is derived as the total minus the remaining amount.
                items.add(new SchoolFeeItem(getString(R.string.enough_money), dataSchoolFee.getTotalAmount() - dataSchoolFee.getRemainingTotalAmount()));
                items.add(new SchoolFeeItem(getString(R.string.remaining_money), dataSchoolFee.getRemainingTotalAmount()));

                StatisticShoolFeeChildren stat = new StatisticShoolFeeChildren();
                stat.setSchoolFeeItemList(items);
                this.items.add(stat);
                int i = 0;
                for (SchoolFeeItem item : items) {
                    // Each legend row carries its own amount, the total to compare it against, and
                    // the color for its position.
                    this.items.add(new NoteStatistic(item.getCategory(), item.getValue(), dataSchoolFee.getTotalAmount(), CHART_COLORS[i % CHART_COLORS.length]));
                    i++;
                }
                // The row leading to the unpaid-student list is added only when money remains.
                if (dataSchoolFee.getRemainingTotalAmount() > 0) {
                    ShowDialogSchoolfee detail = new ShowDialogSchoolfee();

                    this.items.add(detail);
                }
                adapter.notifyDataSetChanged();

                lnNoData.setVisibility(View.GONE);
                rvData.setVisibility(View.VISIBLE);
            } else {
                lnNoData.setVisibility(View.VISIBLE);
                rvData.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
