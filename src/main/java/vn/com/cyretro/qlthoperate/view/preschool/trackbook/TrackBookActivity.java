/*
 * Shows track-book statistics as two chart pages in a tabbed pager, filtered by a scope (whole
 * school, one grade or one class) and a time range. initViews binds the views, registers for
 * EventBus events and attaches the listeners; initData then sets the default filter (today, no
 * class or grade), fills the scope and time spinners and builds the first charts. Every filter
 * change, whether from a spinner, pull-to-refresh or either subscribed event, writes the shared
 * fields filterType, startDate, endDate, classId and gradeId, and then calls reloadCharts, which
 * rebuilds the pager from them. The presenter answers through the TrackbookView callbacks such as
 * showClasses, showGrades and showStudents.
 */
package vn.com.cyretro.qlthoperate.view.preschool.trackbook;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.BasePermissionActivity;
import vn.com.cyretro.qlthoperate.customview.CustomToolbar;
import vn.com.cyretro.qlthoperate.customview.LoadingDialog;
import vn.com.cyretro.qlthoperate.customview.MISASpinner;
import vn.com.cyretro.qlthoperate.enties.ClassPreSchool;
import vn.com.cyretro.qlthoperate.enties.CountStudentDiligenceParam;
import vn.com.cyretro.qlthoperate.enties.EventDateFilter;
import vn.com.cyretro.qlthoperate.enties.InfoGrade;
import vn.com.cyretro.qlthoperate.enties.InfoTrackbookStudent;
import vn.com.cyretro.qlthoperate.enties.ItemFilter;
import vn.com.cyretro.qlthoperate.enties.ItemFilterTrackBook;
import vn.com.cyretro.qlthoperate.enties.TeacherLinkAcount;
import vn.com.cyretro.qlthoperate.enties.param.ClassBySchoolYearParameters;
import vn.com.cyretro.qlthoperate.enties.param.GetListStudentDiligenceForSupervisorParam;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.preschool.trackbook.chartbystudent.ChartStatictTrackBookByStudentFragment;
import vn.com.cyretro.qlthoperate.view.preschool.trackbook.chartbyturn.ChartStatisticTrackBookByTurnFragment;
import vn.com.cyretro.qlthoperate.view.preschool.trackbook.detailtrackbook.DetailTrackbookDialog;
import vn.com.cyretro.qlthoperate.view.preschool.trackbook.filtertrackbook.FilterTrackbookDialog;
import vn.com.cyretro.qlthoperate.view.schoolcommon.calendaroptionday.CalendarOptionDayActivity;

public class TrackBookActivity extends BasePermissionActivity<TrackbookPresenter> implements TrackbookView, ChartStatisticTrackBookByTurnFragment.ChartVisibilityListener {
    View heightStatusBar;
    CustomToolbar toolbar;
    ImageView ivFilter;
    RelativeLayout llToolBar;
    TextView tvSeeMore;
    TabLayout tlTypeChartUsing;
    ViewPager vpChartStatisticUsing;
    MISASpinner spinnerSchool;
    SwipeRefreshLayout mSwipe;
    MISASpinner spinnerClass;
    MISASpinner spinnerTime;
    BottomSheetLayout bottomsheet;
    /**
     * Holds either classes (filled by showClasses) or grades (filled by showGrades), whichever
     * scope was loaded last. Each entry's type carries the class or grade id.
     */
    List<ItemFilter> classFilters = new ArrayList<>();
    /**
     * Supplies the school year, company code and school level for requests and charts. It is read
     * in initData, before the first reloadCharts needs it.
     */
    TeacherLinkAcount teacherLinkAccount;
    /**
     * Replaced on every showLoading call; hideLoading only reaches the most recent instance.
     */
    public LoadingDialog loadingDialog;
    /**
     * Holds a CommonEnum.FilterTrackBook value. reloadCharts, selectTimeFilter and the filter
     * dialog all read it.
     */
    private int filterType;
    private Date startDate, endDate;
    /**
     * Set to true only by onEvent(EventDateFilter); it is passed to the filter dialog along with
     * the dates.
     */
    private boolean customDateRange;
    /**
     * -1 means no class is selected. The whole-school choice, showClasses and showGrades each set
     * the other id to -1, so a request carries a class id or a grade id, not both.
     */
    private int classId;
    private int gradeId;
    /**
     * The selected pager page. It outlives reloadCharts, so the rebuilt pager reopens on the same
     * tab.
     */
    private int currentPage;
    /**
     * Order matters here: index 3 must stay the custom-range entry, because
     * onEvent(EventDateFilter) selects and overwrites it by position.
     */
    List<ItemFilter> timeFilters = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_track_book;
    }

    /**
     * Must run after ButterKnife.bind, since every listener is attached to a bound view field.
     */
    private void bindListeners() {
        try {
            ivFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MISACommon.disableView(view);
                    // The dialog opens with the active filterType, date range and customDateRange
                    // flag.
                    FilterTrackbookDialog.newInstance(filterType, startDate, endDate, customDateRange).show(getSupportFragmentManager(), "");
                }
            });

            tvSeeMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        MISACommon.disableView(v);
                        showLoading();
                        // The detail list is requested by classId and gradeId. The loading dialog
                        // is closed in showStudents, showNoStudents or showStudentsError.
                        GetListStudentDiligenceForSupervisorParam param = new GetListStudentDiligenceForSupervisorParam();
                        param.setClassID(classId);
                        param.setGradID(gradeId);
                        param.setEndDate(endDate);
                        param.setStartDate(startDate);
                        presenter.loadStudentDiligence(param);
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }
            });

            mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    try {
                        // Without a network the refresh spinner is stopped here. Otherwise it
                        // keeps turning until a chart fragment calls setVisibility, the only other
                        // place that stops it.
                        if (!MISACommon.checkNetwork(getApplicationContext())) {
                            mSwipe.setRefreshing(false);
                            MISACommon.showToastError(TrackBookActivity.this,
                                    getString(R.string.no_network));
                            return;
                        }
                        reloadCharts();
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Does nothing when no linked account was loaded, so the class spinner keeps whatever items it
     * had.
     */
    private void loadClassesBySchoolYear() {
        if (teacherLinkAccount != null) {
            ClassBySchoolYearParameters parameters = new ClassBySchoolYearParameters();
            parameters.setSchoolYear(teacherLinkAccount.getSchoolYear());
            presenter.loadClasses(parameters, teacherLinkAccount.getCompanyCode());
        }
    }

    /**
     * The three scope choices decide what spinnerClass shows: it is hidden for the whole school,
     * lists grades for ByGrade and lists classes for ByClass.
     */
    private void setupSchoolSpinner() {
        try {
            List<ItemFilter> itemFilters = new ArrayList<>();
            itemFilters.add(new ItemFilter(getString(R.string.all_shool), CommonEnum.FilterDiligenceType.AllSchool.getValue()));
            itemFilters.add(new ItemFilter(getString(R.string.by_grade), CommonEnum.FilterDiligenceType.ByGrade.getValue()));
            itemFilters.add(new ItemFilter(getString(R.string.by_class), CommonEnum.FilterDiligenceType.ByClass.getValue()));

            spinnerSchool.setItemsWithCallback(itemFilters, new MISASpinner.SpinnerItemCallback<ItemFilter>() {
                @Override
                public String getItemText(ItemFilter item) {
                    return item.getName();
                }

                @Override
                public void onItemSelected(ItemFilter item, int position) {
                    try {
                        spinnerSchool.setText(item.getName());
                        if (item.getType() == CommonEnum.FilterDiligenceType.AllSchool.getValue()) {
                            spinnerClass.setVisibility(View.GONE);
                            // Both ids at -1 form the whole-school request. The charts reload
                            // right away because no second list has to arrive.
                            classId = -1;
                            gradeId = -1;
                            reloadCharts();
                        } else if (item.getType() == CommonEnum.FilterDiligenceType.ByGrade.getValue()) {
                            spinnerClass.setVisibility(View.VISIBLE);
                            // The charts are not reloaded here; showGrades picks the first grade
                            // and reloads once the list arrives.
                            presenter.loadGrades(teacherLinkAccount.getSchoolLevel(), teacherLinkAccount.getCompanyCode());
                        } else if (item.getType() == CommonEnum.FilterDiligenceType.ByClass.getValue()) {
                            spinnerClass.setVisibility(View.VISIBLE);
                            // As with grades, showClasses does the reload once the class list
                            // arrives.
                            loadClassesBySchoolYear();
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e, " ItemChartStatisticBinder onItemSelected");
                    }
                }
            });
            // The initial display is the whole-school entry with spinnerClass hidden, which
            // matches the -1 class and grade ids that initData sets.
            spinnerSchool.setPositionSelected(0);
            spinnerSchool.setText(itemFilters.get(0).getName());
            spinnerClass.setVisibility(View.GONE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Called only from initData. The entries are appended, so the list is built once and keeps the
     * custom range at index 3.
     */
    private void setupTimeSpinner() {
        try {
            timeFilters.add(new ItemFilter(getString(R.string.today), CommonEnum.FilterTrackBook.ToDay.getValue()));
            timeFilters.add(new ItemFilter(getString(R.string.this_week), CommonEnum.FilterTrackBook.ThisWeek.getValue()));
            timeFilters.add(new ItemFilter(getString(R.string.this_month), CommonEnum.FilterTrackBook.ThisMonth.getValue()));
            timeFilters.add(new ItemFilter(getString(R.string.to_date_from_date), CommonEnum.FilterTrackBook.FromDateToDate.getValue()));

            spinnerTime.setItemsWithCallback(timeFilters, new MISASpinner.SpinnerItemCallback<ItemFilter>() {
                @Override
                public String getItemText(ItemFilter item) {
                    return item.getName();
                }

                @Override
                public void onItemSelected(ItemFilter item, int position) {
                    try {
                        spinnerTime.setText(item.getName());
                        // Choosing the custom range neither changes filterType nor reloads. The
                        // charts change only when onEvent(EventDateFilter) supplies the dates.
                        if (item.getType() == CommonEnum.FilterTrackBook.FromDateToDate.getValue()) {
                            Intent calendarOptionDayActivity = new Intent(TrackBookActivity.this, CalendarOptionDayActivity.class);
                            // Missing dates default to now, so the calendar screen always gets two
                            // dd/MM/yyyy strings.
                            if (startDate == null) {
                                startDate = new Date();
                            }
                            if (endDate == null) {
                                endDate = new Date();
                            }
                            calendarOptionDayActivity.putExtra("DATE_START", MISACommon.convertDateToString(startDate, "dd/MM/yyyy"));
                            calendarOptionDayActivity.putExtra("DATE_END", MISACommon.convertDateToString(endDate, "dd/MM/yyyy"));
                            startActivity(calendarOptionDayActivity);
                        } else {
                            // Each preset clears customDateRange, sets both bounds through the
                            // date helpers and reloads. A type that matches none of the three
                            // presets keeps the current dates.
                            filterType = item.getType();
                            customDateRange = false;
                            if (item.getType() == CommonEnum.FilterTrackBook.ToDay.getValue()) {
                                startDate = MISACommon.getStartDay(new Date());
                                endDate = MISACommon.getEndDay(new Date());
                            } else if (item.getType() == CommonEnum.FilterTrackBook.ThisWeek.getValue()) {
                                startDate = MISACommon.getFirstWeek();
                                endDate = MISACommon.getWeekend();
                            } else if (item.getType() == CommonEnum.FilterTrackBook.ThisMonth.getValue()) {
                                startDate = MISACommon.getFistDateOfCurrentMonth();
                                endDate = MISACommon.getLastDateOfCurrentMonth();
                            }

                            reloadCharts();
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e, " ItemChartStatisticBinder onItemSelected");
                    }
                }
            });
            spinnerTime.setPositionSelected(0);
            spinnerTime.setText(timeFilters.get(0).getName());
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * load lại chart
     */
    private void reloadCharts() {
        // A new adapter replaces the old one on each call, so both pages are rebuilt with the
        // current filter fields.
        TrackbookPagerAdapter adapter = new TrackbookPagerAdapter(getSupportFragmentManager(), TrackBookActivity.this);
        // The school level stored in the cache (0 when absent) picks the page set. Only the three
        // early-years levels can get a by-student first page.
        int schoolLevel = MISACache.getInstance().getIntValue("SCHOOL_LEVEL", 0);
        if (schoolLevel == CommonEnum.SchoolLevel.PreSchool.getValue() || schoolLevel == CommonEnum.SchoolLevel.NurserySchool.getValue() || schoolLevel == CommonEnum.SchoolLevel.Kindergarten.getValue()) {
            // Formatting to dd/MM/yyyy and parsing back drops the time of day, so the start date
            // and today compare by calendar day. For example, 08:15 and 16:40 on the same day give
            // the same string, parse to the same value and so match.
            Date formatDateStart = MISACommon.convertStringToDate(MISACommon.convertDateToString(startDate, "dd/MM/yyyy"), "dd/MM/yyyy");
            Date currentDate = MISACommon.convertStringToDate(MISACommon.convertDateToString(new Date(), "dd/MM/yyyy"), "dd/MM/yyyy");
            // A single-day view (today, or a custom range starting today) gets the by-student
            // chart as its first page. Any other range gets a by-turn chart that still requests
            // ByStudent data.
            if (filterType == CommonEnum.FilterTrackBook.ToDay.getValue() || (filterType == CommonEnum.FilterTrackBook.FromDateToDate.getValue() && formatDateStart.getTime() == currentDate.getTime())) {
                ChartStatictTrackBookByStudentFragment frmStatictUsingByStudent = ChartStatictTrackBookByStudentFragment.newInstance();

                CountStudentDiligenceParam countStudentDiligenceParam = new CountStudentDiligenceParam();
                countStudentDiligenceParam.setClassID(classId);
                countStudentDiligenceParam.setGradID(gradeId);
                countStudentDiligenceParam.setSchoolYear(teacherLinkAccount.getSchoolYear());
                countStudentDiligenceParam.setType(CommonEnum.TypeDiligence.ByStudent.getValue());

                // Null dates fall back to today's bounds before they are copied into the request.
                if (startDate == null) {
                    startDate = MISACommon.getStartDay(new Date());
                }
                if (endDate == null) {
                    endDate = MISACommon.getEndDay(new Date());
                }
                countStudentDiligenceParam.setStartDate(startDate);
                countStudentDiligenceParam.setEndDate(endDate);
                frmStatictUsingByStudent.setDiligenceParam(countStudentDiligenceParam);
                adapter.addFragment(frmStatictUsingByStudent);

            } else {
                ChartStatisticTrackBookByTurnFragment chartStatisticTrackbookByTurnFrm = ChartStatisticTrackBookByTurnFragment.newInstance();

                CountStudentDiligenceParam countStudentDiligenceParam = new CountStudentDiligenceParam();
                countStudentDiligenceParam.setClassID(classId);
                countStudentDiligenceParam.setGradID(gradeId);
                countStudentDiligenceParam.setSchoolYear(teacherLinkAccount.getSchoolYear());
                countStudentDiligenceParam.setType(CommonEnum.TypeDiligence.ByStudent.getValue());

                if (startDate == null) {
                    startDate = MISACommon.getStartDay(new Date());
                }
                if (endDate == null) {
                    endDate = MISACommon.getEndDay(new Date());
                }
                // Registering the activity as visibility listener lets this fragment toggle
                // tvSeeMore and stop the refresh spinner through setVisibility.
                chartStatisticTrackbookByTurnFrm.setVisibilityListener(this);
                countStudentDiligenceParam.setStartDate(startDate);
                countStudentDiligenceParam.setEndDate(endDate);
                chartStatisticTrackbookByTurnFrm.setDiligenceParam(countStudentDiligenceParam);
                adapter.addFragment(chartStatisticTrackbookByTurnFrm);
            }
            // In this branch the second page is always a by-turn chart with ByTurn data, whatever
            // the first page is.
            ChartStatisticTrackBookByTurnFragment chartStatisticTrackbookByTurnFrm2 = ChartStatisticTrackBookByTurnFragment.newInstance();

            CountStudentDiligenceParam countStudentDiligenceParam2 = new CountStudentDiligenceParam();
            countStudentDiligenceParam2.setClassID(classId);
            countStudentDiligenceParam2.setGradID(gradeId);
            countStudentDiligenceParam2.setSchoolYear(teacherLinkAccount.getSchoolYear());
            countStudentDiligenceParam2.setType(CommonEnum.TypeDiligence.ByTurn.getValue());

            if (startDate == null) {
                startDate = MISACommon.getStartDay(new Date());
            }
            if (endDate == null) {
                endDate = MISACommon.getEndDay(new Date());
            }
            chartStatisticTrackbookByTurnFrm2.setVisibilityListener(this);
            countStudentDiligenceParam2.setStartDate(startDate);
            countStudentDiligenceParam2.setEndDate(endDate);
            chartStatisticTrackbookByTurnFrm2.setDiligenceParam(countStudentDiligenceParam2);
            adapter.addFragment(chartStatisticTrackbookByTurnFrm2);
        } else {
            // Other school levels always get two by-turn charts. The first carries ByStudent data
            // and the visibility listener; the second carries ByTurn data and has no listener.
            ChartStatisticTrackBookByTurnFragment chartStatisticTrackbookByTurnFrm = ChartStatisticTrackBookByTurnFragment.newInstance();
            CountStudentDiligenceParam countStudentDiligenceParam = new CountStudentDiligenceParam();
            countStudentDiligenceParam.setClassID(classId);
            countStudentDiligenceParam.setGradID(gradeId);
            countStudentDiligenceParam.setSchoolYear(teacherLinkAccount.getSchoolYear());
            countStudentDiligenceParam.setType(CommonEnum.TypeDiligence.ByStudent.getValue());

            if (startDate == null) {
                startDate = MISACommon.getStartDay(new Date());
            }
            if (endDate == null) {
                endDate = MISACommon.getEndDay(new Date());
            }
            chartStatisticTrackbookByTurnFrm.setVisibilityListener(this);
            countStudentDiligenceParam.setStartDate(startDate);
            countStudentDiligenceParam.setEndDate(endDate);
            chartStatisticTrackbookByTurnFrm.setDiligenceParam(countStudentDiligenceParam);
            adapter.addFragment(chartStatisticTrackbookByTurnFrm);

            ChartStatisticTrackBookByTurnFragment chartStatisticTrackbookByTurnFrm2 = ChartStatisticTrackBookByTurnFragment.newInstance();

            CountStudentDiligenceParam countStudentDiligenceParam2 = new CountStudentDiligenceParam();
            countStudentDiligenceParam2.setClassID(classId);
            countStudentDiligenceParam2.setGradID(gradeId);
            countStudentDiligenceParam2.setSchoolYear(teacherLinkAccount.getSchoolYear());
            countStudentDiligenceParam2.setType(CommonEnum.TypeDiligence.ByTurn.getValue());

            if (startDate == null) {
                startDate = MISACommon.getStartDay(new Date());
            }
            if (endDate == null) {
                endDate = MISACommon.getEndDay(new Date());
            }
            countStudentDiligenceParam2.setStartDate(startDate);
            countStudentDiligenceParam2.setEndDate(endDate);
            chartStatisticTrackbookByTurnFrm2.setDiligenceParam(countStudentDiligenceParam2);
            adapter.addFragment(chartStatisticTrackbookByTurnFrm2);

        }
        // The limit equals the page count (two), so switching tabs does not destroy the other
        // page's fragment.
        vpChartStatisticUsing.setOffscreenPageLimit(adapter.getCount());
        vpChartStatisticUsing.setAdapter(adapter);
        // The tabs are rebuilt from the new adapter, so the tab font has to be applied again right
        // after.
        tlTypeChartUsing.setupWithViewPager(vpChartStatisticUsing);
        MISACommon.setFontTab(tlTypeChartUsing, TrackBookActivity.this);

        vpChartStatisticUsing.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // pull-to-refresh only while the pager is idle
                setSwipeEnabled(state == ViewPager.SCROLL_STATE_IDLE);
            }

            @Override
            public void onPageSelected(int position) {
                // Remembered so that the next reloadCharts reopens this page.
                currentPage = position;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
        // Restores the page the user was on; for example, page 1 stays selected after a
        // pull-to-refresh or a filter change.
        vpChartStatisticUsing.setCurrentItem(currentPage);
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
     * Moves spinnerTime to the first entry whose type equals filterType. If no entry matches, the
     * spinner is left as it is.
     */
    private void selectTimeFilter() {
        for (int i = 0; i < timeFilters.size(); i++) {
            if (timeFilters.get(i).getType() == filterType) {
                spinnerTime.setPositionSelected(i);
                spinnerTime.setText(timeFilters.get(i).getName());
                break;
            }
        }
    }

    /**
     * Resets the filter to today for the whole school before the spinners are built.
     * teacherLinkAccount must be loaded before the final reloadCharts, which reads its school year
     * for every page and fills in the null dates.
     */
    @Override
    protected void initData() {
        try {
            startDate = null;
            endDate = null;
            teacherLinkAccount = MISACommon.getTeacherLinkAcountObject();
            filterType = CommonEnum.FilterTrackBook.ToDay.getValue();
            classId = -1;
            gradeId = -1;
            setupTimeSpinner();
            setupSchoolSpinner();
            reloadCharts();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    protected void initViews() {
        try {
            // Binding must come first, because every later step here uses the bound view fields.
            ButterKnife.bind(this);
            // Registers both @Subscribe onEvent methods; onDestroy unregisters them.
            EventBus.getDefault().register(this);
            MISACommon.setFullStatusBar(this);
            mSwipe.setColorSchemeColors(getResources().getColor(R.color.colorPrimaryDark));
            setupToolbar();
            bindListeners();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    protected TrackbookPresenter createPresenter() {
        return new TrackbookPresenterImpl(this);
    }

    public void hideLoading() {
        // Does nothing when no dialog has been created or it is already closed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showLoading() {
        // Each call creates a new dialog and drops the reference to the previous one.
        loadingDialog = new LoadingDialog(this);
    }

    @Override
    public void showClassesError() {
        MISACommon.showToastError(this, getString(R.string.error_exception));
    }

    @Override
    public void showStudents(List<InfoTrackbookStudent> studentInfos) {
        try {
            hideLoading();
            // This request carries the class id, school year and dates, but no grade id.
            CountStudentDiligenceParam countStudentDiligenceParam = new CountStudentDiligenceParam();
            countStudentDiligenceParam.setClassID(classId);
            countStudentDiligenceParam.setSchoolYear(teacherLinkAccount.getSchoolYear());
            if (startDate == null) {
                startDate = MISACommon.getStartDay(new Date());
            }
            if (endDate == null) {
                endDate = MISACommon.getEndDay(new Date());
            }
            countStudentDiligenceParam.setStartDate(startDate);
            countStudentDiligenceParam.setEndDate(endDate);
            String className = null;
            // In grade scope classFilters holds grades and classId is -1, so no entry matches and
            // className stays null. With class id 12 selected, the entry whose type is 12 supplies
            // its label.
            for (ItemFilter itemFilter : classFilters) {
                if (itemFilter.getType() == classId) {
                    className = itemFilter.getName();
                    break;
                }
            }
            // Only students with an empty class name get the selected class's label; students that
            // have a name keep it.
            for (InfoTrackbookStudent infoTrackbookStudent : studentInfos) {
                if (MISACommon.isNullOrEmpty(infoTrackbookStudent.getClassName())) {
                    infoTrackbookStudent.setClassName(className);
                }
            }
            DetailTrackbookDialog.newInstance(studentInfos, countStudentDiligenceParam).show(getSupportFragmentManager(), "");
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showNoStudents() {
        // Closes the loading dialog that the tvSeeMore click opened before reporting that there is
        // no data.
        hideLoading();
        MISACommon.showToastError(this, getString(R.string.no_data));
    }

    @Override
    public void onDestroy() {
        // unbind sets the view fields to null, and unregistering stops events from reaching the
        // destroyed activity.
        super.onDestroy();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(ItemFilterTrackBook itemFilterTrackBook) {
        try {
            filterType = itemFilterTrackBook.getType();
            customDateRange = false;
            if (itemFilterTrackBook.getType() == CommonEnum.FilterTrackBook.ToDay.getValue()) {
                startDate = MISACommon.getStartDay(new Date());
                endDate = MISACommon.getEndDay(new Date());
            } else if (itemFilterTrackBook.getType() == CommonEnum.FilterTrackBook.ThisWeek.getValue()) {
                startDate = MISACommon.getFirstWeek();
                endDate = MISACommon.getWeekend();
            } else if (itemFilterTrackBook.getType() == CommonEnum.FilterTrackBook.ThisMonth.getValue()) {
                startDate = MISACommon.getFistDateOfCurrentMonth();
                endDate = MISACommon.getLastDateOfCurrentMonth();
            }

            reloadCharts();
        } catch (Exception e) {
            MISACommon.handleException(e, " ListInfoStudentActivity onEvent");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-syncs spinnerTime with filterType. For example, after the custom-range entry is
        // chosen and no date event follows, the spinner returns to the entry of the unchanged
        // filterType.
        selectTimeFilter();
    }

    @Override
    public void showClasses(List<ClassPreSchool> list) {
        try {
            classFilters.clear();
            for (ClassPreSchool classPreSchool : list) {
                // A name that already contains the localized class word, in any case, is used as
                // it is. Other names go through the class_student template.
                if (classPreSchool.getClassName().toUpperCase().contains(getString(R.string.class_room).toUpperCase())) {
                    classFilters.add(new ItemFilter(classPreSchool.getClassName(), classPreSchool.getClassID()));
                } else {
                    classFilters.add(new ItemFilter(String.format(getString(R.string.class_student), classPreSchool.getClassName()), classPreSchool.getClassID()));
                }
            }
            // Selects the first class and clears gradeId, so requests filter by class only. An
            // empty list makes get(0) throw; the catch reports it and the charts are not reloaded.
            classId = classFilters.get(0).getType();
            gradeId = -1;
            spinnerClass.setItemsWithCallback(classFilters, new MISASpinner.SpinnerItemCallback<ItemFilter>() {
                @Override
                public String getItemText(ItemFilter item) {
                    return item.getName();
                }

                @Override
                public void onItemSelected(ItemFilter item, int position) {
                    try {
                        spinnerClass.setText(item.getName());
                        classId = item.getType();
                        reloadCharts();
                    } catch (Exception e) {
                        MISACommon.handleException(e, " ItemChartStatisticBinder onItemSelected");
                    }
                }
            });
            spinnerClass.setPositionSelected(0);
            spinnerClass.setText(classFilters.get(0).getName());
            // Reloads once for the default class; later picks reload through the spinner callback.
            reloadCharts();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        tvSeeMore.setVisibility(visibility);
        mSwipe.setRefreshing(false);
    }

    @Override
    public void showNoGrades() {

    }

    /**
     * The null check covers calls made after onDestroy's unbind has cleared mSwipe.
     */
    private void setSwipeEnabled(boolean isEnabled) {
        try {
            if (mSwipe != null) {
                mSwipe.setEnabled(isEnabled);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showMessage(String message) {
        MISACommon.showToastError(this, message);
    }

    @Override
    public void showException() {
        MISACommon.showToastError(this, getString(R.string.server_update));
    }

    @Override
    public void showGrades(List<InfoGrade> gradeInfos) {
        try {
            classFilters.clear();
            for (InfoGrade gradeInfo : gradeInfos) {
                classFilters.add(new ItemFilter(gradeInfo.getGradeName(), gradeInfo.getGradeID()));
            }
            // Selects the first grade and clears classId, so requests filter by grade only. An
            // empty list throws at get(0); the exception is caught and printed, and the charts
            // stay unchanged.
            gradeId = classFilters.get(0).getType();
            classId = -1;
            spinnerClass.setItemsWithCallback(classFilters, new MISASpinner.SpinnerItemCallback<ItemFilter>() {
                @Override
                public String getItemText(ItemFilter item) {
                    return item.getName();
                }

                @Override
                public void onItemSelected(ItemFilter item, int position) {
                    try {
                        spinnerClass.setText(item.getName());
                        gradeId = item.getType();
                        reloadCharts();
                    } catch (Exception e) {
                        MISACommon.handleException(e, " ItemChartStatisticBinder onItemSelected");
                    }
                }
            });
            spinnerClass.setPositionSelected(0);
            spinnerClass.setText(classFilters.get(0).getName());
            reloadCharts();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Subscribe
    public void onEvent(EventDateFilter dateFilter) {
        try {
            // A picked date range sets filterType to FromDateToDate and customDateRange to true;
            // the filter dialog receives both on the next ivFilter click.
            filterType = CommonEnum.FilterTrackBook.FromDateToDate.getValue();
            startDate = dateFilter.getStartDate();
            endDate = dateFilter.getEndDate();
            customDateRange = true;
            spinnerTime.setPositionSelected(3);
            // The label at index 3 is replaced with the actual range, so both the list entry and
            // the spinner text show the chosen start and end in dd/MM/yyyy.
            timeFilters.set(3, new ItemFilter(String.format(getString(R.string.to_date_from_date_data), MISACommon.convertDateToString(startDate, "dd/MM/yyyy"), MISACommon.convertDateToString(endDate, "dd/MM/yyyy")), CommonEnum.FilterTrackBook.FromDateToDate.getValue()));
            spinnerTime.setText(String.format(getString(R.string.to_date_from_date_data), MISACommon.convertDateToString(startDate, "dd/MM/yyyy"), MISACommon.convertDateToString(endDate, "dd/MM/yyyy")));
            reloadCharts();
        } catch (Exception e) {
            MISACommon.handleException(e, " ListInfoStudentActivity onEvent");
        }
    }

    @Override
    public void showStudentsError() {
        // Closes the loading dialog that the tvSeeMore click opened before showing the error.
        hideLoading();
        MISACommon.showToastError(this, getString(R.string.error_exception));
    }
}
