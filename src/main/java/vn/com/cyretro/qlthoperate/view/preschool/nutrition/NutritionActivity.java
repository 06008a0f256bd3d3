/*
 * Shows nutrition statistics for a school year as a list: a chart row summarising four categories,
 * then one row per category, with shimmer placeholders until data arrives. A scope spinner
 * switches between the whole school and a single grade. Choosing the grade scope asks the
 * presenter for grades; showGrades then fills a second spinner and selects its first grade.
 * Selections that change gradeId reload statistics through setupSwipeRefresh, and the presenter
 * answers through the NutritionView callbacks. Tapping a category or the see-more link opens the
 * detail screen with the current gradeId.
 */
package vn.com.cyretro.qlthoperate.view.preschool.nutrition;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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
import vn.com.cyretro.qlthoperate.enties.DataStatisticalQualityAlimentationParam;
import vn.com.cyretro.qlthoperate.enties.InfoGrade;
import vn.com.cyretro.qlthoperate.enties.ItemFilter;
import vn.com.cyretro.qlthoperate.enties.ItemShimmerNews;
import vn.com.cyretro.qlthoperate.enties.TeacherLinkAcount;
import vn.com.cyretro.qlthoperate.enties.preschool.ChartStatisticNutrition;
import vn.com.cyretro.qlthoperate.enties.preschool.ListChartStatisticNutrition;
import vn.com.cyretro.qlthoperate.enties.response.DataStatisticalQualityAlimentationRespone;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.preschool.nutrition.detail.NutritionDetailActivity;
import vn.com.cyretro.qlthoperate.view.preschool.nutrition.itembinder.ItemInfoTitleNutritionBinder;
import vn.com.cyretro.qlthoperate.view.preschool.nutrition.itembinder.ItemStatisticNutritionBinder;
import vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.ShimmerNewsAdapter;

public class NutritionActivity extends BaseListActivity<NutritionPresenter>implements NutritionView, ItemInfoTitleNutritionBinder.OnObjectClickListener {
    View heightStatusBar;
    CustomToolbar toolbar;
    RecyclerView rvData;
    TextView tvSeeMore;
    MISASpinner spinner;
    MISASpinner spinnerByClass;
    /**
     * Grade whose statistics are shown. The value -1 stands for the whole school and is sent
     * as-is, both in the statistics request and to the detail screen.
     */
    private int gradeId;
    /**
     * Category icons in display order. showStatistics reads indices 0 to 3, so this list must hold
     * four entries before statistics arrive.
     */
    private List<Integer> iconResIds;
    /**
     * Teacher account read in setupEvents. Its school year goes into each statistics request, and
     * its school level and company code go into the grade request.
     */
    TeacherLinkAcount teacherLinkAccount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nutrition;
    }

    /**
     * Registers one binder per item type the list can hold: shimmer placeholders, the summary
     * chart, and category rows whose clicks come back to onObjectClick.
     */
    @Override
    protected void setupAdapter(MultiTypeAdapter adapter) {
        adapter.register(ItemShimmerNews.class, new ShimmerNewsAdapter());
        adapter.register(ListChartStatisticNutrition.class, new ItemStatisticNutritionBinder(this));
        adapter.register(ChartStatisticNutrition.class, new ItemInfoTitleNutritionBinder(this, this));
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    protected NutritionPresenter createPresenter() {
        return new NutritionListPresenter(this);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected void initViews() {
        try {
            // Binds the view fields through the generated ViewBinder before the toolbar and
            // see-more link are set up, because both use those fields.
            ButterKnife.bind(this);
            MISACommon.setFullStatusBar(this);
            setupToolbar();
            setupSeeMoreClick();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    protected void setupEvents() {
        try {
            // The icon list and teacher account are created here, so showStatistics and
            // setupSwipeRefresh depend on this method having run.
            iconResIds = new ArrayList<>();
            teacherLinkAccount=MISACommon.getTeacherLinkAcountObject();
            // Starts at whole-school scope, matching the first filter label shown in the spinner
            // below.
            gradeId = -1;
            initIconResIds();
            spinnerByClass.setVisibility(View.GONE);
            spinner.setText(buildFilterItems().get(0).getName());
            spinner.setItemsWithCallback(buildFilterItems(), new MISASpinner.SpinnerItemCallback<ItemFilter>() {
                @Override
                public String getItemText(ItemFilter item) {
                    return item.getName();
                }

                @Override
                public void onItemSelected(ItemFilter item, int position) {
                    try {
                        spinner.setPositionSelected(position);
                        spinner.setText(item.getName());
                        // Type -1 is the whole-school filter; any other type, here 0 for age
                        // group, switches to per-grade statistics.
                        if (item.getType() != -1) {
                            if (MISACommon.checkNetwork(NutritionActivity.this)) {
                                if (teacherLinkAccount != null) {
                                    // Statistics are not reloaded here. The grade list arrives in
                                    // showGrades, which selects a grade and reloads.
                                    presenter.loadGrades(teacherLinkAccount.getSchoolLevel(), teacherLinkAccount.getCompanyCode());
                                }
                            }else {
                                MISACommon.showToastError(NutritionActivity.this, getString(R.string.ConnectToRun));
                            }
                            spinnerByClass.setVisibility(View.VISIBLE);
                        } else {
                            // Back to whole-school scope: the class spinner is emptied and hidden,
                            // gradeId is reset to -1, and school-wide statistics are reloaded.
                            spinnerByClass.setText("");
                            spinnerByClass.setItemsWithCallback(new ArrayList<>(), new MISASpinner.SpinnerItemCallback<ItemFilter>() {
                                @Override
                                public String getItemText(ItemFilter item) {
                                    return item.getName();
                                }

                                @Override
                                public void onItemSelected(ItemFilter item, int position) {
                                    spinnerByClass.setPositionSelected(position);
                                    spinnerByClass.setText(item.getName());
                                }
                            });
                            gradeId=-1;
                            setupSwipeRefresh();
                            spinnerByClass.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    protected void initListeners() {
        try {
            // Adds enough placeholders to fill the screen: the screen height less 150dp, divided
            // by the placeholder dimension, rounded, plus one. For example, with a 2000 px screen,
            // 150dp as 450 px and a 300 px dimension, 1550 / 300 gives 5, so 6 placeholders are
            // added.
            int numberOfShimmer = Math.round((MISACommon.getScreenHeight(this) - MISACommon.convertDpToPixel(150)) / getResources().getDimensionPixelOffset(R.dimen.shimmer_news_width)
            ) + 1;
            for (int index = 0; index < numberOfShimmer; index++) {
                items.add(new ItemShimmerNews());
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Requests statistics for the current gradeId, which is -1 (the whole school) once setupEvents
     * has run. The request reads teacherLinkAccount, which setupEvents assigns.
     */
    @Override
    protected void loadData() {
        try {
            setupSwipeRefresh();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onFinishLoading() {

    }

    @Override
    public void clearData() {
        try {
            items.clear();
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onObjectClick(String statisticPreSchoolEnum) {
        try {
            Intent intent = new Intent(NutritionActivity.this, NutritionDetailActivity.class);
            intent.putExtra("GradeID", gradeId);
            // The category is recognised by comparing the clicked row's label with the strings
            // showStatistics used, and it sets the detail page index: low 0, light weight 1,
            // overweight 2, fat 3. Tapping the overweight row sends page 2 with the current
            // gradeId; a label matching none of the four sends no page extra.
            if(statisticPreSchoolEnum.equals(getString(R.string.low))){
                intent.putExtra("page", 0);
            }else if(statisticPreSchoolEnum.equals(getString(R.string.light_weight))){
                intent.putExtra("page", 1);
            }else if(statisticPreSchoolEnum.equals(getString(R.string.overweight))){
                intent.putExtra("page", 2);
            }else if(statisticPreSchoolEnum.equals(getString(R.string.fat))){
                intent.putExtra("page", 3);
            }
            startActivity(intent);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    /**
     * Builds the statistics request from the current gradeId and the account's school year and
     * hands it to the presenter. The list changes only when showStatistics is later called.
     */
    private void setupSwipeRefresh() {
        try {
            DataStatisticalQualityAlimentationParam param=new DataStatisticalQualityAlimentationParam();
            param.setGradeID(gradeId);
            param.setSchoolYear(teacherLinkAccount.getSchoolYear());
            presenter.loadStatistics(param);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showGrades(List<InfoGrade> list) {
        try {
            // An empty grade list changes nothing, so gradeId and the class spinner keep their
            // earlier state.
            if (list.size() > 0 ) {
                List<ItemFilter> itemFilters = new ArrayList<>();
                for (InfoGrade info : list) {
                    itemFilters.add(new ItemFilter(info.getGradeName(), info.getGradeID()));
                }
                // The first grade becomes current at once, and statistics reload for it below. If
                // grade ids 5 and 7 are returned, gradeId becomes 5 until the user picks 7.
                gradeId=itemFilters.get(0).getType();
                spinnerByClass.setText(itemFilters.get(0).getName());
                spinnerByClass.setItemsWithCallback(itemFilters, new MISASpinner.SpinnerItemCallback<ItemFilter>() {
                    @Override
                    public String getItemText(ItemFilter item) {
                        return item.getName();
                    }

                    @Override
                    public void onItemSelected(ItemFilter item, int position) {
                        spinnerByClass.setPositionSelected(position);
                        spinnerByClass.setText(item.getName());
                        gradeId = item.getType();
                        setupSwipeRefresh();
                    }
                });
                setupSwipeRefresh();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void initIconResIds() {
        iconResIds.add(R.drawable.ic_title_living_purple);
        iconResIds.add(R.drawable.ic_title_living_green_light);
        iconResIds.add(R.drawable.ic_title_living_yellow_light);
        iconResIds.add(R.drawable.ic_title_living_orange);
    }

    private void setupSeeMoreClick() {
        try {
            // Opens the detail screen for the current grade with no page extra, unlike a category
            // tap, which also selects the page.
            tvSeeMore.setOnClickListener(v -> {
                MISACommon.disableView(v);
                Intent intent = new Intent(NutritionActivity.this, NutritionDetailActivity.class);
                intent.putExtra("GradeID", gradeId);
                startActivity(intent);
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showServerError() {
        MISACommon.showToastError(this, getString(R.string.server_update));
    }

    @Override
    public void showError(String message) {
        MISACommon.showToastError(this, message);
    }

    @Override
    public void showStatistics(DataStatisticalQualityAlimentationRespone respone) {
        try {
            // Builds the four categories in a fixed order, each with its count from the response
            // and the icon at the same index. The same list feeds both the chart row and the
            // per-category rows.
            ListChartStatisticNutrition chartStatistic=new ListChartStatisticNutrition();
            List<ChartStatisticNutrition> list=new ArrayList<>();
            list.add(new ChartStatisticNutrition(getString(R.string.low),respone.getNumberOfLowHeight(),iconResIds.get(0)));
            list.add(new ChartStatisticNutrition(getString(R.string.light_weight),respone.getNumberOfWeightMalnutrition(),iconResIds.get(1)));
            list.add(new ChartStatisticNutrition(getString(R.string.overweight),respone.getNumberOfWeightGreaterThanAge(),iconResIds.get(2)));
            list.add(new ChartStatisticNutrition(getString(R.string.fat),respone.getNumberOfWeightFat(),iconResIds.get(3)));
            chartStatistic.setData(list);
            // Clearing first drops the shimmer placeholders or the previous grade's rows, leaving
            // one chart item followed by four category rows.
            items.clear();
            items.add(chartStatistic);
            // one row a category, which opens its pupils
            items.addAll(list);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
    /**
     * Scope filters for the first spinner: type -1 for the whole school and 0 for by age group. A
     * new list is built on each call.
     */
    private List<ItemFilter> buildFilterItems() {
        List<ItemFilter> itemFilters = new ArrayList<>();
        itemFilters.add(new ItemFilter(getString(R.string.all_shool), -1));
        itemFilters.add(new ItemFilter(getString(R.string.by_group_age), 0));
        return itemFilters;
    }

    private void setupToolbar() {
        try {
            toolbar.setIconBackDrawable(NutritionActivity.this, R.drawable.ic_back_white);
            toolbar.setTitleColor(this, R.color.white);
            toolbar.setBackground(getResources().getColor(R.color.colorPrimary));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
