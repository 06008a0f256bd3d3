/*
 * Shows one day's planned activities for a chosen preschool class, with a collapsible calendar for
 * picking the day and a drop-down list for picking the class. setupEvents reads the class list
 * from the intent, selects the first class, asks the presenter for holidays and attaches
 * listeners. Picking a date or a class stores the choice and calls loadDataByDay, which checks the
 * network and sends a request built from the school year, date and class id. showActivityDay
 * rebuilds the base activity's shared items list, and the plan and failure callbacks dismiss the
 * loading dialog.
 */
package vn.com.cyretro.qlthoperate.view.preschool.planactivityweek;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.BaseListActivity;
import vn.com.cyretro.qlthoperate.customview.CollapsingCalendarLayout;
import vn.com.cyretro.qlthoperate.customview.LoadingDialog;
import vn.com.cyretro.qlthoperate.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.qlthoperate.enties.ActivityPlanByGroup;
import vn.com.cyretro.qlthoperate.enties.ClassPreSchool;
import vn.com.cyretro.qlthoperate.enties.InfoGrade;
import vn.com.cyretro.qlthoperate.enties.ItemShimmerNews;
import vn.com.cyretro.qlthoperate.enties.TeacherLinkAcount;
import vn.com.cyretro.qlthoperate.enties.TitleMenu;
import vn.com.cyretro.qlthoperate.enties.dailyactivities.ActiveAndCommentDay;
import vn.com.cyretro.qlthoperate.enties.dailyactivities.GetNewsFeedDataTeacherNewParam;
import vn.com.cyretro.qlthoperate.enties.dailyactivities.HolidayResult;
import vn.com.cyretro.qlthoperate.enties.dailyactivities.SchoolYearParameter;
import vn.com.cyretro.qlthoperate.enties.menu.NoData;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.preschool.planactivityweek.itembinder.ItemDailyActivitiesBinder;
import vn.com.cyretro.qlthoperate.view.preschool.planactivityweek.itembinder.ItemDailyMenuLabele;
import vn.com.cyretro.qlthoperate.view.preschool.planactivityweek.itembinder.ItemNoDataBinder;
import vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.ShimmerNewsAdapter;
import vn.com.cyretro.qlthoperate.view.schoolcommon.phonebook.SelectClassAdapter;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;

/**
 * Acts both as the presenter's view and as the class list's selection listener, so
 * SelectClassAdapter reports taps back to onClassSelected.
 */
public class DailyActivity extends BaseListActivity<PlanActivityWeekPresenter> implements PlanActivityWeekView, SelectClassAdapter.ClassSelectListener {

    /**
     * Package-visible so the generated binder in this package can assign them; they stay null
     * until ButterKnife.bind runs in initViews.
     */
    RecyclerView rvData;
    SwipeRefreshLayout mSwipe;
    View heightStatusBar;
    CollapsingCalendarLayout ccvCalendar;
    ImageView ivBack;
    TextView tvClassName;
    LinearLayout lnTitleToolbar;
    LinearLayout toolbar;
    RecyclerView rcSelectClass;
    View vBackground;
    LinearLayout lnSelectClass;
    private LoadingDialog loadingDialog;

    /**
     * Filled from the intent in setupEvents and shared with SelectClassAdapter; its select flags
     * are rewritten in onClassSelected.
     */
    ArrayList<ClassPreSchool> classes=new ArrayList<>();
    private SelectClassAdapter classAdapter;
    /**
     * Mirrors whether lnSelectClass is visible; taps on the toolbar title, taps on the background
     * and class picks all flip it.
     */
    private  boolean isClassListExpanded = false; // Trạng thái hiển thị của lớp học
    TeacherLinkAcount teacherLinkAccount;
    /**
     * Class id sent with every plan request; set to the first class in setupEvents and replaced in
     * onClassSelected.
     */
    private int gradeId;

    private void setupListeners() {
        try{
            // Toggles the class panel: shows it and marks it expanded when it is collapsed, hides
            // it otherwise.
            lnTitleToolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isClassListExpanded){
                        MISACommon.disableView(view);
                        lnSelectClass.setVisibility(View.VISIBLE);
                        isClassListExpanded = true;
                    }else{
                        lnSelectClass.setVisibility(View.GONE);
                        isClassListExpanded = false;
                    }

                }
            });
            // Remembers the picked date so later reloads and class changes use the same day, then
            // requests that day's plan.
            ccvCalendar.setOnDateSelectedListener(date -> {
                selectedDate=date;
                showLoading();
                loadDataByDay(date);
            });
            // Same toggle as the toolbar title, so tapping the background area also opens or
            // closes the class panel.
            vBackground.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isClassListExpanded){
                        MISACommon.disableView(view);
                        lnSelectClass.setVisibility(View.VISIBLE);
                        isClassListExpanded = true;
                    }else{
                        lnSelectClass.setVisibility(View.GONE);
                        isClassListExpanded = false;
                    }
                }
            });

        }catch (Exception ex){
            MISACommon.handleException(ex);
        }
    }
    /**
     * Shared by the calendar listener, loadData and onClassSelected, so all three load the same
     * day.
     */
    private Date selectedDate;
    private void loadHoliday( ) {
        try {
            if (presenter != null) {
                SchoolYearParameter schoolYearParameter = new SchoolYearParameter();
                // Holidays are requested for teacherLinkAccount's school year; showHolidays is the
                // view callback that puts them on the calendar.
                schoolYearParameter.setSchoolYear(teacherLinkAccount.getSchoolYear());
                presenter.loadHolidays(schoolYearParameter);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " TimeTableByMonthActivity getHoliday");
        }
    }

    /**
     * Hàm load dữ liệu
     *
     * @param date Date
     */
    private void loadWeekPlan(Date date) {
        try {
            TeacherLinkAcount teacherLinkAcountObject = MISACommon.getTeacherLinkAcountObject();
            // With no linked teacher account, no request is made.
            if (teacherLinkAcountObject != null) {
                GetNewsFeedDataTeacherNewParam paramNewParam = new GetNewsFeedDataTeacherNewParam();
                paramNewParam.setSchoolYear(teacherLinkAcountObject.getSchoolYear());
                paramNewParam.setCurrentDate(date);
                paramNewParam.setGradeID(gradeId);
                // The load-data code 8 and loadAllWeek false are passed as they stand, together
                // with the date and gradeId.
                paramNewParam.setLoadData(8);
                paramNewParam.setLoadAllWeek(false);
                presenter.loadNewsFeed(paramNewParam);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " CommentActiveActivity getWeekPlanByDate");
        }
    }

    /**
     * Hàm load dữ liệu theo ngày khi có mạng
     *
     * @param date
     */
    private void loadDataByDay(Date date) {
        try {
            // Without a network connection no request is sent and the user gets a connection error
            // toast instead.
            if (MISACommon.checkNetwork(this))
                loadWeekPlan(date);
            else {
                MISACommon.showToastError(this, getString(R.string.connect_network));
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " TimeTableByMonthActivity getDataScheduleByDay");
        }
    }


    /**
     * gán dữ liệu ngày nghỉ cho calendarview
     *
     * @param holidayResults
     */
    @Override
    public void showHolidays(List<HolidayResult> holidayResults) {
        try {
            // The cached STUDY_IN_WEEK string is passed unchanged to the calendar as its learning
            // days, after the holiday list is set.
            String dateArrange = MISACache.getInstance().getStringValue("STUDY_IN_WEEK");
            ccvCalendar.setHoliday(holidayResults);
            ccvCalendar.setLearningDate(dateArrange);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }


    @Override
    protected MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    protected void loadData() {
        try {
            // Reloads selectedDate for the current gradeId.
            loadDataByDay(selectedDate);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showNoPlan() {
        // Dismisses any loading dialog, then replaces the whole list with a single no-data row.
        setupSwipeRefresh();
        showLoading(false);
        items.clear();
        items.add(new NoData(getString(R.string.no_data)));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected void setupEvents() {
        try{
            teacherLinkAccount = MISACommon.getTeacherLinkAcountObject();
            // Today is the default day until the calendar reports a selection.
            selectedDate=new Date();
            // nhận class từ activity truyền
            if(getIntent()!=null)
            {   Type type = new TypeToken<List<InfoGrade>>()
            {}.getType();
                 // The ListGrade extra holds a JSON array of InfoGrade; each entry becomes a
                 // ClassPreSchool with the grade's id and name.
                 List<InfoGrade> classList = GsonHelper.getGson().fromJson(getIntent().getExtras().getString("ListGrade"), type);
                 classes.clear();
                if(classList.size()>0){
                    for (InfoGrade grade: classList) {
                        classes.add(new ClassPreSchool(grade.getGradeID(),grade.getGradeName()));
                    }
                }
                // The first class is preselected and its id used for requests; with an empty list
                // get(0) throws, the catch block reports it, and holidays and listeners are not
                // set up.
                classes.get(0).setSelect(true);
                gradeId=classes.get(0).getClassID();
                rcSelectClass.setLayoutManager(new LinearLayoutManager(this));
                classAdapter=new SelectClassAdapter(this,classes,this);
                rcSelectClass.setAdapter(classAdapter);
                tvClassName.setText(classes.get(0).getClassName());
            }
            loadHoliday();
            setupListeners();
        }catch (Exception ex)
        {
            MISACommon.handleException(ex);
        }
    }

    @Override
    protected void initListeners() {
        try {
            int screenHeight = MISACommon.getScreenHeight(DailyActivity.this);
            int itemHeight = MISACommon.convertDpToPixel(150);
            int shimmerHeight = getResources().getDimensionPixelOffset(R.dimen.shimmer_news_width);

            // Adds enough shimmer placeholders to cover the screen below a 150 dp area: with a
            // 2000 px screen, a 450 px item height and 300 px shimmer rows, integer division gives
            // 1550 / 300 = 5, and plus one makes 6 placeholders.
            int number = Math.round((screenHeight - itemHeight) / shimmerHeight) + 1;
            for (int i = 0; i < number; i++) {
                items.add(new ItemShimmerNews());
            }
            adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    protected void initViews() {
        try {
            // Must run before any use of the view fields, since binding is what assigns them.
            ButterKnife.bind(this);

            MISACommon.setFullStatusBar(this);
            ccvCalendar.setFullStatusBar(this);
            // The calendar starts collapsed.
            ccvCalendar
                    .initWithStyle(0).setExpanded(false);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }
    /**
     * Dismisses the loading dialog only if one exists and is showing; the plan and failure
     * callbacks call it.
     */
    public void setupSwipeRefresh() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }
    public void  showLoading(){
        // Replaces the stored dialog, so a later setupSwipeRefresh acts on the one created last.
        loadingDialog = new LoadingDialog(this);
    }

    @Override
    public void showLoadFailed() {
        // Shows a generic error toast and stops loading; the list is left as it was.
        MISACommon.showToastError(this, getString(R.string.error_exception));
        setupSwipeRefresh();
        showLoading(false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void showNoActivities() {
            // Clears the list entirely, with no header and no no-data row, unlike showNoPlan.
            setupSwipeRefresh();
            showLoading(false);
            items.clear();
            adapter.notifyDataSetChanged();
    }

    @Override
    protected PlanActivityWeekPresenter createPresenter() {
        // The presenter is given this activity as its view.
        return new PlanActivityWeekPresenter(this);
    }

    @Override
    protected void setupAdapter(MultiTypeAdapter adapter) {
        // Each item class put into items needs a binder here; these four cover shimmer
        // placeholders, the header, no-data rows and activity groups.
        adapter.register(ItemShimmerNews.class, new ShimmerNewsAdapter());
        adapter.register(TitleMenu.class, new ItemDailyMenuLabele(this));
        adapter.register(NoData.class, new ItemNoDataBinder(this));
        adapter.register(ActivityPlanByGroup.class, new ItemDailyActivitiesBinder(this));

    }

    @Override
    public  void showActivityDay(ActiveAndCommentDay activeAndCommentDay){
        try{
            setupSwipeRefresh();
            showLoading(false);
            items.clear();
            //Neu co du lieu
            if(activeAndCommentDay!=null&&activeAndCommentDay.getPlanByGroups()!=null&&activeAndCommentDay.getPlanByGroups().size()>0){
                // la tat ca cac hoat dong ma co du lieu  hoac cung nghi
                List<ActivityPlanByGroup> holidayType = new ArrayList<>();
                for (ActivityPlanByGroup activityPlanByGroup : activeAndCommentDay.getPlanByGroups()) {
                    // Keeps a group unless both its content and its title are empty.
                    if (!(MISACommon.isNullOrEmpty(activityPlanByGroup.getContent()) && MISACommon.isNullOrEmpty(activityPlanByGroup.getTitleGroup()))){
                        holidayType.add(activityPlanByGroup);
                    }
                }
                // The daily activities header is added first whenever the result has groups.
                items.add(new TitleMenu(getString(R.string.active_day),CommonEnum.TitleMenuItem.Dailyactivites, ""));
                // check neu la holiday day thi khong lay rac note
                if( holidayType.size()>0){
                    // Only the first kept group's type decides the layout: a Holiday or Weekly
                    // type shows one no-data card with that group's content instead of the list,
                    // so kept groups [B (Holiday, content "Day off"), C] give the header plus one
                    // card reading "Day off".
                    ActivityPlanByGroup activityPlanByGroup=holidayType.get(0);
                if((activityPlanByGroup.getType()==CommonEnum.TypeDailyPreSchool.Holiday.getValue()||(activityPlanByGroup.getType()==CommonEnum.TypeDailyPreSchool.Weekly.getValue())))
                {
                    items.add(new NoData(activeAndCommentDay.getDate(), activityPlanByGroup.getContent(), R.drawable.ic_activity_excersice));
                }
                else{items.addAll(holidayType);}
                }
                else{
                  // Every group was empty, so the day shows the standard no-activities card.
                  items.add(new NoData(activeAndCommentDay.getDate(), getString(R.string.no_daily_activities), R.drawable.ic_activity_excersice));
                }
            }else {
                // With a null result only the header is shown; otherwise the header is followed by
                // a no-activities card for the result's date.
                items.add(new TitleMenu(getString(R.string.active_day),CommonEnum.TitleMenuItem.Dailyactivites, ""));
                // Neu ko co data
                if(activeAndCommentDay!=null)
                    items.add(new NoData(activeAndCommentDay.getDate(), getString(R.string.no_daily_activities), R.drawable.ic_activity_excersice));
            }
            adapter.notifyDataSetChanged();
            showLoading(false);
        }catch (Exception ex){MISACommon.handleException(ex);}
    }

    @Override
    public void showMessage(String message) {
        // Shows the given message as an error toast and stops loading, leaving the list unchanged.
        MISACommon.showToastError(this, message);
        setupSwipeRefresh();
        showLoading(false);
    }

    @Override
    public void showUnexpectedError() {
        // Unexpected errors show the server_update string; the list is left unchanged.
        MISACommon.showToastError(this, getString(R.string.server_update));
        setupSwipeRefresh();
        showLoading(false);
    }

    @Override
    public void onClassSelected(ClassPreSchool classPreSchool) {
        try {
            // The picked class becomes the source of gradeId for every following request.
            gradeId=classPreSchool.getClassID();
            tvClassName.setText(classPreSchool.getClassName());
           // Flipped here because the panel is hidden below.
           isClassListExpanded=!isClassListExpanded;
            if(classes.size()>0){
                for (ClassPreSchool schoolClass:classes) {
                    // Classes are matched by id, so only classes sharing the picked id end up
                    // selected.
                    if(schoolClass.getClassID()==classPreSchool.getClassID())
                        schoolClass.setSelect(true);
                    else
                        schoolClass.setSelect(false);
                }
            }
            classAdapter.notifyDataSetChanged();
            // The panel is hidden after a 200 ms delay, posted through a Handler on the current
            // thread's looper.
            new Handler().postDelayed(new Runnable() { @Override public void run() { lnSelectClass.setVisibility(View.GONE);} },200);
            showLoading();
           // Reloads the same selectedDate for the newly chosen class.
           loadDataByDay(selectedDate);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_daily_activities;
    }
}
