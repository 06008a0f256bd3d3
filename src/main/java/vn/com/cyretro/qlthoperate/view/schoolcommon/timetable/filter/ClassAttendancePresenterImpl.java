/*
 * Fetches the classes of one grade for the current teacher's school year and the day range from
 * MISACommon, and hands them to a ClassAttendanceView. loadAttendanceByGrade shows the loader,
 * builds the request parameter and subscribes, with the network work on an IO thread and the
 * results observed on the main thread. onNext hides the loader. On a true status it parses the
 * data with Gson into a list of InfoClass and shows that list; on a false status it shows the
 * empty state. onError hides the loader and shows the error message.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.timetable.filter;

import io.reactivex.observers.DisposableObserver;
import java.lang.reflect.Type;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import vn.com.cyretro.qlthoperate.base.BasePresenter;
import vn.com.cyretro.qlthoperate.enties.ServiceResult;
import vn.com.cyretro.qlthoperate.enties.TeacherLinkAcount;
import vn.com.cyretro.qlthoperate.enties.param.GetClassAttendaceByGradeParam;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;
import vn.com.cyretro.qlthoperate.worker.network.NetworkApiImpl;

public final class ClassAttendancePresenterImpl extends BasePresenter<ClassAttendanceView> implements ClassAttendancePresenter {
    public ClassAttendancePresenterImpl(ClassAttendanceView view) {
        super(view);
    }

    @Override
    public void loadAttendanceByGrade(int $GradeId) {
        try {
            getView().showLoading();
            // The teacher account supplies both the school year for the parameter and the company
            // code sent with the call.
            TeacherLinkAcount teacherLinkAccount = MISACommon.getTeacherLinkAcountObject();
            GetClassAttendaceByGradeParam param = new GetClassAttendaceByGradeParam();
            param.setGradeID($GradeId);
            param.setSchoolYear(teacherLinkAccount.getSchoolYear());
            param.setFromTime(MISACommon.getCurrentDay());
            param.setToTime(MISACommon.getEndDay());
            // Because callbacks are observed on the main thread, the view methods below run on the
            // UI thread.
            NetworkApiImpl.getInstance().getClassAttendanceByGrade(param, teacherLinkAccount.getCompanyCode()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                @Override
                public void onError(Throwable e) {
                    // The view may be gone by the time the response arrives, so each callback
                    // checks getView for null before using it.
                    ClassAttendanceView view = ClassAttendancePresenterImpl.this.getView();
                    if (view != null) {
                        view.hideLoading();
                        view.showError(e.getMessage());
                    }
                }

                @Override
                public void onNext(ServiceResult result) {
                    if (ClassAttendancePresenterImpl.this.getView() == null) {
                        return;
                    }
                    ClassAttendanceView view;
                    Type typetoken;
                    try {
                        ClassAttendancePresenterImpl.this.getView().hideLoading();
                        if (result.isStatus()) {
                            // The token keeps the generic list type that erasure would lose, so
                            // Gson builds InfoClass objects rather than plain maps.
                            typetoken = new ClassListTypeToken().getType();
                            List list = (List) GsonHelper.getGson().fromJson(result.getData(), typetoken);
                            // An empty list replaces the previous grade's classes; a null list,
                            // or a missing view, leaves the screen unchanged. showEmpty is reached
                            // only through a false status.
                            if (list != null && (view = ClassAttendancePresenterImpl.this.getView()) != null) {
                                view.showClassAttendance(list);
                            }
                            return;
                        }
                        ClassAttendanceView view3 = ClassAttendancePresenterImpl.this.getView();
                        if (view3 != null) {
                            view3.showEmpty();
                        }
                    } catch (Exception e) {
                        // Parsing failures end up here: the loader is hidden and the exception
                        // goes to MISACommon.handleException instead of showError.
                        ClassAttendancePresenterImpl.this.getView().hideLoading();
                        MISACommon.handleException(e);
                    }
                }

                @Override
                public void onComplete() {
                }
            });
        } catch (Exception e) {
            // Catches failures that happen while the request is being built, such as reading the
            // teacher account.
            MISACommon.handleException(e);
        }
    }
}
