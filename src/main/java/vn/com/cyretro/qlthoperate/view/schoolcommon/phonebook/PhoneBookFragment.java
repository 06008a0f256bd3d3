/*
 * Shows a phone book of teachers or students for one class, with a class picker, a search box and
 * paging by scroll. loadData asks the presenter for classes. showClasses then takes the first
 * class and loads its first page through loadData(type, ...), and presenter.loadPage answers
 * through showMembers, showEmptyMembers or showServiceError. Changing the radio button, the class
 * or the search text starts over at offset 0. Reaching the end of the list appends the next page
 * of 20, using the current item count as the offset. Placeholder shimmer items fill the list
 * before the first result arrives and mark a page being loaded at the bottom.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.phonebook;

import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import com.jakewharton.rxbinding2.widget.RxTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.BaseListFragment;
import vn.com.cyretro.qlthoperate.base.WrapContentLinearLayoutManager;
import vn.com.cyretro.qlthoperate.customview.CustomToolbarV2;
import vn.com.cyretro.qlthoperate.customview.LoadingDialog;
import vn.com.cyretro.qlthoperate.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.qlthoperate.enties.ClassPreSchool;
import vn.com.cyretro.qlthoperate.enties.ItemShimmerPhoneBook;
import vn.com.cyretro.qlthoperate.enties.param.MemberResult;
import vn.com.cyretro.qlthoperate.enties.response.EmployeeReponse;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.utils.MISAConstant;
import vn.com.cyretro.qlthoperate.view.schoolcommon.phonebook.itembinder.ItemPhoneBookTeacherBinder;
import vn.com.cyretro.qlthoperate.view.schoolcommon.phonebook.itembinder.ShimmerPhoneBookBinder;

public class PhoneBookFragment extends BaseListFragment<PhoneBookPresenter> implements
        PhoneBookView, SelectClassAdapter.ClassSelectListener {

    View vBackground;

    LinearLayout lnSelectClass;

    View heightStatusBar;

    CustomToolbarV2 toolbar;

    RadioButton rdUsingTeacher;

    RadioButton rdUsingStudent;

    CardView cvOption;

    RecyclerView rvData;

    /**
     * Holds the class list shared with SelectClassAdapter. onClassSelected changes the select
     * flags in place and then tells the adapter to redraw.
     */
    List<ClassPreSchool> classList = new ArrayList<>();

    TextView tvTotalStudent;

    RecyclerView rcSelectClass;

    LinearLayout lnContent;

    TextView tvEmpty;

    private SelectClassAdapter classAdapter;
    /**
     * The offset sent to loadPage: 0 for a fresh load, or the current number of items for a
     * load-more request.
     */
    private int pageIndex = 0;
    /**
     * Tracks whether the class panel is open, so a tap on the toolbar title opens or closes it.
     */
    private boolean selectClassOpen;
    private Disposable searchDisposable;
    /**
     * Set while a load-more request is in progress so the scroll listener does not send it again.
     * Every result callback clears it.
     */
    private boolean mIsLoadMore = false;
    /**
     * The server's total count from the last showMembers call. loadData compares it with the item
     * count to decide whether another page exists.
     */
    private int total = 0;
    /**
     * Counts scroll callbacks, so the total label is updated on only every third one.
     */
    private int click = 0;
    private LoadingDialog loadingDialog;
    /**
     * The class currently selected. It is first set from the head of the list in showClasses.
     */
    private int classId;

    @Keep()
    public static PhoneBookFragment newInstance() {
        Bundle args = new Bundle();
        PhoneBookFragment fragment = new PhoneBookFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_phone_book;
    }

    @Override
    protected void initViews(View view) {
        try {
            MISACommon.setFullStatusBar(getActivity());
            // A tap on the title opens or closes the class panel. disableView is called on the
            // tapped view first, before the toggle.
            toolbar.getTitleLayout().setOnClickListener(v -> {
                MISACommon.disableView(v);
                if (selectClassOpen) {
                    lnSelectClass.setVisibility(View.GONE);
                    selectClassOpen = false;
                } else {
                    lnSelectClass.setVisibility(View.VISIBLE);
                    selectClassOpen = true;
                }
            });
            loadingDialog = new LoadingDialog(getContext());
            tvTotalStudent.setVisibility(View.GONE);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    private void bindListeners() {
        // A tap on the dimmed background closes the class panel.
        vBackground.setOnClickListener(v -> {
            MISACommon.disableView(v);
            lnSelectClass.setVisibility(View.GONE);
            selectClassOpen = false;
        });
        rdUsingTeacher.setOnClickListener(v -> {
            try {
                // Switching the radio button empties the list right away and reloads from offset 0
                // with the current class and search text. Type 0 is teachers and type 1 is
                // students.
                adapter.getItems().clear();
                adapter.notifyDataSetChanged();
                loadData(0, classId, toolbar.getEdtSearch().getText().toString(), false);
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        });
        rdUsingStudent.setOnClickListener(v -> {
            try {
                adapter.getItems().clear();
                adapter.notifyDataSetChanged();
                loadData(1, classId, toolbar.getEdtSearch().getText().toString(), false);
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        });

        // Search pipeline. Duplicate values are dropped, then typing is debounced for
        // TIME_SEARCH_TYPING ms. skip(1) discards the initial text that textChanges emits on
        // subscription, so setting up the listener does not start a load by itself.
        searchDisposable = RxTextView.textChanges(toolbar.getEdtSearch()).map(CharSequence::toString)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .debounce(MISAConstant.TIME_SEARCH_TYPING, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .skip(1L)
                .subscribe(s -> {
                    if (s.isEmpty()) {
                        toolbar.setClearVisible(false);
                    } else {
                        toolbar.setClearVisible(true);
                    }
                    // Each settled search text reloads from offset 0 for whichever radio button is
                    // checked.
                    loadData(rdUsingTeacher.isChecked() ? 0 : 1, classId, s, false);
                });

        rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                try {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    int totalItemCount = layoutManager.getItemCount();
                    int visibleItemCount = layoutManager.getChildCount();
                    int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();

                    // A load is due once the last visible position reaches the item count. For
                    // example, with 20 items, the first visible at 12 and 8 on screen, 12 + 8 >=
                    // 20 triggers it. The cast assumes a LinearLayoutManager subclass, which
                    // createLayoutManager supplies.
                    if (!mIsLoadMore && (firstVisibleItemPosition + visibleItemCount >= totalItemCount)) {
                        loadData(rdUsingTeacher.isChecked() ? 0 : 1, classId, toolbar.getEdtSearch().getText().toString(), true);
                        // The flag is set after loadData returns, whether or not loadData sent a
                        // request.
                        mIsLoadMore = true;
                    }
                    click += 1;
                    // On every third scroll callback, the total label is shown if the list is
                    // moving down (dy > 0) and hidden otherwise.
                    if (click == 3) {
                        click = 0;
                        if (dy > 0) {
                            tvTotalStudent.setVisibility(View.VISIBLE);
                        } else {
                            tvTotalStudent.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception ex) {
                    MISACommon.handleException(ex);
                }

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields through PhoneBookFragment$$ViewBinder using the view the base class
        // inflated.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        // Stops the search subscription so debounced text does not call loadData after the
        // fragment is destroyed.
        searchDisposable.dispose();
        super.onDestroy();
    }

    @Override
    protected void setupEvents() {
        try {
            bindListeners();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    protected void loadData() {
        try {
            // Starts the flow. presenter.loadClasses answers through showClasses, which loads the
            // first page of members.
            presenter.loadClasses();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    protected void initListeners() {
        try {
            // Fills the visible height with placeholders: the screen height less 150 dp, divided
            // by one placeholder's height, plus one. For example, a 1920 px screen, 450 px for 150
            // dp and a 240 px placeholder give 1470 / 240 ≈ 6, plus 1, which is 7 items.
            int childrenShimmer = Math.round((MISACommon.getScreenHeight(getActivity()) - MISACommon.convertDpToPixel(150)) /
                    getResources().getDimensionPixelOffset(R.dimen.shimmer_phone_book_height)) + 1;
            for (int i = 0; i < childrenShimmer; i++) {
                items.add(new ItemShimmerPhoneBook());
            }
            adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    protected PhoneBookPresenter createPresenter() {
        return new PhoneBookPresenterImpl(this, getContext());
    }

    @Override
    protected void setupAdapter(MultiTypeAdapter adapter) {
        // EmployeeReponse items are drawn as members and ItemShimmerPhoneBook items as loading
        // placeholders. These are the only two types the list holds.
        adapter.register(EmployeeReponse.class, new ItemPhoneBookTeacherBinder(getContext()));
        adapter.register(ItemShimmerPhoneBook.class, new ShimmerPhoneBookBinder());
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new WrapContentLinearLayoutManager(getContext());
    }

    @Override
    public void showClasses(List<ClassPreSchool> classPreSchoolList) {
        try {
            // The first class becomes the default. An empty list throws here and goes to
            // handleException, so no members are loaded.
            toolbar.setTitle(classPreSchoolList.get(0).getClassName());
            classId = classPreSchoolList.get(0).getClassID();
            classList.addAll(classPreSchoolList);
            rcSelectClass.setLayoutManager(new LinearLayoutManager(getContext()));
            classAdapter = new SelectClassAdapter(getContext(), classList, this);
            rcSelectClass.setAdapter(classAdapter);
            // The first load is always for teachers (type 0), whatever radio button is checked.
            loadData(0, classId, toolbar.getEdtSearch().getText().toString(), false);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    @Override
    public void onClassSelected(ClassPreSchool classPreSchool) {
        try {
            classId = classPreSchool.getClassID();
            toolbar.setTitle(classPreSchool.getClassName());
            // The panel flag is flipped rather than set to false. This matches the panel's state
            // only when the picker was opened from the title.
            selectClassOpen = !selectClassOpen;
            if (classList.size() > 0) {
                for (ClassPreSchool item : classList) {
                    // Exactly the classes whose ID matches the chosen one are marked selected.
                    // SelectClassAdapter reads this flag to draw the check icon.
                    item.setSelect(item.getClassID() == classPreSchool.getClassID());
                }
            }
            classAdapter.notifyDataSetChanged();
            // The panel is hidden 200 ms later instead of at once.
            new Handler().postDelayed(() -> lnSelectClass.setVisibility(View.GONE), 200L);
            if (rdUsingTeacher.isChecked()) {
                loadData(0, classPreSchool.getClassID(), toolbar.getEdtSearch().getText().toString(), false);
            } else {
                loadData(1, classPreSchool.getClassID(), toolbar.getEdtSearch().getText().toString(), false);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    // type: 0 = teachers, 1 = students
    private void loadData(int type, int classId, String keyword, boolean isLoadMore) {
        if (!isLoadMore) {
            pageIndex = 0;
        } else {
            // Uses the item count before the footer is added. With 40 items loaded and total 45,
            // 40 < 45 so another page of 20 loads. With total 20 and 20 items, 20 >= 20 and
            // nothing loads.
            pageIndex = items.size();
            // Uses the item count before the footer is added.
            if (pageIndex >= total) {
                return;
            }
            // A trailing shimmer item marks the page being loaded. showMembers removes it before
            // appending the result.
            items.add(new ItemShimmerPhoneBook());
            adapter.notifyDataSetChanged();
        }
        // The page size is fixed at 20. pageIndex is sent as the offset, so it counts items, not
        // pages.
        presenter.loadPage(type, classId, keyword, pageIndex, 20, isLoadMore);
    }

    @Override
    public void showMembers(MemberResult memberResult, boolean isLoadMore) {
        try {
            // The total is saved before anything else, so the next load-more check in loadData
            // uses the newest count.
            total = memberResult.getTotalCount();
            mIsLoadMore = false;
            if (isLoadMore) {
                // For a load-more result, the last item is the shimmer footer added by loadData
                // and is removed. A fresh load instead clears everything, including the initial
                // placeholders.
                if (items.size() > 0) {
                    items.remove(items.size() - 1);
                    adapter.notifyItemRemoved(items.size());
                }
            } else {
                items.clear();
            }
            items.addAll(memberResult.getData());
            adapter.notifyDataSetChanged();
            tvEmpty.setVisibility(View.GONE);
            if (rdUsingTeacher.isChecked()) {
                // The label shows the server's total, not the number of items loaded so far.
                tvTotalStudent.setText(String.format(getString(R.string.number_teacher), String.valueOf(memberResult.getTotalCount())));
            } else {
                tvTotalStudent.setText(String.format(getString(R.string.number_student), String.valueOf(memberResult.getTotalCount())));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void showLoadError() {

    }

    @Override
    public void showEmptyMembers() {
        try {
            mIsLoadMore = false;
            items.clear();
            adapter.notifyDataSetChanged();
            // Unlike showServiceError, this shows the empty message. Both reset the list and the
            // count to 0.
            tvEmpty.setVisibility(View.VISIBLE);
            if (rdUsingTeacher.isChecked()) {
                tvTotalStudent.setText(String.format(getString(R.string.number_teacher), String.valueOf(0)));
            } else {
                tvTotalStudent.setText(String.format(getString(R.string.number_student), String.valueOf(0)));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    @Override
    public void showServiceError() {
        try {
            // Clears the load-more flag so scrolling can retry. The empty message is left as it
            // was.
            mIsLoadMore = false;
            items.clear();
            adapter.notifyDataSetChanged();
            if (rdUsingTeacher.isChecked()) {
                tvTotalStudent.setText(String.format(getString(R.string.number_teacher), String.valueOf(0)));
            } else {
                tvTotalStudent.setText(String.format(getString(R.string.number_student), String.valueOf(0)));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
