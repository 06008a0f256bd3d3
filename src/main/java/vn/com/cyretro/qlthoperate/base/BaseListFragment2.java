/*
 * Base for list screens that show paged results in a RecyclerView, with pull-to-refresh, an empty
 * view, an error view with retry, and load-more on scroll. onCreateView finds these views and
 * creates the presenter. onViewCreated attaches a MultiTypeAdapter over the shared items list,
 * wires the listeners, runs initData2 and initData, and starts the first load. loadData asks the
 * subclass for a page at the current offset, runs it off the main thread and hands the result
 * (null on error) to onDataLoaded. onDataLoaded updates items through addItems, the offset, the
 * loading row and the visible views. isLoading keeps the scroll listener from starting overlapping
 * load-more requests.
 */
package vn.com.cyretro.qlthoperate.base;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.utils.MISAConstant;

/**
 * K is the response type that createRequest emits and addItems turns into rows.
 */
public abstract class BaseListFragment2<P extends IPresenter,K> extends BaseFragment implements View.OnClickListener {
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public RelativeLayout noDataView;
    /**
     * Shown only after a failed load that leaves no rows.
     */
    private View errorView;
    public MultiTypeAdapter adapter;
    /**
     * True from the start of loadData until it returns early or onDataLoaded runs. Only the scroll
     * listener reads it, so a pull-to-refresh or retry can start a request while another is still
     * running.
     */
    private boolean isLoading;

    private Object loadingItem;
    /**
     * Creates the loading row once and reuses it, so items.indexOf(loadingItem) finds the row that
     * was added; until this first runs the field is null and those lookups find no loading row.
     */
    private Object getLoadingItem() {
        if(loadingItem==null) {
            loadingItem = createLoadingItem();
        }
        return loadingItem;
    }

    /**
     * Reset to 0 on refresh and advanced by PAGE_SIZE only after a non-null response, so a failed page is
     * requested again from the same offset.
     */
    private int offset = 0;
    public P presenter;

    /**
     * The adapter is given this same list, so rows are changed in place and the adapter is then
     * notified.
     */
    public List<Object> items = new ArrayList<>();
    /**
     * -1 means the total is unknown; while it is -1 the end-of-data check in loadData never stops
     * a load-more and onDataLoaded appends no loading row. addItems sets it from the response.
     */
    protected int totalCount = -1;


    protected abstract void setupAdapter(MultiTypeAdapter adapter);

    protected abstract P createPresenter();

    protected abstract RecyclerView.LayoutManager createLayoutManager();

    /**
     * Supplies the row object appended to items while more pages remain.
     */
    protected abstract Object createLoadingItem();
    /**
     * Runs before initData and before the first load in onViewCreated.
     */
    protected abstract void initData2();

    private void setupListeners() {
        try {
            if (swipeRefresh != null) {
                swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        try {
                            // A pull is a full reload from the first page.
                            loadData(false);
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }
                    }
                });
            }
            // listener scroll recyclerview for pagination
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    try {
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        final int totalItemCount = layoutManager.getItemCount();
                        final int visibleItemCount = layoutManager.getChildCount();
                        // Both casts assume a LinearLayoutManager or a subclass of it; any other
                        // manager from createLayoutManager throws here, so load-more never fires.
                        final int firstVisibleItem = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                        int lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                        String log = "visibleItemCount: " + visibleItemCount + "\n" +
                                "firstVisibleItem: " + firstVisibleItem + "\n" +
                                "lastVisibleItem: " + lastVisibleItem + "\n" +
                                "totalItemCount: " + totalItemCount + "\n";
                        Log.d("AAAAAAAAAAAAAA",log);
                        if (!isLoading) {
                            // Fires when the visible window reaches the last row: with 20 rows,
                            // first visible 12 and 8 visible, 12 + 8 >= 20 starts a load-more. A
                            // list shorter than the screen meets this on any scroll callback.
                            if (firstVisibleItem + visibleItemCount >= totalItemCount) {
                                loadData(true);
                            }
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

    /**
     * search is the encoded search term for the request; loadData passes one built from a fixed
     * literal.
     */
    protected abstract io.reactivex.Observable<K> createRequest(int limit,int offset,String search);

    /**
     * Turns one response into rows; onDataLoaded compares the size of items before and after the
     * call.
     */
    protected abstract void addItems(K items);

    public void loadData(final boolean loadMore) {
        try {
            isLoading = true;
            // With no network nothing is requested, and a pull's spinner stops here.
            if (!MISACommon.checkNetwork(getContext())) {
                isLoading = false;
                if (swipeRefresh != null)
                    swipeRefresh.setRefreshing(false);
                return;
            }

            if (loadMore) {
                // The end test is strictly greater: with totalCount 40, offset 40 still sends a
                // request, while any offset above 40 stops here, removes the loading row if
                // present and tells the adapter.
                if (totalCount != -1 && offset > totalCount) {
                    isLoading = false;
                    int pos = items.indexOf(loadingItem);
                    if (pos > -1) {
                        items.remove(pos);
                        recyclerView.stopScroll();
                        adapter.notifyItemRemoved(pos);
                    }
                    return;
                }
            } else {
                offset = 0;
            }
            final String search = Uri.encode("");

            // The page size must match the offset step in onDataLoaded.
            createRequest(MISAConstant.PAGE_SIZE,offset,search)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<K>() {

                        @Override
                        public void onNext(K t) {
                            // Each emitted response goes to onDataLoaded; onComplete adds nothing.
                            BaseListFragment2.this.onDataLoaded(t, loadMore);
                        }

                        @Override
                        public void onSubscribe(io.reactivex.disposables.Disposable d) {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // An error is handled as a null response, which clears isLoading and
                            // the refresh spinner.
                            BaseListFragment2.this.onDataLoaded(null, loadMore);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
            // A synchronous failure, such as createRequest throwing, also ends as a null response
            // so the loading state resets.
            onDataLoaded(null, loadMore);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            MISACommon.disableView(view);
            // Only the retry view in the error layout leads to a full reload; in this class it is
            // the only view given this listener.
            if (view.getId() == R.id.tvCommonError) {
                try {
                    loadData(false);
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        try {
            initViews(view);
            // recyclerView is used later without a null check, so a layout lacking rvData makes
            // onViewCreated fail at its first step and skip the first load.
            recyclerView = ((RecyclerView) view.findViewById(R.id.rvData));
            swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.mSwipe);
            if (swipeRefresh != null) {
                swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimaryDark));
            }
            noDataView = (RelativeLayout) view.findViewById(R.id.viewNoData);
            errorView = view.findViewById(R.id.viewCommonError);
            View retryView = view.findViewById(R.id.tvCommonError);
            if (retryView != null) {
                retryView.setOnClickListener(this);
            }
            presenter = createPresenter();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (presenter != null)
                presenter.destroy();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // The layout manager and adapter are set before the scroll listener reads them, and
            // the first loadData runs last so all subclass setup is done before any request.
            recyclerView.setLayoutManager(createLayoutManager());
            adapter = new MultiTypeAdapter();
            setupAdapter(adapter);
            adapter.setItems(items);
            recyclerView.setAdapter(adapter);
            setupListeners();
            initData2();
            initData();
            loadData(false);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public void hideNoData() {
        try {
            if (this.noDataView != null)
                this.noDataView.setVisibility(View.GONE);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public void hideEmptyView() {
        try {
            if (noDataView != null)
                noDataView.setVisibility(View.GONE);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public void showNoData() {
        try {
            if (this.noDataView != null)
                this.noDataView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
    // xử lý kết quả tải dữ liệu
    // baseObject là dữ liệu trả về (null khi lỗi)
    private void onDataLoaded(K baseObject, boolean loadMore) {
        // A refresh clears items even when the result is null, so a failed refresh leaves an empty
        // list with the empty view hidden and the error view shown.
        try {
            isLoading = false;
            if (swipeRefresh != null)
                swipeRefresh.setRefreshing(false);
            // A load-more removes only the old loading row before new rows are added, while a
            // refresh drops every row.
            if (loadMore) {
                int pos = items.indexOf(loadingItem);
                if (pos > -1) {
                    items.remove(pos);
                    recyclerView.stopScroll();
                }
            } else {
                items.clear();
            }

            if (baseObject != null) {
                // Because offset advances before addItems, the offset < totalCount check below
                // sees the offset after this page.
                offset += MISAConstant.PAGE_SIZE;
            }
            if (errorView != null) {
                // A failed load-more that leaves rows keeps the error view hidden.
                errorView.setVisibility(baseObject == null && items.isEmpty() ? View.VISIBLE : View.GONE);
            }

            if (baseObject != null) {
                final int previousSize = items.size();

                addItems(baseObject);

                final int size = items.size();
                // When the result adds no rows, the empty view stays hidden if the network is gone
                // at this point, and is shown otherwise.
                if (size==0) {
                    if(!MISACommon.checkNetwork(this.getContext())){
                        hideEmptyView();
                    } else {
                        showNoData();
                    }
                } else {
                    hideNoData();
                }
                // With totalCount 45 and offset 20 after this page, a loading row goes after the
                // new rows; at offset 45 or more none is added.
                if (offset < totalCount) {
                    final int dataSize = items.size();
                    if (dataSize > 0) {
                        items.add(getLoadingItem());
                    }
                }
                recyclerView.stopScroll();
                if (loadMore) {
                    // update data
                    adapter.notifyItemRangeChanged(previousSize, adapter.getItemCount());

                } else {
                    adapter.notifyDataSetChanged();
                }
            } else {
                // On failure the empty view is hidden and the whole list is redrawn, since a
                // refresh has already cleared items or a load-more has removed its loading row.
                hideEmptyView();
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
            // Any exception while applying the result still hides the empty view; isLoading was
            // already cleared first.
            hideEmptyView();
        }
    }


}
