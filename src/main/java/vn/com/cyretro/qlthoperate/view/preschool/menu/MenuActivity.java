/*
 * Shows one week of daily menus, Monday to Sunday, for a class picked from the teacher's grades.
 * initViews binds the views and the day-header taps. initData builds the week's midnight dates,
 * highlights today and, when online with a stored account, asks the presenter for the grade list.
 * showInfoGrades fills the class picker and loads the first class's week through loadMenu, and
 * showMenuDays then sizes and fills the pager, opens it on currentDate and marks holidays. Index 0
 * to 6 means Monday to Sunday throughout, in the day headers, weekDates, pager positions, holiday
 * markers and list entries.
 */
package vn.com.cyretro.qlthoperate.view.preschool.menu;

import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.ui.transform.CarouselPageTransformer;
import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.BasePermissionActivity;
import vn.com.cyretro.qlthoperate.customview.LoadingDialog;
import vn.com.cyretro.qlthoperate.enties.ClassPreSchool;
import vn.com.cyretro.qlthoperate.enties.EnableSwipeRefresh;
import vn.com.cyretro.qlthoperate.enties.InfoGrade;
import vn.com.cyretro.qlthoperate.enties.TeacherLinkAcount;
import vn.com.cyretro.qlthoperate.enties.dailyactivities.GetNewsFeedDataTeacherNewParam;
import vn.com.cyretro.qlthoperate.enties.menu.MenuDay;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.schoolcommon.phonebook.SelectClassAdapter;

/**
 * The view fields are package-private because the generated binder in the same package assigns
 * them directly. Making one private would stop that assignment from compiling.
 */
public class MenuActivity extends BasePermissionActivity<MenuPresenterImpl> implements MenuView, SelectClassAdapter.ClassSelectListener {
    View heightStatusBar;

    LinearLayout toolbar;

    View vMonday;

    View vTuesday;

    View vWednesday;

    View vThursday;

    View vFriday;

    View vSaturday;

    View vSunday;

    TextView tvMonday;

    TextView tvDateMonday;

    TextView tvTuesday;

    TextView tvDateTuesday;

    TextView tvWednesday;

    TextView tvDateWednesday;

    TextView tvThursday;

    TextView tvDateThursday;

    TextView tvFriday;

    TextView tvDateFriday;

    TextView tvSaturday;

    TextView tvDateSaturday;

    TextView tvSunday;

    TextView tvDateSunday;

    ViewPager vpMenuDay;

    /**
     * The iv* views are per-day markers whose background showMenuDays switches to a red circle
     * when that day's menu entry is a holiday.
     */
    View ivMonday;
    View ivTuesday;
    View ivWednesday;
    View ivThursday;
    View ivFriday;
    View ivSaturday;
    View ivSunday;

    LinearLayout llDate;

    LinearLayout llNoMenu;

    RecyclerView rcSelectClass;

    /**
     * Starts empty and only grows. showInfoGrades appends one entry per grade, and onClassSelected
     * flips their selected flags.
     */
    ArrayList<ClassPreSchool> classList = new ArrayList<>();

    private SelectClassAdapter classAdapter;
    TextView tvClassName;

    LinearLayout lnTitleToolbar;

    ImageView ivBack;

    View vBackground;

    LinearLayout lnSelectClass;

    /**
     * Tracks whether lnSelectClass is shown. The title bar, the background view and a class
     * selection all toggle it, so each must flip it together with the visibility.
     */
    private boolean isSelectClassOpen;

    TeacherLinkAcount teacherAccount;

    /**
     * Midnight of the day the pager should open on. setupWeekDates sets it to today and
     * onDaySelected replaces it with the tapped or swiped day. A later reload therefore reopens on
     * the last chosen day.
     */
    private Date currentDate;

    /**
     * Seven midnight dates from Monday to Sunday, built once by setupWeekDates and indexed 0 to 6.
     */
    private List<Date> weekDates;

    private LoadingDialog loadingDialog;

    /**
     * Kept so showMenuDays can remove the previous page listener before adding a new one on each
     * load.
     */
    private ViewPager.OnPageChangeListener daySelectListener;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_menu;
    }

    @Override
    protected void initData() {
        // setupWeekDates writes into the bound date text views, so the binding from initViews must
        // already have happened. Any exception here is logged through handleException, not thrown.
        try {
            setupWeekDates();

            teacherAccount = MISACommon.getTeacherLinkAcountObject();

            // Offline or without a stored account no grades are requested, so the class list and
            // menu stay empty. The week strip is still filled and the listeners are still bound.
            if (MISACommon.checkNetwork(this)) {
                if (teacherAccount != null) {
                    showLoading();
                    presenter.loadInfoGrades(teacherAccount.getSchoolLevel(), teacherAccount.getCompanyCode());
                }
            } else {
                MISACommon.showToastError(this, getString(R.string.ConnectToRun));
            }

            bindListeners();

        } catch (Exception ex) {

            MISACommon.handleException(ex, " ItemMenuDayListBinder onBindViewHolder");
        }
    }

    @Override
    protected void initViews() {
        // Binding must come first, because bindDayClicks and everything after it use the bound
        // view fields.
        ButterKnife.bind(this);
        MISACommon.setFullStatusBar(this);
        bindDayClicks();
    }

    /**
     * Acts only on the dialog most recently created by showLoading, and does nothing if there is
     * none or it is not showing.
     */
    public void hideLoading() {
        if(loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Each call replaces the stored dialog reference with a new LoadingDialog.
     */
    public void showLoading() {
        loadingDialog = new LoadingDialog(this);
    }

    @Override
    public void showMenuError() {
        hideLoading();
        MISACommon.showToastError(this, getString(R.string.error_exception));
    }

    /**
     * Shows the same generic error as showMenuError. It leaves the pager and the no-menu panel as
     * they were, so an earlier class's menu stays visible.
     */
    @Override
    public void showNoData() {
        MISACommon.showToastError(this, getString(R.string.error_exception));
        hideLoading();
    }

    @Override
    public void showMenuDays(List<MenuDay> list) {
        try {
            // Finds the largest meal count across the week, skipping days with a null meal list.
            // For example, days with 3, 5 and 2 meals give max = 5.
            int max = 0;
            if(list.size() > 0) {
                for (MenuDay item : list) {
                    if (item.getMealList() != null && item.getMealList().size() > max) {
                        max = item.getMealList().size();
                    }
                }
            }

            // More than four meals on any day uses the taller 447 dp pager, otherwise 364 dp. So
            // max = 5 gives 447 and max = 4 gives 364.
            int dp = max > 4 ? 447 : 364;
            vpMenuDay.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing the listener on its first call matters because setting new layout
                    // params requests another layout. A listener left in place would run again on
                    // every pass.
                    vpMenuDay.getViewTreeObserver().removeOnGlobalLayoutListener(this); // remove observer

                    // Converts dp to pixels using the screen density. For example, 447 dp at
                    // density 2.0 becomes 894 px.
                    int pixel = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
                    vpMenuDay.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pixel));
                }
            });

            if(list.size() > 0) {
                vpMenuDay.setVisibility(View.VISIBLE);
                llDate.setVisibility(View.VISIBLE);
                llNoMenu.setVisibility(View.GONE);

                // A fresh adapter is built from this list on every load, replacing whatever pages
                // the pager showed before.
                PagerAdapter menuDayPagerAdapter = new MenuWeekPagerAdapter(getSupportFragmentManager(), list);
                CarouselPageTransformer transformer = new CarouselPageTransformer(this);

                // false keeps the pager's normal child drawing order while the carousel
                // transformer styles each page.
                vpMenuDay.setPageTransformer(false, transformer);
                vpMenuDay.setAdapter(menuDayPagerAdapter);

                // one page listener for the pager, however many loads
                if (daySelectListener != null) vpMenuDay.removeOnPageChangeListener(daySelectListener);
                // Swipes go through the same onDaySelected as header taps, so the header highlight
                // and currentDate follow the visible page.
                daySelectListener = new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrollStateChanged(int requestCode) {

                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        onDaySelected(position);
                    }
                };
                vpMenuDay.addOnPageChangeListener(daySelectListener);

                // Pages are taken to be in week order, so list position i stands for weekDates i.
                // The pager opens on the entry equal to currentDate. With no match it stays on the
                // adapter's first page.
                if(list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        if (currentDate.getTime() == weekDates.get(i).getTime()) {
                            vpMenuDay.setCurrentItem(i);
                            menuDayPagerAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }

                // Holiday markers need at least seven entries, read as Monday to Sunday in order.
                // A shorter list marks none.
                if(list.size() >= 7) {
                    if (list.get(0).getType() == CommonEnum.TypeSchedulePre.Holiday.getValue()) {
                        ivMonday.setBackgroundResource(R.drawable.background_circle_red);
                    }
                    if (list.get(1).getType() == CommonEnum.TypeSchedulePre.Holiday.getValue()) {
                        ivTuesday.setBackgroundResource(R.drawable.background_circle_red);
                    }
                    if (list.get(2).getType() == CommonEnum.TypeSchedulePre.Holiday.getValue()) {
                        ivWednesday.setBackgroundResource(R.drawable.background_circle_red);
                    }
                    if (list.get(3).getType() == CommonEnum.TypeSchedulePre.Holiday.getValue()) {
                        ivThursday.setBackgroundResource(R.drawable.background_circle_red);
                    }
                    if (list.get(4).getType() == CommonEnum.TypeSchedulePre.Holiday.getValue()) {
                        ivFriday.setBackgroundResource(R.drawable.background_circle_red);
                    }
                    if (list.get(5).getType() == CommonEnum.TypeSchedulePre.Holiday.getValue()) {
                        ivSaturday.setBackgroundResource(R.drawable.background_circle_red);
                    }
                    if (list.get(6).getType() == CommonEnum.TypeSchedulePre.Holiday.getValue()) {
                        ivSunday.setBackgroundResource(R.drawable.background_circle_red);
                    }
                }
            } else {
                // An empty week hides the pager and the date row and shows the no-menu panel
                // instead.
                vpMenuDay.setVisibility(View.GONE);
                llDate.setVisibility(View.GONE);
                llNoMenu.setVisibility(View.VISIBLE);
            }

            hideLoading();

        } catch (Exception ex) {
            MISACommon.handleException(ex, " DetailPreschoolFragment onGetDataMenuDaySuccess");
        }
    }

    private void bindListeners() {
        try {
            // The back arrow finishes the activity without any confirmation.
            ivBack.setOnClickListener(view -> finish());

            // Tapping the title opens the class picker when it is closed and closes it when it is
            // open.
            lnTitleToolbar.setOnClickListener(view -> {
                if(!isSelectClassOpen) {
                    MISACommon.disableView(view);
                    lnSelectClass.setVisibility(View.VISIBLE);
                    isSelectClassOpen = true;
                } else {
                    lnSelectClass.setVisibility(View.GONE);
                    isSelectClassOpen = false;
                }
            });

            // This listener is added once, stays across menu loads and sits alongside
            // daySelectListener. Scroll state 0 is ViewPager.SCROLL_STATE_IDLE, so dragging and
            // settling both post a disable.
            vpMenuDay.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int i) {
                    // swipe refresh is enabled only in state 0
                    setSwipeRefreshEnabled((i == 0));
                }

                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {

                }
            });

            // Tapping the background view runs the same toggle as the title bar.
            vBackground.setOnClickListener(view -> {
                if(!isSelectClassOpen) {
                    MISACommon.disableView(view);
                    lnSelectClass.setVisibility(View.VISIBLE);
                    isSelectClassOpen = true;
                } else {
                    lnSelectClass.setVisibility(View.GONE);
                    isSelectClassOpen = false;
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Calendar.add rolls over month and year boundaries, so the last day of a month gives the
     * first of the next. The time of day is kept, which leaves midnight dates at midnight.
     */
    private Date addOneDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DATE, 1);
        return c.getTime();
    }

    @Override
    protected MenuPresenterImpl createPresenter() {
        return new MenuPresenterImpl(this, this);
    }

    /**
     * Calls onDaySelected directly as well as moving the pager. ViewPager ignores setCurrentItem
     * while it has no adapter and does not report a page it is already on, yet the header
     * highlight still updates in those cases.
     */
    private void setDayClickListener(View dayView, final int dayIndex) {
        dayView.setOnClickListener(v -> {
            try {
                onDaySelected(dayIndex);
                vpMenuDay.setCurrentItem(dayIndex);
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        });
    }

    /**
     * The indices match weekDates and the pager positions, with Monday at 0 and Sunday at 6.
     */
    private void bindDayClicks() {
        setDayClickListener(vMonday, 0);
        setDayClickListener(vTuesday, 1);
        setDayClickListener(vWednesday, 2);
        setDayClickListener(vThursday, 3);
        setDayClickListener(vFriday, 4);
        setDayClickListener(vSaturday, 5);
        setDayClickListener(vSunday, 6);
    }

    /**
     * Reads entries 0 to 6 of weekDates, so it relies on getWeekDates returning a full
     * Monday-to-Sunday week.
     */
    private void setupWeekDates() {
        weekDates = getWeekDates();
        tvDateMonday.setText(MISACommon.convertDateToString(weekDates.get(0), "d"));
        tvDateTuesday.setText(MISACommon.convertDateToString(weekDates.get(1), "d"));
        tvDateWednesday.setText(MISACommon.convertDateToString(weekDates.get(2), "d"));
        tvDateThursday.setText(MISACommon.convertDateToString(weekDates.get(3), "d"));
        tvDateFriday.setText(MISACommon.convertDateToString(weekDates.get(4), "d"));
        tvDateSaturday.setText(MISACommon.convertDateToString(weekDates.get(5), "d"));
        tvDateSunday.setText(MISACommon.convertDateToString(weekDates.get(6), "d"));

        // Today at midnight, so it compares exactly with the midnight dates in weekDates.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        currentDate = cal.getTime();

        // Highlights today's header on start. If today is Wednesday, index 2 matches and
        // tvDateWednesday gets the selected style.
        for (int i = 0; i < weekDates.size(); i++) {
            if (weekDates.get(i).getTime() == currentDate.getTime()) {
                highlightDay(i);
                break;
            }
        }
    }

    /**
     * Steps one day at a time from getMonday through getSunday inclusive. Both are at midnight, so
     * six steps land exactly on Sunday and the loop yields seven dates.
     */
    private ArrayList<Date> getWeekDates() {
        ArrayList<Date> dates = new ArrayList<Date>();
        Date startDate = getMonday();
        Date endDate = getSunday();

        while (startDate.getTime() <= endDate.getTime()) {
            dates.add(startDate);
            startDate = addOneDay(startDate);
        }
        return dates;
    }

    /**
     * Moves within the current week, taken as starting on Monday. The time is zeroed so the
     * result compares exactly with the other midnight dates.
     */
    private Date getMonday() {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTime();
    }

    /**
     * Built the same way as getMonday but for Sunday. The zeroed time is what lets the inclusive
     * loop in getWeekDates add this date.
     */
    private Date getSunday() {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTime();
    }

    /**
     * Today's header gets blue text with no circle.
     */
    private void setTodayStyle(TextView textView) {
        try {
            textView.setTextColor(getResources().getColor(R.color.holo_blue));
            textView.setBackground(null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The selected day's header gets white text on a blue circle.
     */
    private void setSelectedDayStyle(TextView textView) {
        try {
            textView.setTextColor(getResources().getColor(R.color.colorWhite));
            textView.setBackgroundResource(R.drawable.background_circle_blue);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Returns all seven date headers to their base look: black text for Monday to Saturday, gray
     * for Sunday, and no background.
     */
    private void resetDayColors() {
        try {
            tvDateMonday.setTextColor(getResources().getColor(R.color.colorBlack));
            tvDateTuesday.setTextColor(getResources().getColor(R.color.colorBlack));
            tvDateWednesday.setTextColor(getResources().getColor(R.color.colorBlack));
            tvDateThursday.setTextColor(getResources().getColor(R.color.colorBlack));
            tvDateFriday.setTextColor(getResources().getColor(R.color.colorBlack));
            tvDateSaturday.setTextColor(getResources().getColor(R.color.colorBlack));
            tvDateSunday.setTextColor(getResources().getColor(R.color.colorGray));

            tvDateMonday.setBackground(null);
            tvDateTuesday.setBackground(null);
            tvDateWednesday.setBackground(null);
            tvDateThursday.setBackground(null);
            tvDateFriday.setBackground(null);
            tvDateSunday.setBackground(null);
            tvDateSaturday.setBackground(null);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Picks today's header from the system clock's day of the week, not from currentDate, so today
     * keeps its blue text while another day is selected.
     */
    private void highlightToday() {
        try {
            Calendar today = Calendar.getInstance();
            switch (today.get(Calendar.DAY_OF_WEEK)) {
                case Calendar.MONDAY:
                    setTodayStyle(tvDateMonday);
                    break;
                case Calendar.TUESDAY:
                    setTodayStyle(tvDateTuesday);
                    break;
                case Calendar.WEDNESDAY:
                    setTodayStyle(tvDateWednesday);
                    break;
                case Calendar.THURSDAY:
                    setTodayStyle(tvDateThursday);
                    break;
                case Calendar.FRIDAY:
                    setTodayStyle(tvDateFriday);
                    break;
                case Calendar.SATURDAY:
                    setTodayStyle(tvDateSaturday);
                    break;
                case Calendar.SUNDAY:
                    setTodayStyle(tvDateSunday);
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Requests the whole week's menu for the given class id using the teacher's school year.
     */
    private void loadMenu(int classId) {
        try {
            GetNewsFeedDataTeacherNewParam param = new GetNewsFeedDataTeacherNewParam();
            param.setSchoolYear(teacherAccount.getSchoolYear());
            // Sends the real current time, not the selected day held in currentDate.
            param.setCurrentDate(new Date());
            param.setGradeID(classId);
            param.setLoadData(7);
            param.setLoadAllWeek(true);

            presenter.fetchMenuDays(param);
        } catch (Exception ex) {
            MISACommon.handleException(ex," NewsFragment getNewfeedFromService");
        }
    }

    /**
     * Styles are applied in order: reset, then today, then selected. When the selected day is
     * today, the selected style applied last wins.
     */
    private void onDaySelected(int position) {
        try {
            currentDate = weekDates.get(position);
            resetDayColors();
            highlightToday();
            highlightDay(position);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Positions outside 0 to 6 change nothing.
     */
    private void highlightDay(int position) {
        switch (position) {
            case 0:
                try {
                    setSelectedDayStyle(tvDateMonday);
                } catch (Exception ex) {
                    MISACommon.handleException(ex);
                }
                break;
            case 1:
                try {
                    setSelectedDayStyle(tvDateTuesday);
                } catch (Exception ex) {
                    MISACommon.handleException(ex);
                }
                break;
            case 2:
                try {
                    setSelectedDayStyle(tvDateWednesday);
                } catch (Exception ex) {
                    MISACommon.handleException(ex);
                }
                break;
            case 3:
                try {
                    setSelectedDayStyle(tvDateThursday);
                } catch (Exception ex) {
                    MISACommon.handleException(ex);
                }
                break;
            case 4:
                try {
                    setSelectedDayStyle(tvDateFriday);
                } catch (Exception ex) {
                    MISACommon.handleException(ex);
                }
                break;
            case 5:
                try {
                    setSelectedDayStyle(tvDateSaturday);
                } catch (Exception ex) {
                    MISACommon.handleException(ex);
                }
                break;
            case 6:
                try {
                    setSelectedDayStyle(tvDateSunday);
                } catch (Exception ex) {
                    MISACommon.handleException(ex);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Posts the flag on the default EventBus for whichever subscriber handles EnableSwipeRefresh.
     */
    private void setSwipeRefreshEnabled(boolean enabled) {
        try {
            EventBus.getDefault().post(new EnableSwipeRefresh(enabled));
        } catch (Exception ex) {
            MISACommon.handleException(ex, " PlanWeeklyActivity enableDisableSwipeRefresh");
        }
    }

    /**
     * Hides the loader and shows the fixed server-update message.
     */
    @Override
    public void showServerException() {
        try {
            hideLoading();
            MISACommon.showToastError(this, getString(R.string.server_update));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Hides the loader and shows the given message text as an error toast.
     */
    @Override
    public void showMessage(String message) {
        try {
            hideLoading();
            MISACommon.showToastError(this, message);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Each grade becomes a ClassPreSchool, and the first class is preselected, named in the title
     * and loaded.
     */
    @Override
    public void showInfoGrades(List<InfoGrade> list) {
        try {
            if(list.size() > 0) {
                for(InfoGrade item : list) {
                    classList.add(new ClassPreSchool(item.getGradeID(), item.getGradeName()));
                }
            }

            // With an empty grade list, get(0) throws and the catch logs it, so no menu is
            // requested.
            classList.get(0).setSelect(true);
            rcSelectClass.setLayoutManager(new LinearLayoutManager(this));
            classAdapter = new SelectClassAdapter(this, classList, this);
            rcSelectClass.setAdapter(classAdapter);

            tvClassName.setText(classList.get(0).getClassName());

            loadMenu(classList.get(0).getClassID());
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Selection is matched by class id, so only the chosen class ends up selected in the adapter.
     */
    @Override
    public void onClassSelected(ClassPreSchool item) {
        try {
            tvClassName.setText(item.getClassName());
            // The picker is open when a class is chosen, so flipping the flag matches the delayed
            // hide below.
            isSelectClassOpen = !isSelectClassOpen;

            if(classList.size() > 0) {
                for (ClassPreSchool cls : classList) {
                    if(cls.getClassID() == item.getClassID()) {
                        cls.setSelect(true);
                    } else {
                        cls.setSelect(false);
                    }
                }
            }

            classAdapter.notifyDataSetChanged();

            // The picker stays visible for 200 ms after the adapter refresh, so the new selection
            // is drawn before the panel hides.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    lnSelectClass.setVisibility(View.GONE);
                }
            }, 200);

            // Shows the loader and loads the newly chosen class. showMenuDays then reopens the
            // pager on currentDate.
            showLoading();
            loadMenu(item.getClassID());
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }
}
