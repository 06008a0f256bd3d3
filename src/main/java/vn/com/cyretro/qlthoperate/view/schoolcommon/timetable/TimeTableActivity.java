/*
 * Shows one class's timetable for a selected day under a collapsing calendar, with a bottom-sheet
 * filter to choose grade and class. setupEvents restores the last class and grade filters from the
 * cache as JSON and asks the presenter for filter data and the grade list. onGradesLoaded opens
 * the filter when either filter is missing. Picking a class in the sheet, or a date on the
 * calendar, calls presenter.loadTimeTable with the class ID and the calendar's selected date. The
 * TimeTableView callbacks switch between the list and the no-data panel. Every view lookup goes
 * through getCachedView.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.timetable;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.BaseListActivity;
import vn.com.cyretro.qlthoperate.customview.CollapsingCalendarLayout;
import vn.com.cyretro.qlthoperate.customview.CustomToolbar;
import vn.com.cyretro.qlthoperate.customview.LoadingDialog;
import vn.com.cyretro.qlthoperate.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.qlthoperate.enties.HeaderTimeTable;
import vn.com.cyretro.qlthoperate.enties.InfoClass;
import vn.com.cyretro.qlthoperate.enties.InfoGrade;
import vn.com.cyretro.qlthoperate.enties.dailyactivities.HolidayResult;
import vn.com.cyretro.qlthoperate.enties.response.SessionSubject;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.schoolcommon.timetable.adapter.HeaderTimeTableAdapter;
import vn.com.cyretro.qlthoperate.view.schoolcommon.timetable.adapter.ScheduleByDayAdapter;
import vn.com.cyretro.qlthoperate.view.schoolcommon.timetable.filter.TimeTableFilterBottomSheet;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;

public final class TimeTableActivity extends BaseListActivity<TimeTablePresenter> implements TimeTableView,
      View.OnClickListener, CollapsingCalendarLayout.OnDateSelectedListener, TimeTableFilterBottomSheet.OnSelectDoneListener {

   /**
    * Created in initViews; showLoading and hideLoading check it for null, so calls made before
    * that do nothing.
    */
   private LoadingDialog loadingDialog;
   /**
    * Stays null until onGradesLoaded runs, and setupSwipeRefresh refuses to open the filter while
    * it is null.
    */
   public  List<? extends InfoGrade> gradeList;
   /**
    * Selected class. While it is null, no timetable is requested and a date tap opens the filter
    * instead.
    */
   private InfoClass                 classFilter;
   private InfoGrade                 gradeFilter;
   // mac dinh chua chon lop nao het
   private HashMap                   viewCache;

   @Override
   protected void setupEvents() {
         // Restores the class chosen in an earlier session. A restored class puts its name into
         // the title, and otherwise the plain timetable title is shown.
         classFilter = GsonHelper.getGson().fromJson(MISACache.getInstance().getStringValue("CACHE_TIME_TABLE_CLASS_FILTER"), InfoClass.class);
         if (null != classFilter) {
               CollapsingCalendarLayout calendar = (CollapsingCalendarLayout) getCachedView(R.id.ccvCalendar);
               // The title is the timetable string, the fixed word in the format, then the class
               // name. For example, a title string "T" and class "5A" give "T lớp 5A".
               if(null != calendar) calendar.setTitle(String.format("%s l\u1edbp %s", getString(R.string.title_time_table), null != classFilter ? classFilter.getClassName() : null));

         } else {
               CollapsingCalendarLayout calendar = (CollapsingCalendarLayout) getCachedView(R.id.ccvCalendar);
               if(null != calendar) calendar.setTitle(getString(R.string.title_time_table));
         }
         // Restored the same way as the class, but only used as the preselected grade when the
         // filter sheet opens.
         gradeFilter = GsonHelper.getGson().fromJson(MISACache.getInstance().getStringValue("CACHE_TIME_TABLE_GRADE_FILTER"), InfoGrade.class);
         presenter.loadFilterData();
         // Requests the grades that the filter sheet needs; until gradeList is set, the filter
         // cannot open.
         presenter.loadGradeList();
      }

   @Override
   protected void initViews() {
      loadingDialog = new LoadingDialog(this);
      // Each step fetches the calendar again through getCachedView; the first call stores the
      // findViewById result, so the later ones read it from viewCache.
      CollapsingCalendarLayout ccvCalendar1 = (CollapsingCalendarLayout) getCachedView(R.id.ccvCalendar);
      if(null != ccvCalendar1) ccvCalendar1.setFullStatusBar(this);
      CollapsingCalendarLayout ccvCalendar2 = (CollapsingCalendarLayout) getCachedView(R.id.ccvCalendar);
      if(null != ccvCalendar2) ccvCalendar2.initWithStyle(0);
      CollapsingCalendarLayout ccvCalendar3 = (CollapsingCalendarLayout) getCachedView(R.id.ccvCalendar);
      if(null != ccvCalendar3){
            // The month and week toolbars get the same visible filter button and both send clicks
            // to onClick, so the filter can be opened from either calendar mode.
            CustomToolbar mToolbarMonth = ccvCalendar3.getToolbarMonth();
            if(null != mToolbarMonth) mToolbarMonth.setMoreVisible(true);
      }
      CollapsingCalendarLayout ccvCalendar4 = (CollapsingCalendarLayout) getCachedView(R.id.ccvCalendar);
      if(null != ccvCalendar4) ccvCalendar4.setTitle(getString(R.string.title_time_table));

      CollapsingCalendarLayout ccvCalendar5 = (CollapsingCalendarLayout) getCachedView(R.id.ccvCalendar);
      if(null != ccvCalendar5){
            CustomToolbar mToolbarWeek = ccvCalendar5.getToolbarWeek();
            if(null != mToolbarWeek) mToolbarWeek.setMoreVisible(true);
      }
      CollapsingCalendarLayout ccvCalendar6 = (CollapsingCalendarLayout) getCachedView(R.id.ccvCalendar);
      if(null != ccvCalendar6){
            CustomToolbar mToolbarWeek1 = ccvCalendar6.getToolbarWeek();
            if(null != mToolbarWeek1) mToolbarWeek1.setIconMoreDrawable(this, R.drawable.ic_filter);
      }
      CollapsingCalendarLayout ccvCalendar7 = (CollapsingCalendarLayout) getCachedView(R.id.ccvCalendar);
      if(null != ccvCalendar7){
         CustomToolbar mToolbarMonth1 = ccvCalendar7.getToolbarMonth();
         if(null != mToolbarMonth1) mToolbarMonth1.setIconMoreDrawable(this, R.drawable.ic_filter);
      }
      CollapsingCalendarLayout ccvCalendar8 = (CollapsingCalendarLayout) getCachedView(R.id.ccvCalendar);
      if(null != ccvCalendar8){
         CustomToolbar mToolbarMonth2 = ccvCalendar8.getToolbarMonth();
         if(null != mToolbarMonth2) mToolbarMonth2.setOnclickRightButtonMore(this);
      }
      CollapsingCalendarLayout ccvCalendar9 = (CollapsingCalendarLayout) getCachedView(R.id.ccvCalendar);
      if(null != ccvCalendar9){
            CustomToolbar mToolbarWeek2 = ccvCalendar9.getToolbarWeek();
            if(null != mToolbarWeek2) mToolbarWeek2.setOnclickRightButtonMore(this);
      }
      CollapsingCalendarLayout ccvCalendar10 = (CollapsingCalendarLayout) getCachedView(R.id.ccvCalendar);
      // Date taps arrive in onDateSelected, which reloads the timetable for the current class.
      if(null != ccvCalendar10) ccvCalendar10.setOnDateSelectedListener(this);
      RecyclerView rvData1 = (RecyclerView) getCachedView(R.id.rvData);
      rvData1.setNestedScrollingEnabled(false);
      // Pull-to-refresh is turned off, so new data comes only from a date change or a filter
      // choice.
      swipeRefreshLayout.setEnabled(false);

   }

   @Override
   protected void initListeners() {
    }

   @Override
   protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

   @Override
   protected MultiTypeAdapter createAdapter() {
         return new MultiTypeAdapter();
      }

   @Override
   public void showWeekendNoData() {
         // Shows the weekend message in the no-data panel. The list is made INVISIBLE rather than
         // GONE, so it keeps its space in the layout.
         noDataLayout.setVisibility(View.VISIBLE);
         noDataText.setText(getString(R.string.weekendly));
         RecyclerView rvData1 = (RecyclerView) getCachedView(R.id.rvData);
         rvData1.setVisibility(View.INVISIBLE);
       }

   @Override
   public void showHolidays(List<? extends HolidayResult> holidayList) {
       try {
             // The study-in-week value is read from the cache and handed to the calendar unchanged
             // along with the holidays. A failure here, such as a missing calendar view, is passed
             // to handleException instead of crashing.
             String studyInWeek = MISACache.getInstance().getStringValue("STUDY_IN_WEEK");
             CollapsingCalendarLayout ccvCalendar1 = (CollapsingCalendarLayout) getCachedView(R.id.ccvCalendar);
             ccvCalendar1.setHoliday(holidayList);
             CollapsingCalendarLayout ccvCalendar2 = (CollapsingCalendarLayout) getCachedView(R.id.ccvCalendar);
             ccvCalendar2.setLearningDate(studyInWeek);

       } catch (Exception e) {
            MISACommon.handleException(e);
          }
   }

   @Override
    protected void setupAdapter(MultiTypeAdapter adapter) {
        // Lets one list mix SessionSubject rows and HeaderTimeTable rows, each drawn by its own
        // adapter, as showTimeTable may pass both.
        adapter.register(SessionSubject.class, new ScheduleByDayAdapter());
        adapter.register(HeaderTimeTable.class, new HeaderTimeTableAdapter());
    }

   @Override
   protected TimeTablePresenter createPresenter() {
         return new TimeTablePresenterImpl(this);
      }

   @Override
   protected void loadData() {
      // Nothing loads until a class is chosen; the day comes from the calendar's current
      // selection.
      if (null != classFilter) {
         CollapsingCalendarLayout calendar = (CollapsingCalendarLayout) getCachedView(R.id.ccvCalendar);
         presenter.loadTimeTable(classFilter.getClassID(), calendar.getSelectedDate());
      }
   }

   @Override
    protected int getLayoutId() {
        return R.layout.activity_time_table;
    }

   @Override
   public void showLoading() {
        // The isShowing check keeps overlapping load calls from showing the dialog twice.
        if (null != loadingDialog && !loadingDialog.isShowing()) {
              loadingDialog.show();
          }
    }

   @Override
   public void hideLoading() {
      // Also stops the refresh spinner, even though pull-to-refresh is disabled in initViews.
      swipeRefreshLayout.setRefreshing(false);
      if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

   @Override
   public void showError(String message) {
         MISACommon.showToastError(this, message);
      }

   @Override
    public void showErrorException() {
        MISACommon.showToastError(this, getString(R.string.error_exception));
    }

   @Override
   public void showServerUpdateError() {
         MISACommon.showToastError(this, getString(R.string.server_update));
      }

   @Override
    public void showTimeTable(List<Object> listItem) {
        // Hides the no-data panel and shows the list before the items are swapped. The whole list
        // is then redrawn with notifyDataSetChanged.
        noDataLayout.setVisibility(View.GONE);
        RecyclerView rvData1 = (RecyclerView) getCachedView(R.id.rvData);
        rvData1.setVisibility(View.VISIBLE);
        adapter.setItems(listItem);
        adapter.notifyDataSetChanged();
    }

   @Override
    public void showNoData(String message) {
        noDataLayout.setVisibility(View.VISIBLE);
        noDataText.setText(message);
        RecyclerView rvData1 = (RecyclerView) getCachedView(R.id.rvData);
        rvData1.setVisibility(View.INVISIBLE);
    }

   @Override
   public void onClick(View v) {
         // Opens the filter sheet.
         setupSwipeRefresh();
      }

   /**
    * Opens TimeTableFilterBottomSheet with the current grade, class and grade list, and this
    * activity as the listener for onSelectDone. It returns early while the grades have not
    * arrived.
    */
   private void setupSwipeRefresh() {
         if (null == gradeList) return;
         TimeTableFilterBottomSheet.Companion.newInstance(gradeFilter, classFilter, gradeList, this)
               .show(getSupportFragmentManager(), "");
      }

   @Override
    public void showNoScheduleData() {
        noDataLayout.setVisibility(View.VISIBLE);
        noDataText.setText(getString(R.string.no_data_schedule));
        RecyclerView rvData1 = (RecyclerView) getCachedView(R.id.rvData);
        rvData1.setVisibility(View.INVISIBLE);
    }

   @Override
    public void onGradesLoaded(List<? extends InfoGrade> listGrade) {
            gradeList = listGrade;
            // The sheet opens automatically when either filter is missing. For example, a cached
            // class with no cached grade still opens the sheet at startup.
            if (null == classFilter || null == gradeFilter) { // null -> la chua dc klch trc=> cho choi chon lop
                  // Ko co lop ca
                  setupSwipeRefresh();
               }
      }

   @Override
   public void onDateSelected(Date date) {
            // Load thoi khoa bieu lai
            if (null != classFilter) {
                  // Uses the calendar's selected date for the request.
                  CollapsingCalendarLayout calendar = (CollapsingCalendarLayout) getCachedView(R.id.ccvCalendar);
                  presenter.loadTimeTable(classFilter.getClassID(), calendar.getSelectedDate());
            }
         else {
            // roi vao truong hop chua chon lop, tuc la khong co lop roi
            setupSwipeRefresh();
         }
      }

   @Override
   public void onSelectDone(InfoGrade selectedGrade, InfoClass selectedClass) {
         // Both filters are replaced even when the sheet returns null. Choosing no class therefore
         // clears the class filter, and the next date tap reopens the sheet.
         classFilter = selectedClass;
         gradeFilter = selectedGrade;
         if (null != classFilter) {
            // cache lai lop da chon
            MISACache.getInstance().putStringValue("CACHE_TIME_TABLE_CLASS_FILTER", GsonHelper.getGson().toJson(classFilter));
            // neu khac null thi moi load
            presenter.loadTimeTable(classFilter.getClassID(),
                  ((CollapsingCalendarLayout) getCachedView(R.id.ccvCalendar)).getSelectedDate());
            // thay doi lai title
             CollapsingCalendarLayout calendar = (CollapsingCalendarLayout) getCachedView(R.id.ccvCalendar);
            if(null != calendar) calendar.setTitle(String.format("%s l\u1edbp %s", getString(R.string.title_time_table), null != classFilter ? classFilter.getClassName() : null));
         }
         // The grade is cached on its own, whether or not a class was chosen with it.
         if (null != gradeFilter) {
            // cache lai khoi bang gia tri da chon
            MISACache.getInstance().putStringValue("CACHE_TIME_TABLE_GRADE_FILTER", GsonHelper.getGson().toJson(gradeFilter));
         }
   }

   // looks views up by id once and keeps them for later calls
   public View getCachedView(int i) {
      // Created on first use, so calls made before initViews still work.
      if (viewCache == null) {
         viewCache = new HashMap<>();
      }
      // Ids are stored as boxed Integer keys. A null result from findViewById is stored as null,
      // so that id is looked up again on the next call.
      View view = (View) viewCache.get(i);
      if (view == null) {
         view = findViewById(i);
         viewCache.put(i, view);
      }
      return view;
   }
}
