/*
 * Activity that lists one school's nutrition statistics. loadData asks the presenter for all
 * schools and takes the first as the default: it shows that school in the search spinner,
 * refreshes the spinner's suggestions and fetches its statistic. Picking a school in the spinner,
 * or typing a query, goes back through the same presenter calls. fetchNutritionStatistic turns the
 * returned counts into one chart item plus four category rows in the shared items list, which the
 * MultiTypeAdapter draws with the binders registered in setupAdapter. Tapping a category row comes
 * back through onObjectClick, which opens NutritionDetailActivity on the matching page.
 */
package vn.com.cyretro.qlthoperate.view.departmenteducation.nutrition;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.BaseListActivity;
import vn.com.cyretro.qlthoperate.customview.CustomToolbar;
import vn.com.cyretro.qlthoperate.customview.MISASpinnerFilterSearch;
import vn.com.cyretro.qlthoperate.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.qlthoperate.enties.GetDataQualityAlimentationDetailParam;
import vn.com.cyretro.qlthoperate.enties.ItemShimmerNews;
import vn.com.cyretro.qlthoperate.enties.Nutrition;
import vn.com.cyretro.qlthoperate.enties.PreSchoolResponse;
import vn.com.cyretro.qlthoperate.enties.preschool.ChartStatisticNutrition;
import vn.com.cyretro.qlthoperate.enties.preschool.ListChartStatisticNutrition;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.preschool.nutrition.detail.NutritionDetailActivity;
import vn.com.cyretro.qlthoperate.view.preschool.nutrition.itembinder.ItemInfoTitleNutritionBinder;
import vn.com.cyretro.qlthoperate.view.preschool.nutrition.itembinder.ItemStatisticNutritionBinder;
import vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.ShimmerNewsAdapter;

public final class NutritionDepartmentEducationActivity extends BaseListActivity<NutritionPresenter> implements NutritionDepartmentEducationView, ItemInfoTitleNutritionBinder.OnObjectClickListener {

    /**
     * Set by onItemSelected so that the next filterItems call only resets it, instead of starting
     * a search for the school just picked.
     */
    private boolean isSelected;
    // -1 is the whole school, as the preschool screen sends it; organizationID is the school picked last
    private int gradeId = -1;
    private String organizationID;
    /**
     * Id-to-View map for findCachedView, created on first use.
     */
    private HashMap viewCache;
    /**
     * Assigned in initViews. Every use goes through getSpnSchool and a null check, so a callback
     * that runs without the view touches nothing.
     */
    private MISASpinnerFilterSearch<PreSchoolResponse> spnSchool;
    /**
     * Filled by addIconToList with four drawables. Index 0 goes with low height, 1 with light
     * weight, 2 with overweight and 3 with fat, as read in onDetailLoaded.
     */
    private final List<Integer> listIcon = new ArrayList();




    /**
     * Must run before a statistic arrives, because onDetailLoaded reads indexes 0 to 3. A second
     * call would append four more icons but leave those indexes as they are.
     */
    private void addIconToList(){
        listIcon.add(R.drawable.ic_title_living_purple);
        listIcon.add(R.drawable.ic_title_living_green_light);
        listIcon.add(R.drawable.ic_title_living_yellow_light);
        listIcon.add(R.drawable.ic_title_living_orange);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_nutrition_department_education;
    }

    @Override
    protected void initViews() {
        ((CustomToolbar) this.findCachedView(R.id.toolbar)).setIconBackDrawable(this, R.drawable.ic_back_white);
        ((CustomToolbar)this.findCachedView(R.id.toolbar)).setToolbarBackgroundResource(this, R.color.colorPrimary);
        MISACommon.setFullStatusBar(this);
        this.spnSchool = this.findViewById(R.id.spnSearchSchool);
    }

    /**
     * Left empty; the spinner's callbacks are installed in setupEvents instead.
     */
    @Override
    protected void initListeners() {
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /**
     * The empty filter asks for the full school list. On failure, the list is reset to one empty
     * chart item.
     */
    @Override
    protected void loadData() {
        ((NutritionPresenter) this.presenter)
                .loadSchoolList("",
                        new Function1() {
                            @Override
                            public Object invoke(Object o) {
                                onSchoolsLoaded((List) o);
                                return Unit.INSTANCE;
                            }

                            // Needs at least one school, because it.get(0) is read three times as
                            // the default. Its name is shown in the spinner and also used as the
                            // filter for a second search.
                            public final void onSchoolsLoaded(List<? extends PreSchoolResponse> it) {
                                Intrinsics.checkParameterIsNotNull(it, "it");
                                MISASpinnerFilterSearch search = getSpnSchool();
                                if (search != null) {
                                    search.setText(it.get(0).getOrganizationName());
                                }
                                ((NutritionPresenter) presenter).loadSchoolList(it.get(0).getOrganizationName(), new Function1() {
                                    @Override
                                    public Object invoke(Object o) {
                                        onSchoolsLoaded((List) o);
                                        return Unit.INSTANCE;
                                    }

                                    // Replaces the spinner's suggestions with the second search's
                                    // result, then drops focus and closes the popup so the list
                                    // does not pop open on launch. If this search fails,
                                    // NoOpErrorCallback leaves the spinner as it is.
                                    public final void onSchoolsLoaded(List<? extends PreSchoolResponse> it) {
                                        Intrinsics.checkParameterIsNotNull(it, "listRespone");
                                        MISASpinnerFilterSearch search = getSpnSchool();
                                        if (search != null) {
                                            search.updateItems(it);
                                        }
                                        search = getSpnSchool();
                                        if (search != null) {
                                            search.clearFocus();
                                        }
                                        search = getSpnSchool();
                                        if (search != null) {
                                            search.dismissPopup();
                                        }
                                    }
                                }, NoOpErrorCallback.INSTANCE
                                );
                                // Runs right after the second search is started, not after it
                                // returns, so the statistic request and the suggestion refresh are
                                // in flight together.
                                NutritionDepartmentEducationActivity.this.fetchNutritionStatistic(it.get(0).getOrganizationID());

                            }
                        },
                        new Function0() {
                            @Override
                            public Object invoke() {
                                onSchoolsError();
                                return Unit.INSTANCE;
                            }

                            // Clears the list and adds one empty ListChartStatisticNutrition, so
                            // the chart area still shows, with no data, after a failed school
                            // load.
                            public final void onSchoolsError() {
                                items.clear();
                                ListChartStatisticNutrition nutrition = new ListChartStatisticNutrition();
                                items.add(nutrition);
                                adapter.notifyDataSetChanged();
                            }
                        }
                );
    }

    /**
     * Stores organizationID before the request, so a tap made while the request is still pending
     * already opens the new school. The id can be null when the spinner reports a null item. The
     * school year is read from MISACache under SCHOOL_YEAR, with 0 passed as the default.
     */
    private void fetchNutritionStatistic(String organizationID) {
        this.organizationID = organizationID;
        GetDataQualityAlimentationDetailParam param = new GetDataQualityAlimentationDetailParam();
        param.setOrgID(organizationID);
        param.setSchoolYear(MISACache.getInstance().getIntValue("SCHOOL_YEAR", 0));

        ((NutritionPresenter) presenter).loadNutritionStatistic(param,
                new Function1() {
                    @Override
                    public Object invoke(Object nutrition) {
                        onDetailLoaded((Nutrition) nutrition);
                        return Unit.INSTANCE;
                    }

                    // Example: counts 3, 5, 1 and 2 give a chart item holding the four entries,
                    // followed by rows for low 3, light weight 5, overweight 1 and fat 2, five
                    // list entries in all. The local items list shadows the activity field, which
                    // is why the field is named through NutritionDepartmentEducationActivity.this
                    // below.
                    public final void onDetailLoaded(Nutrition data) {
                        Intrinsics.checkParameterIsNotNull(data, "data");
                        ListChartStatisticNutrition dataItem = new ListChartStatisticNutrition();
                        List<ChartStatisticNutrition> items = new ArrayList<>();

                        // Thêm dữ liệu vào danh sách
                        items.add(new ChartStatisticNutrition(getString(R.string.low),
                                data.getNumberOfLowHeight(),
                                listIcon.get(0)));
                        items.add(new ChartStatisticNutrition(getString(R.string.light_weight),
                                data.getNumberOfWeightMalnutrition(),
                                listIcon.get(1)));
                        items.add(new ChartStatisticNutrition(getString(R.string.overweight),
                                data.getNumberOfWeightGreaterThanAge(),
                                listIcon.get(2)));
                        items.add(new ChartStatisticNutrition(getString(R.string.fat),
                                data.getNumberOfWeightFat(),
                                listIcon.get(3)));
                        // The same four objects sit both inside the chart item and as separate
                        // rows, so the chart and the rows always show the same values.
                        dataItem.setData(items);
                        NutritionDepartmentEducationActivity.this.items.clear();
                        NutritionDepartmentEducationActivity.this.items.add(dataItem);
                        // one row a category, which opens its pupils
                        NutritionDepartmentEducationActivity.this.items.addAll(items);
                        NutritionDepartmentEducationActivity.this.adapter.notifyDataSetChanged();
                    }
                },
                new Function0() {
                    @Override
                    public Object invoke() {
                        onDetailError();
                        return Unit.INSTANCE;
                    }

                    // Same fallback as a failed school load: one empty chart item and no category
                    // rows.
                    public final void onDetailError() {
                        items.clear();
                        ListChartStatisticNutrition dataItem = new ListChartStatisticNutrition();
                        items.add(dataItem);
                        adapter.notifyDataSetChanged();

                    }
                });
    }

    /**
     * Installs the spinner's hint and filter callbacks. It also fills listIcon, which the
     * statistic callbacks depend on.
     */
    @Override
    protected void setupEvents() {
        MISASpinnerFilterSearch search = this.spnSchool;
        if (search != null) {
            search.setHint(this.getString(R.string.type_company));
        }
        addIconToList();
        search = this.spnSchool;
        if (search != null) {
            // Starts with no items; suggestions arrive later through updateItems, from loadData or
            // from filterItems.
            search.setItemsWithFilter(new ArrayList(), new MISASpinnerFilterSearch.FilterSearchCallback<PreSchoolResponse>() {
                @Override
                public String getItemText(PreSchoolResponse item) {
                    // Returns an empty string when either the item or its name is null, so the
                    // spinner never gets null text.
                    String text;
                    if (item != null) {
                        String organizationName = item.getOrganizationName();
                        if (organizationName != null) {
                            text = organizationName;
                            return text;
                        }
                    }

                    text = "";
                    return text;
                }

                @Override
                public void onItemSelected(PreSchoolResponse item, int position) {
                    MISASpinnerFilterSearch spn = getSpnSchool();
                    if (spn != null) {
                        spn.setText(item != null ? item.getOrganizationName() : null);
                    }
                    spn = getSpnSchool();
                    if (spn != null) {
                        spn.setPositionSelected(position);
                    }
                    isSelected = true;
                    spn = getSpnSchool();
                    if (spn != null) {
                        spn.dismissPopup();
                    }
                    fetchNutritionStatistic(item!=null?item.getOrganizationID():null);

                }

                @Override
                public void filterItems(List<PreSchoolResponse> items, String query) {
                    // The first call after a selection only clears the flag and does nothing else.
                    // An empty query also does nothing, so the current suggestions stay.
                    if (isSelected) {
                        isSelected = false;
                    } else if (!MISACommon.isNullOrEmpty(query)) {
                        ((NutritionPresenter) presenter).loadSchoolList(
                                query,
                                new Function1() {
                                    @Override
                                    public Object invoke(Object o) {
                                        onSuggestionsLoaded((List) o);
                                        return Unit.INSTANCE;
                                    }

                                    // The search result replaces the spinner's suggestions. On
                                    // failure NoOpSchoolErrorCallback ignores the error, so the
                                    // previous suggestions remain.
                                    public final void onSuggestionsLoaded(List<? extends PreSchoolResponse> it) {
                                        Intrinsics.checkParameterIsNotNull(it, "it");
                                        MISASpinnerFilterSearch search = getSpnSchool();
                                        if (search != null) {
                                            search.updateItems(it);
                                        }
                                    }
                                },
                                NoOpSchoolErrorCallback.INSTANCE
                        );
                    }

                }
            });
        }

    }

    @Override
    protected NutritionPresenter createPresenter() {
        // The activity is passed as the presenter's view.
        return new NutritionPresenterImpl(this);
    }

    /**
     * Every class placed in items needs a binder here: ItemShimmerNews placeholders, the chart
     * item and the category rows. The activity is given as the OnObjectClickListener for category
     * rows, which routes their taps into onObjectClick.
     */
    @Override
    protected void setupAdapter(MultiTypeAdapter adapter) {
        if (adapter != null) {
            adapter.register(ItemShimmerNews.class, new ShimmerNewsAdapter());
        }


        if (adapter != null) {
            adapter.register(ListChartStatisticNutrition.class, new ItemStatisticNutritionBinder(this));
        }

        if (adapter != null) {
            adapter.register(ChartStatisticNutrition.class, new ItemInfoTitleNutritionBinder(this, this));
        }


    }

    public final MISASpinnerFilterSearch<PreSchoolResponse> getSpnSchool() {
        return this.spnSchool;
    }

    /**
     * amount is matched against the same localized labels that onDetailLoaded uses as names. Low
     * maps to page 0, light weight to 1, overweight to 2 and fat to 3, and a label that matches
     * none leaves page unset. GradeID is always -1, since nothing in this class reassigns gradeId.
     */
    @Override
    public void onObjectClick(String amount) {
        Intent intent = new Intent(this, NutritionDetailActivity.class);
        intent.putExtra("GradeID", this.gradeId);
        intent.putExtra("OrganizationID", this.organizationID);
        if (Intrinsics.areEqual(amount, getString(R.string.low))) {
            // putExtra still runs as the first argument of areEqual; the comparison result is
            // discarded.
            Intrinsics.areEqual(intent.putExtra("page", 0), "intent.putExtra(\"page\", 0)");
        } else if (Intrinsics.areEqual(amount, getString(R.string.light_weight))) {
            Intrinsics.areEqual(intent.putExtra("page", 1), "intent.putExtra(\"page\", 1)");
        } else if (Intrinsics.areEqual(amount, getString(R.string.overweight))) {
            Intrinsics.areEqual(intent.putExtra("page", 2), "intent.putExtra(\"page\", 2)");
        } else if (Intrinsics.areEqual(amount, getString(R.string.fat))) {
            intent.putExtra("page", 3);
        }
        this.startActivity(intent);
    }

    /**
     * Each id is looked up once and then served from viewCache. A null lookup is stored too, but
     * get then returns null again, so that id is looked up anew on the next call.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Shared failure callback for suggestion searches. It ignores the error and returns Unit, so
     * the spinner keeps whatever it shows.
     */
    static final class NoOpSchoolErrorCallback extends Lambda implements Function0 {
        public static final NoOpSchoolErrorCallback INSTANCE = new NoOpSchoolErrorCallback();

        @Override
        public Object invoke() {
            doNothing();
            return Unit.INSTANCE;
        }

        /**
         * The super(0) call gives Kotlin's Lambda an arity of zero, which matches Function0.
         */
        NoOpSchoolErrorCallback() {
            super(0);
        }

        public final void doNothing() {
            // Không làm gì cả
        }
    }

    // Class để không làm gì khi gặp lỗi
    static final class NoOpErrorCallback extends Lambda implements Function0 {
        /**
         * One stateless instance, reused by loadData for every refresh of the default school's
         * suggestions.
         */
        public static final NoOpErrorCallback INSTANCE = new NoOpErrorCallback();

        @Override
        public Object invoke() {
            doNothing();
            return Unit.INSTANCE;
        }

        NoOpErrorCallback() {
            super(0);
        }

        public final void doNothing() {
            // Không làm gì cả
        }
    }
}
