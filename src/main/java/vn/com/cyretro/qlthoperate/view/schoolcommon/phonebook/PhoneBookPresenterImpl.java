/*
 * Drives the phone-book screen: loadClasses fetches the class list for the school year and
 * loadPage fetches one page of contacts. Both use the school year and company code from the
 * account that getTeacherAccount returns. Each request runs on the io scheduler and delivers on
 * the Android main thread, where the ServiceResult data is parsed with Gson and handed to the
 * PhoneBookView. Every view call first checks getView() for null, so a response that arrives after
 * the view is gone is dropped without effect. The stored Context is used only to read string
 * resources while class names are formatted.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.phonebook;

import com.google.gson.reflect.TypeToken;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.content.Context;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;

import java.lang.reflect.Type;
import java.util.List;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.BasePresenter;
import vn.com.cyretro.qlthoperate.enties.ClassPreSchool;
import vn.com.cyretro.qlthoperate.enties.ServiceResult;
import vn.com.cyretro.qlthoperate.enties.TeacherLinkAcount;
import vn.com.cyretro.qlthoperate.enties.param.ClassBySchoolYearParameters;
import vn.com.cyretro.qlthoperate.enties.param.GetContactParam;
import vn.com.cyretro.qlthoperate.enties.param.MemberResult;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;
import vn.com.cyretro.qlthoperate.worker.network.NetworkApiImpl;

public class PhoneBookPresenterImpl extends BasePresenter<PhoneBookView> implements PhoneBookPresenter {

    /**
     * Used inside the class-list callback to read the class_room and class_student strings.
     */
    private Context context;

    public PhoneBookPresenterImpl(PhoneBookView iView, Context context) {
        super(iView);
        this.context = context;
    }

    @Override
    public void loadClasses() {
        // Failures while the request is built, such as a null teacher account, go to
        // MISACommon.handleException instead of propagating to the caller.
        try {
            if (getView()!=null){
                getView().showLoading();
            }
            TeacherLinkAcount teacherLinkAcount = getTeacherAccount();
            ClassBySchoolYearParameters classBySchoolYearParameters = new ClassBySchoolYearParameters();
            classBySchoolYearParameters.setSchoolYear(teacherLinkAcount.getSchoolYear());
            // A new observer is created for each call, and its disposable is not kept, so the
            // request is not cancelled when the view goes away.
            NetworkApiImpl.getInstance().getClassBySchoolYear(classBySchoolYearParameters, teacherLinkAcount.getCompanyCode())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {

                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                if (getView()!=null){
                                    getView().hideLoading();
                                }
                                // A false status means the service reported failure and is shown
                                // as a load error; otherwise data holds a JSON array of classes.
                                if (serviceResult.isStatus()) {
                                    Type listType = new TypeToken<List<ClassPreSchool>>() {}.getType();
                                    List<ClassPreSchool> classTeacherPreSchoolList = GsonHelper.getGson().fromJson(serviceResult.getData(), listType);
                                    if (classTeacherPreSchoolList != null && !classTeacherPreSchoolList.isEmpty()) {
                                        if (classTeacherPreSchoolList.size() > 0) {
                                            for (ClassPreSchool item : classTeacherPreSchoolList) {
                                                // A name that already contains the class_room text,
                                                // compared case-insensitively, is left as it is; any
                                                // other name is passed through the class_student
                                                // format string, so "A1" becomes that format applied
                                                // to "A1".
                                                if (!item.getClassName().toUpperCase().contains(context.getString(R.string.class_room).toUpperCase())){
                                                    item.setClassName(String.format(context.getString(R.string.class_student), item.getClassName()));
                                                }
                                            }
                                        }
                                        // A school-wide entry with id -1 goes at index 0 so the
                                        // view offers it first; it is added only when the server
                                        // returned at least one class, so a null or empty list
                                        // shows nothing beyond hiding the loading.
                                        classTeacherPreSchoolList.add(0, new ClassPreSchool(-1, "Toàn trường",true));
                                        if (getView()!=null){
                                            getView().showClasses(classTeacherPreSchoolList);
                                        }
                                    }
                                } else {
                                    if (getView()!=null){
                                        getView().showLoadError();
                                    }
                                }
                            } catch (Exception e) {
                                // Parse or resource errors are only logged here; loading has
                                // already been hidden by this point.
                                MISACommon.handleException(e);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network or stream failures hide the spinner and show the same load
                            // error as a false status does.
                            if (getView()!=null){
                                getView().hideLoading();
                                getView().showLoadError();
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * The account is read on every call, so each request uses whichever account is stored at that
     * moment.
     */
    public TeacherLinkAcount getTeacherAccount() {
        return MISACommon.getTeacherLinkAcountObject();
    }

    /**
     * Tải danh bạ theo loại, lớp và từ khóa
     */
    @Override
    public void loadPage(int type, int classId, String keyword, int offset, int limit, boolean isRefresh) {
        // Offset and limit are copied into GetContactParam unchanged, so the caller does the
        // paging arithmetic; isRefresh is only passed on to showMembers, where the view decides
        // whether to replace or append.
        if (getView()!=null){
            getView().showLoading();
        }
        TeacherLinkAcount teacherAcount = getTeacherAccount();
        GetContactParam param = new GetContactParam();
        param.setClassID(classId);
        param.setSchoolYear(teacherAcount.getSchoolYear());
        param.setType(type);
        param.setLimit(limit);
        param.setOffset(offset);
        param.setKeyWord(keyword);
        NetworkApiImpl.getInstance().getContact(param, teacherAcount.getCompanyCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ServiceResult>() {

                    @Override
                    public void onNext(ServiceResult serviceResult) {
                        try {
                            if (getView()!=null){
                                getView().hideLoading();
                            }
                            if (serviceResult.isStatus()) {
                                // Unlike the class list, data here holds a single MemberResult
                                // object whose own data field holds the page of members.
                                Type listType = new TypeToken<MemberResult>() {}.getType();
                                MemberResult memberResult = GsonHelper.getGson().fromJson(serviceResult.getData(), listType);
                                // A null result or an empty member list goes to showEmptyMembers
                                // rather than showMembers.
                                if (memberResult != null && !memberResult.getData().isEmpty()) {
                                    if (getView()!=null){
                                        getView().showMembers(memberResult, isRefresh);
                                    }
                                } else {
                                    if (getView()!=null){
                                        getView().showEmptyMembers();
                                    }
                                }
                            } else {
                                // A false status uses showServiceError, which is separate from the
                                // empty-page case.
                                if (getView()!=null){
                                    getView().showServiceError();
                                }
                            }
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only hides loading and prints the stack trace; the view
                        // gets no error callback.
                        if (getView()!=null){
                            getView().hideLoading();
                        }
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
