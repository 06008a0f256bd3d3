/*
 * Builds the dashboard for an education department account as one RecyclerView of cards: absence
 * and transfer counts, an education scale summary, student totals by ethnic group or gender,
 * nutrition counts, and a row of shortcut tiles. setupEvents lays out the cards with zero or empty
 * values, and initListeners appends shimmer placeholder rows. loadData asks the presenter for the
 * school year and then for the dashboard statistics. showDashboardData writes the results into the
 * card objects the fragment keeps. The first response drops the placeholders and redraws the whole
 * list; later filter or scale requests redraw only the card they target, picked by requestType.
 */
package vn.com.cyretro.qlthoperate.view.departmenteducation.informaindepartment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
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

import com.google.android.material.appbar.AppBarLayout;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.BaseListFragment;
import vn.com.cyretro.qlthoperate.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.qlthoperate.enties.EthnicDashboard;
import vn.com.cyretro.qlthoperate.enties.GenderDashboard;
import vn.com.cyretro.qlthoperate.enties.GetDataStatisticDashBoardData;
import vn.com.cyretro.qlthoperate.enties.ItemFilter;
import vn.com.cyretro.qlthoperate.enties.ItemShimmerNews;
import vn.com.cyretro.qlthoperate.enties.ManagerChildren;
import vn.com.cyretro.qlthoperate.enties.ManagerChildrenItem;
import vn.com.cyretro.qlthoperate.enties.Nutrition;
import vn.com.cyretro.qlthoperate.enties.ReloadNewfeed;
import vn.com.cyretro.qlthoperate.enties.TeacherLinkAcount;
import vn.com.cyretro.qlthoperate.enties.dashboard.ListFluctuationDepartment;
import vn.com.cyretro.qlthoperate.enties.dashboard.NumberStudent;
import vn.com.cyretro.qlthoperate.enties.dashboard.StatisticNumberStudent;
import vn.com.cyretro.qlthoperate.enties.dashboard.fluctuation.ItemFluctuationDepartment;
import vn.com.cyretro.qlthoperate.enties.param.GetDataStatisticDashBoardParam;
import vn.com.cyretro.qlthoperate.enties.param.LoginPrincipalParam;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.departmenteducation.educationscale.detail.DetailEducationScaleActivity;
import vn.com.cyretro.qlthoperate.view.departmenteducation.informaindepartment.educationscale.EducationScaleBinder;
import vn.com.cyretro.qlthoperate.view.departmenteducation.informaindepartment.educationscale.ScaleEducationSummary;
import vn.com.cyretro.qlthoperate.view.departmenteducation.informaindepartment.fluctuation.FluctuationAdapter;
import vn.com.cyretro.qlthoperate.view.departmenteducation.informaindepartment.managerchildren.ManagerChildrenAdapter2;
import vn.com.cyretro.qlthoperate.view.departmenteducation.informaindepartment.notechart.NumberStudentItemBinder;
import vn.com.cyretro.qlthoperate.view.departmenteducation.informaindepartment.nutrition.NutritionAdapter;
import vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.ShimmerNewsAdapter;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;

/**
 * Fragment thông tin chung phòng gd
 *
 */

public final class InforMainDepartmentFragment extends BaseListFragment<DepartmentInformaPresenter> implements DepartmentInformaView, View.OnClickListener, ManagerChildrenAdapter2.ManagerChildrenItemListener, NumberStudentItemBinder.StatisticNumberStudentListener {
    /**
     * Kept as one instance for the fragment's lifetime; showDashboardData replaces its list in
     * place, so the adapter row at position 0 shows new counts without a new item being added.
     */
    private ListFluctuationDepartment fluctuationItem = new ListFluctuationDepartment();
    /**
     * Created fresh in each setupEvents call; showDashboardData checks it for null because a
     * response could arrive before the cards are laid out.
     */
    private ScaleEducationSummary scaleItemView;
    /**
     * Mutated in place by showDashboardData; its fields are only overwritten when the response
     * carries nutrition data, so older values survive a response without it.
     */
    private Nutrition nutritionItem = new Nutrition();
    private int[] listColorNumber = new int[]{Color.parseColor("#ff8373"),
            Color.parseColor("#ffda83"), Color.parseColor("#a3a0fb"),
            Color.parseColor("#4daaef"), Color.parseColor("#90EBD8"),
            Color.parseColor("#F9E78B"),
            Color.parseColor("#F6ABD5"),
            Color.parseColor("#FFC183"),
            Color.parseColor("#8BE4E5"),
            Color.parseColor("#9EE99E"),
            Color.parseColor("#96E4EE"), Color.parseColor("#B0D8F3")};
    /**
     * Final and shared with NumberStudentItemBinder through the adapter; it holds the filter list,
     * the selected filter and the per-group student counts.
     */
    private final StatisticNumberStudent statisticItem = new StatisticNumberStudent();
    /**
     * Chooses how showDashboardData refreshes the list: 0 means full reload with shimmer removal,
     * otherwise it is the adapter position to redraw. As setupEvents lays out the cards, 1 is the
     * scale card and 2 is the student statistic card.
     */
    private int requestType;
    /**
     * Sent to the server as the load type: "0" for the full dashboard from loadData, "4" after a
     * filter change in onFilterSelected.
     */
    private String typeLoad = "0";
    // cache of views looked up by id
    private HashMap<Integer, View> viewCache;

    /**
     * Builds the two filter choices for the student statistic card, in the order by ethnic
     * minority then by gender. Each carries the CommonEnum value that onFilterSelected later sends
     * as typeLoadQuantity.
     */
    private List<ItemFilter> getFilterItems() {
        List<ItemFilter> list = new ArrayList<>();
        list.add(new ItemFilter(getString(R.string.by_nation_minority), CommonEnum.TypeNumberStudent.ByNation.getValue()));
        list.add(new ItemFilter(getString(R.string.by_gender), CommonEnum.TypeNumberStudent.ByGender.getValue()));
        return list;
    }


    /**
     * Only ever set to false, when the search bar finishes sliding away.
     */
    private boolean isRefreshing;

    public InforMainDepartmentFragment() {
        // Required empty public constructor
    }

    @Keep
    public static InforMainDepartmentFragment newInstance() {
        Bundle args = new Bundle();
        InforMainDepartmentFragment fragment = new InforMainDepartmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Registers for EventBus events here; the matching unregister happens in onDestroy, so the two
     * calls must stay paired across the fragment lifecycle.
     */
    @Override
    protected void initViews(View view) {
        MISACommon.setFullStatusBar(getActivity());
        EventBus.getDefault().register(this);
    }


    /**
     * Opens the education scale detail screen, passing the chosen school-year filter under the
     * "TypeFilterSelect" extra key that the detail activity reads.
     */
    @Override
    public void showSchoolYear(int typeFilterSchoolYear) {
        Intent intent = new Intent(getActivity(), DetailEducationScaleActivity.class);
        intent.putExtra("TypeFilterSelect", typeFilterSchoolYear);
        startActivity(intent);
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_infor_main;
    }

    /**
     * Routes header clicks by view id; a null view gives a null id and matches no branch. The
     * search icon only shows a toast, cancel slides the search bar away, clear empties the field
     * and hides itself, and chat opens the companion teacher app.
     */
    @Override
    public void onClick(View view) {
        Integer ID;
        if (view != null) {
            ID = view.getId();
        } else {
            ID = null;
        }
        if (ID != null && ID == R.id.ivSearch) {
            Toast.makeText(getContext(), getString(R.string.skill_improving), Toast.LENGTH_LONG).show();
        } else if (ID != null && ID == R.id.tvCancelSearch) {
            // Thoát khỏi trang tìm kiếm
            endSearchAnimation();
        } else if (ID != null && ID == R.id.ivClear) {
            // reset ô tìm kiếm
            ((EditText) findCachedViewById(R.id.etSearch)).getText().clear();
            ((ImageView) findCachedViewById(R.id.ivClear)).setVisibility(View.GONE);
        } else if (ID != null && ID == R.id.ivChat) {
            // Looks up a launch intent for the package named by R.string.app_teacher; a null
            // result means that app is not installed.
            Intent intentTeacher = null;
            if (getContext() != null && getContext().getPackageManager() != null) {
                intentTeacher = getContext().getPackageManager().getLaunchIntentForPackage(getString(R.string.app_teacher));
            }
            if (intentTeacher != null) {
                // Builds the login payload from the cached user name and password and from the
                // linked teacher account, copying only the account fields that are not null or
                // empty.
                LoginPrincipalParam loginPrincipalParam = new LoginPrincipalParam();
                loginPrincipalParam.setUserName(MISACache.getInstance().getStringValue("USER_NAME"));
                loginPrincipalParam.setPassword(MISACache.getInstance().getStringValue("PASSWORD"));
                TeacherLinkAcount teacherLinkAcount = MISACommon.getTeacherLinkAcountObject();
                if (teacherLinkAcount != null) {
                    if (!MISACommon.isNullOrEmpty(teacherLinkAcount.getEmployeeID()))
                        loginPrincipalParam.setEmployeeID(teacherLinkAcount.getEmployeeID());
                    if (!MISACommon.isNullOrEmpty(teacherLinkAcount.getFullName()))
                        loginPrincipalParam.setNameTeacher(teacherLinkAcount.getFullName());
                    if (!MISACommon.isNullOrEmpty(teacherLinkAcount.getOrganizationName()))
                        loginPrincipalParam.setOrganizationName(teacherLinkAcount.getOrganizationName());
                    if (!MISACommon.isNullOrEmpty(teacherLinkAcount.getCompanyCode()))
                        loginPrincipalParam.setCompanyCode(teacherLinkAcount.getCompanyCode());

                }
                // The payload goes to the other app as a JSON string under the "LoginPrincipal"
                // extra, serialized with the shared Gson instance.
                intentTeacher.putExtra("LoginPrincipal", GsonHelper.getGson().toJson(loginPrincipalParam));
                startActivity(intentTeacher);
            } else {
                // mở ứng dụng trên CHPlay
                if (getContext() != null) {
                    // Fills the market URL pattern with the teacher app's package name, so the
                    // user lands on that app's store page instead.
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(getContext() != null ? getContext().getString(R.string.appirator_market_url) : "", getString(R.string.app_teacher)))));
                }
            }
        }
    }

    /**
     * Unregisters in onDestroy rather than onDestroyView, so events can still arrive while the
     * view is gone; onEvent catches any exception this causes.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Responds to a ReloadNewfeed post. If the list is at the top, it reloads everything.
     * Otherwise it expands the app bar and scrolls to position 0, and a second post then triggers
     * the reload.
     */
    @Subscribe
    public void onEvent(ReloadNewfeed reloadNewfeed) {
        try {
            // Skips the event until the cards exist, since with an empty list there is nothing to
            // reload or scroll.
            if (reloadNewfeed != null && items.size() > 0) {
                if (MISACommon.isTopRecyclerview(recyclerView)) {
                    showLoading(true);
                    loadData();
                } else {
                    ((AppBarLayout) findCachedViewById(R.id.appbar)).setExpanded(true, true);
                    // cuộn rv lên vị trí đầu tiên
                    recyclerView.smoothScrollToPosition(0);
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    /**
     * Full reload: resets requestType and typeLoad so showDashboardData takes the first-load path.
     * It then loads the school year before the statistics, because loadStatistics reads
     * SCHOOL_YEAR from MISACache.
     */
    @Override
    protected void loadData() {
        showLoading(true);
        requestType = 0;
        typeLoad = "0";
        // Both callbacks run the same request, so the dashboard loads whichever way the
        // school-year step ends. They return Unit.INSTANCE because the presenter takes Kotlin
        // function types.
        presenter.loadSchoolYear(() -> {
            loadStatistics(1, typeLoad);
            return Unit.INSTANCE;
        }, () -> {
            loadStatistics(1, typeLoad);
            return Unit.INSTANCE;
        });
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    /**
     * Lays out the cards in a fixed order, and requestType depends on that order: fluctuation at
     * 0, scale at 1, statistics at 2, nutrition at 3, shortcuts at 4. It turns off item animations
     * and keeps up to 20 detached row views cached.
     */
    @Override
    protected void setupEvents() {
        ((RecyclerView) findCachedViewById(R.id.rvData)).setItemViewCacheSize(20);
        ((RecyclerView) findCachedViewById(R.id.rvData)).setItemAnimator(null);
        // Clears first so repeated setup never duplicates the cards.
        items.clear();

        //bind tổng quan biến động tình hình của trường
        ArrayList<ItemFluctuationDepartment> listFluctuation = new ArrayList<>();
        // The five placeholder rows start at zero and use the same icons and labels that
        // showDashboardData rebuilds, so the card keeps its shape before data arrives.
        listFluctuation.add(new ItemFluctuationDepartment(R.drawable.background_circle_red_v2, "Số lượt học sinh nghỉ học", 0));
        listFluctuation.add(new ItemFluctuationDepartment(R.drawable.background_circle_early_change_v2, "Số ngày nghỉ học trung bình", 0));
        listFluctuation.add(new ItemFluctuationDepartment(R.drawable.background_circle_rest_long_v2, "Học sinh bỏ học", 0));
        listFluctuation.add(new ItemFluctuationDepartment(R.drawable.background_circle_transfer_class_v2, "Học sinh chuyển đến", 0));
        listFluctuation.add(new ItemFluctuationDepartment(R.drawable.background_circle_yellow_v2, "Học sinh chuyển đi", 0));


        fluctuationItem.setFluctuationList(listFluctuation);
        items.add(fluctuationItem);

        // bind thang đo giáo dục
        scaleItemView = new ScaleEducationSummary();
        items.add(scaleItemView);

        //bind thống kê sĩ số học sinh
        statisticItem.setFilterList(getFilterItems());
        // A second list is built here, so the selected filter is a separate object from the first
        // entry of the list set just above. That entry is the ethnic-minority filter.
        List<ItemFilter> filterItems = getFilterItems();
        statisticItem.setSelectFilter(filterItems != null ? filterItems.get(0) : null);
        items.add(statisticItem);

        // bind Thống kê phòng dinh dưỡng
        items.add(nutritionItem);

        // bind các item quản lý

        ManagerChildren managerChildren = new ManagerChildren();
        // Three shortcut tiles, each tagged with a ManagerEducationSchool value that onItemClick
        // switches on.
        List<ManagerChildrenItem> managerChildrenItemList = new ArrayList<>();
        ManagerChildrenItem managerChildrenItem = new ManagerChildrenItem();
        managerChildrenItem.setName(getString(R.string.enrollment_situation));
        managerChildrenItem.setIcon(R.drawable.ic_school_fee);
        managerChildrenItem.setType(CommonEnum.ManagerEducationSchool.EnrollmentSituation.getValue());
        managerChildrenItemList.add(managerChildrenItem);

        ManagerChildrenItem managerChildrenItem2 = new ManagerChildrenItem();
        managerChildrenItem2.setName(getString(R.string.derect_operator));
        managerChildrenItem2.setIcon(R.drawable.ic_nutrition);
        managerChildrenItem2.setType(CommonEnum.ManagerEducationSchool.DerectOperator.getValue());
        managerChildrenItemList.add(managerChildrenItem2);

        ManagerChildrenItem managerChildrenItem3 = new ManagerChildrenItem();
        managerChildrenItem3.setName(getString(R.string.report_list));
        managerChildrenItem3.setIcon(R.drawable.ic_action_week);
        managerChildrenItem3.setType(CommonEnum.ManagerEducationSchool.ReportList.getValue());
        managerChildrenItemList.add(managerChildrenItem3);

        managerChildren.setManagerChildrenItemList(managerChildrenItemList);
        items.add(managerChildren);
        adapter.notifyDataSetChanged();

        bindSearchListeners();
    }

    /**
     * Appends enough shimmer rows to fill the screen while data loads. The count is (screen height
     * − 150dp) / shimmer width, plus one. The division is on ints, so it truncates before
     * Math.round; for example (2000 − 450) / 300 gives 5, which becomes 6 rows.
     */
    @Override
    protected void initListeners() {
        int size = 0;
        int widthScreen = MISACommon.getScreenHeight(getActivity()) - MISACommon.convertDpToPixel(150);
        size = Math.round((widthScreen) / getResources().getDimensionPixelOffset(R.dimen.shimmer_news_width));
        size += 1;
        for (int i = 0; i < size; i++) {
            items.add(new ItemShimmerNews());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected DepartmentInformaPresenter createPresenter() {
        return new DepartmentInformaPresenter(this, getContext());
    }

    /**
     * Every item class placed in items needs a registered binder, because MultiTypeAdapter picks
     * the binder by the item's class. Adding a card type without registering it here leaves the
     * adapter with no binder for that class.
     */
    @Override
    protected void setupAdapter(MultiTypeAdapter adapter) {
        if (adapter != null) {
            // bind shimmer news
            adapter.register(ItemShimmerNews.class, new ShimmerNewsAdapter());

            // The fragment itself is passed as the listener for the student statistic card and the
            // shortcut tiles, which ends up in onFilterSelected and onItemClick. The scale binder
            // also gets the presenter.
            adapter.register(ListFluctuationDepartment.class, new FluctuationAdapter(getContext()));

            // bind thống kê sĩ số học sinh
            adapter.register(StatisticNumberStudent.class, new NumberStudentItemBinder(getContext(), this));

            //bind thống kê Phòng Dinh Dưỡng
            adapter.register(Nutrition.class, new NutritionAdapter(getContext()));

            // bind các item quản lý
            adapter.register(ManagerChildren.class, new ManagerChildrenAdapter2(getContext(), this));

            // bind thăng đo giáo dục
            adapter.register(ScaleEducationSummary.class, new EducationScaleBinder(this, presenter));
        }


    }

    /**
     * Builds the dashboard request from the linked account's organization, the cached school year
     * (0 if none is cached) and the given load type and quantity, then hands it to the presenter.
     */
    private void loadStatistics(int typeLoadQuantity, String typeLoad) {
        GetDataStatisticDashBoardParam param = new GetDataStatisticDashBoardParam();
        TeacherLinkAcount teacherLinkAcount = MISACommon.getTeacherLinkAcountObject();
        param.setOrganizationID(teacherLinkAcount.getOrganizationID());
        param.setTypeLoad(typeLoad);
        param.setSchoolYear(MISACache.getInstance().getIntValue("SCHOOL_YEAR", 0));

        // Maps the cached login type to a school level: −1 for EducationDepartment and −2 for
        // DepartmentOfEducation. Any other login type leaves the school level unset.
        int typeLogin = MISACache.getInstance().getIntValue("TypeLogin", 0);
        if (typeLogin == CommonEnum.LoginType.EducationDepartment.getValue()) {
            // phòng gd
            param.setSchoolLevel(-1);
        } else if (typeLogin == CommonEnum.LoginType.DepartmentOfEducation.getValue()) {
            // phong gd tỉnh
            param.setSchoolLevel(-2);
        }
        param.setTypeLoadQuantity(typeLoadQuantity);
        presenter.fetchDashboardStatistic(param, typeLoad);
    }

    /**
     * Copies a dashboard response into the shared card objects, then refreshes the list.
     * Fluctuation and nutrition values change only when present in the response. The student
     * counts are always replaced, even with an empty list.
     */
    @Override
    public void showDashboardData(GetDataStatisticDashBoardParam mParam, GetDataStatisticDashBoardData data) {

        if (scaleItemView != null) {
            scaleItemView.setDashboards(data.getScaleEducation());
        }
        if (data.getFluctuations() != null) {
            ArrayList<ItemFluctuationDepartment> listFluctuation = new ArrayList<>();
            // Each count falls back to 0 when fluctuations are missing. The labels and icons must
            // stay in step with the placeholders in setupEvents.
            listFluctuation.add(new ItemFluctuationDepartment(R.drawable.background_circle_red_v2, "Số lượt học sinh nghỉ học", data.getFluctuations() != null ? data.getFluctuations().getCountStudentAbsent() : 0));
            listFluctuation.add(new ItemFluctuationDepartment(R.drawable.background_circle_early_change_v2, "Số ngày nghỉ học trung bình", data.getFluctuations() != null ? data.getFluctuations().getCountStudentAbsentAverage() : 0));
            listFluctuation.add(new ItemFluctuationDepartment(R.drawable.background_circle_rest_long_v2, "Học sinh bỏ học", data.getFluctuations() != null ? data.getFluctuations().getCountStudentTransferDropOut() : 0));
            listFluctuation.add(new ItemFluctuationDepartment(R.drawable.background_circle_transfer_class_v2, "Học sinh chuyển đến", data.getFluctuations() != null ? data.getFluctuations().getCountStudentTransferIn() : 0));
            listFluctuation.add(new ItemFluctuationDepartment(R.drawable.background_circle_yellow_v2, "Học sinh chuyển đi", data.getFluctuations() != null ? data.getFluctuations().getCountStudentTransferOut() : 0));
            fluctuationItem.setFluctuationList(listFluctuation);
        }
        if (data.getNutrition() != null) {
            nutritionItem.setNumberOfLowHeight(data.getNutrition() != null ? data.getNutrition().getNumberOfLowHeight() : 0);
            nutritionItem.setNumberOfWeightFat(data.getNutrition() != null ? data.getNutrition().getNumberOfWeightFat() : 0);
            nutritionItem.setNumberOfWeightGreaterThanAge(data.getNutrition() != null ? data.getNutrition().getNumberOfWeightGreaterThanAge() : 0);
            nutritionItem.setNumberOfWeightMalnutrition(data.getNutrition() != null ? data.getNutrition().getNumberOfWeightMalnutrition() : 0);
        }

        // Ethnic rows come first and gender rows follow, in one list. Usually only one group is
        // filled, depending on the filter; a null total becomes 0.
        List<NumberStudent> numberStudents = new ArrayList<>();
        if (data.getEthnic() != null && !data.getEthnic().isEmpty()) {
            for (EthnicDashboard e : data.getEthnic()) {
                NumberStudent student = new NumberStudent();
                student.setName(e.getEthnicName());
                student.setNumber(e.getTotalCount() != null ? e.getTotalCount() : 0);
                numberStudents.add(student);
            }
        }

        if (data.getGender() != null && !data.getGender().isEmpty()) {
            for (GenderDashboard g : data.getGender()) {
                NumberStudent student = new NumberStudent();
                student.setName(g.getGenderName());
                student.setNumber(g.getTotalCount() != null ? g.getTotalCount() : 0);
                numberStudents.add(student);
            }
        }


        statisticItem.setNumberStudentList(numberStudents);

        // A filter or scale request redraws only its own card. Here notifyItemChanged gets a null
        // payload, so that row rebinds fully.
        if (requestType != 0) {
            adapter.notifyItemChanged(requestType, null);
        } else {
            // the shimmer rows stand in for the cards only until the first data comes
            for (int i = items.size() - 1; i >= 0; i--) {
                // Walks backwards so that removing a row does not shift the indexes still to be
                // checked.
                if (items.get(i) instanceof ItemShimmerNews) items.remove(i);
            }
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Sets requestType to 1 so the response redraws only the scale card at position 1, then asks
     * the presenter for that scale type.
     */
    @Override
    public void showScaleEducation(Integer typeCode) {
        requestType = 1;
        presenter.loadScaleEducation(typeCode);
    }

    @Override
    public void showLoadError() {

    }

    /**
     * A null item gives a null type and does nothing. All three known tile types currently show
     * the same toast.
     */
    @Override
    public void onItemClick(ManagerChildrenItem managerChildrenItem) {

        final Integer type = managerChildrenItem != null ? managerChildrenItem.getType() : null;

        if (type != null && type == CommonEnum.ManagerEducationSchool.EnrollmentSituation.getValue()) {
            // tuyển sinh
            Toast.makeText(getContext(), getString(R.string.skill_improving), Toast.LENGTH_LONG).show();
        } else if (type != null && type == CommonEnum.ManagerEducationSchool.DerectOperator.getValue()) {
            // điều hành
            Toast.makeText(getContext(), getString(R.string.skill_improving), Toast.LENGTH_LONG).show();


        } else if (type != null && type == CommonEnum.ManagerEducationSchool.ReportList.getValue()) {
            // danh sách báo cáo
            Toast.makeText(getContext(), getString(R.string.skill_improving), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Stores the choice on the shared statistic item and sets requestType to 2, the statistic
     * card's position. It then requests statistics with load type "4", using the filter's
     * CommonEnum value as typeLoadQuantity; a null filter sends 0.
     */
    @Override
    public void onFilterSelected(ItemFilter filterSelected, int pos) {
        statisticItem.setSelectFilter(filterSelected);
        requestType = 2;
        typeLoad = "4";
        loadStatistics(filterSelected != null ? filterSelected.getType() : 0, typeLoad);

    }

    /**
     * Gán sự kiện cho các nút tìm kiếm trên header*/
    private void bindSearchListeners() {
        ((ImageView) findCachedViewById(R.id.ivSearch)).setOnClickListener(this);
        ((ImageView) findCachedViewById(R.id.ivChat)).setOnClickListener(this);
        ((TextView) findCachedViewById(R.id.tvCancelSearch)).setOnClickListener(this);
        ((ImageView) findCachedViewById(R.id.ivClear)).setOnClickListener(this);
        ((EditText) findCachedViewById(R.id.etSearch)).addTextChangedListener(new TextWatcher() {
            // Unused TextWatcher callback; only afterTextChanged reacts to edits.
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Unused TextWatcher callback; only afterTextChanged reacts to edits.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Shows the clear icon whenever the search field has text and hides it when the field
            // is empty, including after the clear button empties it.
            @Override
            public void afterTextChanged(Editable editable) {
                if (!MISACommon.isNullOrEmpty(((EditText) findCachedViewById(R.id.etSearch)).getText().toString()))
                    ((ImageView) findCachedViewById(R.id.ivClear)).setVisibility(View.VISIBLE);
                else
                    ((ImageView) findCachedViewById(R.id.ivClear)).setVisibility(View.GONE);

            }
        });

    }

    /**
     * === Ẩn thanh tìm kiếm ===*/
    private void endSearchAnimation() {
        // Slides the search bar right by its own width over 500 ms. fillAfter keeps it at the end
        // position, and the listener hides the keyboard at the start and restores the header at
        // the end.
        try {
            TranslateAnimation transactionAnimation = new TranslateAnimation(0, ((LinearLayout) findCachedViewById(R.id.lnSearch)).getWidth(), 0, 0);
            transactionAnimation.setDuration(500L);
            transactionAnimation.setFillAfter(true);
            transactionAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    MISACommon.hideKeyBoard((EditText) findCachedViewById(R.id.etSearch), getContext());
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Resets the header to its idle state: empties and hides the search field,
                    // hides the clear and cancel controls, and shows the chat and search icons
                    // again.
                    isRefreshing = false;
                    ((EditText) findCachedViewById(R.id.etSearch)).getText().clear();
                    ((EditText) findCachedViewById(R.id.etSearch)).setVisibility(View.GONE);
                    ((ImageView) findCachedViewById(R.id.ivClear)).setVisibility(View.GONE);
                    ((TextView) findCachedViewById(R.id.tvCancelSearch)).setVisibility(View.GONE);
                    ((ImageView) findCachedViewById(R.id.ivChat)).setVisibility(View.VISIBLE);
                    ((ImageView) findCachedViewById(R.id.ivSearch)).setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            ((LinearLayout) findCachedViewById(R.id.lnSearch)).startAnimation(transactionAnimation);
        } catch (Exception e) {
            // Any failure while building or starting the animation is reported through MISACommon
            // with a tag string, and the header is left as it was.
            MISACommon.handleException(e, " AttendanceStudentActivity endAnimationSearch");
        }
    }

    /**
     * Looks a view up once per id and caches it. A lookup that finds nothing stores null, so the
     * next call searches again. When the fragment has no view yet, it returns null without
     * caching.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Empties the view cache when the view is destroyed, so a recreated layout is not served views
     * from the old one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    public void clearFindViewByIdCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
