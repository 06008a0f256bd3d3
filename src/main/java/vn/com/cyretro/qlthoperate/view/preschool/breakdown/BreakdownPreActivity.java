/*
 * Shows health-incident statistics for a chosen date range. A range is picked from the time
 * spinner or arrives as an EventBus event; it is turned into start and end dates and sent to the
 * presenter with the account's school year, and the presenter reports back through the view
 * callbacks. Results replace the shimmer placeholders in the inherited items list with a chart
 * entry and a list entry, or switch to the no-data panel, or show a toast. The see-more button
 * requests per-student detail for the same range, which opens in a dialog. teacherLinkAccount,
 * startDate, endDate and filterType are the shared state that every request and dialog reads, so
 * they must be set before any load.
 */
package vn.com.cyretro.qlthoperate.view.preschool.breakdown;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.flipboard.bottomsheet.BottomSheetLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.BaseListActivity;
import vn.com.cyretro.qlthoperate.customview.CustomToolbar;
import vn.com.cyretro.qlthoperate.customview.LoadingDialog;
import vn.com.cyretro.qlthoperate.customview.MISASpinner;
import vn.com.cyretro.qlthoperate.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.qlthoperate.enties.DataForHealthIncidentDetailParam;
import vn.com.cyretro.qlthoperate.enties.ItemFilter;
import vn.com.cyretro.qlthoperate.enties.ItemFilterTrackBook;
import vn.com.cyretro.qlthoperate.enties.ItemShimmerNews;
import vn.com.cyretro.qlthoperate.enties.ListBreakDown;
import vn.com.cyretro.qlthoperate.enties.TeacherLinkAcount;
import vn.com.cyretro.qlthoperate.enties.preschool.ChartStatisticBreakDown;
import vn.com.cyretro.qlthoperate.enties.preschool.GetDataForHealthIncidentStatisticParam;
import vn.com.cyretro.qlthoperate.enties.preschool.InfoBreakDownStudent;
import vn.com.cyretro.qlthoperate.enties.preschool.ListChartStatisticBreakDown;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.preschool.breakdown.detailbreakdown.DetailBreakdownDialog;
import vn.com.cyretro.qlthoperate.view.preschool.breakdown.detailbreakdown.itembinder.ItemBreakdownListBinder;
import vn.com.cyretro.qlthoperate.view.preschool.breakdown.filternutrition.FilterBreakDownDialog;
import vn.com.cyretro.qlthoperate.view.preschool.breakdown.itembinder.ItemStatisticBreakDownBinder;
import vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.ShimmerNewsAdapter;

public class BreakdownPreActivity extends BaseListActivity<BreakdownPresenter> implements BreakdownView {

    /**
     * Palette of twelve chart colours. showStatisticBreakdown assigns colors[i % 12] by position
     * after sorting, so the entry at index 12 reuses the first colour and index 13 reuses the
     * second.
     */
    public static final int[] colors = {Color.parseColor("#ff8373"), Color.parseColor("#ffda83"),
            Color.parseColor("#a3a0fb"), Color.parseColor("#4daaef"), Color.parseColor("#90EBD8"),
            Color.parseColor("#F9E78B"), Color.parseColor("#F6ABD5"), Color.parseColor("#FFC183"),
            Color.parseColor("#8BE4E5"), Color.parseColor("#9EE99E"), Color.parseColor("#96E4EE"),
            Color.parseColor("#B0D8F3")};
    /**
     * Package-private so the generated binder can assign them; they are null until
     * ButterKnife.bind runs in initViews and null again after onDestroy unbinds.
     */
    View heightStatusBar;
    CustomToolbar toolbar;
    ImageView ivFilter;
    RelativeLayout rlToolbar;
    RecyclerView rvData;
    TextView tvSeeMore;
    LinearLayout lnData;
    LinearLayout lnNoData;
    MISASpinner spinnerTime;
    TextView tvTitle;
    TextView tvSumStudent;
    /**
     * Read once in setupEvents. Its school year goes into every request, and its school-year info
     * supplies the semester and year-end dates.
     */
    private TeacherLinkAcount teacherLinkAccount;
    /**
     * startDate and endDate bound every statistic and detail request. They start as the last 30
     * days ending now and change only in the spinner callback or onEvent.
     */
    private Date startDate;
    private Date endDate;
    SwipeRefreshLayout mSwipe;
    /**
     * Code of the active range from the breakdown filter enum. It is used to preselect the spinner
     * entry and is passed to both dialogs.
     */
    private int filterType;
    BottomSheetLayout bottomsheet;

    /**
     * Created by showLoading() and dismissed by setupSwipeRefresh(). Each showLoading() call
     * replaces the reference with a new dialog.
     */
    public LoadingDialog loadingDialog;

    private void setupClickListeners() {
        try {
            // No result is read here; range changes reach this activity through the spinner
            // callback or the onEvent subscriber.
            ivFilter.setOnClickListener(view -> {
                try {
                    MISACommon.disableView(view);
                    FilterBreakDownDialog filterBreakDownDialog = FilterBreakDownDialog.newInstance(filterType);
                    filterBreakDownDialog.show(getSupportFragmentManager(), "");
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            });

            // Builds a detail request with the same school year and date range as the statistic on
            // screen, so the detail matches the chart. The view callbacks below, such as
            // showStudentBreakdown and showEmptyDetail, each call setupSwipeRefresh, which
            // dismisses the dialog created here.
            tvSeeMore.setOnClickListener(view -> {
                try {
                    showLoading();
                    MISACommon.disableView(view);
                    DataForHealthIncidentDetailParam dataForHealthIncidentDetailParam = new DataForHealthIncidentDetailParam();
                    dataForHealthIncidentDetailParam.setSchoolYear(teacherLinkAccount.getSchoolYear());
                    dataForHealthIncidentDetailParam.setStartDate(startDate);
                    dataForHealthIncidentDetailParam.setEndDate(endDate);
                    presenter.loadHealthIncidentDetail(dataForHealthIncidentDetailParam);
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            });

        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * The single path for statistic loads, used by loadData, the spinner callback and onEvent. To
     * change the range, set startDate and endDate before calling it.
     */
    private void loadStatistics() {
        try {
            GetDataForHealthIncidentStatisticParam getDataForHealthIncidentStatisticParam = new GetDataForHealthIncidentStatisticParam();
            getDataForHealthIncidentStatisticParam.setSchoolYear(teacherLinkAccount.getSchoolYear());
            getDataForHealthIncidentStatisticParam.setStartDate(startDate);
            getDataForHealthIncidentStatisticParam.setEndDate(endDate);
            presenter.loadHealthIncidentStatistic(getDataForHealthIncidentStatisticParam);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Offers eight fixed ranges, each paired with its enum value. The order of this list is the
     * spinner's position order, which the preselect loop at the end relies on.
     */
    private void setupFilterSpinner() {
        try {
            List<ItemFilter> itemFilters = new ArrayList<>();
            itemFilters.add(new ItemFilter(getString(R.string.this_week), CommonEnum.FilterBreakdown.ThisWeek.getValue()));
            itemFilters.add(new ItemFilter(getString(R.string.last_week), CommonEnum.FilterBreakdown.LastWeek.getValue()));
            itemFilters.add(new ItemFilter(getString(R.string.this_month), CommonEnum.FilterBreakdown.ThisMonth.getValue()));
            itemFilters.add(new ItemFilter(getString(R.string.last_month), CommonEnum.FilterBreakdown.LastMonth.getValue()));
            itemFilters.add(new ItemFilter(getString(R.string.day_30), CommonEnum.FilterBreakdown.Day_30.getValue()));
            itemFilters.add(new ItemFilter(getString(R.string.semesterI), CommonEnum.FilterBreakdown.SemesterI.getValue()));
            itemFilters.add(new ItemFilter(getString(R.string.semesterII), CommonEnum.FilterBreakdown.SemesterII.getValue()));
            itemFilters.add(new ItemFilter(getString(R.string.label_all_year), CommonEnum.FilterBreakdown.AllYear.getValue()));

            spinnerTime.setItemsWithCallback(itemFilters, new MISASpinner.SpinnerItemCallback<ItemFilter>() {
                @Override
                public String getItemText(ItemFilter item) {
                    return item.getName();
                }

                @Override
                public void onItemSelected(ItemFilter item, int position) {
                    try {
                        spinnerTime.setText(item.getName());
                        filterType = item.getType();

                        if (filterType == CommonEnum.FilterBreakdown.ThisWeek.getValue()) {
                            startDate = MISACommon.getFirstWeek();
                            endDate = MISACommon.getWeekend();
                        } else if (filterType == CommonEnum.FilterBreakdown.LastWeek.getValue()) {
                            startDate = MISACommon.getFirstLastWeek();
                            endDate = MISACommon.getLastWeekend();
                        } else if (filterType == CommonEnum.FilterBreakdown.ThisMonth.getValue()) {
                            startDate = MISACommon.getFistDateOfCurrentMonth();
                            endDate = MISACommon.getLastDateOfCurrentMonth();
                        } else if (filterType == CommonEnum.FilterBreakdown.LastMonth.getValue()) {
                            startDate = MISACommon.getLastFirstDayOfMonth();
                            endDate = MISACommon.getLastDayOfPreviousMonth();
                        } else if (filterType == CommonEnum.FilterBreakdown.Day_30.getValue()) {
                            startDate = MISACommon.getFirst30Day();
                            endDate = new Date();
                        } else if (filterType == CommonEnum.FilterBreakdown.SemesterI.getValue()) {
                            // School-year dates are strings in yyyy-MM-dd'T'HH:mm:ss form and are
                            // parsed here. If getSchoolYearInfo() is null, the exception is caught
                            // below and no load is made.
                            startDate = MISACommon.convertStringToDate(teacherLinkAccount.getSchoolYearInfo().getSemesterIStartDate(), "yyyy-MM-dd'T'HH:mm:ss");
                            endDate = MISACommon.convertStringToDate(teacherLinkAccount.getSchoolYearInfo().getSemesterIIStartDate(), "yyyy-MM-dd'T'HH:mm:ss");
                        } else if (filterType == CommonEnum.FilterBreakdown.SemesterII.getValue()) {
                            startDate = MISACommon.convertStringToDate(teacherLinkAccount.getSchoolYearInfo().getSemesterIIStartDate(), "yyyy-MM-dd'T'HH:mm:ss");
                            endDate = MISACommon.convertStringToDate(teacherLinkAccount.getSchoolYearInfo().getEndDate(), "yyyy-MM-dd'T'HH:mm:ss");
                        } else if (filterType == CommonEnum.FilterBreakdown.AllYear.getValue()) {
                            startDate = MISACommon.convertStringToDate(teacherLinkAccount.getSchoolYearInfo().getSemesterIStartDate(), "yyyy-MM-dd'T'HH:mm:ss");
                            endDate = MISACommon.convertStringToDate(teacherLinkAccount.getSchoolYearInfo().getEndDate(), "yyyy-MM-dd'T'HH:mm:ss");
                        }

                        // Reloads at once with the new range; unlike onEvent, this path creates no
                        // loading dialog.
                        loadStatistics();
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, " ItemChartStatisticBinder onItemSelected");
                    }
                }
            });

            // Selects the entry whose code equals filterType. setupEvents sets Day_30 first, so on
            // start the 30-day entry at position 4 is shown. If no entry matches, nothing is
            // preselected.
            for (int i = 0; i < itemFilters.size(); i++) {
                if (itemFilters.get(i).getType() == filterType) {
                    spinnerTime.setPositionSelected(i);
                    spinnerTime.setText(itemFilters.get(i).getName());
                    break;
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    private void setupToolbar() {
        try {
            toolbar.setIconBackDrawable(this, R.drawable.ic_back_white);
            toolbar.setTitleColor(this, R.color.white);
            toolbar.setBackground(getResources().getColor(R.color.colorPrimary));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Hides both loading indicators, then opens the detail dialog with the students and the
     * current filterType.
     */
    @Override
    public void showStudentBreakdown(List<InfoBreakDownStudent> listInfoBreakDownStudent) {
        try {
            showLoading(false);
            setupSwipeRefresh();
            DetailBreakdownDialog detailBreakdownDialog = DetailBreakdownDialog.newInstance(listInfoBreakDownStudent, filterType);
            detailBreakdownDialog.show(getSupportFragmentManager(), "");
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    @Override
    public void showStatisticError() {
        // Removes the chart, list and shimmer entries and hides the total. lnData and lnNoData
        // keep their visibility, so whichever panel was shown stays shown.
        try {
            showLoading(false);
            items.clear();
            adapter.notifyDataSetChanged();
            tvSumStudent.setVisibility(View.GONE);
            setupSwipeRefresh();
            MISACommon.showToastError(this, getString(R.string.error_exception));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    /**
     * Base-class hook for loading; it uses whatever range is current, which is the 30-day default
     * until a filter is chosen.
     */
    @Override
    protected void loadData() {
        try {
            loadStatistics();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /**
     * Sets the account, the 30-day range and filterType before setupFilterSpinner, because its
     * preselect loop reads filterType. It also uses spinnerTime, so the views must already be
     * bound.
     */
    @Override
    protected void setupEvents() {
        try {
            teacherLinkAccount = MISACommon.getTeacherLinkAcountObject();
            startDate = MISACommon.getFirst30Day();
            endDate = new Date();
            filterType = CommonEnum.FilterBreakdown.Day_30.getValue();
            setupFilterSpinner();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    @Override
    protected void initListeners() {
        try {
            // Fill the visible screen height with shimmer placeholders
            int countItem = Math.round((MISACommon.getScreenHeight(this) - MISACommon.convertDpToPixel(150))
                    / getResources().getDimensionPixelOffset(R.dimen.shimmer_news_width)) + 1;
            // For example, with a 1950 px screen, 150 dp at 450 px and a 150 px item dimension,
            // (1950 - 450) / 150 = 10, plus 1 gives 11 placeholders; the extra one covers a partly
            // visible row.
            for (int i = 0; i < countItem; i++) {
                items.add(new ItemShimmerNews());
            }
            adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Only dismisses the loading indicators; no message is shown and the statistic view stays
     * unchanged.
     */
    @Override
    public void showDetailError() {
        showLoading(false);
        setupSwipeRefresh();
    }

    /**
     * Binds views first because setupToolbar and setupClickListeners use the bound fields. It then
     * registers with EventBus so onEvent receives filter events until onDestroy unregisters it.
     */
    @Override
    protected void initViews() {
        try {
            ButterKnife.bind(this);
            MISACommon.setFullStatusBar(this);
            EventBus.getDefault().register(this);
            setupToolbar();
            setupClickListeners();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Dismisses the loading dialog if one exists and is showing; with no dialog or an already
     * dismissed one it does nothing.
     */
    public void setupSwipeRefresh() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Replaces loadingDialog with a new dialog for this activity. This no-argument form is
     * separate from the inherited showLoading(boolean) that the callbacks call.
     */
    public void showLoading() {
        loadingDialog = new LoadingDialog(this);
    }

    /**
     * Switches to the no-data panel and clears the list entries, giving the opposite visibility to
     * showStatisticBreakdown.
     */
    @Override
    public void showEmptyStatistic() {
        try {
            showLoading(false);
            items.clear();
            adapter.notifyDataSetChanged();
            setupSwipeRefresh();
            lnNoData.setVisibility(View.VISIBLE);
            lnData.setVisibility(View.GONE);
            tvSumStudent.setVisibility(View.GONE);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Reports an empty detail result as a toast instead of opening an empty dialog.
     */
    @Override
    public void showEmptyDetail() {
        showLoading(false);
        setupSwipeRefresh();
        MISACommon.showToastError(this, getString(R.string.no_data));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_breakdown_pre;
    }

    /**
     * Unbinds views and unregisters from EventBus. Registration in initViews and this call must
     * stay paired, because EventBus keeps a reference to each registered subscriber.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives a filter type from EventBus on the posting thread, since no thread mode is given.
     * It creates a loading dialog, maps the type to dates with the same chain as the spinner
     * callback, and reloads.
     */
    @Subscribe
    public void onEvent(ItemFilterTrackBook itemFilterTrackBook) {
        try {
            showLoading();
            filterType = itemFilterTrackBook.getType();

            if (itemFilterTrackBook.getType() == CommonEnum.FilterBreakdown.ThisWeek.getValue()) {
                startDate = MISACommon.getFirstWeek();
                endDate = MISACommon.getWeekend();
            } else if (itemFilterTrackBook.getType() == CommonEnum.FilterBreakdown.LastWeek.getValue()) {
                startDate = MISACommon.getFirstLastWeek();
                endDate = MISACommon.getLastWeekend();
            } else if (itemFilterTrackBook.getType() == CommonEnum.FilterBreakdown.ThisMonth.getValue()) {
                startDate = MISACommon.getFistDateOfCurrentMonth();
                endDate = MISACommon.getLastDateOfCurrentMonth();
            } else if (itemFilterTrackBook.getType() == CommonEnum.FilterBreakdown.LastMonth.getValue()) {
                startDate = MISACommon.getLastFirstDayOfMonth();
                endDate = MISACommon.getLastDayOfPreviousMonth();
            } else if (itemFilterTrackBook.getType() == CommonEnum.FilterBreakdown.Day_30.getValue()) {
                startDate = MISACommon.getFirst30Day();
                endDate = new Date();
            } else if (itemFilterTrackBook.getType() == CommonEnum.FilterBreakdown.SemesterI.getValue()) {
                startDate = MISACommon.convertStringToDate(teacherLinkAccount.getSchoolYearInfo().getSemesterIStartDate(), "yyyy-MM-dd'T'HH:mm:ss");
                endDate = MISACommon.convertStringToDate(teacherLinkAccount.getSchoolYearInfo().getSemesterIIStartDate(), "yyyy-MM-dd'T'HH:mm:ss");
            } else if (itemFilterTrackBook.getType() == CommonEnum.FilterBreakdown.SemesterII.getValue()) {
                startDate = MISACommon.convertStringToDate(teacherLinkAccount.getSchoolYearInfo().getSemesterIIStartDate(), "yyyy-MM-dd'T'HH:mm:ss");
                endDate = MISACommon.convertStringToDate(teacherLinkAccount.getSchoolYearInfo().getEndDate(), "yyyy-MM-dd'T'HH:mm:ss");
            }  else if (itemFilterTrackBook.getType() == CommonEnum.FilterBreakdown.AllYear.getValue()) {
                startDate = MISACommon.convertStringToDate(teacherLinkAccount.getSchoolYearInfo().getSemesterIStartDate(), "yyyy-MM-dd'T'HH:mm:ss");
                endDate = MISACommon.convertStringToDate(teacherLinkAccount.getSchoolYearInfo().getEndDate(), "yyyy-MM-dd'T'HH:mm:ss");
            }

            loadStatistics();

        } catch (Exception ex) {
            MISACommon.handleException(ex, " ListInfoStudentActivity onEvent");
        }
    }

    /**
     * Sorts the given list in place, then colours and sums it. It then adds two entries, a chart
     * entry and a breakdown-list entry, both built from this same sorted, coloured list.
     */
    @Override
    public void showStatisticBreakdown(List<ChartStatisticBreakDown> chartStatisticBreakDowns) {
        try {
            setupSwipeRefresh();
            showLoading(false);
            lnNoData.setVisibility(View.GONE);
            lnData.setVisibility(View.VISIBLE);
            items.clear();
            // The first pass orders by incident-type name with Vietnamese diacritics removed, Z
            // before A; the second pass then orders by incident count.
            Collections.sort(chartStatisticBreakDowns, new Comparator<ChartStatisticBreakDown>() {
                public int compare(ChartStatisticBreakDown o1, ChartStatisticBreakDown o2) {
                    return MISACommon.removeVietnameseSign(o2.getIncidentTypeName()).compareTo(MISACommon.removeVietnameseSign(o1.getIncidentTypeName()));
                }
            });
            // Larger counts come first. For example, counts 2, 5, 3 become 5, 3, 2, and the 5 then
            // gets colors[0].
            Collections.sort(chartStatisticBreakDowns, new Comparator<ChartStatisticBreakDown>() {
                public int compare(ChartStatisticBreakDown o1, ChartStatisticBreakDown o2) {
                    if (o1.getNumberIncident() < o2.getNumberIncident()) {
                        return 1;
                    } else
                        return -1;
                }
            });
            // Totals the incident counts, for example 5 + 3 + 2 = 10, which is shown through the
            // sum_student format string.
            int sumStudent = 0;
            for (int i = 0; i < chartStatisticBreakDowns.size(); i++) {
                chartStatisticBreakDowns.get(i).setColor(colors[i % colors.length]);
                sumStudent += chartStatisticBreakDowns.get(i).getNumberIncident();
            }

            tvSumStudent.setVisibility(View.VISIBLE);
            tvSumStudent.setText(String.format(getString(R.string.sum_student), String.valueOf(sumStudent)));

            ListChartStatisticBreakDown listChartStatisticBreakDown = new ListChartStatisticBreakDown();
            listChartStatisticBreakDown.setData(chartStatisticBreakDowns);
            items.add(listChartStatisticBreakDown);

            ListBreakDown listBreakDown = new ListBreakDown();
            listBreakDown.setBreakDownList(chartStatisticBreakDowns);
            items.add(listBreakDown);

            adapter.notifyDataSetChanged();

        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    protected BreakdownPresenter createPresenter() {
        return new BreakdownPresenterImpl(this, this);
    }

    @Override
    protected void setupAdapter(MultiTypeAdapter adapter) {
        adapter.register(ListChartStatisticBreakDown.class, new ItemStatisticBreakDownBinder(this));
        adapter.register(ListBreakDown.class, new ItemBreakdownListBinder(this));
        adapter.register(ItemShimmerNews.class, new ShimmerNewsAdapter());
    }

    /**
     * Shows the presenter's message as an error toast after dismissing both loading indicators;
     * items are left as they were.
     */
    @Override
    public void showMessage(String message) {
        try {
            showLoading(false);
            setupSwipeRefresh();
            MISACommon.showToastError(this, message);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Failure path: dismisses loading and shows the server_update string rather than any exception
     * text.
     */
    @Override
    public void showException() {
        try {
            showLoading(false);
            setupSwipeRefresh();
            MISACommon.showToastError(this, getString(R.string.server_update));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }
}
