/*
 * Shows one card of student-count statistics for the signed-in organization, filtered by a
 * school-level spinner and a statistic-type spinner. setupEvents builds both filter lists and
 * their first selections into a single QuantityStatistic model, which the adapter renders through
 * QuantityStatisticBinder as its only item. The selection handlers update schoolLevel or typeLoad,
 * then loadStatistics sends them to the presenter while a loading dialog is shown. The presenter
 * answers with showStatistics or showError, and both dismiss the dialog. showStatistics maps the
 * rows into the model's grade list according to typeLoad and refreshes the adapter.
 */
package vn.com.cyretro.qlthoperate.view.departmenteducation.quantitystatistic;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.BaseListActivity;
import vn.com.cyretro.qlthoperate.customview.CustomToolbar;
import vn.com.cyretro.qlthoperate.customview.LoadingDialog;
import vn.com.cyretro.qlthoperate.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.qlthoperate.enties.ItemFilter;
import vn.com.cyretro.qlthoperate.enties.TeacherLinkAcount;
import vn.com.cyretro.qlthoperate.enties.param.DataQuantityResponse;
import vn.com.cyretro.qlthoperate.enties.param.GetStatisticDetailDataParam;
import vn.com.cyretro.qlthoperate.enties.param.GetStatisticDetailResponse;
import vn.com.cyretro.qlthoperate.enties.response.QuantityStatistic;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.departmenteducation.quantitystatistic.binder.QuantityStatisticBinder;

public final class QuantityStatisticActivity extends BaseListActivity<QuantityStatisticPresenter> implements QuantityStatisticView, QuantityStatisticBinder.QuantityStatisticCallback {
    /**
     * The single adapter item. It holds both filter lists, their current selections and the rows
     * shown, and it is created only in setupEvents.
     */
    private QuantityStatistic quantityStatistic;
    private TeacherLinkAcount objTeacherLinkAcount;
    /**
     * Level sent as the request's school level. It is an Integer so that a null selection can pass
     * through as null.
     */
    private Integer schoolLevel;
    private LoadingDialog progressDialog;
    /**
     * Statistic type sent as the request's TypeLoad. showStatistics also uses it to choose which
     * response field names each row: 3 by grade or age, 1 by ethnic group, 2 by gender.
     */
    private int typeLoad = 3;

    @Override
    protected QuantityStatisticPresenter createPresenter() {
        return new QuantityStatisticPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quantity_statistic;
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }


    @Override
    protected void initViews() {
        ((CustomToolbar) findCachedView(R.id.toolbar)).setIconBackDrawable(this, R.drawable.ic_back_white);
        ((CustomToolbar) findCachedView(R.id.toolbar)).setToolbarBackgroundResource(this, R.drawable.gradient_bg4);
        MISACommon.setFullStatusBar(this);
        // The dialog starts dismissed. loadStatistics shows it and the two result callbacks
        // dismiss it; setCancelable(false) stops the user from closing it in between.
        progressDialog = new LoadingDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.dismiss();
    }

    @Override
    protected void initListeners() {
    }

    /**
     * Level choices depend on the cached login type. A DepartmentOfEducation login gets three
     * entries and an EducationDepartment login gets four; any other value returns an empty list.
     */
    private List<ItemFilter> buildSchoolLevelFilters() {
        List<ItemFilter> items = new ArrayList<>();
        int typeLogin = MISACache.getInstance().getIntValue("TypeLogin", 0);
        if (typeLogin == CommonEnum.LoginType.DepartmentOfEducation.getValue()) {
            items.add(new ItemFilter(getString(R.string.label_education_scale_high_school), CommonEnum.SchoolLevel.HighSchool.getValue()));
            // setupSwipeRefresh treats this -1 entry specially: it sets typeLoad to 1 and leaves
            // out the type-3 filter.
            items.add(new ItemFilter(getString(R.string.education_department), -1));
            items.add(new ItemFilter(getString(R.string.label_education_scale_inter), 99));
        } else if (typeLogin == CommonEnum.LoginType.EducationDepartment.getValue()) {
            items.add(new ItemFilter(getString(R.string.pre_school), CommonEnum.SchoolLevel.PreSchool.getValue()));
            items.add(new ItemFilter(getString(R.string.primary_school), CommonEnum.SchoolLevel.PrimarySchool.getValue()));
            items.add(new ItemFilter(getString(R.string.label_education_scale_secondary_school), CommonEnum.SchoolLevel.SecondarySchool.getValue()));
            items.add(new ItemFilter(getString(R.string.label_education_scale_inter), 99));
        }
        return items;
    }

    // Builds the statistic-type filters for the selected school level and resets typeLoad to match
    private List<ItemFilter> setupSwipeRefresh() {
        List<ItemFilter> items = new ArrayList<>();
        // The first filter returned always has the same type as the typeLoad set here. Level -1
        // gives [ethnic 1, gender 2] with typeLoad 1; any other level gives [age or block 3,
        // ethnic 1, gender 2] with typeLoad 3. Callers rely on this when they select get(0).
        if (quantityStatistic != null && quantityStatistic.getSelectSchoolLevel() != null && quantityStatistic.getSelectSchoolLevel().getType() == -1) {
            typeLoad = 1;
        } else {
            typeLoad = 3;
            // Pre-school gets the by-age label and every other level gets the by-block label; both
            // send type 3.
            if (quantityStatistic != null && quantityStatistic.getSelectSchoolLevel() != null && quantityStatistic.getSelectSchoolLevel().getType() == CommonEnum.SchoolLevel.PreSchool.getValue()) {
                items.add(new ItemFilter(getString(R.string.children_by_age), 3));
            } else {
                items.add(new ItemFilter(getString(R.string.by_block), 3));
            }
        }
        items.add(new ItemFilter(getString(R.string.by_nation_minority), 1));
        items.add(new ItemFilter(getString(R.string.by_gender), 2));

        return items;
    }

    @Override
    protected void loadData() {
        try {
            loadStatistics();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Fills the fields that loadStatistics reads: the account for the organization ID,
     * schoolLevel, and typeLoad through setupSwipeRefresh. If the level list is empty, as with an
     * unmatched login type, get(0) here throws IndexOutOfBoundsException.
     */
    @Override
    protected void setupEvents() {
        objTeacherLinkAcount = MISACommon.getTeacherLinkAcountObject();
        this.schoolLevel = buildSchoolLevelFilters().get(0).getType();
        quantityStatistic = new QuantityStatistic();
        if (quantityStatistic != null) {
            quantityStatistic.setItemFiltershoolLevel(buildSchoolLevelFilters());
        }
        if (quantityStatistic != null) {
            // The level has to be selected before setupSwipeRefresh runs, because that method
            // reads this selection to decide typeLoad and the first filter.
            quantityStatistic.setSelectSchoolLevel(buildSchoolLevelFilters().get(0));
        }
        if (quantityStatistic != null) {
            quantityStatistic.setSpinnerFilter(setupSwipeRefresh());
        }
        if (quantityStatistic != null) {
            // setupSwipeRefresh runs a second time here and sets typeLoad to the same value. The
            // selected item comes from a fresh list, so it is a new ItemFilter rather than an
            // element of the list set just above.
            quantityStatistic.setSelectSpinnerFilter(setupSwipeRefresh().get(0));
        }
    }

    @Override
    protected void setupAdapter(MultiTypeAdapter adapter) {
        if (adapter != null) {
            // The activity itself is passed as the binder's QuantityStatisticCallback.
            adapter.register(QuantityStatistic.class, new QuantityStatisticBinder(this, this));
        }
    }

    /**
     * Shows the dialog and requests statistics for the current schoolLevel and typeLoad. The
     * dialog is dismissed in showStatistics or showError.
     */
    private void loadStatistics() {
        if (progressDialog != null) {
            progressDialog.show();
        }
        GetStatisticDetailDataParam getStatisticDetailDataParam = new GetStatisticDetailDataParam();
        getStatisticDetailDataParam.setOrganizationID(objTeacherLinkAcount != null ? objTeacherLinkAcount.getOrganizationID() : null);
        getStatisticDetailDataParam.setSchoolLevel(schoolLevel);
        // The school year is read from the cache as an int and is sent as 0 when no SCHOOL_YEAR is
        // stored.
        int numberYearStart = MISACache.getInstance().getIntValue("SCHOOL_YEAR", 0);
        getStatisticDetailDataParam.setSchoolYear(numberYearStart);
        getStatisticDetailDataParam.setTypeLoad(typeLoad);
        presenter.fetchStatistic(getStatisticDetailDataParam);
    }

    @Override
    public void onSchoolLevelSelected(ItemFilter item, int position) {
        // A null item leaves schoolLevel null, and that null is sent as the request's level.
        schoolLevel = item != null ? item.getType() : null;
        if (quantityStatistic != null) {
            quantityStatistic.setSelectSchoolLevel(item);
        }
        // Rebuilding the type filters after the level is stored resets typeLoad and the selected
        // type to the first entry. A level change therefore discards the previous type choice.
        if (quantityStatistic != null) {
            quantityStatistic.setSpinnerFilter(setupSwipeRefresh());
        }
        if (quantityStatistic != null) {
            quantityStatistic.setSelectSpinnerFilter(setupSwipeRefresh().get(0));
        }
        loadStatistics();
    }

    @Override
    public void onFilterSelected(ItemFilter item, int position) {
        // A null item gives typeLoad 0. That matches no case in showStatistics, so the grade list
        // stays cleared and the card shows no rows.
        typeLoad = item != null ? item.getType() : 0;
        if (quantityStatistic != null) {
            quantityStatistic.setSelectSpinnerFilter(item);
        }
        loadStatistics();
    }

    /**
     * Rebuilds the single adapter item from the response. Old rows are cleared, then each response
     * row becomes a DataQuantityResponse, and the card is added back.
     */
    @Override
    public void showStatistics(ArrayList<GetStatisticDetailResponse> dataResponse) {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            items.clear();
            if ((quantityStatistic != null ? quantityStatistic.getGradeDataResponseList() : null) != null) {
                if (quantityStatistic != null) {
                    List<DataQuantityResponse> gradeDataResponseList = quantityStatistic.getGradeDataResponseList();
                    if (gradeDataResponseList != null) {
                        // The old grade list is emptied in place, so the card shows no stale rows
                        // when typeLoad matches no case below.
                        gradeDataResponseList.clear();
                    }
                }
            }
            if (!dataResponse.isEmpty()) {
                switch (typeLoad) {
                    // Theo khối
                    case 3:
                        // Only the by-grade mapping copies gradeID; the ethnic and gender rows
                        // carry a count and a name only.
                        ArrayList<DataQuantityResponse> mAges = new ArrayList<>();
                        for (GetStatisticDetailResponse item : dataResponse) {
                            DataQuantityResponse data = new DataQuantityResponse();
                            data.setTotalCount(item.getTotalCount());
                            data.setGradeName(item.getGradeName());
                            data.setGradeID(item.getGradeID());
                            mAges.add(data);
                        }
                        if (!mAges.isEmpty()) {
                            if (quantityStatistic != null) {
                                quantityStatistic.setGradeDataResponseList(mAges);
                            }
                        }
                        break;
                    // Theo dân tộc
                    case 1:
                        ArrayList<DataQuantityResponse> mTemp = new ArrayList<>();
                        for (GetStatisticDetailResponse item : dataResponse) {
                            DataQuantityResponse data = new DataQuantityResponse();
                            data.setTotalCount(item.getTotalCount());
                            // The ethnic name is stored in gradeName, the same field the grade
                            // case fills, so all three types share one row shape.
                            data.setGradeName(item.getEthnicName());
                            mTemp.add(data);
                        }
                        if (!mTemp.isEmpty()) {
                            if (quantityStatistic != null) {
                                quantityStatistic.setGradeDataResponseList(mTemp);
                            }
                        }
                        break;
                    // Theo giới tính
                    case 2:
                        ArrayList<DataQuantityResponse> mTemp_gender = new ArrayList<>();
                        for (GetStatisticDetailResponse item : dataResponse) {
                            DataQuantityResponse data = new DataQuantityResponse();
                            data.setTotalCount(item.getTotalCount());
                            data.setGradeName(item.getGenderName());
                            mTemp_gender.add(data);
                        }
                        if (!mTemp_gender.isEmpty()) {
                            if (quantityStatistic != null) {
                                quantityStatistic.setGradeDataResponseList(mTemp_gender);
                            }
                        }
                        break;
                }
            } else {
                // An empty response still produces a model with an empty list, so the card stays
                // on screen with no rows instead of being removed.
                if (quantityStatistic != null) {
                    quantityStatistic.setGradeDataResponseList(new ArrayList<>());
                }
            }
            // The model is the adapter's only item, and notifyDataSetChanged redraws it after
            // every load.
            items.add(quantityStatistic);
            adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * A null or empty message falls back to the generic error string; the presenter sends null
     * when the request itself fails.
     */
    @Override
    public void showError(String error) {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            if (!MISACommon.isNullOrEmpty(error)) {
                MISACommon.showToastError(this, error);
            } else {
                MISACommon.showToastError(this, getString(R.string.error_exception));
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }


    /**
     * Raw map from a view id to the view found for it, created on the first lookup.
     */
    private HashMap viewCache;

    // Looks up a view by id, caching the result
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // A null result is stored as well. Because get then returns null, the next call for that
        // id goes to findViewById again.
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;

    }

}
