/*
 * Fetches the company's contact list once and then searches it locally by full name for a teacher
 * picker. loadTeachers sends the request on an IO thread and handles the reply on the main thread.
 * A successful reply goes to processResult, which sorts the page by last name, appends it to
 * teacherList and shows it. filter then works only on teacherList and never calls the network.
 * Every call to the view first checks that getView() is not null, so a reply that arrives after
 * the view is gone is dropped.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.lectureschedule.teacherpicker;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import vn.com.cyretro.qlthoperate.base.BasePresenter;
import vn.com.cyretro.qlthoperate.enties.ServiceResult;
import vn.com.cyretro.qlthoperate.enties.param.GetContactParam;
import vn.com.cyretro.qlthoperate.enties.param.MemberResult;
import vn.com.cyretro.qlthoperate.enties.response.EmployeeReponse;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.schoolcommon.lectureschedule.selectteacher.SelectTeacherView;
import vn.com.cyretro.qlthoperate.view.schoolcommon.lectureschedule.selectteacher.TeacherListView;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;
import vn.com.cyretro.qlthoperate.worker.network.NetworkApiImpl;

public final class TeacherPickerPresenter extends BasePresenter<TeacherListView> implements SelectTeacherView {
    private String companyCode;
    private GetContactParam contactParam;
    /**
     * Local cache that filter searches. processResult appends each loaded page to it, and nothing
     * in this class removes entries.
     */
    private List<EmployeeReponse> teacherList;

    public TeacherPickerPresenter(TeacherListView mView) {
        super(mView);

        this.companyCode = "";
        // Company code read from MISACache under "COMPANY_CODE" and sent with every getContact
        // request.
        String stringValue = MISACache.getInstance().getStringValue("COMPANY_CODE");
        this.companyCode = stringValue;
        // The request parameters are set once here and nothing in this class changes them. Every
        // loadTeachers call therefore asks for the same first page: offset 0 and limit 50.
        this.contactParam = new GetContactParam();
        this.contactParam.setLimit(50);
        this.contactParam.setType(0);
        this.contactParam.setOffset(0);
        this.contactParam.setClassID(-1);
        this.contactParam.setKeyWord("");
        this.teacherList = new ArrayList();
    }

    @Override
    public void filter(String keySearch) {
        // Builds the result from teacherList alone. An empty key returns the whole list, and any
        // other key returns only the matching teachers, in list order.
        MemberResult memberResult = new MemberResult();
        // When nothing is loaded yet, the view gets an empty MemberResult, whatever the key is.
        if (!this.teacherList.isEmpty()) {
            // A null keySearch would throw here, so callers must pass "" for no filter.
            if (keySearch.length() == 0) {
                memberResult.setData(this.teacherList);
                memberResult.setTotalCount(this.teacherList.size());
            } else {
                Iterable<EmployeeReponse> teachers = this.teacherList;
                Collection filteredTeachers = new ArrayList();
                Iterator iterator = teachers.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Object element = iterator.next();
                    EmployeeReponse it = (EmployeeReponse) element;
                    // The full name and the key both go through the same removeVietnameseSign call
                    // before a case-insensitive containment test. For example, the key "AN"
                    // matches "Nguyen Van An".
                    String name = MISACommon.removeVietnameseSign(it.getFullName());
                    String key = MISACommon.removeVietnameseSign(keySearch);
                    if (kotlin.text.StringsKt.contains(name, key, true)) {
                        filteredTeachers.add(element);
                    }
                }
                memberResult.setData((List) filteredTeachers);
                // The total is the number of matches, not the server's total count.
                memberResult.setTotalCount(filteredTeachers.size());
            }
            if (getView() != null) {
                getView().showTeachers(memberResult);
            }
        } else if (getView() != null) {
            getView().showTeachers(new MemberResult());
        }
    }

    @Override
    public void loadTeachers() {
        // The request runs on Schedulers.io() and the callbacks run on the Android main thread, so
        // the view can be touched directly in them.
        NetworkApiImpl.getInstance().getContact(this.contactParam, this.companyCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                // A network failure shows the empty state rather than an error message.
                if (TeacherPickerPresenter.this.getView() != null) {
                    TeacherPickerPresenter.this.getView().showEmptyState();
                }
                e.printStackTrace();
            }

            @Override
            public void onNext(ServiceResult result) {
                try {
                    // The empty state is hidden first. It is shown again when the status flag is
                    // false, and processResult decides what a successful reply displays.
                    if (TeacherPickerPresenter.this.getView() != null) {
                        TeacherPickerPresenter.this.getView().hideEmptyState();
                    }
                    if (result.isStatus()) {
                        TeacherPickerPresenter.this.processResult(result);
                    } else if (TeacherPickerPresenter.this.getView() != null) {
                        TeacherPickerPresenter.this.getView().showEmptyState();
                    }
                } catch (Exception ex) {
                    MISACommon.handleException(ex);
                }
            }

        });
    }

    private final void processResult(ServiceResult result) {
        // result.getData() is parsed with Gson as JSON into a MemberResult, which may be null or
        // have no data.
        MemberResult memberResult = GsonHelper.getGson().fromJson(result.getData(), MemberResult.class);
        if (memberResult != null && memberResult.getData() != null && !memberResult.getData().isEmpty()) {
            // The page is sorted in place before it is appended. teacherList and the displayed
            // result therefore share that order, but each appended batch is only sorted within
            // itself.
            kotlin.collections.CollectionsKt.sortWith(memberResult.getData(), new LastNameComparator());
            this.teacherList.addAll(memberResult.getData());
            if (getView() != null) {
                getView().showTeachers(memberResult);
            }
        } else if (getView() != null) {
            getView().showTeachers(new MemberResult());
        }
    }

    /**
     * Orders EmployeeReponse items by getLastName() using Kotlin's compareValues. A null item or a
     * null last name sorts before any non-null name, two nulls compare equal, and other names use
     * String.compareTo. For example, null < "An" < "Binh" < "an", because the comparison is
     * case-sensitive.
     */
    public static final class LastNameComparator<T> implements Comparator<T> {

        @Override
        public final int compare(T first, T second) {
            EmployeeReponse employeeReponse = (EmployeeReponse) first;
            String lastName = null;
            String lastName1 = employeeReponse != null ? employeeReponse.getLastName() : null;
            employeeReponse = (EmployeeReponse) second;
            if (employeeReponse != null) {
                lastName = employeeReponse.getLastName();
            }
            return kotlin.comparisons.ComparisonsKt.compareValues(lastName1, lastName);
        }
    }
}
