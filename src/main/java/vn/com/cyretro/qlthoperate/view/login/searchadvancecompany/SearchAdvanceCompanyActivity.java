/*
 * Lets the user narrow a list of schools by a location picked from a filterable spinner and by a
 * typed unit name, then sends the tapped entry to other screens through EventBus. Locations come
 * from the presenter at setup. School pages of 20 come from NetworkApiImpl.searchSchool, started
 * 800 ms after the text changes and again when the list is scrolled to its end. The text watcher,
 * scroll listener and result handler share paging state: isLoading blocks overlapping loads,
 * skipCount is the server offset, and lastPageCount tells whether another page may exist. The
 * inherited items list holds School rows, a NoData row, or one shimmer placeholder at its end
 * while more pages may follow.
 */
package vn.com.cyretro.qlthoperate.view.login.searchadvancecompany;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.BaseListActivity;
import vn.com.cyretro.qlthoperate.customview.MISASpinnerFilterSearch;
import vn.com.cyretro.qlthoperate.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.qlthoperate.enties.ItemShimmerNews;
import vn.com.cyretro.qlthoperate.enties.ServiceResult;
import vn.com.cyretro.qlthoperate.enties.menu.NoData;
import vn.com.cyretro.qlthoperate.enties.param.School;
import vn.com.cyretro.qlthoperate.enties.param.SchoolResult;
import vn.com.cyretro.qlthoperate.enties.param.SearchSchoolParam;
import vn.com.cyretro.qlthoperate.enties.param.searchcompany.EventGetCompanyByProvineDistrict;
import vn.com.cyretro.qlthoperate.enties.param.searchcompany.SelectLocationInfoByLocaionNameParam;
import vn.com.cyretro.qlthoperate.enties.param.searchcompany.SelectLocationInfoByLocaionNameResponse;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.login.searchadvancecompany.itembinder.ItemCompanyBinder;
import vn.com.cyretro.qlthoperate.view.login.searchadvancecompany.itembinder.ItemNoDataSearchCompany;
import vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.ShimmerNewsAdapter;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;
import vn.com.cyretro.qlthoperate.worker.network.NetworkApiImpl;

/**
 * Định nghĩa các sự kiện cho màn hình search company
 */
public class SearchAdvanceCompanyActivity extends BaseListActivity<SearchAdvanceCompanyPresenter>
        implements SearchAdvanceCompanyView, ItemCompanyBinder.CompanyClickListener {

    /**
     * These package-private fields are filled by the ViewBinder in this package and set back to
     * null in onDestroy.
     */
    Toolbar toolbar;
    RecyclerView rvData;
    View vSeparate;
    ImageView ivBackArow;
    /**
     * Not filled by the ViewBinder; initViews assigns it with findViewById.
     */
    MISASpinnerFilterSearch<SelectLocationInfoByLocaionNameResponse> companySpinner;
    ImageView imbCompanyClear;
    EditText edUnit;
    ImageView ivClearUnit;
    LinearLayout lnClearUnit;
    ImageView ivDropdown;
    LinearLayout lnUnit;

    /**
     * Set when a location is picked; the next filterItems call then closes the popup once and
     * clears the flag.
     */
    private boolean hasSelectedCompany = false;
    /**
     * True while a search request is in flight, so the scroll listener does not start a second
     * page. It is cleared when offline, on the last-page branch, in onError and in
     * handleSearchResult.
     */
    private boolean isLoading;
    /**
     * Starts as a fresh instance rather than null, so searchSchools copies its district and
     * province even before any pick.
     */
    private SelectLocationInfoByLocaionNameResponse selectedLocation = new SelectLocationInfoByLocaionNameResponse();
    /**
     * Offset sent as skip. It grows by 20 for each non-null result and resets to 0 on new text and
     * on every search that is not a load-more.
     */
    private int skipCount = 0;

     /**
     * Khởi tạo các event cho ô tìm kiếm đơn vị
     */
     private void bindUnitSearch() {
        // Clearing the text here fires afterTextChanged with empty text, which empties the list
        // and hides this clear button.
        try {
            lnClearUnit.setOnClickListener(v -> {
                MISACommon.disableView(v);
                edUnit.setText("");
            });
            edUnit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // New text restarts paging: offset 0, lastPageCount -1 so load-more is allowed
                    // again, and the list is emptied at once so stale rows disappear while the
                    // delay runs.
                    if (!MISACommon.isNullOrEmpty(editable.toString())) {
                        skipCount = 0;
                        lastPageCount = -1;
                        items.clear();
                        adapter.notifyDataSetChanged();
                        lnClearUnit.setVisibility(View.VISIBLE);
                        // Every change posts its own delayed search. The Editable is read when the
                        // delay ends, so the search uses the field's text at that moment.
                        new Handler().postDelayed(() -> {
                            // Emptied again because a result from an earlier search may have
                            // landed during the 800 ms.
                            items.clear();
                            searchSchools(editable.toString(), false);
                        }, 800);
                    } else {
                        // Empty text shows an empty list and sends no request.
                        items.clear();
                        adapter.notifyDataSetChanged();
                        lnClearUnit.setVisibility(View.GONE);
                    }
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    /**
     * Left empty because loading is driven by the text watcher and the scroll listener, not by a
     * start-up load.
     */
    @Override
    protected void loadData() {
    }

    @Override
    protected void setupEvents() {
        try {
            // The location list is requested once here; the presenter passes it back through
            // showLocations.
            loadLocations();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initViews() {
        try {
            // Must run before bindUnitSearch and setupSwipeRefresh, because both attach listeners
            // to fields that binding fills.
            ButterKnife.bind(this);
            companySpinner = (MISASpinnerFilterSearch) findViewById(R.id.spinnerCompany);
            companySpinner.setHint(getString(R.string.city2));
            bindUnitSearch();
            setupSwipeRefresh();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Thiết lập sự kiện nút back và load more khi cuộn danh sách
     */
    public void setupSwipeRefresh() {
        try {
            ivBackArow.setOnClickListener(view -> {
                finish();
                MISACommon.disableView(view);
                MISACommon.hideKeyBoard(view, SearchAdvanceCompanyActivity.this);
            });
            // Load-more trigger. It fires a search for the current text whenever the visible
            // window reaches the last adapter position and no request is running.
            rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                    try {
                        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        if (layoutManager != null) {
                            int totalItemCount = layoutManager.getItemCount();
                            int visibleItemCount = layoutManager.getChildCount();
                            // These casts rely on createLayoutManager returning a
                            // LinearLayoutManager.
                            int firstVisibleItem = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                            int lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                            Log.d("AAAAAAAAAAAAAA", "visibleItemCount: " + visibleItemCount +
                                    "\n" + "firstVisibleItem: " + firstVisibleItem +
                                    "\n" + "lastVisibleItem: " + lastVisibleItem +
                                    "\n" + "totalItemCount: " + totalItemCount + "\n" +
                                    "");

                            // Example: 20 schools plus the shimmer give total 21; with 8 rows
                            // visible starting at 13, 8 + 13 = 21 >= 21, so the next page is
                            // requested.
                            if (!isLoading && (visibleItemCount + firstVisibleItem) >= totalItemCount) {
                                searchSchools(edUnit.getText().toString(), true);
                            }
                        }

                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    /**
     * Cập nhật danh sách các dropdown list quan huyện
     *
     * @param data : Dữ liệu tỉnh thành phố
     */
    @Override
    public void showLocations(List<SelectLocationInfoByLocaionNameResponse> data) {
        try {
            // Each call replaces the spinner's items and callback with the given list; the
            // presenter calls it only with a non-empty list.
            companySpinner.setEditTextEnable(true);
            companySpinner.setItemsWithFilter(data, new MISASpinnerFilterSearch.FilterSearchCallback<SelectLocationInfoByLocaionNameResponse>() {
                @Override
                public String getItemText(SelectLocationInfoByLocaionNameResponse item) {
                    // This text is what the spinner shows and what filterItems matches against.
                    return item.getLocationNameDetail();
                }

                @Override
                public void onItemSelected(SelectLocationInfoByLocaionNameResponse item, int position) {
                    companySpinner.setText(item.getLocationNameDetail());
                    // Kept for searchSchools, which copies this item's district and province into
                    // later requests; results already on screen are not refreshed.
                    selectedLocation = item;
                    companySpinner.dismissPopup();
                    hasSelectedCompany = true;
                }

                @Override
                public void filterItems(List<SelectLocationInfoByLocaionNameResponse> data, String keyword) {
                    if (!MISACommon.isNullOrEmpty(keyword)) {
                        List<SelectLocationInfoByLocaionNameResponse> filteredItems = new ArrayList<>();
                        for (SelectLocationInfoByLocaionNameResponse item : data) {
                            // An item matches when its detail name contains the trimmed keyword,
                            // after both pass through MISACommon.replaceUnicodeHasCapital and are
                            // upper-cased.
                            if (MISACommon.replaceUnicodeHasCapital(item.getLocationNameDetail()).toUpperCase().contains(MISACommon.replaceUnicodeHasCapital(keyword.trim()).toUpperCase())) {
                                filteredItems.add(item);
                            }
                        }
                        companySpinner.updateItems(filteredItems);
                        // Both branches close the popup once after a selection, then reset the
                        // flag so later typing keeps it open.
                        if (hasSelectedCompany) {
                            companySpinner.dismissPopup();
                            hasSelectedCompany = false;
                        }
                    } else {
                        // An empty keyword restores the full list passed in.
                        companySpinner.updateItems(data);
                        if (hasSelectedCompany) {
                            companySpinner.dismissPopup();
                            hasSelectedCompany = false;
                        }
                    }
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Hàm khởi tạo presenter
     */
    @Override
    protected SearchAdvanceCompanyPresenter createPresenter() {
        return new SearchAdvanceCompanyPresenter(this);
    }

    @Override
    public void showNetworkError() {
        try {
            // Network failures and server-side failures show the same message.
            MISACommon.showToastError(this, getString(R.string.error_exception));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showException() {
        try {
            MISACommon.showToastError(this, getString(R.string.error_exception));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_advance_company_v2;
    }

    /**
     * One cached instance, so items.indexOf can find the placeholder and remove it when a page
     * arrives or paging ends.
     */
    private Object shimmerItem;
    /**
     * -1 means no page has loaded since the last reset. Otherwise it is the size of the last page,
     * 0 when a page came back empty; 20 or more means another page may exist.
     */
    private int lastPageCount = -1;

    /**
     * Hàm lấy shimmer ảo
     *
     * @return shimmer
     */
    private Object getShimmerItem() {
        if (shimmerItem == null) {
            shimmerItem = new ItemShimmerNews();
        }
        return shimmerItem;
    }

    /**
     * Load danh sách quận huyện
     */
    private void loadLocations() {
        try {
            SelectLocationInfoByLocaionNameParam param = new SelectLocationInfoByLocaionNameParam();
            // Requests locations with an empty name filter.
            param.setLocationName("");
            presenter.fetchLocations(param);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    protected void setupAdapter(final MultiTypeAdapter adapter) {
        // The list can hold three row types: School rows, the shimmer placeholder and the NoData
        // message.
        adapter.register(School.class, new ItemCompanyBinder(this, this));
        adapter.register(ItemShimmerNews.class, new ShimmerNewsAdapter());
        adapter.register(NoData.class, new ItemNoDataSearchCompany(this));

    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /**
     * Search company
     */
    public void searchSchools(String filer, boolean isLoadmore) {
        try {
            // Set before the network check so the scroll listener sees the request as started
            // right away.
            isLoading = true;
            if (MISACommon.checkNetwork(this)) {

                if (isLoadmore) {
                    // kiểm tra xem là load more hay là vào lần đầu
                    // lastPageCount < 20 nghĩa là trang cuối đã tải xong
                    if (lastPageCount == -1 || lastPageCount >= 20) {
                        // load theo page
                    } else {
                        isLoading = false;
                        // nếu trường hợp đủ page mà scroll dính thì xóa shimmer ra luôn
                        int index = items.indexOf(shimmerItem);
                        if (index > -1) {
                            items.remove(index);
                            rvData.stopScroll();
                            adapter.notifyItemRemoved(index);
                        }
                        return;
                    }
                } else
                    skipCount = 0;

                // Branch and paging parameters are filled from the spinner choice and skipCount.
                SearchSchoolParam param = new SearchSchoolParam();

                // set địa chỉ chi nhánh theo dropdown
                if (selectedLocation != null) {
                    param.setDistric(selectedLocation.getDistrict());
                    param.setProvine(selectedLocation.getProvine());
                }
                param.setTake(20);
                // First page sends 0, the next 20, then 40, and so on.
                param.setSkip(skipCount);
                param.setTake(20);
                param.setName(filer);
                // The request runs on the IO scheduler, and results come back on the main thread,
                // so the handlers can change items and the adapter directly.
                NetworkApiImpl.getInstance().searchSchool(param).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<ServiceResult>() {

                    @Override
                    public void onNext(ServiceResult serviceResult) {
                        handleSearchResult(serviceResult, isLoadmore);

                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clearing the flag lets a later scroll retry the same page.
                        isLoading = false;
                        showException();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            } else
                isLoading = false;

        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Xử lý dữ liệu khi search company
     *
     * @param serviceResult : Dữ liệu search company
     * @param isLoadmore    : Có phải đang load more hay không
     */
    private void handleSearchResult(ServiceResult serviceResult, boolean isLoadmore) {
        try {
            // Cleared first so the scroll listener may ask for the next page once this result is
            // shown.
            isLoading = false;
            // xóa shimmer ra khi loadmore
            if (isLoadmore) {
                // Load-more keeps earlier rows and only drops the placeholder; a fresh search
                // starts from an empty list.
                int index = items.indexOf(shimmerItem);
                if (index > -1) {
                    items.remove(index);
                    rvData.stopScroll();
                    adapter.notifyItemRemoved(index);
                }
            } else items.clear();

            // cập nhật lại tỉ lệ skip
            if (serviceResult != null) skipCount = skipCount + 20;

            // Example: the first page moves skipCount from 0 to 20, so a later check for 20 means
            // the first page has just been handled.
            if (serviceResult != null) {
                // Taken after the shimmer is removed, so the load-more notification starts where
                // the new rows begin.
                int preListSize = items.size();
                if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                    // The payload is a JSON string parsed into SchoolResult.
                    SchoolResult schoolResult = GsonHelper.getGson().fromJson(serviceResult.getData(),
                            SchoolResult.class);
                    if (schoolResult.getData() != null && schoolResult.getData().size() > 0) {
                        addSchools(schoolResult.getData());
                    } else {
                        // An empty page stops further loading. The NoData row is added only when
                        // the first page came back empty; an empty later page adds nothing.
                        lastPageCount = 0;
                        if (skipCount == 20) {
                            items.add(new NoData(getString(R.string.no_data)));
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                // add shimmer vào cuối đẻ loadmore
                if (lastPageCount >= 20 && items.size() > 0)
                    items.add(getShimmerItem());

                // A shimmer row has just been appended only if the last page held 20 or more;
                // reaching it on scroll requests the next page.
                rvData.stopScroll();
                // Load-more notifies an inserted range starting at preListSize; a fresh search
                // redraws the whole list.
                if (isLoadmore) adapter.notifyItemRangeInserted(preListSize, adapter.getItemCount());
                else adapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Hàm thêm vào list company nếu theo page
     *
     * @param data : Dữ liệu
     */
    private void addSchools(List<School> data) {
        // Appends the page after any rows already shown; a fresh search has already emptied the
        // list.
        items.addAll(data);
        // Size of the latest page. searchSchools compares it with 20 to decide whether
        // more pages exist.
        lastPageCount = data.size();
        adapter.notifyDataSetChanged();

    }

    /**
     * Bắn sự kiện company khi người dùng ấn vào item
     *
     * @param school :Company
     */
    @Override
    public void onCompanyClick(School school) {
        try {
            // Thông báo
            org.greenrobot.eventbus.EventBus.getDefault().post(new EventGetCompanyByProvineDistrict(school));
            finish();
            MISACommon.hideKeyBoard(edUnit, SearchAdvanceCompanyActivity.this);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }


}
