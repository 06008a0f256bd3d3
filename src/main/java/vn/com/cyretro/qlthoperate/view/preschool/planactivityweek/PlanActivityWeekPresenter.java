/*
 * Fetches a school year's holidays and a day's activity plan from NetworkApiImpl and reports each
 * outcome to the attached PlanActivityWeekView. Both public methods follow the same path: they
 * read the company code from MISACache, run the request on the RxJava io scheduler, and receive
 * the ServiceResult on the Android main thread. They then parse its JSON data with Gson and end in
 * exactly one view callback, unless an exception interrupts. The two loads are independent and can
 * be called in any order. Along the way, loadHolidays writes the learning days into MISACache and
 * loadNewsFeed clears the stored activity plans in RealmController. buildActivityDay turns the
 * first plan entry into the day object that loadNewsFeed then extends.
 */
package vn.com.cyretro.qlthoperate.view.preschool.planactivityweek;

import io.reactivex.observers.DisposableObserver;

import io.realm.RealmList;

import java.lang.reflect.Type;
import java.util.List;

import vn.com.cyretro.qlthoperate.base.BasePresenter;
import vn.com.cyretro.qlthoperate.enties.ActivityPlanByGroup;
import vn.com.cyretro.qlthoperate.enties.ServiceResult;
import vn.com.cyretro.qlthoperate.enties.WeekPlan;
import vn.com.cyretro.qlthoperate.enties.dailyactivities.ActiveAndCommentDay;
import vn.com.cyretro.qlthoperate.enties.dailyactivities.GetNewsFeedDataTeacherNewParam;
import vn.com.cyretro.qlthoperate.enties.dailyactivities.HolidayBySchoolYearResult;
import vn.com.cyretro.qlthoperate.enties.dailyactivities.HolidayResult;
import vn.com.cyretro.qlthoperate.enties.dailyactivities.SchoolYearParameter;
import vn.com.cyretro.qlthoperate.enties.menu.DayPlanData;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;
import vn.com.cyretro.qlthoperate.worker.network.NetworkApiImpl;
import app.data.realm.RealmController;

public class PlanActivityWeekPresenter extends BasePresenter<PlanActivityWeekView> implements PlanActivityWeekPresenterContract {
    public PlanActivityWeekPresenter(PlanActivityWeekView iView) {
        super(iView);
    }

    /**
     * Hàm lấy data ngày lễ trường
     */
    public void loadHolidays(SchoolYearParameter schoolYearParameter) {
        try {
            // The company code is read from the cache on every call and sent with the parameter,
            // so it must have been cached before this runs.
            final String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            // Subscribing on io keeps the network call off the UI thread, and observing on
            // mainThread lets onNext touch the view directly.
            NetworkApiImpl.getInstance().getSchoolYearData(schoolYearParameter, companyCode)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                @Override
                public void onNext(ServiceResult result) {
                    try {
                        if (result.isStatus()) {
                            // The anonymous TypeToken subclass gives Gson the full target type for
                            // the data payload.
                            Type type = new com.google.gson.reflect.TypeToken<HolidayBySchoolYearResult>() {
                            }.getType();
                            HolidayBySchoolYearResult holidayBySchoolYearResult = GsonHelper.getGson().fromJson(result.getData(), type);
                            if (holidayBySchoolYearResult != null) {
                                // The learning day is cached only when non-empty, so an empty or
                                // null value leaves the previously cached one in place.
                                if (!MISACommon.isNullOrEmpty(holidayBySchoolYearResult.getLearningDay())) {
                                    MISACache.getInstance().putStringValue("STUDY_IN_WEEK", holidayBySchoolYearResult.getLearningDay());
                                }
                                List<HolidayResult> holidayResults = holidayBySchoolYearResult.getHoliday();
                                if (holidayResults != null) {
                                    // The view may have been detached by the time the response
                                    // arrives, so each view call is guarded.
                                    if (getView() != null) {
                                        getView().showHolidays(holidayResults);
                                    }

                                }
                            }
                        } else {
                            // On failure, a server message takes priority; otherwise an error code
                            // equal to the Exception code shows the unexpected-error state, and
                            // any other code shows load-failed.
                            if (getView() != null) {
                                if (!MISACommon.isNullOrEmpty(result.getMessage())) {
                                    getView().showMessage(result.getMessage());
                                } else {
                                    if (result.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                        getView().showUnexpectedError();
                                    } else {
                                        getView().showLoadFailed();
                                    }
                                }

                            }
                        }
                    } catch (Exception e) {
                        // Exceptions thrown while parsing or updating the view are passed to
                        // handleException, and no view method is called for that response.
                        MISACommon.handleException(e, " MedicalHealthPresenter onNext");
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, " CommentActivePresenter getHolidayBySchoolYear");
        }
    }

    /**
     * hàm lấy dữ liệu newfeed
     */
    public void loadNewsFeed(GetNewsFeedDataTeacherNewParam getNewsFeedDataTeacherNewParam) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            NetworkApiImpl.getInstance().getNewsFeedData(getNewsFeedDataTeacherNewParam, companyCode).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                @Override
                public void onNext(ServiceResult result) {
                    try {
                        if (result.isStatus()) {
                            // The stored activity plans are cleared on every successful response
                            // before parsing, including when the parsed list turns out empty.
                            RealmController.getInstance().deleteActivityPlans();
                            Type type = new com.google.gson.reflect.TypeToken<WeekPlan>() {
                            }.getType();
                            WeekPlan activeAndCommentDays = GsonHelper.getGson().fromJson(result.getData(), type);
                            // A null or empty plan list ends in showNoPlan instead of building a
                            // day.
                            if (activeAndCommentDays.getMNWeekPlan() != null && activeAndCommentDays.getMNWeekPlan().size() > 0) {
                                // Entry 0 supplies the date and at most one group; see
                                // buildActivityDay.
                                ActiveAndCommentDay day = buildActivityDay(activeAndCommentDays.getMNWeekPlan().get(0));
                                if (activeAndCommentDays.getMNWeekPlan().size() > 1) {
                                    // Entries from index 1 onward each become one more group on
                                    // the same day. For example, with three entries whose first
                                    // has a title, the day ends with three groups; if that first
                                    // entry has neither title nor content, it ends with two.
                                    for (int i = 1; i < activeAndCommentDays.getMNWeekPlan().size(); i++) {
                                        ActivityPlanByGroup activityPlanByGroup = new ActivityPlanByGroup();
                                        activityPlanByGroup.setContent(activeAndCommentDays.getMNWeekPlan().get(i).getContent());
                                        activityPlanByGroup.setTitleGroup(activeAndCommentDays.getMNWeekPlan().get(i).getTitle());
                                        activityPlanByGroup.setActivityType(activeAndCommentDays.getMNWeekPlan().get(i).getActiveType());
                                        activityPlanByGroup.setType(activeAndCommentDays.getMNWeekPlan().get(i).getDataType());
                                        day.getPlanByGroups().add(activityPlanByGroup);
                                    }
                                }
                                getView().showActivityDay(day);
                            } else {
                                getView().showNoPlan();
                            }

                        } else {
                            if (getView() != null) {
                                if (!MISACommon.isNullOrEmpty(result.getMessage())) {
                                    getView().showMessage(result.getMessage());
                                } else {
                                    if (result.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                        getView().showUnexpectedError();
                                    } else {
                                        // Here the fallback is showNoActivities rather than the
                                        // load-failed state used for holidays.
                                        getView().showNoActivities();
                                    }
                                }

                            }
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e, " MedicalHealthPresenter onNext");
                    }

                }

                @Override
                public void onError(Throwable e) {
                    // Errors delivered by the stream itself, such as transport failures, always
                    // end in the unexpected-error state.
                    if (getView() != null) {
                        getView().showUnexpectedError();
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, " CommentActivePresenter getNewsFeedDataTeacherNew");
        }
    }

    /**
     * Hàm tạo dữ liệu ngày từ kế hoạch ngày
     */
    private ActiveAndCommentDay buildActivityDay(DayPlanData dayPlanData) {
        // The day object is created before the try, so a parsing failure returns a partly filled
        // object rather than null.
        ActiveAndCommentDay activeAndCommentDay = new ActiveAndCommentDay();
        try {
            // The same timestamp, read with the pattern year-month-day then T and time, is stored
            // twice: as day/month/year text for the id and as a Date.
            activeAndCommentDay.setDateId(MISACommon.convertDateToString(MISACommon.convertStringToDate(
                    dayPlanData.getDate(), "yyyy-MM-dd'T'HH:mm:ss"), "dd/MM/yyyy"));
            activeAndCommentDay.setDate(MISACommon.convertStringToDate(dayPlanData.getDate(),
                    "yyyy-MM-dd'T'HH:mm:ss"));
            RealmList<ActivityPlanByGroup> activityPlanByGroups = new RealmList<>();
            // A group is built from this entry only when its title or its content is non-empty.
            // Each of those two fields is copied only when non-empty, while both type fields are
            // always copied.
            if (!MISACommon.isNullOrEmpty(dayPlanData.getTitle()) || !MISACommon.isNullOrEmpty(dayPlanData.getContent())) {
                ActivityPlanByGroup activityPlanByGroup = new ActivityPlanByGroup();
                if (!MISACommon.isNullOrEmpty(dayPlanData.getTitle())) {
                    activityPlanByGroup.setTitleGroup(dayPlanData.getTitle());
                }
                if (!MISACommon.isNullOrEmpty(dayPlanData.getContent())) {
                    activityPlanByGroup.setContent(dayPlanData.getContent());
                }
                activityPlanByGroup.setType(dayPlanData.getDataType());
                activityPlanByGroup.setActivityType(dayPlanData.getActiveType());
                activityPlanByGroups.add(activityPlanByGroup);
            }
            activeAndCommentDay.setPlanByGroups(activityPlanByGroups);
        } catch (Exception e) {
            MISACommon.handleException(e, " PlanWeeklyPresenter initActivityPlan");
        }
        return activeAndCommentDay;
    }
}
