/*
 * Declares the app's HTTP calls to its server as a Retrofit service interface. Retrofit builds the
 * implementation from the annotations, so each method stands for one request, and its verb, path
 * and parameter placement exist only in those annotations. Arguments reach the server by three
 * routes: @Query values in the URL, @Body objects serialized by the Retrofit instance's converter,
 * and a CompanyCode header passed on each call. Every reply is read into ServiceResult, whose
 * payload callers decode themselves, as TokenAuthenticator does with getData. All methods but
 * refreshToken return Observable, so nothing is sent until subscription.
 */
package vn.com.cyretro.qlthoperate.worker.network;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import vn.com.cyretro.qlthoperate.enties.ChangePasswordLocalTeacherParam;
import vn.com.cyretro.qlthoperate.enties.CodeForgotTeacherParam;
import vn.com.cyretro.qlthoperate.enties.CountStudentDiligenceParam;
import vn.com.cyretro.qlthoperate.enties.DataForHealthIncidentDetailParam;
import vn.com.cyretro.qlthoperate.enties.DataStatisticalQualityAlimentationParam;
import vn.com.cyretro.qlthoperate.enties.ForgotTeacherParam;
import vn.com.cyretro.qlthoperate.enties.GetClassEachGradeBySchoolYearParam;
import vn.com.cyretro.qlthoperate.enties.GetCompanyByLocationIDParam;
import vn.com.cyretro.qlthoperate.enties.GetDataEMSRequestDetailParam;
import vn.com.cyretro.qlthoperate.enties.GetDataQualityAlimentationDetailParam;
import vn.com.cyretro.qlthoperate.enties.GetEMSContactDataParam;
import vn.com.cyretro.qlthoperate.enties.GetFeeCategorySISAPParam;
import vn.com.cyretro.qlthoperate.enties.GetFeePeriodTimeSISAPParam;
import vn.com.cyretro.qlthoperate.enties.GetListHopeSchoolParam;
import vn.com.cyretro.qlthoperate.enties.GetListServeyParam;
import vn.com.cyretro.qlthoperate.enties.GetLocationParam;
import vn.com.cyretro.qlthoperate.enties.GetLocationProvinceParam;
import vn.com.cyretro.qlthoperate.enties.GetSchoolYearEMSDefaultParam;
import vn.com.cyretro.qlthoperate.enties.GetStatisticFeePeriodClassForHomeRoomTeacherSISAPParam;
import vn.com.cyretro.qlthoperate.enties.GetStatisticLearningQualityPrimaryParam;
import vn.com.cyretro.qlthoperate.enties.GetStudentDiligenceDetailParam;
import vn.com.cyretro.qlthoperate.enties.RequestNotification;
import vn.com.cyretro.qlthoperate.enties.ResetPasswordTeacherParam;
import vn.com.cyretro.qlthoperate.enties.ScheduleParameter;
import vn.com.cyretro.qlthoperate.enties.ServiceResult;
import vn.com.cyretro.qlthoperate.enties.TryAnotherWayParam;
import vn.com.cyretro.qlthoperate.enties.UpdateCancelCountParam;
import vn.com.cyretro.qlthoperate.enties.VerifyOTPParam;
import vn.com.cyretro.qlthoperate.enties.dailyactivities.GetNewsFeedDataTeacherNewParam;
import vn.com.cyretro.qlthoperate.enties.dailyactivities.SchoolYearParameter;
import vn.com.cyretro.qlthoperate.enties.param.ActionSurveyDeploymentSISAPParam;
import vn.com.cyretro.qlthoperate.enties.param.ChangePasswordParameter;
import vn.com.cyretro.qlthoperate.enties.param.CheckClientVersionSupportV2Param;
import vn.com.cyretro.qlthoperate.enties.param.CheckMisaIDParam;
import vn.com.cyretro.qlthoperate.enties.param.CheckShowBannerSurveyDeploymentSISAPParam;
import vn.com.cyretro.qlthoperate.enties.param.ClassBySchoolYearParameters;
import vn.com.cyretro.qlthoperate.enties.param.ConfirmMISAIDParam;
import vn.com.cyretro.qlthoperate.enties.param.DataForChildBookStatisticParam;
import vn.com.cyretro.qlthoperate.enties.param.DataForDashBoardParam;
import vn.com.cyretro.qlthoperate.enties.param.ForgetMISAIDParam;
import vn.com.cyretro.qlthoperate.enties.param.GetClassAttendaceByGradeParam;
import vn.com.cyretro.qlthoperate.enties.param.GetContactParam;
import vn.com.cyretro.qlthoperate.enties.param.GetDataStatisticDashBoardParam;
import vn.com.cyretro.qlthoperate.enties.param.GetDetailDataStatisticalQualityAlimentationByTypeParam;
import vn.com.cyretro.qlthoperate.enties.param.GetEducationScaleDetailParam;
import vn.com.cyretro.qlthoperate.enties.param.GetListStudentDiligenceForSupervisorParam;
import vn.com.cyretro.qlthoperate.enties.param.GetStatisticDetailDataParam;
import vn.com.cyretro.qlthoperate.enties.param.LoginParameter;
import vn.com.cyretro.qlthoperate.enties.param.NotifyIDParameter;
import vn.com.cyretro.qlthoperate.enties.param.RefreshTokenParameter;
import vn.com.cyretro.qlthoperate.enties.param.ResetPasswordParameter;
import vn.com.cyretro.qlthoperate.enties.param.SearchSchoolParam;
import vn.com.cyretro.qlthoperate.enties.param.SendActiveCodeParameter;
import vn.com.cyretro.qlthoperate.enties.param.StudentRatingStatisticForDashboardParam;
import vn.com.cyretro.qlthoperate.enties.param.TimeTableByDateParameter;
import vn.com.cyretro.qlthoperate.enties.param.VerifyCodePhoneEmailParam;
import vn.com.cyretro.qlthoperate.enties.param.mergemisaid.MergeAccountPram;
import vn.com.cyretro.qlthoperate.enties.param.mergemisaid.VerifyMISAIDParam;
import vn.com.cyretro.qlthoperate.enties.param.resetmisaid.ResetMISAIDParam;
import vn.com.cyretro.qlthoperate.enties.param.searchcompany.SelectLocationInfoByLocaionNameParam;
import vn.com.cyretro.qlthoperate.enties.param.statistical.GetDataForDashboardParameter;
import vn.com.cyretro.qlthoperate.enties.param.statistical.GetDataLearningOutcomesTHCSTHPTForHeadMasterParam;
import vn.com.cyretro.qlthoperate.enties.param.statistical.GetResultEvaluationParam;
import vn.com.cyretro.qlthoperate.enties.param.statistical.GetSubjectByClassOrGradeParameter;
import vn.com.cyretro.qlthoperate.enties.param.statistical.GetSummarizeDetailForDashboardParam;
import vn.com.cyretro.qlthoperate.enties.param.statistical.GetSummarizeForStatisticParam;
import vn.com.cyretro.qlthoperate.enties.preschool.GetDataForHealthIncidentStatisticParam;

/**
 * Each Observable here is cold: every subscription issues its own HTTP request, so subscribing
 * twice to one returned Observable sends the call twice. A non-2xx status reaches subscribers as
 * an HttpException error rather than as a ServiceResult, so onNext only sees replies with a
 * success status. Because Retrofit reads every path and annotation at runtime, a typo in a path
 * string compiles fine and only shows up as a failed request.
 */
public interface TeacherApiService {

    @POST("api/General/GetDefaultSchoolYear")
    Observable<ServiceResult> getDefaultSchoolYear();

    /**
     * The int is written in decimal into the query string, so schoolLevel 2 yields ?schoolLevel=2.
     * Retrofit leaves out the CompanyCode header when companyCode is null instead of sending an
     * empty value.
     */
    @GET("api/General/GetGradeBySchoolLevel")
    Observable<ServiceResult> getGradeBySchoolLevel(@Query("schoolLevel") int schoolLevel, @Header("CompanyCode") String companyCode);


    /**
     * The user name is percent-encoded by Retrofit before it goes into the query string; a null
     * username drops the parameter from the URL altogether rather than sending it empty.
     */
    @GET("api/Account/MISAID/CheckExistsAccount")
    Observable<ServiceResult> checkExistsAccount(@Query("userName") String username);

    /**
     * Both values travel in the URL in declaration order, so value X and context Y give
     * ?value=X&context=Y; nothing goes in a body, so no converter is involved on the request side.
     */
    @GET("api/Account/MISAID/SendOTPTwoFactorAuthen")
    Observable<ServiceResult> sendOtpTwoFactorAuthen(@Query("value") String value, @Query("context") String context);

    /**
     * The boolean is sent as its text form, so isCreateMISAID true appends &isCreateMISAID=true
     * after the three name parameters; a null among the three Strings is simply left out of the
     * URL.
     */
    @GET("api/Account/MISAID/SendOTPMISAID")
    Observable<ServiceResult> sendOtpMisaId(@Query("userName") String userName, @Query("firstName") String firstName, @Query("lastName") String lastName, @Query("isCreateMISAID") boolean isCreateMISAID);

    @POST("api/Account/ChangePasswordLocalTeacher")
    Observable<ServiceResult> changePasswordLocalTeacher(@Body ChangePasswordLocalTeacherParam changePassword, @Header("CompanyCode") String companyId);

    /**
     * Like the other api/User/Teacher calls here (Forgot, Reset, Verify, Login and
     * TwoFactoryTeacherLogin), this takes no company code argument, so the caller needs only the
     * body object.
     */
    @POST("api/User/Teacher/CodeForgot")
    Observable<ServiceResult> getCodeForgotTeacher(@Body CodeForgotTeacherParam codeForgotTeacherParam);

    /**
     * companyId is placed in the CompanyCode header, so it takes the same kind of value as the
     * companyCode arguments elsewhere.
     */
    @POST("api/StatisticalChart/GetCountStudentDiligence")
    Observable<ServiceResult> getCountStudentDiligence(@Body CountStudentDiligenceParam countStudentDiligenceParam, @Header("CompanyCode") String companyId);

    /**
     * Path strings, including the Medicial, SumaryLearning, StudyPracting and GetListServey
     * segments, are sent verbatim, so changing their spelling changes which server route is
     * called; method names can be renamed freely.
     */
    @POST("api/Medicial/GetDataForHealthIncidentDetail")
    Observable<ServiceResult> getDataForHealthIncidentDetail(@Body DataForHealthIncidentDetailParam param, @Header("CompanyCode") String companyCode);

    /**
     * Every StatisticalChart call in this interface sends CompanyCode along with its body.
     */
    @POST("api/StatisticalChart/GetDataStatisticalQualityAlimentation")
    Observable<ServiceResult> getDataStatisticalQualityAlimentation(@Body DataStatisticalQualityAlimentationParam param, @Header("CompanyCode") String companyCode);

    @POST("api/User/Teacher/Forgot")
    Observable<ServiceResult> forgotTeacher(@Body ForgotTeacherParam param);

    /**
     * companyCod, despite its name, fills the CompanyCode header like the other company code
     * arguments.
     */
    @POST("api/Teacher/GetClassEachGradeBySchoolYear")
    Observable<ServiceResult> getClassEachGradeBySchoolYear(@Body GetClassEachGradeBySchoolYearParam classEachGradeBySchoolYearParam, @Header("CompanyCode") String companyCod);

    /**
     * Posts only a body and adds no CompanyCode header itself, as do the next two EMSGeneral
     * calls; GetEMSContactData is the one EMSGeneral call here that takes a company code.
     */
    @POST("api/General/GetCompanyByLocationID")
    Observable<ServiceResult> getCompanyByLocationId(@Body GetCompanyByLocationIDParam param);

    @POST("api/EMSGeneral/GetDataEMSRequestDetail")
    Observable<ServiceResult> getDataEmsRequestDetail(@Body GetDataEMSRequestDetailParam param);

    @POST("api/EMSGeneral/GetDataQualityAlimentationDetail")
    Observable<ServiceResult> getDataQualityAlimentationDetail(@Body GetDataQualityAlimentationDetailParam param);

    @POST("api/EMSGeneral/GetEMSContactData")
    Observable<ServiceResult> getEmsContactData(@Body GetEMSContactDataParam param, @Header("CompanyCode") String companyCode);

    /**
     * The StudyPracting calls all carry CompanyCode alongside their body.
     */
    @POST("api/StudyPracting/GetFeeCategorySISAP")
    Observable<ServiceResult> getFeeCategorySisap(@Body GetFeeCategorySISAPParam param, @Header("CompanyCode") String companyCode);

    @POST("api/StudyPracting/GetFeePeriodTimeSISAP")
    Observable<ServiceResult> getFeePeriodTimeSisap(@Body GetFeePeriodTimeSISAPParam param, @Header("CompanyCode") String companyCode);

    /**
     * The body class name and the path differ; the path alone decides which server route answers,
     * and the class only shapes the request body.
     */
    @POST("api/EMSGeneral/GetListOrganizationByOrgID")
    Observable<ServiceResult> getListOrganizationByOrgId(@Body GetListHopeSchoolParam param);

    @POST("api/Survey/GetListServey")
    Observable<ServiceResult> getListServey(@Body GetListServeyParam param);

    @POST("api/General/GetLocationDistrictProvince")
    Observable<ServiceResult> getLocationDistrictProvince(@Body GetLocationParam param);

    @POST("api/Common/GetLocationProvince")
    Observable<ServiceResult> getLocationProvince(@Body GetLocationProvinceParam param);

    /**
     * Unlike every other path here, this one starts with a slash, so Retrofit resolves it from the
     * host root and drops any path segments of the base URL; the result matches the other calls
     * only when the base URL has no path.
     */
    @POST("/api/EMSGeneral/GetSchoolYearEMSDefault")
    Observable<ServiceResult> getSchoolYearEmsDefault(@Body GetSchoolYearEMSDefaultParam param);

    /**
     * Shares its body class with getStatisticFeePeriodClassForHomeRoomTeacherSisap, which posts it
     * to the HomeRoomTeacher path instead, so a field change to that class alters both requests.
     */
    @POST("api/StudyPracting/GetStatisticFeePeriodClassForHeadMasterSISAP")
    Observable<ServiceResult> getStatisticFeePeriodClassForHeadMaster(
            @Body GetStatisticFeePeriodClassForHomeRoomTeacherSISAPParam param, @Header("CompanyCode") String companyCode);

    /**
     * Uses the same body class as getStatisticLearningQualityTh; the two differ only in the path,
     * the Detail route versus the summary route.
     */
    @POST("api/SumaryLearning/StatisticLearningQualityDetailTH")
    Observable<ServiceResult> getStatisticLearningQualityDetailTh(@Body GetStatisticLearningQualityPrimaryParam param, @Header("CompanyCode") String companyCode);

    @POST("api/SumaryLearning/GetStudentDiligenceDetail")
    Observable<ServiceResult> getStudentDiligenceDetail(@Body GetStudentDiligenceDetailParam param, @Header("CompanyCode") String companyCode);

    /**
     * Both Notification calls, this paging one and UpdateParentNotify_SISAPIsRead, take a company
     * code for the header.
     */
    @POST("api/Notification/GetParentNotifyPaging")
    Observable<ServiceResult> getParentNotifyPaging(@Body RequestNotification param, @Header("CompanyCode") String companyCode);


    @POST("api/User/Teacher/Reset")
    Observable<ServiceResult> resetPasswordTeacher(@Body ResetPasswordTeacherParam param);

    @POST("api/Teacher/GetTeachingCalendarByEmployeeID")
    Observable<ServiceResult> getTeachingCalendarByEmployeeId(@Body ScheduleParameter param, @Header("CompanyCode") String companyCode);

    @POST("api/Account/MISAID/TryAnotherWay")
    Observable<ServiceResult> tryAnotherWay(@Body TryAnotherWayParam param);

    /**
     * UpdateCancelCount and GetListServey post without a company code, while the two
     * SurveyDeploymentSISAP calls send one.
     */
    @POST("api/Survey/UpdateCancelCount")
    Observable<ServiceResult> updateCancelCount(@Body UpdateCancelCountParam updateCancelCountParam);

    @POST("api/User/Teacher/Verify")
    Observable<ServiceResult> verifyTeacherOtp(@Body VerifyOTPParam param);

    //bảng tin
    @POST("api/NewsFeed/GetNewsFeedDataTeacherNew")
    Observable<ServiceResult> getNewsFeedDataTeacherNew(@Body GetNewsFeedDataTeacherNewParam param, @Header("CompanyCode") String companyCode);

    /**
     * The body class comes from the dailyactivities package rather than the param package; only
     * its serialized fields matter to the server.
     */
    @POST("api/General/GetHolidayBySchoolYear")
    Observable<ServiceResult> getHolidayBySchoolYear(@Body SchoolYearParameter schoolYearParameter, @Header("CompanyCode") String companyCode);

    @POST("api/Survey/ActionSurveyDeploymentSISAP")
    Observable<ServiceResult> actionSurveyDeploymentSisap(@Body ActionSurveyDeploymentSISAPParam param, @Header("CompanyCode") String companyCode);

    /**
     * ChangePasswordMISAID and CheckExistMISAID are the only Account/MISAID calls that take a
     * company code; the other MISAID calls send none from this interface.
     */
    @POST("api/Account/MISAID/ChangePasswordMISAID")
    Observable<ServiceResult> changePasswordMisaId(@Body ChangePasswordParameter changePasswordParameter, @Header("CompanyCode") String companyCode);

    /**
     * Needs no company code or other header from the caller, only the version body.
     */
    @POST("api/General/CheckClientVersionSupportV2")
    Observable<ServiceResult> checkClientVersionSupportV2(@Body CheckClientVersionSupportV2Param checkClientVersionSupportV2Param);

    @POST("api/Account/MISAID/CheckExistMISAID")
    Observable<ServiceResult> checkExistMisaId(@Body CheckMisaIDParam checkMisaIDParam, @Header("CompanyCode") String companyCode);

    @POST("api/Survey/CheckShowBannerSurveyDeploymentSISAP")
    Observable<ServiceResult> checkShowBannerSurveyDeploymentSisap(@Body CheckShowBannerSurveyDeploymentSISAPParam param, @Header("CompanyCode") String companyCode);

    @POST("api/Teacher/GetClassBySchoolYear")
    Observable<ServiceResult> getClassBySchoolYear(@Body ClassBySchoolYearParameters classBySchoolYearParameters, @Header("CompanyCode") String companyCode);

    @POST("api/Account/MISAID/ConfirmMISAID")
    Observable<ServiceResult> confirmMisaId(@Body ConfirmMISAIDParam param);

    @POST("api/Teacher/GetDataForChildBookStatistic")
    Observable<ServiceResult> getDataForChildBookStatistic(@Body DataForChildBookStatisticParam param, @Header("CompanyCode") String companyCode);

    @POST("api/NewsFeed/GetGeneralDataForDashBoard")
    Observable<ServiceResult> getGeneralDataForDashBoard(@Body DataForDashBoardParam param, @Header("CompanyCode") String companyCode);

    @POST("api/Account/MISAID/Forgot")
    Observable<ServiceResult> forgetMisaId(@Body ForgetMISAIDParam param);

    @POST("api/Teacher/GetClassAttendaceByGrade")
    Observable<ServiceResult> getClassAttendaceByGrade(@Body GetClassAttendaceByGradeParam param, @Header("CompanyCode") String companyCode);

    @POST("api/General/GetTeacherAndParentContactData")
    Observable<ServiceResult> getTeacherAndParentContactData(@Body GetContactParam param, @Header("CompanyCode") String companyCode);

    /**
     * Of the three Dashboard calls, only GetStatisticDetailData sends CompanyCode; this one and
     * GetDetailSchoolInfo post just a body.
     */
    @POST("api/Dashboard/GetDataStatisticDashBoard")
    Observable<ServiceResult> getDataStatisticDashBoard(@Body GetDataStatisticDashBoardParam param);

    @POST("api/StatisticalChart/GetDetailDataStatisticalQualityAlimentationByType")
    Observable<ServiceResult> getDetailDataStatisticalQualityAlimentationByType(@Body GetDetailDataStatisticalQualityAlimentationByTypeParam param, @Header("CompanyCode") String companyCode);

    @POST("api/Dashboard/GetDetailSchoolInfo")
    Observable<ServiceResult> getDetailSchoolInfo(@Body GetEducationScaleDetailParam param);

    @POST("api/SumaryLearning/GetListStudentDiligenceForSupervisor")
    Observable<ServiceResult> getListStudentDiligenceForSupervisor(@Body GetListStudentDiligenceForSupervisorParam param, @Header("CompanyCode") String companyCode);

    @POST("api/Dashboard/GetStatisticDetailData")
    Observable<ServiceResult> getStatisticDetailData(@Body GetStatisticDetailDataParam param, @Header("CompanyCode") String companyCode);

    /**
     * Posts only the body and adds no header of its own.
     */
    @POST("api/User/Teacher/Login")
    Observable<ServiceResult> login(@Body LoginParameter param);

    /**
     * The doubled parentheses around the header name are just a parenthesized string literal, so
     * this is the same CompanyCode header as elsewhere.
     */
    @POST("api/Notification/UpdateParentNotify_SISAPIsRead")
    Observable<ServiceResult> updateParentNotifySisapIsRead(@Body NotifyIDParameter param, @Header(("CompanyCode")) String companyCode);

    /**
     * Account/ResetPassword here and Account/MISAID/ResetPassword in resetMisaId are separate
     * routes with separate body classes.
     */
    @POST("api/Account/ResetPassword")
    Observable<ServiceResult> resetPassword(@Body ResetPasswordParameter param);

    /**
     * A paged location search that sends no company code, so it needs nothing but the search body.
     */
    @POST("api/General/GetLocationByKindAndLikeLocationNamePaging")
    Observable<ServiceResult> getLocationByKindAndLikeLocationNamePaging(@Body SearchSchoolParam param);

    @POST("api/Account/SendActiveCodeToPhone")
    Observable<ServiceResult> sendActiveCodeToPhone(@Body SendActiveCodeParameter param);

    /**
     * The path keeps the form GetStudenRatingStatisticForDashboard while the method name spells
     * Student; only the path string has to match the server.
     */
    @POST("api/NewsFeed/GetStudenRatingStatisticForDashboard")
    Observable<ServiceResult> getStudentRatingStatisticForDashboard(@Body StudentRatingStatisticForDashboardParam param, @Header("CompanyCode") String companyCode);

    @POST("api/NewsFeed/GetTimeTableByDate")
    Observable<ServiceResult> getTimeTableByDate(@Body TimeTableByDateParameter params, @Header("CompanyCode") String companyCode);


    /**
     * TwoFactoryTeacherLogin is sent as written, without a company code.
     */
    @POST("api/User/Teacher/TwoFactoryTeacherLogin")
    Observable<ServiceResult> twoFactoryTeacherLogin(@Body VerifyCodePhoneEmailParam param);

    //Merge tài khoản
    @POST("api/Account/MISAID/MergeMISAIDAndLocalAccount")
    Observable<ServiceResult> mergeMisaIdAndLocalAccount(@Body MergeAccountPram param);

    @POST("api/Account/MISAID/Verify")
    Observable<ServiceResult> verifyMisaId(@Body VerifyMISAIDParam param);

    //RESET mật khẩu

    @POST("api/Account/MISAID/ResetPassword")
    Observable<ServiceResult> resetMisaId(@Body ResetMISAIDParam resetMISAIDParam);

    /**
     * The path keeps LocaionName as written; the method name uses LocationName, and only the path
     * string reaches the server.
     */
    @POST("api/General/SelectLocationInfoByLocaionName")
    Observable<ServiceResult> selectLocationInfoByLocationName(@Body SelectLocationInfoByLocaionNameParam param);

    @POST("api/StatisticalChart/GetDataForDashboard")
    Observable<ServiceResult> getDataForDashboard(@Body GetDataForDashboardParameter param, @Header("CompanyCode") String companyCode);


    /**
     * The V2 suffix lives in the path and the method name only; the body class is the unversioned
     * GetDataLearningOutcomesTHCSTHPTForHeadMasterParam.
     */
    @POST("api/StatisticalChart/GetDataLearningOutcomesStatisticTHCSTHPTForHeadMasterV2")
    Observable<ServiceResult> getDataLearningOutcomesStatisticThcsThptForHeadMasterV2(@Body GetDataLearningOutcomesTHCSTHPTForHeadMasterParam param, @Header("CompanyCode") String companyCode);

    @POST("api/StudyPracting/GetResultEvaluation")
    Observable<ServiceResult> getResultEvaluation(@Body GetResultEvaluationParam param, @Header("CompanyCode") String companyCode);

    /**
     * Takes a company code like the other class and grade lookups under api/General that carry
     * one, such as GetGradeBySchoolLevel and GetHolidayBySchoolYear.
     */
    @POST("api/General/GetSubjectByClassOrGrade")
    Observable<ServiceResult> getSubjectByClassOrGrade(@Body GetSubjectByClassOrGradeParameter parameter, @Header("CompanyCode") String companyCode);

    @POST("api/StatisticalChart/GetSummarizeDetailForDashboard")
    Observable<ServiceResult> getSummarizeDetailForDashboard(@Body GetSummarizeDetailForDashboardParam param, @Header("CompanyCode") String companyCode);

    @POST("api/StatisticalChart/GetSummarizeForStatistic")
    Observable<ServiceResult> getSummarizeForStatistic(@Body GetSummarizeForStatisticParam param, @Header("CompanyCode") String companyCode);


    //Truong mam non
    @POST("api/Medicial/GetDataForHealthIncidentStatistic")
    Observable<ServiceResult> getDataForHealthIncidentStatistic(@Body GetDataForHealthIncidentStatisticParam param, @Header("CompanyCode") String companyCode);

    /**
     * This is the only method returning Call instead of Observable. TokenAuthenticator calls execute()
     * on the refresh obtained through NetworkApiImpl and waits for the reply on its own thread, so
     * changing this return type affects that caller.
     */
    @POST("api/Account/RefreshToken")
    Call<ServiceResult> refreshToken(@Body RefreshTokenParameter refreshTokenParameter);

    /**
     * Homeroom counterpart of getStatisticFeePeriodClassForHeadMaster: same body class, same
     * header, different path.
     */
    @POST("api/StudyPracting/GetStatisticFeePeriodClassForHomeRoomTeacherSISAP")
    Observable<ServiceResult> getStatisticFeePeriodClassForHomeRoomTeacherSisap(
            @Body GetStatisticFeePeriodClassForHomeRoomTeacherSISAPParam param, @Header("CompanyCode") String companyCode);

    /**
     * Summary route for the body class also posted by getStatisticLearningQualityDetailTh.
     */
    @POST("api/SumaryLearning/StatisticLearningQualityTH")
    Observable<ServiceResult> getStatisticLearningQualityTh(@Body GetStatisticLearningQualityPrimaryParam param, @Header("CompanyCode") String companyCode);

}
