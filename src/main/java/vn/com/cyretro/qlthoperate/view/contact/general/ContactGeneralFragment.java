/*
 * Shows a contact screen whose pages list contacts for one chosen filter, along with an animated
 * search bar that broadcasts the typed text. initViews sets up the loading dialog, the filter
 * chooser, the search buttons and a debounced text stream. initData picks a filter set from the
 * cached login type and rebuilds the pager for the selected filter; it runs again whenever the
 * chooser returns a new filter. Search text reaches the pages only as EventReloadContact posts on
 * the default EventBus, and HideDialogLoadingEvent posts close the dialog that initData shows.
 * selectedFilter, currentPage and searchVisible carry state between these paths, and views are
 * read through an id cache that is cleared in onDestroyView.
 */
package vn.com.cyretro.qlthoperate.view.contact.general;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.BaseMvpFragment;
import vn.com.cyretro.qlthoperate.base.TabPagerAdapter;
import vn.com.cyretro.qlthoperate.customview.LoadingDialog;
import vn.com.cyretro.qlthoperate.enties.EventReloadContact;
import vn.com.cyretro.qlthoperate.enties.HideDialogLoadingEvent;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.CommonExtKt;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.utils.MISAConstant;
import vn.com.cyretro.qlthoperate.view.contact.ContactFilter;
import vn.com.cyretro.qlthoperate.view.contact.ContactFilterPopup;
import vn.com.cyretro.qlthoperate.view.contact.ContactFragment;

import com.jakewharton.rxbinding2.widget.RxTextView;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

/**
 * The fragment also listens to its own ViewPager, so the last selected page index survives a pager
 * rebuild.
 */
public final class ContactGeneralFragment extends BaseMvpFragment<ContactGeneralPresenterContract>
        implements ContactGeneralView, ViewPager.OnPageChangeListener {

    /**
     * Holds the factory; the static newInstance delegates to it.
     */
    public static final ContactGeneralFragment.Companion Companion = new ContactGeneralFragment.Companion(null);
    /**
     * Read from MISACache in initData and compared with the DepartmentOfEducation value to choose
     * which filter set is offered.
     */
    private Integer loginType;
    /**
     * Replaced by a new list on every initData call; getFilterList throws if it is read before the
     * first call.
     */
    public List<ContactFilter> filterList;
    /**
     * Kept across initData calls, so a pick from the chooser survives the rebuild; it is set to
     * the first filter of the list only while it is null.
     */
    private ContactFilter selectedFilter;
    /**
     * Last page index reported by onPageSelected; it is reapplied when a rebuilt pager has more
     * than one page.
     */
    private int currentPage;
    /**
     * Becomes true only after the slide-in animation ends and false after the slide-out ends;
     * animateSearchShow does nothing while it is true.
     */
    private boolean searchVisible;
    private TabPagerAdapter pagerAdapter;
    private LoadingDialog loadingDialog;
    private DisposableObserver<String> searchObserver;
    /**
     * Id-to-view lookup cache used by getViewById; onDestroyView empties it so views from a
     * destroyed layout are not returned.
     */
    private HashMap _$_findViewCache;

    /**
     * Filters offered to department-of-education logins, with ids 1 to 3. Id 2 has no school
     * level, and in initData it switches the pager to a single staff page.
     */
    private final List<ContactFilter> createHighSchoolFilters() {
        List<ContactFilter> lstFilter = new ArrayList<>();
        lstFilter.add((new ContactFilter(1, "THPT", CommonEnum.SchoolLevel.HighSchool.getValue())));
        lstFilter.add((new ContactFilter(2, "Cán bộ PGD", null)));
        lstFilter.add((new ContactFilter(3, "Liên Cấp", CommonEnum.SchoolLevel.InterLevel2_3.getValue())));
        return lstFilter;
    }

    /**
     * Filters for every other login type, with ids 4 to 7, each tied to one school level.
     */
    private final List<ContactFilter> createGeneralSchoolFilters() {
        List<ContactFilter> lstFilter = new ArrayList<>();
        lstFilter.add((new ContactFilter(4, "Trường mầm non", CommonEnum.SchoolLevel.PreSchool.getValue())));
        lstFilter.add((new ContactFilter(5, "Trường tiểu học", CommonEnum.SchoolLevel.PrimarySchool.getValue())));
        lstFilter.add((new ContactFilter(6, "Trường THCS", CommonEnum.SchoolLevel.SecondarySchool.getValue())));
        lstFilter.add((new ContactFilter(7, "Trường liên cấp", CommonEnum.SchoolLevel.InterLevel1_2.getValue())));
        return lstFilter;
    }

    /**
     * Closes the loading dialog half a second after a HideDialogLoadingEvent arrives, if the
     * dialog is showing. Events arrive only between onStart and onStop, while this fragment is
     * registered.
     */
    @Subscribe
    public final void onEvent(HideDialogLoadingEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (this.loadingDialog != null) {
            ProgressDialog dialog = this.loadingDialog;
            if (dialog.isShowing()) {
                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        ProgressDialog loading = getLoadingDialog();
                        if (loading != null) {
                            loading.dismiss();
                        }

                    }
                }, 500L);
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with the unregister call in onStop, so events posted while the
        // fragment is stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds the screen for the current selectedFilter: it shows the loading dialog, picks the
     * filter set, fills a new TabPagerAdapter and sets the filter name label. The chooser callback
     * calls it again, so each step replaces the earlier state rather than adding to it.
     */
    @Override
    protected void initData() {
        // The dialog is null if initViews has not yet created it, and then nothing is shown;
        // otherwise it stays up until a HideDialogLoadingEvent arrives.
        if (this.loadingDialog != null) {
            ProgressDialog dialog = this.loadingDialog;
            dialog.show();
        }

        // A missing key yields 0, which selects the general school filters unless 0 equals the
        // DepartmentOfEducation value.
        this.loginType = MISACache.getInstance().getIntValue("TypeLogin", 0);
        Integer type = this.loginType;
        boolean isDepartment = false;
        int departmentType = CommonEnum.LoginType.DepartmentOfEducation.getValue();
        if (type != null && type == departmentType) {
            isDepartment = true;
        }

        if (isDepartment) {
            this.filterList = new ArrayList<>();
            List<ContactFilter> filters = this.filterList;
            if (filters == null) {
                Intrinsics.throwUninitializedPropertyAccessException("filterList");
            }

            filters.addAll(this.createHighSchoolFilters());
            // Defaults to the first filter only while nothing is selected; a filter set earlier by
            // the chooser is kept.
            if (this.selectedFilter == null) {
                List<ContactFilter> defaultFilters = this.filterList;
                if (defaultFilters == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("filterList");
                }

                this.selectedFilter = CollectionsKt.first(defaultFilters);
            }
        } else {
            this.filterList = new ArrayList<>();
            List<ContactFilter> filters = this.filterList;
            if (filters == null) {
                Intrinsics.throwUninitializedPropertyAccessException("filterList");
            }

            filters.addAll(this.createGeneralSchoolFilters());
            if (this.selectedFilter == null) {
                List<ContactFilter> defaultFilters = this.filterList;
                if (defaultFilters == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("filterList");
                }

                this.selectedFilter = CollectionsKt.first(defaultFilters);
            }
        }

        FragmentManager childFragmentManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        // A new adapter is made on every call and is backed by the child fragment manager, so the
        // pages belong to this fragment.
        this.pagerAdapter = new TabPagerAdapter(childFragmentManager);
        ContactFilter filter = this.selectedFilter;
        boolean isDepartmentStaff = false;
        Integer filterType;
        if (filter != null) {
            filterType = filter.getType();
        } else {
            filterType = null;
        }

        // Type 2 is the staff filter from createHighSchoolFilters. For example, picking it gives
        // one page loaded with type -1 instead of three pages.
        if (filterType != null && filterType == 2) {
            isDepartmentStaff = true;
        }

        if (isDepartmentStaff) {
            TabPagerAdapter adapter = this.pagerAdapter;
            if (adapter != null) {
                adapter.clear();
            }

            TabPagerAdapter staffAdapter = this.pagerAdapter;
            if (staffAdapter != null) {
                staffAdapter.addFragment(ContactFragment.newInstance(this.selectedFilter, -1), "Cán bộ phòng giáo dục");
            }

            TabLayout tabLayout = (TabLayout)this.getViewById(R.id.tabLayout);
            Intrinsics.checkNotNullExpressionValue(tabLayout, "tabLayout");
            // A single page needs no tab strip.
            tabLayout.setVisibility(View.GONE);
        } else {
            TabPagerAdapter adapter = this.pagerAdapter;
            if (adapter != null) {
                adapter.clear();
            }

            TabPagerAdapter tabAdapter = this.pagerAdapter;
            if (tabAdapter != null) {
                // Builds three pages, one per contact load type, all sharing the selected filter,
                // in the order principal, teacher, student.
                tabAdapter.addFragment(ContactFragment.newInstance(this.selectedFilter, CommonEnum.EContactTypeLoad.Principal.getValue()), "Hiệu trưởng");
            }

            if (tabAdapter != null) {
                tabAdapter.addFragment(ContactFragment.newInstance(this.selectedFilter, CommonEnum.EContactTypeLoad.Teacher.getValue()), "Giáo viên");
            }

            if (tabAdapter != null) {
                tabAdapter.addFragment(ContactFragment.newInstance(this.selectedFilter, CommonEnum.EContactTypeLoad.Student.getValue()), "Học sinh");
            }

            TabLayout tabLayout = (TabLayout)this.getViewById(R.id.tabLayout);
            Intrinsics.checkNotNullExpressionValue(tabLayout, "tabLayout");
            // Restores the strip after a staff filter hid it.
            tabLayout.setVisibility(View.VISIBLE);
        }

        ViewPager viewPager = (ViewPager)this.getViewById(R.id.viewPager);
        Intrinsics.checkNotNullExpressionValue(viewPager, "viewPager");
        viewPager.setAdapter(this.pagerAdapter);
        ViewPager offscreenPager = (ViewPager)this.getViewById(R.id.viewPager);
        Intrinsics.checkNotNullExpressionValue(offscreenPager, "viewPager");
        TabPagerAdapter adapter = this.pagerAdapter;
        // The limit equals the page count, so with three pages all of them stay created while the
        // user swipes; it is 0 when there is no adapter.
        offscreenPager.setOffscreenPageLimit(adapter != null ? adapter.getCount() : 0);
        ((ViewPager)this.getViewById(R.id.viewPager)).addOnPageChangeListener(this);
        ((TabLayout)this.getViewById(R.id.tabLayout)).setupWithViewPager((ViewPager)this.getViewById(R.id.viewPager));
        // Skipped for the single staff page. With three pages it returns to the last selected
        // index, for example 2 if the user was on the third tab before changing the filter.
        if ((adapter != null ? adapter.getCount() : 0) > 1) {
            ((ViewPager)this.getViewById(R.id.viewPager)).setCurrentItem(this.currentPage, false);
        }

        // The chooser row shows the selected filter's name, or nothing when no filter is selected.
        TextView nameView = (TextView)this.getViewById(R.id.tvName);
        Intrinsics.checkNotNullExpressionValue(nameView, "tvName");
        ContactFilter current = this.selectedFilter;
        String name;
        if (current != null) {
            name = current.getName();
        } else {
            name = null;
        }

        nameView.setText(name);
    }

    public final LoadingDialog getLoadingDialog() {
        return this.loadingDialog;
    }

    /**
     * Throws an uninitialized-property exception if initData has not yet built the list; the
     * chooser popup reads it on each click.
     */
    public final List<ContactFilter> getFilterList() {
        List<ContactFilter> filters = this.filterList;
        if (filters == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filterList");
        }

        return filters;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Only the selection is tracked; the two scroll callbacks are required by the listener
     * interface and do nothing.
     */
    @Override
    public void onPageSelected(int position) {
        this.currentPage = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Sets up the dialog and every listener for the current view. initData relies on loadingDialog
     * existing, and the chooser click relies on getFilterList having data when the user taps.
     */
    @Override
    protected void initViews(View view) {
        // The dialog is not cancelable, so it cannot be dismissed by back or outside taps. It is
        // dismissed here so it starts hidden until initData shows it.
        this.loadingDialog = new LoadingDialog(this.getContext());
        if (this.loadingDialog != null) {
            ProgressDialog dialog = this.loadingDialog;
            dialog.setCancelable(false);
        }

        if (this.loadingDialog != null) {
            ProgressDialog dialog = this.loadingDialog;
            dialog.dismiss();
        }

        ((LinearLayout)this.getViewById(R.id.lnChoose)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                CommonExtKt.disableView(it);
                (new ContactFilterPopup(getContext(), selectedFilter, it, getFilterList(), new Function1() {
                    @Override
                    public Object invoke(Object item) {
                        // Generic entry point required by Function1; it casts the item, forwards
                        // it to the typed overload and returns Unit.
                        this.invoke((ContactFilter)item);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(ContactFilter filter) {
                        Intrinsics.checkNotNullParameter(filter, "filter");
                        selectedFilter = filter;
                        initData();
                    }
                })).show();
            }
        });
        ((ImageView)this.getViewById(R.id.ivSearch)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                CommonExtKt.disableView(view);
                animateSearchShow();
            }
        });
        ((TextView)this.getViewById(R.id.tvCancelSearch)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                CommonExtKt.disableView(view);
                animateSearchHide();
            }
        });
        ((ImageView)this.getViewById(R.id.ivClear)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                CommonExtKt.disableView(view);
                MISACommon.disableView(view);
                // Clearing the field also feeds an empty string into the search stream, which
                // after the debounce posts a reload with empty text.
                EditText searchText = (EditText)getViewById(R.id.etSearch);
                Intrinsics.checkNotNullExpressionValue(searchText, "etSearch");
                searchText.getText().clear();
                ImageView clearView = (ImageView)getViewById(R.id.ivClear);
                Intrinsics.checkNotNullExpressionValue(clearView, "ivClear");
                clearView.setVisibility(View.GONE);
            }
        });
        // Each text change becomes a String, consecutive repeats are dropped, and a value is
        // emitted only after TIME_SEARCH_TYPING ms with no further change, all on the main thread.
        // For example, three quick keystrokes emit only the final three-letter text. RxBinding
        // also emits the current text on subscribe, so an empty search is posted once after setup.
        // The observer is kept so onDestroyView can dispose it.
        this.searchObserver = (DisposableObserver<String>) RxTextView.textChanges((EditText)this.getViewById(R.id.etSearch)).map(SearchTextMapper.instance).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().debounce(MISAConstant.TIME_SEARCH_TYPING, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<String>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                // Errors are accepted and dropped; after onError the stream ends and no further
                // searches are posted.
                Intrinsics.checkNotNullParameter(e, "e");
            }

            @Override
            public void onNext(String s) {
                Intrinsics.checkNotNullParameter(s, "s");
                // The clear button is shown only while there is text.
                if (!TextUtils.isEmpty(s)) {
                    ImageView clearView = (ImageView)getViewById(R.id.ivClear);
                    Intrinsics.checkNotNullExpressionValue(clearView, "ivClear");
                    clearView.setVisibility(View.VISIBLE);
                } else {
                    ImageView clearView = (ImageView)getViewById(R.id.ivClear);
                    Intrinsics.checkNotNullExpressionValue(clearView, "ivClear");
                    clearView.setVisibility(View.GONE);
                }

                // Subscribers receive the debounced text, including an empty string when the field
                // is cleared.
                EventBus.getDefault().post(new EventReloadContact(s));
            }
        });
    }

    /**
     * Slides the search row in from the right, moving it from an X offset equal to its own width
     * to 0 over 500 ms; on a 720 px row that is 720 to 0. It does nothing while searchVisible is
     * true, and exceptions are passed to MISACommon.handleException.
     */
    private final void animateSearchShow() {
        try {
            if (!this.searchVisible) {
                LinearLayout chooseLayout = (LinearLayout)this.getViewById(R.id.lnChoose);
                Intrinsics.checkNotNullExpressionValue(chooseLayout, "lnChoose");
                // INVISIBLE rather than GONE, so the chooser keeps its space in the layout while covered.
                chooseLayout.setVisibility(View.INVISIBLE);
                LinearLayout searchLayout = (LinearLayout)this.getViewById(R.id.lnSearch);
                Intrinsics.checkNotNullExpressionValue(searchLayout, "lnSearch");
                float searchWidth = (float)searchLayout.getWidth();
                TranslateAnimation endAnimation = new TranslateAnimation(searchWidth, 0.0F, 0.0F, 0.0F);
                endAnimation.setDuration(500L);
                // Keeps the row at its end position after the animation instead of snapping back.
                endAnimation.setFillAfter(true);
                endAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationRepeat(Animation animation) {
                        Intrinsics.checkNotNullParameter(animation, "animation");
                    }

                    // The search field and the cancel text appear, and the search icon is hidden,
                    // as the slide starts, so they move in with the row.
                    @Override
                    public void onAnimationStart(Animation animation) {
                        Intrinsics.checkNotNullParameter(animation, "animation");
                        EditText searchText = (EditText)getViewById(R.id.etSearch);
                        Intrinsics.checkNotNullExpressionValue(searchText, "etSearch");
                        searchText.setVisibility(View.VISIBLE);
                        TextView cancelView = (TextView)getViewById(R.id.tvCancelSearch);
                        Intrinsics.checkNotNullExpressionValue(cancelView, "tvCancelSearch");
                        cancelView.setVisibility(View.VISIBLE);
                        ImageView searchIcon = (ImageView)getViewById(R.id.ivSearch);
                        Intrinsics.checkNotNullExpressionValue(searchIcon, "ivSearch");
                        searchIcon.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        Intrinsics.checkNotNullParameter(animation, "animation");
                        // Set only when the slide finishes, so the field is focused and the
                        // keyboard shown once the row is in place.
                        searchVisible = true;
                        ((EditText)getViewById(R.id.etSearch)).requestFocus();
                        MISACommon.showKeyBoard((EditText)getViewById(R.id.etSearch), getContext());
                    }
                });
                ((LinearLayout)this.getViewById(R.id.lnSearch)).startAnimation(endAnimation);
            }
        } catch (Exception exception) {
            MISACommon.handleException(exception, " AttendanceStudentActivity startAnimationSearch");
        }

    }

    /**
     * Reverses the show animation, sliding the row from offset 0 to its width over 500 ms. Unlike
     * the show path, it does not check searchVisible first.
     */
    private final void animateSearchHide() {
        try {
            (new Handler()).postDelayed(new Runnable() {
                @Override
                public final void run() {
                    LinearLayout chooseLayout = (LinearLayout)getViewById(R.id.lnChoose);
                    Intrinsics.checkNotNullExpressionValue(chooseLayout, "lnChoose");
                    chooseLayout.setVisibility(View.VISIBLE);
                }
            }, 300L);
            LinearLayout searchLayout = (LinearLayout)this.getViewById(R.id.lnSearch);
            Intrinsics.checkNotNullExpressionValue(searchLayout, "lnSearch");
            float searchWidth = (float)searchLayout.getWidth();
            TranslateAnimation endAnimation = new TranslateAnimation(0.0F, searchWidth, 0.0F, 0.0F);
            endAnimation.setDuration(500L);
            endAnimation.setFillAfter(true);
            endAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationRepeat(Animation animation) {
                    Intrinsics.checkNotNullParameter(animation, "animation");
                }

                @Override
                public void onAnimationStart(Animation animation) {
                    Intrinsics.checkNotNullParameter(animation, "animation");
                }

                // After the slide, clearing the text posts an empty search through the stream. The
                // row's controls then return to their idle visibility and the keyboard is hidden.
                @Override
                public void onAnimationEnd(Animation animation) {
                    Intrinsics.checkNotNullParameter(animation, "animation");
                    searchVisible = false;
                    EditText searchText = (EditText)getViewById(R.id.etSearch);
                    Intrinsics.checkNotNullExpressionValue(searchText, "etSearch");
                    searchText.getText().clear();
                    searchText = (EditText)getViewById(R.id.etSearch);
                    Intrinsics.checkNotNullExpressionValue(searchText, "etSearch");
                    searchText.setVisibility(View.GONE);
                    ImageView clearView = (ImageView)getViewById(R.id.ivClear);
                    Intrinsics.checkNotNullExpressionValue(clearView, "ivClear");
                    clearView.setVisibility(View.GONE);
                    TextView cancelView = (TextView)getViewById(R.id.tvCancelSearch);
                    Intrinsics.checkNotNullExpressionValue(cancelView, "tvCancelSearch");
                    cancelView.setVisibility(View.GONE);
                    ImageView searchIcon = (ImageView)getViewById(R.id.ivSearch);
                    Intrinsics.checkNotNullExpressionValue(searchIcon, "ivSearch");
                    searchIcon.setVisibility(View.VISIBLE);
                    MISACommon.hideKeyBoard((EditText)getViewById(R.id.etSearch), getContext());
                }
            });
            ((LinearLayout)this.getViewById(R.id.lnSearch)).startAnimation(endAnimation);
        } catch (Exception exception) {
            MISACommon.handleException(exception, " AttendanceStudentActivity endAnimationSearch");
        }

    }

    @Override
    protected ContactGeneralPresenterContract createPresenter() {
        return new ContactGeneralPresenter(this);
    }

    /**
     * Static helpers that read or set private members of a given instance, or run its search
     * animations, from outside the class.
     */
    public static final void access$setSelectedFilter(ContactGeneralFragment fragment, ContactFilter filter) {
        fragment.selectedFilter = filter;
    }

    public static final void access$showSearch(ContactGeneralFragment fragment) {
        fragment.animateSearchShow();
    }

    public static final void access$hideSearch(ContactGeneralFragment fragment) {
        fragment.animateSearchHide();
    }

    public static final void access$setSearchVisible(ContactGeneralFragment fragment, boolean visible) {
        fragment.searchVisible = visible;
    }

    public static final ContactFilter access$getSelectedFilter(ContactGeneralFragment fragment) {
        return fragment.selectedFilter;
    }

    @Keep
    public static final ContactGeneralFragment newInstance() {
        return Companion.newInstance();
    }

    /**
     * Looks up each view by id once and reuses it: a miss calls findViewById on the root view and
     * stores the result. It returns null without caching when the fragment has no view yet. A
     * stored null reads back as a miss, so the lookup is repeated next time.
     */
    public View getViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View cached = (View)this._$_findViewCache.get(id);
        if (cached == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            cached = root.findViewById(id);
            this._$_findViewCache.put(id, cached);
        }

        return cached;
    }

    @Override
    public void onDestroyView() {
        // Disposing the observer before the view is destroyed stops the text stream from posting
        // searches for a view that no longer exists.
        if (this.searchObserver != null) {
            this.searchObserver.dispose();
            this.searchObserver = null;
        }
        super.onDestroyView();
        // The cache is cleared after super, so a recreated view gets fresh lookups.
        this.clearViewCache();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_general_contact;
    }

    public void clearViewCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Creates the fragment with an empty arguments Bundle.
         */
        @Keep
        public final ContactGeneralFragment newInstance() {
            Bundle bundle = new Bundle();
            ContactGeneralFragment fragment = new ContactGeneralFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * Public constructor used by the Companion field initializer; the marker argument is
         * ignored.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
