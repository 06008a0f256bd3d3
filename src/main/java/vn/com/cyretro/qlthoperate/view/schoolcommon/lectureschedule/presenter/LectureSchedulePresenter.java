/*
 * Loads a teacher's lecture schedule and the school-year holiday data and forwards the results to
 * the attached view. Each request comes from the network API, runs on the IO scheduler and
 * delivers on the Android main thread, where the ServiceResult's JSON data is parsed with Gson
 * through a TypeToken subclass. Both loads report in one order: hide loading, then either pass
 * parsed data to the view or report the server message, a server update error for the Exception
 * error code, or an empty result. Every view call checks getView() for null first.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.lectureschedule.presenter;

import android.text.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

import vn.com.cyretro.qlthoperate.base.BasePresenter;
import vn.com.cyretro.qlthoperate.enties.ScheduleParameter;
import vn.com.cyretro.qlthoperate.enties.ServiceResult;
import vn.com.cyretro.qlthoperate.enties.TeacherLinkAcount;
import vn.com.cyretro.qlthoperate.enties.dailyactivities.HolidayBySchoolYearResult;
import vn.com.cyretro.qlthoperate.enties.dailyactivities.SchoolYearParameter;
import vn.com.cyretro.qlthoperate.enties.lectureschedule.Lecture;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.schoolcommon.lectureschedule.LectureScheduleContract;
import vn.com.cyretro.qlthoperate.view.schoolcommon.lectureschedule.LectureScheduleView;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;
import vn.com.cyretro.qlthoperate.worker.network.NetworkApiImpl;

public final class LectureSchedulePresenter extends BasePresenter<LectureScheduleView> implements LectureScheduleContract {

    public LectureSchedulePresenter(LectureScheduleView mView) {
        super(mView);
    }

    @Override
    public void loadLectureSchedule(final ScheduleParameter scheduleParameter) {
        try {
            // The company code read from the cache under "COMPANY_CODE" is passed to the API as
            // its URL argument.
            String url = MISACache.getInstance().getStringValue("COMPANY_CODE");

            NetworkApiImpl.getInstance()
                    .getSchedule(scheduleParameter, url)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult result) {
                            // Loading is hidden before the status check, so it ends for success,
                            // failure and parse errors alike.
                            if (getView() != null) {
                                getView().hideLoading();
                            }

                            if (result.isStatus()) {
                                try {
                                    // The subclass is needed because Gson reads the List<Lecture>
                                    // element type from a TypeToken's generic superclass; passing
                                    // List.class would lose the element type.
                                    Type type = new LectureListTypeToken().getType();
                                    List<Lecture> lectureList = GsonHelper.getGson().fromJson(result.getData(), type);
                                    // The teaching date passed along with the list is taken from
                                    // the original request parameter, or is null when that
                                    // parameter was null.
                                    if (getView() != null)
                                        getView().onScheduleSuccess(lectureList, scheduleParameter != null ? scheduleParameter.getTeachingDate() : null);
                                } catch (Exception e) {
                                    // A parse failure only reaches the handler; the view gets
                                    // neither data nor an error.
                                    MISACommon.handleException(e, " LectureSchedulePresenter onNext");
                                }
                            } else {
                                // A non-empty server message takes priority over the error code;
                                // with no message, the Exception code shows the server update
                                // error and any other code calls onTeacherListEmpty.
                                if (!MISACommon.isNullOrEmpty(result.getMessage())) {
                                    if (getView() != null)
                                        getView().showError(result.getMessage());
                                } else if (TextUtils.equals(result.getErrorCode(), CommonEnum.ErrorCode.Exception.getError())) {
                                    if (getView() != null)
                                        getView().showServerUpdateError();
                                } else {
                                    if (getView() != null)
                                        getView().onTeacherListEmpty();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A transport error only hides loading; no error reaches the view.
                            if (getView() != null) {
                                getView().hideLoading();
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            // Exceptions thrown while reading the cache or building the request land here, and the
            // view is not told.
            MISACommon.handleException(e, " LeaveSchoolPresenter registerStudentAttendance");
        }
    }

    @Override
    public void loadHolidays(SchoolYearParameter schoolYearParameter) {

        try {
            // Unlike the schedule load, the company code here comes from the stored teacher link
            // account object.
            TeacherLinkAcount teacherLinkAcount = MISACommon.getTeacherLinkAcountObject();
            String url = teacherLinkAcount.getCompanyCode();
            NetworkApiImpl.getInstance().getSchoolYearData(schoolYearParameter, url)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult result) {

                            if (getView() != null) {
                                getView().hideLoading();
                            }

                            // This try also covers the failure branch, so any exception from
                            // parsing or from the view callbacks reaches the handler.
                            try {
                                if (result.isStatus()) {
                                    Type filterType = new HolidayResultTypeToken().getType();
                                    // The holiday payload is parsed as a single
                                    // HolidayBySchoolYearResult object, not a list.
                                    HolidayBySchoolYearResult holidayBySchoolYearResult = GsonHelper.getGson().fromJson(result.getData(), filterType);
                                    // The learning days are cached under "STUDY_IN_WEEK" and the
                                    // holidays delivered only when the learning-day string is
                                    // non-empty; otherwise nothing is cached and the view gets no
                                    // callback beyond hideLoading.
                                    if (!MISACommon.isNullOrEmpty(holidayBySchoolYearResult.getLearningDay())) {
                                        MISACache.getInstance().putStringValue("STUDY_IN_WEEK", holidayBySchoolYearResult.getLearningDay());
                                        if (getView() != null)
                                            getView().onHolidaySuccess(holidayBySchoolYearResult.getHoliday());
                                    }

                                } else {
                                    // Same priority as the schedule load, except that the fallback
                                    // calls onScheduleCleared.
                                    if (!MISACommon.isNullOrEmpty(result.getMessage())) {
                                        if (getView() != null)
                                            getView().showError(result.getMessage());
                                    } else if (Objects.equals(result.getErrorCode(), CommonEnum.ErrorCode.Exception.getError())) {
                                        if (getView() != null)
                                            getView().showServerUpdateError();
                                    } else {
                                        if (getView() != null)
                                            getView().onScheduleCleared();
                                    }
                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e, " MedicalHealthPresenter onNext");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // As with the schedule load, a transport error only hides loading.
                            if (getView() != null) {
                                getView().hideLoading();
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e, " LectureSchdulePresenter getHolidayBySchoolYear");
        }
    }

}
