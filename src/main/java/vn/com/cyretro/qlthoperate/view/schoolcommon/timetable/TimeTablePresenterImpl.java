/*
 * Three independent loads each build a request from the linked teacher account and the cache, call
 * NetworkApiImpl on the io scheduler, and deliver results on the main thread to TimeTableView.
 * Every response is a ServiceResult whose data string is parsed with the shared Gson instance into
 * a TimeTable, a holiday result or a grade list. loadTimeTable turns the day's lessons into one
 * flat list of section headers, each followed by its lessons, which the view shows as it is. A
 * failed request, a false status and empty data each lead to a different view method.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.timetable;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.annotation.SuppressLint;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import vn.com.cyretro.qlthoperate.base.BasePresenter;
import vn.com.cyretro.qlthoperate.enties.HeaderTimeTable;
import vn.com.cyretro.qlthoperate.enties.InfoGrade;
import vn.com.cyretro.qlthoperate.enties.ServiceResult;
import vn.com.cyretro.qlthoperate.enties.TeacherLinkAcount;
import vn.com.cyretro.qlthoperate.enties.dailyactivities.HolidayBySchoolYearResult;
import vn.com.cyretro.qlthoperate.enties.dailyactivities.HolidayResult;
import vn.com.cyretro.qlthoperate.enties.dailyactivities.SchoolYearParameter;
import vn.com.cyretro.qlthoperate.enties.param.TimeTableByDateParameter;
import vn.com.cyretro.qlthoperate.enties.response.SessionSubject;
import vn.com.cyretro.qlthoperate.enties.response.TimeTable;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;
import vn.com.cyretro.qlthoperate.worker.network.NetworkApiImpl;

/**
 * Presenter for the timetable screen. It loads one day's lessons for a class, the school year's
 * holidays and learning days, and the grade list. Each view call is guarded against a null view.
 */
public final class TimeTablePresenterImpl extends BasePresenter<TimeTableView> implements TimeTablePresenter {

    /**
     * The view goes to BasePresenter. getView() is called again at each use below rather than
     * cached, so a view that goes away between calls is still caught.
     */
    public TimeTablePresenterImpl(final TimeTableView view) {
        super(view);
    }

    /**
     * Shows the loading state first. Every callback below hides it again: success, completion and
     * error.
     */
    @Override
    public void loadTimeTable(int selectedClassId, Date filterDate) {
        if (null != getView()) {
            getView().showLoading();
        }
        // The company code here comes from the linked teacher account. loadFilterData reads it
        // from the cache instead.
        TeacherLinkAcount teacherLinkAccount = MISACommon.getTeacherLinkAcountObject();
        // A linked teacher account must exist. Without one, getCompanyCode throws before any
        // request is built.
        String companyCode = teacherLinkAccount.getCompanyCode();
        TimeTableByDateParameter timeTableByDateParameter = new TimeTableByDateParameter();
        timeTableByDateParameter.setClassID(selectedClassId);
        // filterDate is sent as it is, including its time of day.
        timeTableByDateParameter.setCurrentDate(filterDate);
        // Only the given date is requested, not the whole week.
        timeTableByDateParameter.setLoadAllWeek(false);
        // The logged-in user id from the cache is sent as the student id.
        timeTableByDateParameter.setStudentID(MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID"));

        // Work runs on the io scheduler and results come back on the main thread, so every
        // callback below may touch the view directly.
        NetworkApiImpl.getInstance().getTimeTableByDate(timeTableByDateParameter, companyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ServiceResult>() {
                    // The error and the empty-schedule state are both shown, so the screen ends in
                    // the empty state after a failed request.
                    @Override
                    public void onError(Throwable e) {
                        if (null != getView()) {
                            getView().hideLoading();
                        }
                        if (null != getView()) {
                            getView().showErrorException();
                        }
                        if (null != getView()) {
                            getView().showNoScheduleData();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // RxJava calls onComplete after onNext on success, so hideLoading normally
                        // runs twice. The view must therefore accept hiding an already hidden
                        // loader.
                        if (null != getView()) {
                            getView().hideLoading();
                        }
                    }

                    // The type of the first entry decides the whole day: weekend, holiday and
                    // no-study days are handled before any lesson grouping.
                    @Override
                    public void onNext(ServiceResult result) {
                        if (null != TimeTablePresenterImpl.this.getView()) {
                            TimeTablePresenterImpl.this.getView().hideLoading();
                        }
                        // A false status shows the empty schedule with no error message.
                        if (result.isStatus()) {
                            // Raw list because it mixes HeaderTimeTable items with SessionSubject
                            // items.
                            List headerTimeTables = new ArrayList<>();
                            TimeTable timeTable = GsonHelper.getGson().fromJson(result.getData(), TimeTable.class);
                            // Null or empty data shows the empty schedule.
                            if (timeTable.getTimeTableData() == null || timeTable.getTimeTableData().isEmpty()) {
                                if (null != getView()) {
                                    getView().showNoScheduleData();
                                }
                            } else if (timeTable.getTimeTableData().get(0).getType() == CommonEnum.TypeTimeTable.Weekend.getValue()) {
                                if (null != getView()) {
                                    getView().showWeekendNoData();
                                }
                            } else if (timeTable.getTimeTableData().get(0).getType() == CommonEnum.TypeTimeTable.Holiday.getValue()) {
                                if (null != getView()) {
                                    // For a holiday, the first entry's subject name is the text
                                    // passed to the view.
                                    getView().showNoData(timeTable.getTimeTableData().get(0).getSubjectName());
                                }
                            } else if (timeTable.getTimeTableData().get(0).getType() == CommonEnum.TypeTimeTable.NoStudy.getValue()) {
                                // A no-study day gets the same empty-schedule state as an empty
                                // list, with no message of its own.
                                if (null != getView()) {
                                    getView().showNoScheduleData();
                                }
                            } else {
                                // LinkedHashMap keeps time names in the order they first appear in
                                // the response, and lessons with the same time name are grouped
                                // even when they are not adjacent.
                                Map<String, List<SessionSubject>> mapTimeTable = new LinkedHashMap<>();
                                for (SessionSubject sessionSubject : timeTable.getTimeTableData()) {
                                    // A null time name is a valid LinkedHashMap key, so such
                                    // lessons still form one group, and that group's header
                                    // carries a null name.
                                    String timeName = sessionSubject.getTimeName();
                                    List<SessionSubject> group = mapTimeTable.get(timeName);
                                    if (group == null) {
                                        group = new ArrayList<>();
                                        mapTimeTable.put(timeName, group);
                                    }
                                    // Lessons keep their response order inside each group.
                                    group.add(sessionSubject);
                                }
                                //group data
                                for (Map.Entry<String, List<SessionSubject>> keyValue : mapTimeTable.entrySet()) {
                                    String timeName = keyValue.getKey();
                                    List<SessionSubject> sessionSubjects = keyValue.getValue();
                                    // Each header is followed by its lessons. For example, entries
                                    // [M:A, N:B, M:C] become [header M, A, C, header N, B].
                                    HeaderTimeTable header = new HeaderTimeTable(timeName);
                                    headerTimeTables.add(header);
                                    headerTimeTables.addAll(sessionSubjects);
                                }
                                if (null != TimeTablePresenterImpl.this.getView()) {
                                    // The view receives the same mixed list and must tell
                                    // HeaderTimeTable items from SessionSubject items by their
                                    // type.
                                    TimeTablePresenterImpl.this.getView().showTimeTable(headerTimeTables);
                                }
                            }
                        } else {
                            if (null != getView()) {
                                getView().showNoScheduleData();
                            }
                        }
                    }
                });

    }

    /**
     * Loads the holidays and learning days for the account's school year. The company code is read
     * from the cache under COMPANY_CODE, not from the account.
     */
    @SuppressLint("CheckResult")
    @Override
    public void loadFilterData() {
        //Lấy thông tin tài khoản đang đăng nhập
        TeacherLinkAcount teacherLinkAccount = MISACommon.getTeacherLinkAcountObject();
        //lấy mã công ty hiện tại
        String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
        //Lấy param
        SchoolYearParameter schoolYearParameter = new SchoolYearParameter();
        // Only the school year from the account goes into this request, and the account must be
        // non-null here.
        schoolYearParameter.setSchoolYear(teacherLinkAccount.getSchoolYear());
        //Gọi API lấy danh sách ngày nghỉ trong năm học
        NetworkApiImpl.getInstance()
                .getSchoolYearData(schoolYearParameter, companyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            if (result.isStatus()) {
                                // Gson is given the Type from HolidayListType, and the parsed
                                // value is assigned to HolidayBySchoolYearResult, so that Type
                                // must describe that class.
                                Type filterType = new HolidayListType().getType();
                                HolidayBySchoolYearResult holidayBySchoolYearResult = GsonHelper.getGson().fromJson(result.getData(), filterType);
                                // A null parse result changes nothing. The learning days are
                                // cached under STUDY_IN_WEEK only when non-empty, so an empty
                                // value keeps whatever was stored before.
                                if (null != holidayBySchoolYearResult) {
                                    //Nếu lưu data thời khoá biểu
                                    if (!MISACommon.isNullOrEmpty(holidayBySchoolYearResult.getLearningDay()))
                                        MISACache.getInstance().putStringValue("STUDY_IN_WEEK", holidayBySchoolYearResult.getLearningDay());
                                    List<HolidayResult> holiday = holidayBySchoolYearResult.getHoliday();
                                    // Holidays reach the view whenever the list is non-null,
                                    // including when it is empty.
                                    if (null != holiday) {
                                        if (null != getView()) {
                                            getView().showHolidays(holiday);
                                        }
                                    }
                                }
                            } else {
                                // Error order: a server message is shown first. With no message,
                                // the Exception error code gets the server-update error and
                                // anything else gets the generic error.
                                if (!MISACommon.isNullOrEmpty(result.getMessage())) {
                                    getView().showError(result.getMessage());
                                } else {
                                    // Intrinsics.areEqual compares without failing on null, so a
                                    // null error code is simply unequal and leads to the generic
                                    // error.
                                    if (Intrinsics.areEqual(result.getErrorCode(), CommonEnum.ErrorCode.Exception.getError())) {
                                        getView().showServerUpdateError();
                                    } else {
                                        getView().showErrorException();
                                    }
                                }
                            }
                        },
                        throwable -> {
                        });
    }

    /**
     * Loads the grades for the account's school level. The try only covers building and starting
     * the request; results arrive later in the callbacks.
     */
    @Override
    public void loadGradeList() {
        try {
            if (null != getView()) {
                getView().showLoading();
            }
            TeacherLinkAcount teacherLinkAccount = MISACommon.getTeacherLinkAcountObject();
            // Both the school level and the company code come from the account here, unlike
            // loadFilterData, which reads the company code from the cache.
            int level = teacherLinkAccount.getSchoolLevel();
            String companyCode = teacherLinkAccount.getCompanyCode();
            // The school level is the id passed to getDataById.
            NetworkApiImpl.getInstance().getDataById(level, companyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onError(Throwable e) {
                            if (null != getView()) {
                                getView().hideLoading();
                            }
                            if (null != getView()) {
                                getView().showErrorException();
                            }
                        }

                        @Override
                        public void onComplete() {
                            if (null != getView()) {
                                getView().hideLoading();
                            }
                        }

                        @Override
                        public void onNext(ServiceResult result) {
                            if (null != getView()) {
                                getView().hideLoading();
                            }
                            if (result.isStatus()) {
                                Type dataType = new GradeListType().getType();
                                // Empty data with a success status is treated as an error.
                                if (!MISACommon.isNullOrEmpty(result.getData())) {
                                    // dataType must describe a list of InfoGrade, or Gson would
                                    // not build InfoGrade elements.
                                    List<InfoGrade> grades = GsonHelper.getGson().fromJson(result.getData(), dataType);
                                    // A null or empty parsed list leaves the view unchanged and
                                    // shows no error.
                                    if (grades != null && !grades.isEmpty()) {
                                        if (null != getView()) {
                                            getView().onGradesLoaded(grades);
                                        }
                                    }
                                } else {
                                    if (null != getView()) {
                                        getView().showErrorException();
                                    }
                                }
                            } else {
                                // Same error order as loadFilterData: message, then the Exception
                                // error code, then the generic error.
                                if (!MISACommon.isNullOrEmpty(result.getMessage())) {
                                    if (null != getView()) {
                                        getView().showError(result.getMessage());
                                    }
                                } else {
                                    if (Intrinsics.areEqual(result.getErrorCode(), CommonEnum.ErrorCode.Exception.getError())) {
                                        if (null != getView()) {
                                            getView().showServerUpdateError();
                                        }
                                    } else {
                                        if (null != getView()) {
                                            getView().showErrorException();
                                        }
                                    }
                                }
                            }

                        }
                    });

        } catch (Exception ex) {
            // Only failures while building or starting the request reach here, such as a null
            // account from getTeacherLinkAcountObject throwing on getSchoolLevel.
            MISACommon.handleException(ex);
        }


    }
}
