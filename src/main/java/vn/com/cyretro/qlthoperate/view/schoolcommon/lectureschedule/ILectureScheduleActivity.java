/*
 * Shows one teacher's lecture schedule for the date picked on a collapsing calendar, as a list of
 * morning and afternoon titles with their lectures, or a single no-schedule item. The first
 * loadData call fetches holidays through the presenter. onHolidaySuccess stores them with the
 * cached study-day string, hands both to the calendar and then calls loadSchedule; later loadData
 * calls go straight to loadSchedule. The teacher id comes either from a JSON cache entry read in
 * initViews or from the SelectTeacherFragment opened by the toolbar filter buttons, and choosing a
 * teacher rewrites that cache and reloads. onScheduleSuccess rebuilds the inherited items list and
 * notifies the adapter, while views are looked up through an id-keyed cache.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.lectureschedule;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.BaseListActivity;
import vn.com.cyretro.qlthoperate.customview.CollapsingCalendarLayout;
import vn.com.cyretro.qlthoperate.customview.CustomToolbar;
import vn.com.cyretro.qlthoperate.customview.LoadingDialog;
import vn.com.cyretro.qlthoperate.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.qlthoperate.enties.ScheduleParameter;
import vn.com.cyretro.qlthoperate.enties.TeacherLinkAcount;
import vn.com.cyretro.qlthoperate.enties.dailyactivities.HolidayResult;
import vn.com.cyretro.qlthoperate.enties.dailyactivities.SchoolYearParameter;
import vn.com.cyretro.qlthoperate.enties.lectureschedule.ItemTitle;
import vn.com.cyretro.qlthoperate.enties.lectureschedule.Lecture;
import vn.com.cyretro.qlthoperate.enties.lectureschedule.NoSchedule;
import vn.com.cyretro.qlthoperate.enties.response.EmployeeReponse;
import vn.com.cyretro.qlthoperate.utils.CommonExtKt;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.schoolcommon.lectureschedule.adapter.LectureAdapter;
import vn.com.cyretro.qlthoperate.view.schoolcommon.lectureschedule.adapter.NoScheduleAdapter;
import vn.com.cyretro.qlthoperate.view.schoolcommon.lectureschedule.adapter.TitleAdapter;
import vn.com.cyretro.qlthoperate.view.schoolcommon.lectureschedule.presenter.LectureSchedulePresenter;
import vn.com.cyretro.qlthoperate.view.schoolcommon.lectureschedule.selectteacher.SelectTeacherFragment;
import vn.com.cyretro.qlthoperate.view.tutorial.TutorialLectureScheduleActivity;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;

public final class ILectureScheduleActivity extends BaseListActivity<LectureSchedulePresenter> implements LectureScheduleView, CollapsingCalendarLayout.OnDateSelectedListener, SelectTeacherFragment.Listener {
    /**
     * Made non-cancelable in initViews, shown before network calls, and dismissed by hideLoading
     * or onScheduleSuccess.
     */
    private LoadingDialog progressDialog;
    private TeacherLinkAcount teacherLinkAccount;
    /**
     * Null until onHolidaySuccess runs, and loadData uses null to mean the holidays are not loaded
     * yet, so a failed or offline holiday fetch is simply retried on the next loadData.
     */
    private List<HolidayResult> holidays;
    /**
     * Read from the cache in onHolidaySuccess; isNonStudyDay looks for a day digit inside this
     * string.
     */
    private String studyInWeek;
    /**
     * Teacher whose schedule is requested; while it is null or empty, loadSchedule opens the
     * teacher picker instead of calling the presenter.
     */
    private String employeeId;
    /**
     * Backing map for getViewById, keyed by the boxed view id.
     */
    private HashMap viewCache;

    @Override
    protected void initListeners() {
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lecture_schedule;
    }

    @Override
    protected void loadData() {
        // The holiday list must be present before the schedule is shown, because onScheduleSuccess
        // uses it to label empty days; the holiday path ends by calling loadSchedule itself.
        if (holidays == null) {
            setupSwipeRefresh();
        } else loadSchedule();
    }

    @Override
    protected void setupEvents() {
        //teacherLinkAcount
        teacherLinkAccount = MISACommon.getTeacherLinkAcountObject();
    }

    @Override
    protected void initViews() {
        progressDialog = new LoadingDialog(this);
        //khong cho disimode
        if (progressDialog != null) {
            progressDialog.setCancelable(false);
        }

        CollapsingCalendarLayout calendarLayout = (CollapsingCalendarLayout) getViewById(R.id.ccvCalendar);
        if (calendarLayout != null) {
            //view status
            calendarLayout.setFullStatusBar(this);

            CollapsingCalendarLayout styledLayout = calendarLayout.initWithStyle(0);
            if (styledLayout != null) {
                styledLayout.setSubtitleVisible(true);
            }

            //more visible
            CustomToolbar toolbarMonth = calendarLayout.getToolbarMonth();
            if (toolbarMonth != null) {
                toolbarMonth.setMoreVisible(true);
            }
            CustomToolbar toolbarWeek = calendarLayout.getToolbarWeek();
            if (toolbarWeek != null) {
                toolbarWeek.setMoreVisible(true);
            }

            //moreicon
            toolbarWeek = calendarLayout.getToolbarWeek();
            if (toolbarWeek != null) {
                toolbarWeek.setIconMoreDrawable(this, R.drawable.ic_filter);
            }
            toolbarMonth = calendarLayout.getToolbarMonth();
            if (toolbarMonth != null) {
                toolbarMonth.setIconMoreDrawable(this, R.drawable.ic_filter);
            }
            toolbarMonth = calendarLayout.getToolbarMonth();
            if (toolbarMonth != null) {
                toolbarMonth.setOnclickRightButtonMore(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toggleTeacherFragment();
                    }
                });
            }
            toolbarWeek = calendarLayout.getToolbarWeek();
            if (toolbarWeek != null) {
                toolbarWeek.setOnclickRightButtonMore(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toggleTeacherFragment();
                    }
                });
            }
            //on day selected
            calendarLayout.setOnDateSelectedListener(this);
        }

        // No cached teacher means first use, so the tutorial opens and employeeId stays null,
        // which makes the first loadSchedule open the teacher picker.
        String teacherCache = MISACache.getInstance().getStringValue("CACHE_LECTURE_TEACHER");
        if (CommonExtKt.isNullOrEmpty(teacherCache)) {
            openTutorial();
        } else {
            // The cached value is the Gson JSON written by onTeacherSelected; a missing name gives
            // an empty title.
            EmployeeReponse employeeReponse = GsonHelper.getGson().fromJson(teacherCache, EmployeeReponse.class);
            employeeId = employeeReponse != null ? employeeReponse.getEmployeeID() : null;
            CollapsingCalendarLayout titleLayout = (CollapsingCalendarLayout) getViewById(R.id.ccvCalendar);
            if (titleLayout != null) {
                String fullName = employeeReponse != null ? employeeReponse.getFullName() : null;
                titleLayout.setTitle(fullName != null ? fullName : "");
            }
        }


    }

    /*
     * Mo man hinh tutorial
     * */
    private void openTutorial() {
        Intent intent = new Intent(this, TutorialLectureScheduleActivity.class);
        startActivity(intent);
    }

    /**
     * Works as a toggle: if a fragment with the picker's tag is attached, it is removed, its
     * back-stack entry popped and the container hidden; otherwise a new picker is added with the
     * current teacher id and put on the back stack, so the back key also closes it.
     */
    private void toggleTeacherFragment() {
        // The container is shown first in both branches; the remove branch hides it again further
        // down.
        CommonExtKt.visible((LinearLayout) getViewById(R.id.llFragment));
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.enter_from_top, R.anim.alerter_slide_out_to_top);

        SelectTeacherFragment selectTeacherFragment = new SelectTeacherFragment();
        // The tag is the class's simple name, the same tag used by the add branch, so this lookup
        // finds a picker opened earlier.
        Fragment oldFragment = getSupportFragmentManager().findFragmentByTag(SelectTeacherFragment.class.getSimpleName());

        if (oldFragment != null) {
            fragmentTransaction.remove(oldFragment);
            fragmentTransaction.commit();
            // Pops the entry pushed by addToBackStack when the picker was added.
            getSupportFragmentManager().popBackStack();

            CommonExtKt.gone((LinearLayout) getViewById(R.id.llFragment));
        } else {
            selectTeacherFragment.setListener(this);
            // An empty string is passed when no teacher has been chosen yet.
            selectTeacherFragment.setTeacherId(employeeId != null ? employeeId : "");
            fragmentTransaction.add(R.id.frameContent, selectTeacherFragment, SelectTeacherFragment.class.getSimpleName());
            fragmentTransaction.addToBackStack(SelectTeacherFragment.class.getSimpleName());
            fragmentTransaction.commit();
        }
    }

    /*
     * Hàm này lấy danh sách ngày nghỉ lễ, nếu thành công thì lấy danh sách lịch
     * */
    private void setupSwipeRefresh() {
        try {
            // Without a network only a toast is shown; holidays stays null, so the next loadData
            // tries again.
            if (MISACommon.checkNetwork(this)) {
                if (progressDialog != null) {
                    progressDialog.show();
                }
                SchoolYearParameter schoolYearParameter = new SchoolYearParameter();
                // School year 0 is sent when there is no linked teacher account.
                schoolYearParameter.setSchoolYear(teacherLinkAccount != null ? teacherLinkAccount.getSchoolYear() : 0);

                if (presenter != null)
                    presenter.loadHolidays(schoolYearParameter);
            } else {
                MISACommon.showToastError(this, getString(R.string.no_network));
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " TimeTableByMonthActivity getHoliday");
        }


    }


    /*
     * Hàm này lấy danh sách lịch nếu thành công thì map dữ liệu thành cấu trúc của view, addAll
     * */
    private void loadSchedule() {
        try {
            // The dialog is skipped during a pull-to-refresh, which already shows its own spinner.
            if (!swipeRefreshLayout.isRefreshing())
                if (progressDialog != null) progressDialog.show();
            if (MISACommon.checkNetwork(this)) {
                // With no teacher chosen, loading is stopped and the picker is opened;
                // onTeacherSelected later sets the id and calls loadSchedule again.
                if (CommonExtKt.isNullOrEmpty(employeeId)) {
                    hideLoading();
                    toggleTeacherFragment();
                    return;
                }

                ScheduleParameter scheduleParameter = new ScheduleParameter();
                scheduleParameter.setEmployeeID(employeeId);
                scheduleParameter.setSchoolLevel(teacherLinkAccount != null ? teacherLinkAccount.getSchoolLevel() : 0);
                CollapsingCalendarLayout calendarLayout = (CollapsingCalendarLayout) getViewById(R.id.ccvCalendar);
                // The day requested is the calendar's selected date as yyyy-MM-dd, and
                // onScheduleSuccess parses the returned date string with the same pattern.
                scheduleParameter.setTeachingDate(MISACommon.convertDateToString(calendarLayout != null ? calendarLayout.getSelectedDate() : null, "yyyy-MM-dd"));
                // Only the selected day is requested, not the whole week.
                scheduleParameter.setLoadAllWeek(false);

                presenter.loadLectureSchedule(scheduleParameter);
            } else {
                hideLoading();
                MISACommon.showToastError(this, getString(R.string.no_network));
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " LectureScheduleActivity getSchedule");
        }
    }

    /**
     * Returns true when the day falls inside any holiday's inclusive from/to range, both parsed as
     * local date-times; a day parsed at midnight that equals a holiday's end at midnight still
     * counts. A null list or an unparsable date throws inside the try and yields false.
     */
    private boolean isHoliday(Date now) {
        boolean result = false;
        try {
            for (HolidayResult holiday : holidays) {
                Date fromDate = MISACommon.convertStringToDate(holiday.getFromDate(), "yyyy-MM-dd'T'HH:mm:ss");
                Date toDate = MISACommon.convertStringToDate(holiday.getToDate(), "yyyy-MM-dd'T'HH:mm:ss");

                if (now.getTime() >= fromDate.getTime() && now.getTime() <= toDate.getTime()) {
                    result = true;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Calendar numbers days Sunday=1 to Saturday=7, and Sunday is remapped to 8, so Monday..Sunday
     * become 2..8. For example, a Saturday gives 7 and is a non-study day when "7" is absent from
     * studyInWeek; a null studyInWeek gives false.
     */
    private boolean isNonStudyDay(Date now) {
        boolean result = false;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        if (dayOfWeek == 1) {
            dayOfWeek = 8;
        }

        if (studyInWeek != null) {
            result = !studyInWeek.contains("" + dayOfWeek);
        }
        return result;
    }

    @Override
    protected void setupAdapter(MultiTypeAdapter adapter) {
        if (adapter != null) {
            adapter.register(Lecture.class, new LectureAdapter(this));
        }
        if (adapter != null) {
            adapter.register(NoSchedule.class, new NoScheduleAdapter(this));
        }
        if (adapter != null) {
            adapter.register(ItemTitle.class, new TitleAdapter(this));
        }
    }

    @Override
    protected LectureSchedulePresenter createPresenter() {
        return new LectureSchedulePresenter(this);
    }

    @Override
    public void onScheduleSuccess(List<Lecture> lectures, String currentDate) {
        try {
            items.clear();

            // An empty result becomes one NoSchedule item whose code is 2 for a holiday, 1 for a
            // non-study day and 0 otherwise; holiday is checked first, so it wins when both apply.
            if (lectures == null || lectures.isEmpty()) {
                Date now = MISACommon.convertStringToDate(currentDate, "yyyy-MM-dd");
                if (isHoliday(now)) {
                    items.add(new NoSchedule(now, 2));
                } else if (isNonStudyDay(now)) {
                    items.add(new NoSchedule(now, 1));
                } else {
                    items.add(new NoSchedule(now, 0));
                }

            } else {
                //viet lai cau true ve cau true khi kich hoat grouping
                List<Lecture> sortLectures = kotlin.collections.CollectionsKt.sortedWith(lectures, kotlin.comparisons.ComparisonsKt.compareBy(LectureTimeSelector.INSTANCE, LectureSectionSelector.INSTANCE));

                // Period of the last title added: 1 for morning, 2 for afternoon.
                int time = 1;
                int index = 0;
                for (Lecture lecture : sortLectures) {
                    // The first lecture picks the opening title: morning when its time is 1,
                    // otherwise afternoon, with time moved to 2 so no second afternoon title
                    // follows.
                    if (index == 0) {
                        if (lecture != null && lecture.getTime() == 1) {
                            items.add(new ItemTitle(getString(R.string.label_common_morning)));
                        } else {
                            items.add(new ItemTitle(getString(R.string.label_common_afternoon)));
                            time = 2;
                        }
                    } else {
                        // An afternoon title is inserted once, before the first later lecture
                        // whose time exceeds the current period. For example, times 1,1,2,2 give
                        // Morning, L, L, Afternoon, L, L. A null lecture counts as time 1 and adds
                        // no title.
                        if ((lecture != null ? lecture.getTime() : 1) > time) {
                            items.add(new ItemTitle(getString(R.string.label_common_afternoon)));
                            time = 2;
                        }
                    }
                    items.add(lecture);
                    index++;
                }
            }
            // The whole list is replaced, so a full data-set notification is used, and then both
            // loading indicators are stopped.
            adapter.notifyDataSetChanged();

            swipeRefreshLayout.setRefreshing(false);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " LectureScheduleActivity getScheduleSuccess");
        }
    }


    @Override
    public void onScheduleCleared() {
    }

    @Override
    public void hideLoading() {
        // Stops both the dialog and the pull-to-refresh spinner, since loadSchedule may have
        // started either one.
        if (progressDialog != null) progressDialog.dismiss();
        if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showError(String error) {
        MISACommon.showToastError(this, error);
    }

    @Override
    public void showServerUpdateError() {
        MISACommon.showToastError(this, getString(R.string.server_update));
    }

    @Override
    public void onDateSelected(Date date) {
        // The date argument is not used here; loadSchedule reads the selected date back from the
        // calendar.
        loadSchedule();
    }

    @Override
    public void onTeacherSelected(EmployeeReponse teacher) {
        // The container is hidden and the title and id are updated; the teacher is saved as JSON
        // so the next launch restores this teacher and skips the tutorial.
        CommonExtKt.gone((LinearLayout) getViewById(R.id.llFragment));
        CollapsingCalendarLayout calendarLayout = (CollapsingCalendarLayout) getViewById(R.id.ccvCalendar);
        if (calendarLayout != null) {
            String fullName = teacher.getFullName();
            calendarLayout.setTitle(fullName != null ? fullName : "");
        }
        employeeId = teacher.getEmployeeID();

        MISACache.getInstance().putStringValue("CACHE_LECTURE_TEACHER", GsonHelper.getGson().toJson(teacher));
        loadSchedule();
    }

    @Override
    public void onTeacherListEmpty() {

    }

    @Override
    public void onHolidaySuccess(List<HolidayResult> result) {
        try {
            this.holidays = result;
            studyInWeek = MISACache.getInstance().getStringValue("STUDY_IN_WEEK");
            ((CollapsingCalendarLayout) getViewById(R.id.ccvCalendar)).setHoliday(holidays);
            ((CollapsingCalendarLayout) getViewById(R.id.ccvCalendar)).setLearningDate(studyInWeek);
            loadSchedule();
        } catch (Exception e) {
            MISACommon.handleException(e, " LectureScheduleActivity getHolidaySucess");
        }

    }

    /**
     * The first request for an id calls findViewById and stores the result; later calls return the
     * stored view. A null result is stored too, but it reads back as null and is looked up again.
     */
    public View getViewById(int id) {
        if (this.viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
