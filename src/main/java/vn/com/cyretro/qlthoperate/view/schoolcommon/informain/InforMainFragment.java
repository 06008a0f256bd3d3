/*
 * Builds and refreshes a list-based dashboard of school statistics and shortcut cards for the
 * logged-in account. A full reload, a pull from a ReloadNewfeed event or a filter change on a card
 * sets loadType, and loadDashboardData then packs the account fields and the current filter state
 * into the shared dashboardParam for the presenter. The presenter answers through showDashboard:
 * mode 0 rebuilds the whole items list in a fixed card order, while modes 15 and 17 rewrite one
 * long-lived statistic model in place and redraw only its position. A full rebuild also triggers
 * the survey-banner check, whose answer showBanner may insert at the top. Shortcut taps go through
 * onItemClick to feature screens, header buttons go through onClick, and the EventBus registration
 * made in initViews is released in onDestroyView.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.BaseListFragment;
import vn.com.cyretro.qlthoperate.customview.LoadingDialog;
import vn.com.cyretro.qlthoperate.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.qlthoperate.enties.Boarding;
import vn.com.cyretro.qlthoperate.enties.Breakdown;
import vn.com.cyretro.qlthoperate.enties.BreakdownData;
import vn.com.cyretro.qlthoperate.enties.Diligence;
import vn.com.cyretro.qlthoperate.enties.DiligenceData;
import vn.com.cyretro.qlthoperate.enties.Fluctuations;
import vn.com.cyretro.qlthoperate.enties.InfoGrade;
import vn.com.cyretro.qlthoperate.enties.ItemDiligence;
import vn.com.cyretro.qlthoperate.enties.ItemFilter;
import vn.com.cyretro.qlthoperate.enties.ItemShimmerNews;
import vn.com.cyretro.qlthoperate.enties.ManagerChildren;
import vn.com.cyretro.qlthoperate.enties.ManagerChildrenItem;
import vn.com.cyretro.qlthoperate.enties.Nutrition;
import vn.com.cyretro.qlthoperate.enties.RecordChildren;
import vn.com.cyretro.qlthoperate.enties.RecordChildrenData;
import vn.com.cyretro.qlthoperate.enties.ReloadNewfeed;
import vn.com.cyretro.qlthoperate.enties.TeacherLinkAcount;
import vn.com.cyretro.qlthoperate.enties.dashboard.ListFluctuation;
import vn.com.cyretro.qlthoperate.enties.dashboard.NumberStudent;
import vn.com.cyretro.qlthoperate.enties.dashboard.StatisticNumberStudent;
import vn.com.cyretro.qlthoperate.enties.dashboard.StatisticQuanlityOverview;
import vn.com.cyretro.qlthoperate.enties.dashboard.fluctuation.ItemFluctuation;
import vn.com.cyretro.qlthoperate.enties.param.ActionSurveyDeploymentSISAPParam;
import vn.com.cyretro.qlthoperate.enties.param.CheckShowBannerSurveyDeploymentSISAPParam;
import vn.com.cyretro.qlthoperate.enties.param.CheckShowBannerSurveyDeploymentSISAPResponse;
import vn.com.cyretro.qlthoperate.enties.param.DataForDashBoardParam;
import vn.com.cyretro.qlthoperate.enties.param.LoginPrincipalParam;
import vn.com.cyretro.qlthoperate.enties.response.DataForDashBoard;
import vn.com.cyretro.qlthoperate.enties.response.DataQuanlityDashboard;
import vn.com.cyretro.qlthoperate.enties.response.RatioBoyGirl;
import vn.com.cyretro.qlthoperate.enties.response.RatioChildrenClass;
import vn.com.cyretro.qlthoperate.enties.response.RatioChildrenTeacher;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.FireBaseCommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.preschool.breakdown.BreakdownPreActivity;
import vn.com.cyretro.qlthoperate.view.preschool.childrenrecord.ChildrenRecordActivity;
import vn.com.cyretro.qlthoperate.view.preschool.menu.MenuActivity;
import vn.com.cyretro.qlthoperate.view.preschool.planactivityweek.DailyActivity;
import vn.com.cyretro.qlthoperate.view.preschool.statisticquality.StatisticQuanlityActivity;
import vn.com.cyretro.qlthoperate.view.preschool.trackbook.TrackBookActivity;
import vn.com.cyretro.qlthoperate.view.primaryschool.statisticscore.PrimaryEducationQualityStatisticActivity;
import vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.ItemMarker;
import vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.ShimmerNewsAdapter;
import vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.SurveyBannerAdapter;
import vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.boarding.ItemBoardingListBinder;
import vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.breakdown.ItemBreakdownBinder;
import vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.diligence.ItemDiligenceBinder;
import vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.diligence.ItemDiligenceV2Binder;
import vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.fluctuations.ItemFluctuationsV2Binder;
import vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.managerchildren.ItemManagerChildrenItemBinder;
import vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.managerchildren.ItemManagerChildrenListBinder;
import vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.numberstudentstatistic.ItemStatisticNumberStudentBinder;
import vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.nutrition.ItemNutritionBinder;
import vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.quantityoverviewstatistic.ItemStatisticQuanlityOverviewBinder;
import vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.recordchildren.ItemRecordChildrenBinder;
import vn.com.cyretro.qlthoperate.view.schoolcommon.lectureschedule.ILectureScheduleActivity;
import vn.com.cyretro.qlthoperate.view.schoolcommon.schoolfee.SchoolfeeActivity;
import vn.com.cyretro.qlthoperate.view.schoolcommon.timetable.TimeTableActivity;
import vn.com.cyretro.qlthoperate.view.secondandhightschool.statisticeucational.EducationalQualityStatisticActivityV2;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;

/**
 * items, adapter, recyclerView, swipeRefreshLayout and presenter are used here but not declared,
 * so they come from BaseListFragment. The binder listener interfaces it implements let the cards
 * created in setupAdapter report clicks and filter changes back to this fragment.
 */
public class InforMainFragment extends BaseListFragment<InfoMainPresenterImpl> implements InfoMainView, ItemManagerChildrenItemBinder.ItemClickListener, View.OnClickListener, ItemRecordChildrenBinder.OnFilterSelectListener, ItemMarker, ItemStatisticQuanlityOverviewBinder.OnFilterSelectedListener, ItemStatisticNumberStudentBinder.FilterSelectListener,SurveyBannerAdapter.BannerListener {

    /**
     * These views are filled by InforMainFragment$$ViewBinder in onCreateView and nulled in
     * onDestroyView, so they can only be touched while the fragment's view exists.
     */
    LinearLayout lnSearch;
    EditText etSearch;
    ImageView ivClear;
    ImageView ivSearch;
    TextView tvCancelSearch;
    private boolean isSearching;
    /**
     * Blocking progress dialog used around the grade lookup and the survey-banner check.
     * showLoading() replaces this reference with a new dialog on every call, and hideLoading()
     * dismisses only the dialog the field currently holds.
     */
    public LoadingDialog loadingDialog;
    RecyclerView rvData;
    AppBarLayout appbar;
    View heightStatusBar;
    ImageView ivChat;
    /**
     * Read once when the fragment is constructed. Every request takes its company code, school
     * year, school level and employee ID from it. When it is null, loadDashboardData sends nothing
     * and the plan-week shortcut does nothing.
     */
    private TeacherLinkAcount teacherLinkAccount = MISACommon.getTeacherLinkAcountObject();
    /**
     * These two card models live as long as the fragment. A full reload adds the same instances
     * back into items, and modes 15 and 17 change their fields in place so that
     * notifyItemChanged(selectedPosition) redraws the card without rebuilding the list.
     */
    private StatisticNumberStudent numberStudentStatistic = new StatisticNumberStudent();
    StatisticQuanlityOverview qualityStatistic = new StatisticQuanlityOverview();
    /**
     * Reused for every dashboard request; loadDashboardData overwrites all of the fields it sets
     * before each call.
     */
    private DataForDashBoardParam dashboardParam = new DataForDashBoardParam();
    /**
     * Current selections of the quality-statistic and student-count filters. They are set in
     * setupEvents and updated by the filter callbacks, and they survive full reloads, so a
     * pull-to-refresh keeps the tab the user last picked.
     */
    int statisticType;
    int recordType;
    /**
     * Written before each request and read again when showDashboard runs. It must still hold the
     * value of the request being answered, or the response is handled in the wrong mode.
     */
    int loadType;
    /**
     * Adapter position reported by the binder whose filter changed; modes 15 and 17 redraw only
     * this row.
     */
    int selectedPosition;
    /**
     * Twelve-colour palette handed out in turn to breakdown entries, so more than twelve entries
     * wrap around and reuse colours.
     */
    public static final int[] DASHBOARD_COLORS = {Color.parseColor("#ff8373"),
            Color.parseColor("#ffda83"), Color.parseColor("#a3a0fb"),
            Color.parseColor("#4daaef"), Color.parseColor("#90EBD8"),
            Color.parseColor("#F9E78B"), Color.parseColor("#F6ABD5"),
            Color.parseColor("#FFC183"), Color.parseColor("#8BE4E5"),
            Color.parseColor("#9EE99E"), Color.parseColor("#96E4EE"),
            Color.parseColor("#B0D8F3")};
    /**
     * Holds the palette's colour values themselves, not indexes into it. It is refilled from
     * DASHBOARD_COLORS on each full reload before colours are assigned.
     */
    private List<Integer> colorIndexes = new ArrayList<>();

    static {
        int[] statusColors = {Color.parseColor("#00AFF0"), Color.parseColor("#e8583f")};
    }

    /**
     * Creates the fragment with an empty argument bundle; nothing shown here reads arguments.
     */
    @Keep
    public static InforMainFragment newInstance() {
        Bundle args = new Bundle();
        InforMainFragment fragment = new InforMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_infor_main;
    }

    @Override
    protected void initViews(View view) {
        try {
            MISACommon.setFullStatusBar(getActivity());
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    protected void setupEvents() {
        recordType = CommonEnum.RecordType.ByGrade.getValue();
        statisticType = CommonEnum.StatisticQuanlity.RatioBoyGirl.getValue();
        setupListeners();
    }

    @Override
    protected void loadData() {
        try {
            // Mode 0 makes showDashboard clear and rebuild every card, and also starts the
            // survey-banner check.
            loadType = 0;
            loadDashboardData();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    protected void initListeners() {
        try {
            // Estimates how many shimmer placeholders fill the screen below a 150 dp header, plus
            // one extra. For example, a 2000 px screen whose 150 dp header is 450 px, with a 310
            // px placeholder size, gives 1550 / 310 = 5, plus 1 = 6 placeholders.
            int item = Math.round((MISACommon.getScreenHeight(getActivity()) - MISACommon.convertDpToPixel(150)) / getResources().getDimensionPixelOffset(R.dimen.shimmer_news_width)) + 1;
            // The placeholders stay in items until the first full response clears the list in
            // showDashboard.
            for (int i = 0; i < item; i++) {
                items.add(new ItemShimmerNews());
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected InfoMainPresenterImpl createPresenter() {
        return new InfoMainPresenterImpl(this, getContext());
    }

    @Override
    protected void setupAdapter(MultiTypeAdapter adapter) {
        try {
            adapter.register(ItemShimmerNews.class, new ShimmerNewsAdapter());
            adapter.register(CheckShowBannerSurveyDeploymentSISAPResponse.class, new SurveyBannerAdapter(this));
            adapter.register(ManagerChildren.class, new ItemManagerChildrenListBinder(getContext(), this));
            adapter.register(Boarding.class, new ItemBoardingListBinder(getContext()));
            adapter.register(ListFluctuation.class, new ItemFluctuationsV2Binder(getContext()));
            adapter.register(Diligence.class, new ItemDiligenceBinder(getContext()));
            adapter.register(DiligenceData.class, new ItemDiligenceV2Binder(getContext()));
            adapter.register(BreakdownData.class, new ItemBreakdownBinder(getContext()));
            adapter.register(RecordChildrenData.class, new ItemRecordChildrenBinder(getContext(), this));
            adapter.register(Nutrition.class, new ItemNutritionBinder(getContext()));
            adapter.register(StatisticNumberStudent.class, new ItemStatisticNumberStudentBinder(getContext(), this::onFilterSelected));
            adapter.register(StatisticQuanlityOverview.class, new ItemStatisticQuanlityOverviewBinder(getContext(), this::onFilterSelected2));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onItemClick(ManagerChildrenItem classItem) {
        try {
            if (classItem.getType() == CommonEnum.ManagerSchool.StatisticChildren.getValue()) {
                MISACommon.logEventFirebase(FireBaseCommonEnum.PrincipalBusinessType.ChildrenRecord.getValue(), "", FireBaseCommonEnum.BusinessGroup.Business.getValue(), "", FireBaseCommonEnum.PrincipalBusinessType.ChildrenRecord.getName());
                startActivity(new Intent(getContext(), ChildrenRecordActivity.class));
            } else if (classItem.getType() == CommonEnum.ManagerSchool.BreakDown.getValue()) {
                MISACommon.logEventFirebase(FireBaseCommonEnum.PrincipalBusinessType.Dreakdown.getValue(), "", FireBaseCommonEnum.BusinessGroup.Business.getValue(), "", FireBaseCommonEnum.PrincipalBusinessType.Dreakdown.getName());
                startActivity(new Intent(getContext(), BreakdownPreActivity.class));
            } else if (classItem.getType() == CommonEnum.ManagerSchool.Schoolfee.getValue()) {
                MISACommon.logEventFirebase(FireBaseCommonEnum.PrincipalBusinessType.StatusSchoolFee.getValue(), "", FireBaseCommonEnum.BusinessGroup.Business.getValue(), "", FireBaseCommonEnum.PrincipalBusinessType.StatusSchoolFee.getName());
                startActivity(new Intent(getContext(), SchoolfeeActivity.class));
            } else if (classItem.getType() == CommonEnum.ManagerSchool.PlanWeek.getValue()) {
                // The plan-week screen needs the grade list, so this branch requires a network
                // connection. It opens the blocking dialog and asks the presenter for grades;
                // showGrades later closes the dialog and opens the screen.
                if (MISACommon.checkNetwork(getContext())) {
                    if (teacherLinkAccount != null) {
                        showLoading();
                        presenter.loadInfoGrades(teacherLinkAccount.getSchoolLevel(), teacherLinkAccount.getCompanyCode());
                    }
                } else {
                    MISACommon.showToastError(getActivity(), getString(R.string.ConnectToRun));
                }
            } else if (classItem.getType() == CommonEnum.ManagerSchool.Diligence.getValue()) {
                MISACommon.logEventFirebase(FireBaseCommonEnum.PrincipalBusinessType.Diligence.getValue(), "", FireBaseCommonEnum.BusinessGroup.Business.getValue(), "", FireBaseCommonEnum.PrincipalBusinessType.Diligence.getName());
                startActivity(new Intent(getContext(), TrackBookActivity.class));
            } else if (classItem.getType() == CommonEnum.ManagerSchool.MenuDay.getValue()) {
                MISACommon.logEventFirebase(FireBaseCommonEnum.PrincipalBusinessType.MenuDay.getValue(), "", FireBaseCommonEnum.BusinessGroup.Business.getValue(), "", FireBaseCommonEnum.PrincipalBusinessType.MenuDay.getName());
                startActivity(new Intent(getContext(), MenuActivity.class));
            } else if (classItem.getType() == CommonEnum.ManagerSchool.StatisticQuanlity.getValue()) {
                MISACommon.logEventFirebase(FireBaseCommonEnum.PrincipalBusinessType.QualityStatistic.getValue(), "", FireBaseCommonEnum.BusinessGroup.Business.getValue(), "", FireBaseCommonEnum.PrincipalBusinessType.QualityStatistic.getName());
                startActivity(new Intent(getContext(), StatisticQuanlityActivity.class));
            } else if (classItem.getType() == CommonEnum.ManagerSchool.LectureSchedule.getValue()) {
                MISACommon.logEventFirebase(FireBaseCommonEnum.PrincipalBusinessType.LectureSchedule.getValue(), "", FireBaseCommonEnum.BusinessGroup.Business.getValue(), "", FireBaseCommonEnum.PrincipalBusinessType.LectureSchedule.getName());
                startActivity(new Intent(getContext(), ILectureScheduleActivity.class));
            } else if (classItem.getType() == CommonEnum.ManagerSchool.EducationalQualityStatistic.getValue()) {
                MISACommon.logEventFirebase(FireBaseCommonEnum.PrincipalBusinessType.EducationalQualityStatistic.getValue(), "", FireBaseCommonEnum.BusinessGroup.Business.getValue(), "", FireBaseCommonEnum.PrincipalBusinessType.EducationalQualityStatistic.getName());
                // Looks the account up again instead of using the field. Primary schools get the
                // primary-level quality screen; every other level gets the general one.
                if (MISACommon.getTeacherLinkAcountObject().getSchoolLevel() == CommonEnum.SchoolLevel.PrimarySchool.getValue()) {
                    startActivity(new Intent(getContext(), PrimaryEducationQualityStatisticActivity.class));
                } else {
                    startActivity(new Intent(getContext(), EducationalQualityStatisticActivityV2.class));
                }
            } else if (classItem.getType() == CommonEnum.ManagerSchool.TimeTable.getValue()) {
                MISACommon.logEventFirebase(FireBaseCommonEnum.PrincipalBusinessType.TimeTable.getValue(), "", FireBaseCommonEnum.BusinessGroup.Business.getValue(), "", FireBaseCommonEnum.PrincipalBusinessType.TimeTable.getName());
                startActivity(new Intent(getContext(), TimeTableActivity.class));
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showGrades(List<InfoGrade> data) {
        try {
            hideLoading();
            Intent intent = new Intent(getContext(), DailyActivity.class);
            intent.putExtra("ListGrade", GsonHelper.getGson().toJson(data));
            startActivity(intent);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showDashboard(DataForDashBoard response) {
        try {
            // 0: full reload, 15: quality statistic only, 17: number of students only
            if (loadType == 0) {
                // Clearing first removes the shimmer placeholders and the previous cards. Cards
                // are then added in a fixed order: attendance, fluctuation, breakdown, student
                // count, quality, nutrition (preschool levels only), shortcuts.
                items.clear();
                // Started right after clearing. showBanner inserts at index 0, so the banner lands
                // above the cards whether it arrives before or after they are added.
                checkSurveyBanner();
                // On a day that isStudyDate rejects, attendance tiles show zero without reading
                // dailyRecord. Primary schools get a third tile for late students; other levels
                // get only present and absent.
                if (!MISACommon.isStudyDate(new Date())) {
                    if (MISACache.getInstance().getIntValue("SCHOOL_LEVEL", 0) == CommonEnum.SchoolLevel.PrimarySchool.getValue()) {
                        DiligenceData diligenceData = new DiligenceData();
                        List<ItemDiligence> diligenceList = new ArrayList<>();
                        diligenceList.add(new ItemDiligence(R.drawable.ic_not_absent, 0, getString(R.string.student_no_absent)));
                        diligenceList.add(new ItemDiligence(R.drawable.ic_absent, 0, getString(R.string.student_absent)));
                        diligenceList.add(new ItemDiligence(R.drawable.ic_student_late, 0, getString(R.string.student_late)));
                        diligenceData.setDiligenceList(diligenceList);
                        items.add(diligenceData);

                    } else {
                        DiligenceData diligenceData = new DiligenceData();
                        List<ItemDiligence> diligenceList = new ArrayList<>();
                        diligenceList.add(new ItemDiligence(R.drawable.ic_not_absent, 0, getString(R.string.student_no_absent)));
                        diligenceList.add(new ItemDiligence(R.drawable.ic_absent, 0, getString(R.string.student_absent)));
                        diligenceData.setDiligenceList(diligenceList);
                        items.add(diligenceData);
                    }

                } else {
                    // On a study day, the attendance card appears only when dailyRecord has a
                    // non-null first entry; otherwise no attendance card is added at all.
                    if (response.getDailyRecord() != null && response.getDailyRecord().size() > 0 && response.getDailyRecord().get(0) != null) {
                        if (MISACache.getInstance().getIntValue("SCHOOL_LEVEL", 0) == CommonEnum.SchoolLevel.PrimarySchool.getValue()) {
                            DiligenceData diligenceData = new DiligenceData();
                            List<ItemDiligence> diligenceList = new ArrayList<>();
                            // Present count is total minus absent, from the first dailyRecord
                            // entry. For example, 420 students with 15 absent shows 405 present,
                            // 15 absent and, for primary, the separate late count.
                            diligenceList.add(new ItemDiligence(R.drawable.ic_not_absent, response.getDailyRecord().get(0).getTotalStudent() - response.getDailyRecord().get(0).getTotalAbsent(), getString(R.string.student_no_absent)));
                            diligenceList.add(new ItemDiligence(R.drawable.ic_absent, response.getDailyRecord().get(0).getTotalAbsent(), getString(R.string.student_absent)));
                            diligenceList.add(new ItemDiligence(R.drawable.ic_student_late, response.getDailyRecord().get(0).getTotalLate(), getString(R.string.student_late)));
                            diligenceData.setDiligenceList(diligenceList);
                            items.add(diligenceData);
                        } else {
                            DiligenceData diligenceData = new DiligenceData();
                            List<ItemDiligence> diligenceList = new ArrayList<>();
                            diligenceList.add(new ItemDiligence(R.drawable.ic_not_absent, response.getDailyRecord().get(0).getTotalStudent() - response.getDailyRecord().get(0).getTotalAbsent(), getString(R.string.student_no_absent)));
                            diligenceList.add(new ItemDiligence(R.drawable.ic_absent, response.getDailyRecord().get(0).getTotalAbsent(), getString(R.string.student_absent)));
                            diligenceData.setDiligenceList(diligenceList);
                            items.add(diligenceData);
                        }
                    }
                }
                // Built from the first request entry only. Preschool, nursery and kindergarten
                // levels show just the dropout tile; other levels show early-year change, transfer
                // in, transfer out, long rest and dropout, in that order.
                if (response.getRequest() != null && response.getRequest().size() > 0 && response.getRequest().get(0) != null) {

                    List<ItemFluctuation> itemFluctuationList = new ArrayList<>();
                    Fluctuations fluctuation = response.getRequest().get(0);
                    int schoolLevel = MISACache.getInstance().getIntValue("SCHOOL_LEVEL", 0);
                    if (schoolLevel == CommonEnum.SchoolLevel.PreSchool.getValue() || schoolLevel == CommonEnum.SchoolLevel.NurserySchool.getValue() || schoolLevel == CommonEnum.SchoolLevel.Kindergarten.getValue()) {
                        itemFluctuationList.add(new ItemFluctuation(R.drawable.background_circle_red_v2, getString(R.string.dropouts_student), fluctuation.getStudentDropOut()));
                    } else {
                        itemFluctuationList.add(new ItemFluctuation(R.drawable.background_circle_early_change_v2, getString(R.string.early_year_change), fluctuation.getStudentEarlyYearChange()));
                        itemFluctuationList.add(new ItemFluctuation(R.drawable.background_circle_blue_v2, getString(R.string.transfer_student_in), fluctuation.getStudentTransferIn()));
                        itemFluctuationList.add(new ItemFluctuation(R.drawable.background_circle_yellow_v2, getString(R.string.transfer_student_out), fluctuation.getStudentTransferOut()));
                        itemFluctuationList.add(new ItemFluctuation(R.drawable.background_circle_rest_long_v2, getString(R.string.rest_long), fluctuation.getStudentRestLong()));
                        itemFluctuationList.add(new ItemFluctuation(R.drawable.background_circle_red_v2, getString(R.string.dropouts_student), fluctuation.getStudentDropOut()));
                    }


                    ListFluctuation breakdownData = new ListFluctuation();
                    breakdownData.setFluctuationList(itemFluctuationList);
                    items.add(breakdownData);
                }
                if (response.getMNHealth() != null && response.getMNHealth().size() > 0) {

                    // Refills the palette copy so colour assignment always starts from the first
                    // palette colour.
                    colorIndexes.clear();
                    for (int color : DASHBOARD_COLORS) {
                        colorIndexes.add(color);
                    }
                    // The list is sorted in two passes, both in place on the response's own list.
                    // The first pass orders entries by accent-stripped, upper-cased incident type
                    // name, descending. The second orders them by incident count, descending, so
                    // the entries with the most incidents come first.
                    Collections.sort(response.getMNHealth(), new Comparator<Breakdown>() {
                        @Override
                        public int compare(Breakdown o, Breakdown t1) {
                            return MISACommon.replaceUnicodeHasCapital(t1.getIncidentTypeName()).toUpperCase().compareTo(MISACommon.replaceUnicodeHasCapital(o.getIncidentTypeName()).toUpperCase());
                        }
                    });
                    Collections.sort(response.getMNHealth(), new Comparator<Breakdown>() {
                        @Override
                        public int compare(Breakdown lhs, Breakdown rhs) {
                            return lhs.getNumberIncident() < rhs.getNumberIncident() ? 1 : -1;
                        }
                    });
                    BreakdownData breakdownData = new BreakdownData();

                    // Colours follow the final sorted order and wrap every twelve entries. For
                    // example, the entry at index 13 gets 13 % 12 = 1, the second palette colour.
                    for (int i = 0; i < response.getMNHealth().size(); i++) {
                        response.getMNHealth().get(i).setColor(colorIndexes.get(i % colorIndexes.size()));
                    }

                    breakdownData.setBreakdownList(response.getMNHealth());

                    items.add(breakdownData);
                }
                // The filter chips are rebuilt on every full reload. The selected chip is the one
                // whose type equals recordType, found in a separate freshly built list.
                numberStudentStatistic.setFilterList(buildRecordFilters());
                for (ItemFilter itemFilter : buildRecordFilters()) {
                    if (itemFilter.getType() == recordType) {
                        numberStudentStatistic.setSelectFilter(itemFilter);
                    }
                }
                // The student-count card is added even without data, using an empty list. Its row
                // and filter chips therefore stay on screen, and the user can switch filters to
                // request other data.
                if (response.getNumberOfStudent() != null && response.getNumberOfStudent().size() > 0) {
                    List<NumberStudent> numberStudentList = new ArrayList<>();
                    for (RecordChildren itemRecordChildren : response.getNumberOfStudent()) {
                        NumberStudent numberStudent = new NumberStudent(itemRecordChildren.getCategory(), itemRecordChildren.getValue());
                        numberStudentList.add(numberStudent);
                    }
                    numberStudentStatistic.setNumberStudentList(numberStudentList);
                    items.add(numberStudentStatistic);
                } else {
                    numberStudentStatistic.setNumberStudentList(new ArrayList<>());
                    items.add(numberStudentStatistic);
                }

                // Only the list matching statisticType is filled; the other two are emptied, so
                // the binder draws a single ratio. The selected chip is taken by index 0, 1 or 2,
                // which matches the order built in buildStatisticFilters; reordering that method
                // would change which chip appears selected.
                if (response.getQuality() != null && response.getQuality().size() > 0) {
                    qualityStatistic.setFilterList(buildStatisticFilters());
                    if (statisticType == CommonEnum.StatisticQuanlity.RatioBoyGirl.getValue()) {
                        List<RatioBoyGirl> boyGirls = new ArrayList<>();
                        for (DataQuanlityDashboard dataQuanlity : response.getQuality()) {
                            RatioBoyGirl boyGirl = new RatioBoyGirl();
                            boyGirl.setBoy(dataQuanlity.getBoy());
                            boyGirl.setGirl(dataQuanlity.getGirl());
                            boyGirl.setGradeName(dataQuanlity.getGradeName());
                            boyGirl.setTotal(dataQuanlity.getTotal());
                            boyGirls.add(boyGirl);
                        }
                        qualityStatistic.setBoyGirlList(boyGirls);
                        qualityStatistic.setRatioChildrenClassList(new ArrayList<>());
                        qualityStatistic.setRatioChildrenTeacherList(new ArrayList<>());
                        qualityStatistic.setSelectFilter(buildStatisticFilters().get(0));
                    } else if (statisticType == CommonEnum.StatisticQuanlity.RatioBoyChildrenClass.getValue()) {
                        List<RatioChildrenClass> ratioChildrenClassList = new ArrayList<>();
                        for (DataQuanlityDashboard dataQuanlity : response.getQuality()) {
                            RatioChildrenClass ratioChildrenClass = new RatioChildrenClass();
                            ratioChildrenClass.setCategory(dataQuanlity.getCategory());
                            ratioChildrenClass.setTotalClass(dataQuanlity.getTotalClass());
                            ratioChildrenClass.setTotalStudent(dataQuanlity.getTotalStudent());
                            ratioChildrenClass.setValue(dataQuanlity.getValue());
                            ratioChildrenClassList.add(ratioChildrenClass);
                        }
                        qualityStatistic.setBoyGirlList(new ArrayList<>());
                        qualityStatistic.setRatioChildrenClassList(ratioChildrenClassList);
                        qualityStatistic.setRatioChildrenTeacherList(new ArrayList<>());
                        qualityStatistic.setSelectFilter(buildStatisticFilters().get(1));
                    } else {
                        List<RatioChildrenTeacher> ratioChildrenTeachers = new ArrayList<>();
                        for (DataQuanlityDashboard dataQuanlity : response.getQuality()) {
                            RatioChildrenTeacher ratioChildrenTeacher = new RatioChildrenTeacher();
                            ratioChildrenTeacher.setCategory(dataQuanlity.getCategory());
                            ratioChildrenTeacher.setTotalStudent(dataQuanlity.getTotalStudent());
                            ratioChildrenTeacher.setTotalTeacher(dataQuanlity.getTotalTeacher());
                            ratioChildrenTeacher.setValue(dataQuanlity.getValue());
                            ratioChildrenTeachers.add(ratioChildrenTeacher);
                        }
                        qualityStatistic.setBoyGirlList(new ArrayList<>());
                        qualityStatistic.setRatioChildrenClassList(new ArrayList<>());
                        qualityStatistic.setRatioChildrenTeacherList(ratioChildrenTeachers);
                        qualityStatistic.setSelectFilter(buildStatisticFilters().get(2));
                    }
                    items.add(qualityStatistic);
                } else {
                    // With no quality data, the card is still added with all three lists empty and
                    // the chip for the current statisticType selected, so the filter stays usable.
                    qualityStatistic.setFilterList(buildStatisticFilters());
                    if (statisticType == CommonEnum.StatisticQuanlity.RatioBoyGirl.getValue()) {

                        qualityStatistic.setBoyGirlList(new ArrayList<>());
                        qualityStatistic.setRatioChildrenClassList(new ArrayList<>());
                        qualityStatistic.setRatioChildrenTeacherList(new ArrayList<>());
                        qualityStatistic.setSelectFilter(buildStatisticFilters().get(0));
                    } else if (statisticType == CommonEnum.StatisticQuanlity.RatioBoyChildrenClass.getValue()) {
                        qualityStatistic.setBoyGirlList(new ArrayList<>());
                        qualityStatistic.setRatioChildrenClassList(new ArrayList<>());
                        qualityStatistic.setRatioChildrenTeacherList(new ArrayList<>());
                        qualityStatistic.setSelectFilter(buildStatisticFilters().get(1));
                    } else {
                        qualityStatistic.setBoyGirlList(new ArrayList<>());
                        qualityStatistic.setRatioChildrenClassList(new ArrayList<>());
                        qualityStatistic.setRatioChildrenTeacherList(new ArrayList<>());
                        qualityStatistic.setSelectFilter(buildStatisticFilters().get(2));
                    }
                    items.add(qualityStatistic);
                }
                // Nutrition data is shown only for preschool-level schools. Its first element goes
                // into items as it is, so its runtime class must be one registered in
                // setupAdapter.
                int schoolLevel = MISACache.getInstance().getIntValue("SCHOOL_LEVEL", 0);
                if (schoolLevel == CommonEnum.SchoolLevel.PreSchool.getValue() || schoolLevel == CommonEnum.SchoolLevel.NurserySchool.getValue() || schoolLevel == CommonEnum.SchoolLevel.Kindergarten.getValue()) {
                    if (response.getQualityAlimentation() != null && response.getQualityAlimentation().size() > 0 && response.getQualityAlimentation().get(0) != null) {
                        items.add(response.getQualityAlimentation().get(0));
                    }
                }
                ManagerChildren managerList = new ManagerChildren();

                List<ManagerChildrenItem> listItem = new ArrayList<>();
                // The breakdown shortcut appears only when there is no breakdown chart data, so at
                // most one of the two is present.
                if (response.getMNHealth() == null || response.getMNHealth().size() == 0) {
                    ManagerChildrenItem breakdown = new ManagerChildrenItem();
                    breakdown.setName(getString(R.string.breakdown));
                    breakdown.setIcon(R.drawable.ic_break_down);
                    breakdown.setType(CommonEnum.ManagerSchool.BreakDown.getValue());
                    listItem.add(breakdown);
                }

                // Preschool levels get menu, weekly plan and school fee shortcuts. Primary and
                // every other level get the same four: timetable, lecture schedule, school fee and
                // quality statistic. The timetable label is a literal string rather than a string
                // resource.
                if (schoolLevel == CommonEnum.SchoolLevel.PreSchool.getValue() || schoolLevel == CommonEnum.SchoolLevel.NurserySchool.getValue() || schoolLevel == CommonEnum.SchoolLevel.Kindergarten.getValue()) {
                    ManagerChildrenItem menuDaySchool = new ManagerChildrenItem();
                    menuDaySchool.setName(getString(R.string.menu_day));
                    menuDaySchool.setIcon(R.drawable.ic_menu_day);
                    menuDaySchool.setType(CommonEnum.ManagerSchool.MenuDay.getValue());
                    listItem.add(menuDaySchool);

                    ManagerChildrenItem planWeekly = new ManagerChildrenItem();
                    planWeekly.setName(getString(R.string.manager_plan_weekly));
                    planWeekly.setIcon(R.drawable.ic_action_week);
                    planWeekly.setType(CommonEnum.ManagerSchool.PlanWeek.getValue());
                    listItem.add(planWeekly);

                    ManagerChildrenItem schoolfee = new ManagerChildrenItem();
                    schoolfee.setName(getString(R.string.status_school_fee));
                    schoolfee.setIcon(R.drawable.ic_school_fee);
                    schoolfee.setType(CommonEnum.ManagerSchool.Schoolfee.getValue());
                    listItem.add(schoolfee);
                } else if (schoolLevel == CommonEnum.SchoolLevel.PrimarySchool.getValue()) {

                    ManagerChildrenItem lectureSchedule = new ManagerChildrenItem();
                    lectureSchedule.setName("Thời khóa biểu");
                    lectureSchedule.setIcon(R.drawable.ic_schedule);
                    lectureSchedule.setType(CommonEnum.ManagerSchool.TimeTable.getValue());
                    listItem.add(lectureSchedule);

                    ManagerChildrenItem lectureSchedule2 = new ManagerChildrenItem();
                    lectureSchedule2.setName(getString(R.string.children_lecture_schedule));
                    lectureSchedule2.setIcon(R.drawable.ic_lecture_shedule);
                    lectureSchedule2.setType(CommonEnum.ManagerSchool.LectureSchedule.getValue());
                    listItem.add(lectureSchedule2);

                    ManagerChildrenItem schoolfee = new ManagerChildrenItem();
                    schoolfee.setName(getString(R.string.status_school_fee));
                    schoolfee.setIcon(R.drawable.ic_school_fee);
                    schoolfee.setType(CommonEnum.ManagerSchool.Schoolfee.getValue());
                    listItem.add(schoolfee);

                    ManagerChildrenItem educationQuality = new ManagerChildrenItem();
                    educationQuality.setName(getString(R.string.quality_statistic));
                    educationQuality.setIcon(R.drawable.ic_nutrition);
                    educationQuality.setType(CommonEnum.ManagerSchool.EducationalQualityStatistic.getValue());
                    listItem.add(educationQuality);
                } else {

                    ManagerChildrenItem lectureSchedule = new ManagerChildrenItem();
                    lectureSchedule.setName("Thời khóa biểu");
                    lectureSchedule.setIcon(R.drawable.ic_schedule);
                    lectureSchedule.setType(CommonEnum.ManagerSchool.TimeTable.getValue());
                    listItem.add(lectureSchedule);

                    ManagerChildrenItem lectureSchedule2 = new ManagerChildrenItem();
                    lectureSchedule2.setName(getString(R.string.children_lecture_schedule));
                    lectureSchedule2.setIcon(R.drawable.ic_lecture_shedule);
                    lectureSchedule2.setType(CommonEnum.ManagerSchool.LectureSchedule.getValue());
                    listItem.add(lectureSchedule2);

                    ManagerChildrenItem schoolfee = new ManagerChildrenItem();
                    schoolfee.setName(getString(R.string.status_school_fee));
                    schoolfee.setIcon(R.drawable.ic_school_fee);
                    schoolfee.setType(CommonEnum.ManagerSchool.Schoolfee.getValue());
                    listItem.add(schoolfee);

                    ManagerChildrenItem educationQuality = new ManagerChildrenItem();
                    educationQuality.setName(getString(R.string.quality_statistic));
                    educationQuality.setIcon(R.drawable.ic_nutrition);
                    educationQuality.setType(CommonEnum.ManagerSchool.EducationalQualityStatistic.getValue());
                    listItem.add(educationQuality);
                }
                managerList.setManagerChildrenItemList(listItem);
                items.add(managerList);
                // Stops the swipe-refresh spinner and redraws the whole list, because every
                // position may have changed.
                showLoading(false);
                adapter.notifyDataSetChanged();
            } else if (loadType == 15) {
                // Mode 15 rebuilds the quality card with the same mapping as a full reload but
                // leaves items untouched. Only the row at selectedPosition is redrawn, since
                // qualityStatistic is the same object already in the list.
                if (response.getQuality() != null && response.getQuality().size() > 0) {
                    qualityStatistic.setFilterList(buildStatisticFilters());
                    if (statisticType == CommonEnum.StatisticQuanlity.RatioBoyGirl.getValue()) {
                        List<RatioBoyGirl> boyGirls = new ArrayList<>();
                        for (DataQuanlityDashboard dataQuanlity : response.getQuality()) {
                            RatioBoyGirl boyGirl = new RatioBoyGirl();
                            boyGirl.setBoy(dataQuanlity.getBoy());
                            boyGirl.setGirl(dataQuanlity.getGirl());
                            boyGirl.setGradeName(dataQuanlity.getGradeName());
                            boyGirl.setTotal(dataQuanlity.getTotal());
                            boyGirls.add(boyGirl);
                        }
                        qualityStatistic.setBoyGirlList(boyGirls);
                        qualityStatistic.setRatioChildrenClassList(new ArrayList<>());
                        qualityStatistic.setRatioChildrenTeacherList(new ArrayList<>());
                        qualityStatistic.setSelectFilter(buildStatisticFilters().get(0));
                    } else if (statisticType == CommonEnum.StatisticQuanlity.RatioBoyChildrenClass.getValue()) {
                        List<RatioChildrenClass> ratioChildrenClassList = new ArrayList<>();
                        for (DataQuanlityDashboard dataQuanlity : response.getQuality()) {
                            RatioChildrenClass ratioChildrenClass = new RatioChildrenClass();
                            ratioChildrenClass.setCategory(dataQuanlity.getCategory());
                            ratioChildrenClass.setTotalClass(dataQuanlity.getTotalClass());
                            ratioChildrenClass.setTotalStudent(dataQuanlity.getTotalStudent());
                            ratioChildrenClass.setValue(dataQuanlity.getValue());
                            ratioChildrenClassList.add(ratioChildrenClass);
                        }
                        qualityStatistic.setBoyGirlList(new ArrayList<>());
                        qualityStatistic.setRatioChildrenClassList(ratioChildrenClassList);
                        qualityStatistic.setRatioChildrenTeacherList(new ArrayList<>());
                        qualityStatistic.setSelectFilter(buildStatisticFilters().get(1));
                    } else {
                        List<RatioChildrenTeacher> ratioChildrenTeachers = new ArrayList<>();
                        for (DataQuanlityDashboard dataQuanlity : response.getQuality()) {
                            RatioChildrenTeacher ratioChildrenTeacher = new RatioChildrenTeacher();
                            ratioChildrenTeacher.setCategory(dataQuanlity.getCategory());
                            ratioChildrenTeacher.setTotalStudent(dataQuanlity.getTotalStudent());
                            ratioChildrenTeacher.setTotalTeacher(dataQuanlity.getTotalTeacher());
                            ratioChildrenTeacher.setValue(dataQuanlity.getValue());
                            ratioChildrenTeachers.add(ratioChildrenTeacher);
                        }
                        qualityStatistic.setBoyGirlList(new ArrayList<>());
                        qualityStatistic.setRatioChildrenClassList(new ArrayList<>());
                        qualityStatistic.setRatioChildrenTeacherList(ratioChildrenTeachers);
                        qualityStatistic.setSelectFilter(buildStatisticFilters().get(2));
                    }
                } else {
                    qualityStatistic.setFilterList(buildStatisticFilters());
                    if (statisticType == CommonEnum.StatisticQuanlity.RatioBoyGirl.getValue()) {
                        qualityStatistic.setBoyGirlList(new ArrayList<>());
                        qualityStatistic.setRatioChildrenClassList(new ArrayList<>());
                        qualityStatistic.setRatioChildrenTeacherList(new ArrayList<>());
                        qualityStatistic.setSelectFilter(buildStatisticFilters().get(0));
                    } else if (statisticType == CommonEnum.StatisticQuanlity.RatioBoyChildrenClass.getValue()) {
                        qualityStatistic.setBoyGirlList(new ArrayList<>());
                        qualityStatistic.setRatioChildrenClassList(new ArrayList<>());
                        qualityStatistic.setRatioChildrenTeacherList(new ArrayList<>());
                        qualityStatistic.setSelectFilter(buildStatisticFilters().get(1));
                    } else {
                        qualityStatistic.setBoyGirlList(new ArrayList<>());
                        qualityStatistic.setRatioChildrenClassList(new ArrayList<>());
                        qualityStatistic.setRatioChildrenTeacherList(new ArrayList<>());
                        qualityStatistic.setSelectFilter(buildStatisticFilters().get(2));
                    }
                }
                adapter.notifyItemChanged(selectedPosition);
            } else if (loadType == 17) {
                // Mode 17 updates the student-count card in place. With data, the selected chip is
                // picked by the index matching recordType; a type other than the three known ones
                // keeps the previous selection. Without data, the chip is matched by type and the
                // list is emptied.
                if (response.getNumberOfStudent() != null && response.getNumberOfStudent().size() > 0) {
                    if (recordType == CommonEnum.RecordType.ByGrade.getValue()) {
                        numberStudentStatistic.setSelectFilter(buildRecordFilters().get(0));
                    } else if (recordType == CommonEnum.RecordType.ByNation.getValue()) {
                        numberStudentStatistic.setSelectFilter(buildRecordFilters().get(1));
                    } else if (recordType == CommonEnum.RecordType.ByPrior.getValue()) {
                        numberStudentStatistic.setSelectFilter(buildRecordFilters().get(2));
                    }
                    numberStudentStatistic.setFilterList(buildRecordFilters());
                    List<NumberStudent> numberStudentList = new ArrayList<>();
                    for (RecordChildren itemRecordChildren : response.getNumberOfStudent()) {
                        NumberStudent numberStudent = new NumberStudent(itemRecordChildren.getCategory(), itemRecordChildren.getValue());
                        numberStudentList.add(numberStudent);
                    }
                    numberStudentStatistic.setNumberStudentList(numberStudentList);
                } else {
                    numberStudentStatistic.setFilterList(buildRecordFilters());
                    for (ItemFilter itemFilter : buildRecordFilters()) {
                        if (itemFilter.getType() == recordType) {
                            numberStudentStatistic.setSelectFilter(itemFilter);
                        }
                    }
                    numberStudentStatistic.setNumberStudentList(new ArrayList<>());
                }
                adapter.notifyItemChanged(selectedPosition);
            }
        } catch(Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showMessage(String message) {
        MISACommon.showToastError(getActivity(), message);
        hideLoading();
    }

    @Override
    public void showError() {
        hideLoading();
        MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
    }

    /**
     * Builds a new filter list on every call, in the fixed order ByGrade, ByNation, ByPrior; mode
     * 17 selects chips by those indexes. Preschool levels label the first chip by age group
     * instead of by grade.
     */
    private List<ItemFilter> buildRecordFilters() {
        List<ItemFilter> itemFilters = new ArrayList<>();
        int schoolLevel = MISACache.getInstance().getIntValue("SCHOOL_LEVEL", 0);
        if (schoolLevel == CommonEnum.SchoolLevel.PreSchool.getValue() || schoolLevel == CommonEnum.SchoolLevel.NurserySchool.getValue() || schoolLevel == CommonEnum.SchoolLevel.Kindergarten.getValue()) {
            itemFilters.add(new ItemFilter(getString(R.string.by_grade_age), CommonEnum.RecordType.ByGrade.getValue()));
        } else {
            itemFilters.add(new ItemFilter(getString(R.string.by_grade), CommonEnum.RecordType.ByGrade.getValue()));
        }
        itemFilters.add(new ItemFilter(getString(R.string.by_nation), CommonEnum.RecordType.ByNation.getValue()));
        itemFilters.add(new ItemFilter(getString(R.string.by_prior), CommonEnum.RecordType.ByPrior.getValue()));
        return itemFilters;
    }

    /**
     * Builds a new list in the order boy/girl, children per class, children per teacher;
     * showDashboard relies on this order when it selects chips by index 0 to 2. Preschool levels
     * use the first set of labels and other levels the "_2" set.
     */
    private List<ItemFilter> buildStatisticFilters() {
        List<ItemFilter> itemFilters = new ArrayList<>();
        int schoolLevel = MISACache.getInstance().getIntValue("SCHOOL_LEVEL", 0);
        if (schoolLevel == CommonEnum.SchoolLevel.PreSchool.getValue() || schoolLevel == CommonEnum.SchoolLevel.NurserySchool.getValue() || schoolLevel == CommonEnum.SchoolLevel.Kindergarten.getValue()) {
            itemFilters.add(new ItemFilter(getString(R.string.ratio_boy_girl), CommonEnum.StatisticQuanlity.RatioBoyGirl.getValue()));
            itemFilters.add(new ItemFilter(getString(R.string.ratio_children_class), CommonEnum.StatisticQuanlity.RatioBoyChildrenClass.getValue()));
            itemFilters.add(new ItemFilter(getString(R.string.ratio_children_teacher), CommonEnum.StatisticQuanlity.RatioBoyChildrenTeacher.getValue()));
        } else {
            itemFilters.add(new ItemFilter(getString(R.string.ratio_boy_girl_2), CommonEnum.StatisticQuanlity.RatioBoyGirl.getValue()));
            itemFilters.add(new ItemFilter(getString(R.string.ratio_children_class_2), CommonEnum.StatisticQuanlity.RatioBoyChildrenClass.getValue()));
            itemFilters.add(new ItemFilter(getString(R.string.ratio_children_teacher_2), CommonEnum.StatisticQuanlity.RatioBoyChildrenTeacher.getValue()));
        }
        return itemFilters;
    }



    @Override
    public void onFilterSelected2(ItemFilter filter, int position) {
        statisticType = filter.getType();
        selectedPosition = position;
        loadType = 15;
        loadDashboardData();
    }

    @Override
    public void onFilterSelected(ItemFilter filter, int position) {
        recordType = filter.getType();
        selectedPosition = position;
        loadType = 17;
        loadDashboardData();
    }

    @Override
    public void onFilterSelected3(ItemFilter filter, int position) {

    }

    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.ivSearch: {
                    Toast.makeText(getContext(), getString(R.string.skill_improving), Toast.LENGTH_LONG).show();
                    break;
                }
                case R.id.ivChat: {

                    // Looks for the companion app whose package name is the app_teacher string
                    // resource; getLaunchIntentForPackage returns null when that app is not
                    // installed.
                    Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(getString(R.string.app_teacher));
                    if (intent != null) {
                        // The launched app receives a JSON login payload under "LoginPrincipal":
                        // the cached user name and password, plus each account field that is not
                        // empty.
                        LoginPrincipalParam loginTeacherParam = new LoginPrincipalParam();
                        loginTeacherParam.setUserName(MISACache.getInstance().getStringValue("USER_NAME"));
                        loginTeacherParam.setPassword(MISACache.getInstance().getStringValue("PASSWORD"));
                        TeacherLinkAcount teacherLinkAccount = MISACommon.getTeacherLinkAcountObject();
                        if (teacherLinkAccount != null) {
                            if (!MISACommon.isNullOrEmpty(teacherLinkAccount.getEmployeeID())) {
                                loginTeacherParam.setEmployeeID(teacherLinkAccount.getEmployeeID());
                            }
                            if (!MISACommon.isNullOrEmpty(teacherLinkAccount.getFullName())) {
                                loginTeacherParam.setNameTeacher(teacherLinkAccount.getFullName());
                            }
                            if (!MISACommon.isNullOrEmpty(teacherLinkAccount.getOrganizationName())) {
                                loginTeacherParam.setOrganizationName(teacherLinkAccount.getOrganizationName());
                            }
                            if (!MISACommon.isNullOrEmpty(teacherLinkAccount.getCompanyCode())) {
                                loginTeacherParam.setCompanyCode(teacherLinkAccount.getCompanyCode());
                            }
                        }
                        intent.putExtra("LoginPrincipal", GsonHelper.getGson().toJson(loginTeacherParam));
                        startActivity(intent);
                    } else {
                        // When the app is missing, opens a store page whose URL is the
                        // appirator_market_url pattern filled with the same package name.
                        getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(getContext().getString(R.string.appirator_market_url), getString(R.string.app_teacher)))));
                    }

                    break;
                }
                case R.id.tvCancelSearch: {
                    endSearchAnimation();

                    break;
                }
                case R.id.ivClear: {
                    // Empties the search box and hides the clear button; the TextWatcher would
                    // hide it as well once the text is empty.
                    etSearch.getText().clear();
                    ivClear.setVisibility(View.GONE);
                    break;
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    private void endSearchAnimation() {
        // Slides the search bar right by its own width over 500 ms, and fillAfter keeps it off
        // screen afterwards. The keyboard is hidden when the slide starts; when it ends, the
        // search text is cleared, the search controls are hidden, and the chat and search icons
        // come back.
        try {
            float fromXValue = 0.0f;
            float toXValue = lnSearch.getWidth();
            float fromYValue = 0;
            float toYValue = 0;
            TranslateAnimation animate = new TranslateAnimation(fromXValue, toXValue, fromYValue, toYValue);
            animate.setDuration(500);
            animate.setFillAfter(true);
            animate.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation arg0) {
                    MISACommon.hideKeyBoard(etSearch, getContext());
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {

                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    isSearching = false;
                    etSearch.getText().clear();
                    etSearch.setVisibility(View.GONE);
                    ivClear.setVisibility(View.GONE);
                    tvCancelSearch.setVisibility(View.GONE);
                    ivChat.setVisibility(View.VISIBLE);
                    ivSearch.setVisibility(View.VISIBLE);
                }
            });
            lnSearch.startAnimation(animate);

        } catch (Exception ex) {
            MISACommon.handleException(ex, " AttendanceStudentActivity endAnimationSearch");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(ReloadNewfeed reloadNewfeed) {
        try {
            // Ignored while items is empty, for example after showDashboardError has cleared the
            // list.
            if (reloadNewfeed != null && items.size() > 0) {
                if (MISACommon.isTopRecyclerview(recyclerView)) {
                    loadType = 0;
                    showLoading(true);
                    loadDashboardData();
                } else {
                    appbar.setExpanded(true, true);
                    recyclerView.smoothScrollToPosition(0);
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void loadDashboardData() {
        // Copies the account's school year, level and employee ID and the current recordType,
        // statisticType and loadType into the shared param, then asks the presenter for data. With
        // no account, no request is made, so no dashboard callback follows.
        if (teacherLinkAccount != null) {
            dashboardParam.setSchoolYear(teacherLinkAccount.getSchoolYear());
            dashboardParam.setSchoolLevel(teacherLinkAccount.getSchoolLevel());
            dashboardParam.setUserID(teacherLinkAccount.getEmployeeID());
            dashboardParam.setTypeLoadStudent(recordType);
            dashboardParam.setType(statisticType);
            dashboardParam.setLoadData(loadType);
            presenter.loadDashboard(dashboardParam);
        }
    }

    private void setupListeners() {
        // Wires the four header buttons to onClick and makes the clear button track the search
        // text: visible when the text is non-empty, gone when it is empty.
        try {
            ivSearch.setOnClickListener(this);
            ivChat.setOnClickListener(this);
            tvCancelSearch.setOnClickListener(this);
            ivClear.setOnClickListener(this);
            etSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!MISACommon.isNullOrEmpty(etSearch.getText().toString())) {
                        ivClear.setVisibility(View.VISIBLE);
                    } else {
                        ivClear.setVisibility(View.GONE);
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public void hideLoading() {
        // Does nothing when no dialog was created or it is already closed, so it can be called
        // from any callback.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showSurveySaveFailed() {
        try {
            hideLoading();
            MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showDashboardError() {
        try {
            items.clear();
            MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showSurveySaveSuccess() {
        try {
            hideLoading();
            loadData();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showBannerHidden() {
        try {
            hideLoading();
            MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    private void checkSurveyBanner() {
        // Opens the blocking dialog and asks the presenter whether to show the survey banner.
        // Member type is always 0; without an account, only that field is set before the request
        // goes out.
        showLoading();
        CheckShowBannerSurveyDeploymentSISAPParam param = new CheckShowBannerSurveyDeploymentSISAPParam();
        if (teacherLinkAccount != null) {
            param.setCompanyCode(teacherLinkAccount.getCompanyCode());
            param.setMemberType(0);
            param.setSchoolYear(teacherLinkAccount.getSchoolYear());
            param.setUserID(teacherLinkAccount.getEmployeeID());
        }
        presenter.checkShowBanner(param);
    }
    public void showLoading() {
        // Creates and shows a new dialog on every call and replaces the field, so an earlier
        // dialog no longer has a reference here.
        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.show();
    }

    @Override
    public void showEmpty() {
        hideLoading();
        MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
    }

    @Override
    public void showLoading(boolean isVisible) {
        swipeRefreshLayout.setRefreshing(isVisible);
    }

    @Override
    public void onCancel(View view) {
        ActionSurveyDeploymentSISAPParam param = new ActionSurveyDeploymentSISAPParam();
        if (teacherLinkAccount != null) {
            param.setCompanyCode(teacherLinkAccount.getCompanyCode());
            param.setSchoolYear(teacherLinkAccount.getSchoolYear());
            param.setUserID(teacherLinkAccount.getEmployeeID());
        }
        param.setMemberType(0);
        param.setIsAllow(false);
        presenter.submitSurveyDeployment(param);
    }

    @Override
    public void onDone() {
        MISACommon.openUrlInApp("http://survey-portal.example",getContext());
    }

    @Override
    public void showBanner(CheckShowBannerSurveyDeploymentSISAPResponse response) {
        try {
            hideLoading();
            if(response.getIsShow() != null && response.getIsShow() == false)
            {
                showLoading(false);
                items.add(0, response);
            }
            adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }
}
