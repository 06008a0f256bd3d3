/*
 * Paged list of contacts, either students, teachers or principals as chosen by typeLoad, fetched
 * from the EMS contact endpoint. Each request is scoped to the linked teacher's organization, the
 * cached school year and an optional school level. The base list fragment drives paging through
 * createRequest and passes each page's ServiceResult to addItems. addItems parses the JSON data,
 * updates the count label, appends DataContact rows, or shows an empty or no-search-result view.
 * EventBus events trigger reloads and search changes, with registration in onCreate and
 * unregistration in onDestroy. Shimmer placeholder rows fill the list before data arrives. Tapping
 * a row opens ContactDetailActivity, and the call button dials the contact's mobile.
 */
package vn.com.cyretro.qlthoperate.view.contact;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.BaseListFragment2;
import vn.com.cyretro.qlthoperate.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.qlthoperate.enties.DataContact;
import vn.com.cyretro.qlthoperate.enties.EventReloadContact;
import vn.com.cyretro.qlthoperate.enties.GetEMSContactDataParam;
import vn.com.cyretro.qlthoperate.enties.GetEMSContactDataResponse;
import vn.com.cyretro.qlthoperate.enties.HideDialogLoadingEvent;
import vn.com.cyretro.qlthoperate.enties.ReloadContact;
import vn.com.cyretro.qlthoperate.enties.ServiceResult;
import vn.com.cyretro.qlthoperate.enties.TeacherLinkAcount;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.contact.adapter.ContactAdapter;
import vn.com.cyretro.qlthoperate.view.contactdetail.ContactDetailActivity;
import vn.com.cyretro.qlthoperate.view.notification.adapter.ShimmerNotificationAdapter;
import vn.com.cyretro.qlthoperate.view.notification.adapter.ShimmerNotificationItem;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;
import vn.com.cyretro.qlthoperate.worker.network.NetworkApiImpl;

public final class ContactFragment extends BaseListFragment2<ContactPresenterInterface, ServiceResult> implements ContactView {

    /**
     * Set from setUserVisibleHint. Only while it is true does this fragment post
     * HideDialogLoadingEvent.
     */
    private boolean visibleToUser;

    /**
     * Search keyword sent as KeySearch. It is replaced by EventReloadContact. When it is empty, an
     * empty page shows the general empty view instead of the no-search-result view.
     */
    private String searchText = "";

    /**
     * Compared against the EContactTypeLoad values. When it is null or matches none of them, the
     * empty-content and count texts stay "".
     */
    private Integer typeLoad;
    /**
     * Only its school level is read. After recreation it is rebuilt from the arguments with every
     * other field null.
     */
    private ContactFilter schoolLevelProvider;

    private final void showNoDataSearchView() {
        TextView tvNoDataSearch = (TextView) getViewById(R.id.tvNoDataSearch);
        tvNoDataSearch.setVisibility(View.VISIBLE);
    }

    // Hides the "no search result" view
    private final void setupListeners() {
        TextView tvNoDataSearch = (TextView) getViewById(R.id.tvNoDataSearch);
        tvNoDataSearch.setVisibility(View.GONE);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contact;
    }

    @Override
    protected void initData() {

    }

    /**
     * The loading indicator is the swipe-refresh spinner. Any exception is handled rather than
     * thrown.
     */
    @Override
    public void showLoading(boolean isVisible) {
        try {
            if (swipeRefresh != null) {
                this.swipeRefresh.setRefreshing(isVisible);

            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    protected void initViews(View view) {
        int emptyStringRes;
        if (view != null) {
            TextView tvTitleEmpty = (TextView) view.findViewById(R.id.tvTitleEmpty);
            if (tvTitleEmpty != null) {
                tvTitleEmpty.setText(getString(R.string.contact_title_empty));
            }
        }

        if (view != null) {
            TextView tvContentEmpty = (TextView) view.findViewById(R.id.tvContentEmpty);
            if (tvContentEmpty != null) {
                String contentText = "";
                Integer currentTypeLoad = this.typeLoad;
                int typeValue = CommonEnum.EContactTypeLoad.Student.getValue();
                // The role name inserted into contact_content_empty follows typeLoad. For example,
                // a typeLoad equal to Student's value formats the text with R.string.student.
                if (currentTypeLoad != null && currentTypeLoad == typeValue) {
                    emptyStringRes = R.string.contact_content_empty;
                    String format = this.getString(emptyStringRes);
                    Object[] args = new Object[]{this.getString(R.string.student)};
                    // Arrays.copyOf makes a same-length copy, so the call behaves exactly as if
                    // args were passed directly.
                    contentText = String.format(format, Arrays.copyOf(args, args.length));
                } else {
                    typeValue = CommonEnum.EContactTypeLoad.Teacher.getValue();
                    if (currentTypeLoad != null && currentTypeLoad == typeValue) {
                        emptyStringRes = R.string.contact_content_empty;
                        String format = this.getString(emptyStringRes);
                        Object[] args = new Object[]{this.getString(R.string.teacher)};
                        contentText = String.format(format, Arrays.copyOf(args, args.length));
                    } else {
                        typeValue = CommonEnum.EContactTypeLoad.Principal.getValue();
                        if (currentTypeLoad != null && currentTypeLoad == typeValue) {
                            emptyStringRes = R.string.contact_content_empty;
                            String format = this.getString(emptyStringRes);
                            Object[] args = new Object[]{this.getString(R.string.principal)};
                            contentText = String.format(format, Arrays.copyOf(args, args.length));
                        }
                    }
                }

                // Html.fromHtml lets the formatted string carry markup.
                tvContentEmpty.setText(Html.fromHtml(contentText));
            }
        }
    }

    @Override
    protected void initData2() {
        // Worked example: if the screen height is 1920, convertDpToPixel(150) gives 450 and the
        // dimension is 200, then (1920 - 450) / 200 = 7.35. Rounding gives 7, and adding 1 yields
        // 8 placeholder rows, so the visible area below the header is filled.
        int shimmerCount = Math.round((MISACommon.getScreenHeight(this.getActivity()) - MISACommon.convertDpToPixel(150)) / this.getResources().getDimensionPixelOffset(R.dimen.shimmer_notification_width)) + 1;

        for (int index = 0; index < shimmerCount; ++index) {
            this.items.add(new ShimmerNotificationItem());
        }

        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Fields already set by newInstance take priority. The arguments are read only when a
        // field is still null, as after the system recreates the fragment from its saved
        // arguments.
        if (this.typeLoad == null && arguments != null && arguments.containsKey("KEY_TYPE_LOAD")) {
            this.typeLoad = arguments.getInt("KEY_TYPE_LOAD");
        }
        if (this.schoolLevelProvider == null && arguments != null && arguments.containsKey("KEY_SCHOOL_LEVEL")) {
            this.schoolLevelProvider = new ContactFilter(null, null, arguments.getInt("KEY_SCHOOL_LEVEL"));
        }
        // Must stay paired with unregister in onDestroy. Otherwise EventBus keeps a reference to
        // the destroyed fragment and keeps delivering events to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A ReloadContact event does nothing while the list is empty. When the list is already at the
     * top, the event reloads with the spinner showing. Otherwise it only scrolls back to the top,
     * and a later event performs the reload.
     */
    @Subscribe
    public final void onEvent(ReloadContact reloadContact) {
        try {
            if (reloadContact != null) {
                if (this.items.size() > 0) {
                    if (MISACommon.isTopRecyclerview(this.recyclerView)) {
                        this.showLoading(true);
                        this.loadData(false);
                    } else {
                        this.recyclerView.smoothScrollToPosition(0);
                    }
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    @Subscribe
    public final void onEvent(EventReloadContact eventReloadContact) {
        // String.valueOf turns a null value into the four-letter text "null" rather than an empty
        // string.
        this.searchText = String.valueOf(eventReloadContact.getTextSearch());

        this.loadData(false);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.visibleToUser = isVisibleToUser;
    }

    @Override
    protected Object createLoadingItem() {
        return new ShimmerNotificationItem();
    }

    @Override
    protected Observable<ServiceResult> createRequest(int take, int skip, String searchKey) {
        GetEMSContactDataParam getEMSContactDataParam = new GetEMSContactDataParam();
        TeacherLinkAcount teacherLinkAcount = MISACommon.getTeacherLinkAcountObject();
        String organizationID;
        // organizationID is assigned inside the condition only when a link account exists. A
        // missing account or a null ID both fall back to "".
        if (teacherLinkAcount == null || (organizationID = teacherLinkAcount.getOrganizationID()) == null) {
            organizationID = "";
        }
        getEMSContactDataParam.setOrgID(organizationID);
        getEMSContactDataParam.setKeySearch(this.searchText);
        getEMSContactDataParam.setSkip(String.valueOf(skip));
        getEMSContactDataParam.setTake(String.valueOf(take));
        getEMSContactDataParam.setTypeLoad(this.typeLoad);
        // The school year is read from the cache and defaults to 0 when no value is stored.
        getEMSContactDataParam.setSchoolYear(MISACache.getInstance().getIntValue("SCHOOL_YEAR", 0));
        ContactFilter filter = this.schoolLevelProvider;
        getEMSContactDataParam.setSchoolLevel(filter != null ? filter.getSchoolLevel() : null);
        NetworkApiImpl api = NetworkApiImpl.getInstance();
        TeacherLinkAcount linkAcount = MISACommon.getTeacherLinkAcountObject();
        Observable<ServiceResult> request = api.getEmsContactData(getEMSContactDataParam, linkAcount != null ? linkAcount.getCompanyCode() : null);
        // doOnError only adds a side effect. The error still reaches the base class's subscriber.
        return request.doOnError(e -> {
            if (this.visibleToUser) {
                EventBus.getDefault().post(new HideDialogLoadingEvent());
            }
        });
    }

    @Override
    protected void addItems(ServiceResult result) {
        // The loading dialog is hidden first, so it closes for every outcome, including an empty
        // or failed result.
        if (this.visibleToUser) {
            EventBus.getDefault().post(new HideDialogLoadingEvent());
        }

        if (result != null && result.isStatus()) {
            Type type = new ContactResponseType().getType();
            // The data field is JSON, parsed through the ContactResponseType token into
            // GetEMSContactDataResponse.
            GetEMSContactDataResponse response = (GetEMSContactDataResponse) GsonHelper.getGson().fromJson(result.getData(), type);
            if (response != null) {
                Collection dataContacts = response.getDataContactList();
                // The empty state appears only when this page is empty and nothing is listed yet.
                // An empty later page falls through, updates the count and keeps the existing
                // rows.
                if ((dataContacts == null || dataContacts.isEmpty()) && this.items.isEmpty()) {
                    TextView tvCount = (TextView) getViewById(R.id.tvCount);
                    tvCount.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(this.searchText)) {
                        this.showNoData();
                        this.setupListeners();
                    } else {
                        this.showNoDataSearchView();
                        this.hideNoData();
                    }
                    return;
                }

                TextView tvCount = (TextView) getViewById(R.id.tvCount);
                tvCount.setVisibility(View.VISIBLE);
                String countText = "";
                Integer currentTypeLoad = this.typeLoad;
                int typeValue = CommonEnum.EContactTypeLoad.Student.getValue();
                Object[] args;
                // The count label format follows typeLoad. For example, a Teacher type uses
                // format_teacher_count filled with the server's total count.
                if (currentTypeLoad != null && currentTypeLoad == typeValue) {
                    String format = this.getString(R.string.format_student_count);
                    args = new Object[]{response.getTotalCount()};
                    countText = String.format(format, Arrays.copyOf(args, args.length));
                } else {
                    typeValue = CommonEnum.EContactTypeLoad.Teacher.getValue();
                    if (currentTypeLoad != null && currentTypeLoad == typeValue) {
                        String format = this.getString(R.string.format_teacher_count);
                        args = new Object[]{response.getTotalCount()};
                        countText = String.format(format, Arrays.copyOf(args, args.length));
                    } else {
                        typeValue = CommonEnum.EContactTypeLoad.Principal.getValue();
                        if (currentTypeLoad != null && currentTypeLoad == typeValue) {
                            String format = this.getString(R.string.format_principal_count);
                            args = new Object[]{response.getTotalCount()};
                            countText = String.format(format, Arrays.copyOf(args, args.length));
                        }
                    }
                }

                tvCount.setText(countText);
                // Records the server's total in the inherited totalCount field.
                totalCount = response.getTotalCount();
                List<DataContact> contactList = response.getDataContactList();
                if (contactList != null) {
                    // Pages are appended, so the list accumulates across skip offsets.
                    this.items.addAll(contactList);
                    this.adapter.notifyDataSetChanged();
                }

                this.setupListeners();
                return;
            }

            // The status was successful, but the data parsed to null, so the general empty view is
            // shown.
            TextView tvCount = (TextView) getViewById(R.id.tvCount);
            tvCount.setVisibility(View.GONE);
            this.showNoData();
            this.setupListeners();
            return;
        }

        // A null result or a failed status also ends in the general empty view.
        TextView tvCount = (TextView) getViewById(R.id.tvCount);
        tvCount.setVisibility(View.GONE);
        this.showNoData();
        this.setupListeners();
    }

    @Override
    protected void setupAdapter(MultiTypeAdapter adapter) {
        Function1 onItemClick;
        // Two row types are registered: contact rows with the detail-open and call callbacks, and
        // shimmer placeholders.
        if (adapter != null) {
            onItemClick = new OnItemClick();
            adapter.register(DataContact.class, new ContactAdapter(onItemClick, new OnCallClick()));
        }

        if (adapter != null) {
            adapter.register(ShimmerNotificationItem.class, new ShimmerNotificationAdapter());
        }

    }

    @Override
    protected ContactPresenterInterface createPresenter() {
        return new ContactPresenter(this);
    }

    @Keep
    public static final ContactFragment newInstance(ContactFilter schoolLevelProvider, Integer typeLoad) {
        return companion.newInstance(schoolLevelProvider, typeLoad);
    }

    /**
     * Maps view ids to found views. It is cleared in onDestroyView so lookups are not served from
     * an old view hierarchy.
     */
    private HashMap viewCache;

    /**
     * Returns a cached view or finds it under the root view. A null lookup is stored but retried
     * on the next call, because get returns null for it. Without a root view the method returns
     * null.
     */
    public View getViewById(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(viewId);
                this.viewCache.put(viewId, view);
            } else {
                view = null;
            }
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view cache once the view hierarchy is gone.
        this.getLoadingItem();
    }

    // Clears the cached view lookups
    public void getLoadingItem() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    public static final ContactFragment.Companion companion = new ContactFragment.Companion(null);

    public static final class Companion {
        @Keep
        public final ContactFragment newInstance(ContactFilter schoolLevelProvider, Integer typeLoad) {
            Bundle arguments = new Bundle();
            // Only non-null values go into the Bundle, so onCreate's containsKey checks can tell
            // when a value is absent.
            if (typeLoad != null) {
                arguments.putInt("KEY_TYPE_LOAD", typeLoad);
            }
            if (schoolLevelProvider != null && schoolLevelProvider.getSchoolLevel() != null) {
                arguments.putInt("KEY_SCHOOL_LEVEL", schoolLevelProvider.getSchoolLevel());
            }
            ContactFragment fragment = new ContactFragment();
            fragment.setArguments(arguments);
            // The fields are also set directly, so onCreate's restore is skipped for a fresh
            // instance. The whole ContactFilter is kept here, whereas recreation keeps only its
            // school level.
            fragment.schoolLevelProvider = schoolLevelProvider;
            fragment.typeLoad = typeLoad;
            return fragment;
        }

        private Companion() {
        }

        /**
         * The marker argument is ignored. It only gives public access to the private constructor.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    final class OnCallClick extends Lambda implements Function1 {

        OnCallClick() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            callContact((DataContact) o);
            return Unit.INSTANCE;
        }

        public final void callContact(DataContact contact) {
            // A non-empty mobile number starts a call. Otherwise the warning text depends on the
            // employee ID: teacher_no_phone when it is set, parent_no_phone when it is not.
            if (!MISACommon.isNullOrEmpty(contact.getMobile())) {
                MISACommon.startCallActivity(contact.getMobile(), getActivity());

            } else if (!TextUtils.isEmpty(contact.getEmployeeID())) {
                MISACommon.showToastWarning(getActivity(), getString(R.string.teacher_no_phone));
            } else {
                MISACommon.showToastWarning(getActivity(), getString(R.string.parent_no_phone));
            }
        }
    }

    final class OnItemClick extends Lambda implements Function1 {

        OnItemClick() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            openContactDetail((DataContact) o);
            return Unit.INSTANCE;
        }

        public final void openContactDetail(DataContact contact) {
            // A fragment that is no longer attached has no context, so the tap is ignored.
            Context context = getContext();
            if (context != null) {
                Intent intent = new Intent(context, ContactDetailActivity.class);
                // DataContact travels as an Intent extra. typeLoad is passed too and may be null.
                intent.putExtra("KEY_PROFILE", contact);
                intent.putExtra("KEY_TYPE_LOAD", typeLoad);

                context.startActivity(intent);
            }
        }
    }
}
