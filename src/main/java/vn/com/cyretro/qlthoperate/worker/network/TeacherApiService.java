package vn.com.cyretro.qlthoperate.worker.network;

import d.b.k_2;

import j.x.h_2;
import j.x.l;
import j.x.q;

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
 * Endpoint declarations for the teacher app. Every method yields a ServiceResult, and callers
 * parse its data themselves, as TokenAuthenticator does with LoginData. Each path string reaches
 * the server exactly as written, so spellings such as "Servey", "Medicial", "SumaryLearning" and
 * "Attendace" must stay until the server side changes too.
 */
public interface TeacherApiService {

    /**
     * Takes no arguments, so no company code or school year is passed with this call.
     */
    @l("api/General/GetDefaultSchoolYear")
    k_2<ServiceResult> getDefaultSchoolYear();

    /**
     * schoolLevel is passed as an int under the name "schoolLevel". companyCode fills the
     * "CompanyCode" slot that the school-scoped calls in this file share.
     */
    @j.x.e_2("api/General/GetGradeBySchoolLevel")
    k_2<ServiceResult> getGradeBySchoolLevel(@q("schoolLevel") int schoolLevel, @h_2("CompanyCode") String companyCode);


    /**
     * The Java parameter is named username, but the value goes out under the key "userName".
     */
    @j.x.e_2("api/Account/MISAID/CheckExistsAccount")
    k_2<ServiceResult> checkExistsAccount(@q("userName") String username);

    @j.x.e_2("api/Account/MISAID/SendOTPTwoFactorAuthen")
    k_2<ServiceResult> sendOtpTwoFactorAuthen(@q("value") String value, @q("context") String context);

    /**
     * All four values go out under the names in quotes. Renaming a Java parameter changes nothing
     * on the wire, but editing a quoted name does.
     */
    @j.x.e_2("api/Account/MISAID/SendOTPMISAID")
    k_2<ServiceResult> sendOtpMisaId(@q("userName") String userName, @q("firstName") String firstName, @q("lastName") String lastName, @q("isCreateMISAID") boolean isCreateMISAID);

    /**
     * The argument is named companyId, yet it fills the same "CompanyCode" slot as companyCode
     * elsewhere. Pass the same value the other calls get.
     */
    @l("api/Account/ChangePasswordLocalTeacher")
    k_2<ServiceResult> changePasswordLocalTeacher(@j.x.a_2 ChangePasswordLocalTeacherParam changePassword, @h_2("CompanyCode") String companyId);

    /**
     * Like the other teacher account calls (Forgot, Reset, Verify), this takes only a body and no
     * CompanyCode value.
     */
    @l("api/User/Teacher/CodeForgot")
    k_2<ServiceResult> getCodeForgotTeacher(@j.x.a_2 CodeForgotTeacherParam codeForgotTeacherParam);

    @l("api/StatisticalChart/GetCountStudentDiligence")
    k_2<ServiceResult> getCountStudentDiligence(@j.x.a_2 CountStudentDiligenceParam countStudentDiligenceParam, @h_2("CompanyCode") String companyId);

    @l("api/Medicial/GetDataForHealthIncidentDetail")
    k_2<ServiceResult> getDataForHealthIncidentDetail(@j.x.a_2 DataForHealthIncidentDetailParam param, @h_2("CompanyCode") String companyCode);

    @l("api/StatisticalChart/GetDataStatisticalQualityAlimentation")
    k_2<ServiceResult> getDataStatisticalQualityAlimentation(@j.x.a_2 DataStatisticalQualityAlimentationParam param, @h_2("CompanyCode") String companyCode);

    @l("api/User/Teacher/Forgot")
    k_2<ServiceResult> forgotTeacher(@j.x.a_2 ForgotTeacherParam param);

    /**
     * The argument is named companyCod but still fills the "CompanyCode" slot.
     */
    @l("api/Teacher/GetClassEachGradeBySchoolYear")
    k_2<ServiceResult> getClassEachGradeBySchoolYear(@j.x.a_2 GetClassEachGradeBySchoolYearParam classEachGradeBySchoolYearParam, @h_2("CompanyCode") String companyCod);

    @l("api/General/GetCompanyByLocationID")
    k_2<ServiceResult> getCompanyByLocationId(@j.x.a_2 GetCompanyByLocationIDParam param);

    @l("api/EMSGeneral/GetDataEMSRequestDetail")
    k_2<ServiceResult> getDataEmsRequestDetail(@j.x.a_2 GetDataEMSRequestDetailParam param);

    @l("api/EMSGeneral/GetDataQualityAlimentationDetail")
    k_2<ServiceResult> getDataQualityAlimentationDetail(@j.x.a_2 GetDataQualityAlimentationDetailParam param);

    @l("api/EMSGeneral/GetEMSContactData")
    k_2<ServiceResult> getEmsContactData(@j.x.a_2 GetEMSContactDataParam param, @h_2("CompanyCode") String companyCode);

    @l("api/StudyPracting/GetFeeCategorySISAP")
    k_2<ServiceResult> getFeeCategorySisap(@j.x.a_2 GetFeeCategorySISAPParam param, @h_2("CompanyCode") String companyCode);

    @l("api/StudyPracting/GetFeePeriodTimeSISAP")
    k_2<ServiceResult> getFeePeriodTimeSisap(@j.x.a_2 GetFeePeriodTimeSISAPParam param, @h_2("CompanyCode") String companyCode);

    /**
     * The method name speaks of organizations by org ID, while the body type is
     * GetListHopeSchoolParam. Renaming either one leaves the path unchanged.
     */
    @l("api/EMSGeneral/GetListOrganizationByOrgID")
    k_2<ServiceResult> getListOrganizationByOrgId(@j.x.a_2 GetListHopeSchoolParam param);

    /**
     * "GetListServey" is the server path as written. The method name copies that spelling.
     */
    @l("api/Survey/GetListServey")
    k_2<ServiceResult> getListServey(@j.x.a_2 GetListServeyParam param);

    @l("api/General/GetLocationDistrictProvince")
    k_2<ServiceResult> getLocationDistrictProvince(@j.x.a_2 GetLocationParam param);

    @l("api/Common/GetLocationProvince")
    k_2<ServiceResult> getLocationProvince(@j.x.a_2 GetLocationProvinceParam param);

    @l("/api/EMSGeneral/GetSchoolYearEMSDefault")
    k_2<ServiceResult> getSchoolYearEmsDefault(@j.x.a_2 GetSchoolYearEMSDefaultParam param);

    /**
     * This shares GetStatisticFeePeriodClassForHomeRoomTeacherSISAPParam with
     * getStatisticFeePeriodClassForHomeRoomTeacherSisap. A field added to that type is sent to
     * both endpoints.
     */
    @l("api/StudyPracting/GetStatisticFeePeriodClassForHeadMasterSISAP")
    k_2<ServiceResult> getStatisticFeePeriodClassForHeadMaster(
            @j.x.a_2 GetStatisticFeePeriodClassForHomeRoomTeacherSISAPParam param, @h_2("CompanyCode") String companyCode);

    /**
     * This shares GetStatisticLearningQualityPrimaryParam with getStatisticLearningQualityTh. The
     * detail and summary calls change together when that type changes.
     */
    @l("api/SumaryLearning/StatisticLearningQualityDetailTH")
    k_2<ServiceResult> getStatisticLearningQualityDetailTh(@j.x.a_2 GetStatisticLearningQualityPrimaryParam param, @h_2("CompanyCode") String companyCode);

    @l("api/SumaryLearning/GetStudentDiligenceDetail")
    k_2<ServiceResult> getStudentDiligenceDetail(@j.x.a_2 GetStudentDiligenceDetailParam param, @h_2("CompanyCode") String companyCode);

    @l("api/Notification/GetParentNotifyPaging")
    k_2<ServiceResult> getParentNotifyPaging(@j.x.a_2 RequestNotification param, @h_2("CompanyCode") String companyCode);


    @l("api/User/Teacher/Reset")
    k_2<ServiceResult> resetPasswordTeacher(@j.x.a_2 ResetPasswordTeacherParam param);

    @l("api/Teacher/GetTeachingCalendarByEmployeeID")
    k_2<ServiceResult> getTeachingCalendarByEmployeeId(@j.x.a_2 ScheduleParameter param, @h_2("CompanyCode") String companyCode);

    /**
     * The MISAID flows here (TryAnotherWay, Confirm, Forgot, Verify, ResetPassword) take only a
     * body and no company code.
     */
    @l("api/Account/MISAID/TryAnotherWay")
    k_2<ServiceResult> tryAnotherWay(@j.x.a_2 TryAnotherWayParam param);

    @l("api/Survey/UpdateCancelCount")
    k_2<ServiceResult> updateCancelCount(@j.x.a_2 UpdateCancelCountParam updateCancelCountParam);

    @l("api/User/Teacher/Verify")
    k_2<ServiceResult> verifyTeacherOtp(@j.x.a_2 VerifyOTPParam param);

    //bảng tin
    @l("api/NewsFeed/GetNewsFeedDataTeacherNew")
    k_2<ServiceResult> getNewsFeedDataTeacherNew(@j.x.a_2 GetNewsFeedDataTeacherNewParam param, @h_2("CompanyCode") String companyCode);

    @l("api/General/GetHolidayBySchoolYear")
    k_2<ServiceResult> getHolidayBySchoolYear(@j.x.a_2 SchoolYearParameter schoolYearParameter, @h_2("CompanyCode") String companyCode);

    @l("api/Survey/ActionSurveyDeploymentSISAP")
    k_2<ServiceResult> actionSurveyDeploymentSisap(@j.x.a_2 ActionSurveyDeploymentSISAPParam param, @h_2("CompanyCode") String companyCode);

    @l("api/Account/MISAID/ChangePasswordMISAID")
    k_2<ServiceResult> changePasswordMisaId(@j.x.a_2 ChangePasswordParameter changePasswordParameter, @h_2("CompanyCode") String companyCode);

    /**
     * Takes only the body and needs no company code.
     */
    @l("api/General/CheckClientVersionSupportV2")
    k_2<ServiceResult> checkClientVersionSupportV2(@j.x.a_2 CheckClientVersionSupportV2Param checkClientVersionSupportV2Param);

    @l("api/Account/MISAID/CheckExistMISAID")
    k_2<ServiceResult> checkExistMisaId(@j.x.a_2 CheckMisaIDParam checkMisaIDParam, @h_2("CompanyCode") String companyCode);

    @l("api/Survey/CheckShowBannerSurveyDeploymentSISAP")
    k_2<ServiceResult> checkShowBannerSurveyDeploymentSisap(@j.x.a_2 CheckShowBannerSurveyDeploymentSISAPParam param, @h_2("CompanyCode") String companyCode);

    @l("api/Teacher/GetClassBySchoolYear")
    k_2<ServiceResult> getClassBySchoolYear(@j.x.a_2 ClassBySchoolYearParameters classBySchoolYearParameters, @h_2("CompanyCode") String companyCode);

    @l("api/Account/MISAID/ConfirmMISAID")
    k_2<ServiceResult> confirmMisaId(@j.x.a_2 ConfirmMISAIDParam param);

    @l("api/Teacher/GetDataForChildBookStatistic")
    k_2<ServiceResult> getDataForChildBookStatistic(@j.x.a_2 DataForChildBookStatisticParam param, @h_2("CompanyCode") String companyCode);

    @l("api/NewsFeed/GetGeneralDataForDashBoard")
    k_2<ServiceResult> getGeneralDataForDashBoard(@j.x.a_2 DataForDashBoardParam param, @h_2("CompanyCode") String companyCode);

    @l("api/Account/MISAID/Forgot")
    k_2<ServiceResult> forgetMisaId(@j.x.a_2 ForgetMISAIDParam param);

    /**
     * The path keeps "Attendace", and the method name copies it. Only the path matters to the
     * server.
     */
    @l("api/Teacher/GetClassAttendaceByGrade")
    k_2<ServiceResult> getClassAttendaceByGrade(@j.x.a_2 GetClassAttendaceByGradeParam param, @h_2("CompanyCode") String companyCode);

    @l("api/General/GetTeacherAndParentContactData")
    k_2<ServiceResult> getTeacherAndParentContactData(@j.x.a_2 GetContactParam param, @h_2("CompanyCode") String companyCode);

    @l("api/Dashboard/GetDataStatisticDashBoard")
    k_2<ServiceResult> getDataStatisticDashBoard(@j.x.a_2 GetDataStatisticDashBoardParam param);

    @l("api/StatisticalChart/GetDetailDataStatisticalQualityAlimentationByType")
    k_2<ServiceResult> getDetailDataStatisticalQualityAlimentationByType(@j.x.a_2 GetDetailDataStatisticalQualityAlimentationByTypeParam param, @h_2("CompanyCode") String companyCode);

    @l("api/Dashboard/GetDetailSchoolInfo")
    k_2<ServiceResult> getDetailSchoolInfo(@j.x.a_2 GetEducationScaleDetailParam param);

    @l("api/SumaryLearning/GetListStudentDiligenceForSupervisor")
    k_2<ServiceResult> getListStudentDiligenceForSupervisor(@j.x.a_2 GetListStudentDiligenceForSupervisorParam param, @h_2("CompanyCode") String companyCode);

    @l("api/Dashboard/GetStatisticDetailData")
    k_2<ServiceResult> getStatisticDetailData(@j.x.a_2 GetStatisticDetailDataParam param, @h_2("CompanyCode") String companyCode);

    @l("api/User/Teacher/Login")
    k_2<ServiceResult> login(@j.x.a_2 LoginParameter param);

    /**
     * The doubled parentheses around "CompanyCode" only wrap the same string literal. The slot is
     * the same one the other calls use.
     */
    @l("api/Notification/UpdateParentNotify_SISAPIsRead")
    k_2<ServiceResult> updateParentNotifySisapIsRead(@j.x.a_2 NotifyIDParameter param, @h_2(("CompanyCode")) String companyCode);

    @l("api/Account/ResetPassword")
    k_2<ServiceResult> resetPassword(@j.x.a_2 ResetPasswordParameter param);

    @l("api/General/GetLocationByKindAndLikeLocationNamePaging")
    k_2<ServiceResult> getLocationByKindAndLikeLocationNamePaging(@j.x.a_2 SearchSchoolParam param);

    @l("api/Account/SendActiveCodeToPhone")
    k_2<ServiceResult> sendActiveCodeToPhone(@j.x.a_2 SendActiveCodeParameter param);

    /**
     * The path says "Studen" while the method name says Student. Only the path reaches the server.
     */
    @l("api/NewsFeed/GetStudenRatingStatisticForDashboard")
    k_2<ServiceResult> getStudentRatingStatisticForDashboard(@j.x.a_2 StudentRatingStatisticForDashboardParam param, @h_2("CompanyCode") String companyCode);

    @l("api/NewsFeed/GetTimeTableByDate")
    k_2<ServiceResult> getTimeTableByDate(@j.x.a_2 TimeTableByDateParameter params, @h_2("CompanyCode") String companyCode);


    /**
     * "TwoFactoryTeacherLogin" is the server path as written. The body type is
     * VerifyCodePhoneEmailParam, not LoginParameter.
     */
    @l("api/User/Teacher/TwoFactoryTeacherLogin")
    k_2<ServiceResult> twoFactoryTeacherLogin(@j.x.a_2 VerifyCodePhoneEmailParam param);

    //Merge tài khoản
    @l("api/Account/MISAID/MergeMISAIDAndLocalAccount")
    k_2<ServiceResult> mergeMisaIdAndLocalAccount(@j.x.a_2 MergeAccountPram param);

    @l("api/Account/MISAID/Verify")
    k_2<ServiceResult> verifyMisaId(@j.x.a_2 VerifyMISAIDParam param);

    //RESET mật khẩu

    @l("api/Account/MISAID/ResetPassword")
    k_2<ServiceResult> resetMisaId(@j.x.a_2 ResetMISAIDParam resetMISAIDParam);

    /**
     * The path and the body type both keep "Locaion". Only the method name spells Location.
     */
    @l("api/General/SelectLocationInfoByLocaionName")
    k_2<ServiceResult> selectLocationInfoByLocationName(@j.x.a_2 SelectLocationInfoByLocaionNameParam param);

    @l("api/StatisticalChart/GetDataForDashboard")
    k_2<ServiceResult> getDataForDashboard(@j.x.a_2 GetDataForDashboardParameter param, @h_2("CompanyCode") String companyCode);


    /**
     * The path names the V2 endpoint. Switching to another version means changing this string, and
     * the method name would not match it anymore.
     */
    @l("api/StatisticalChart/GetDataLearningOutcomesStatisticTHCSTHPTForHeadMasterV2")
    k_2<ServiceResult> getDataLearningOutcomesStatisticThcsThptForHeadMasterV2(@j.x.a_2 GetDataLearningOutcomesTHCSTHPTForHeadMasterParam param, @h_2("CompanyCode") String companyCode);

    @l("api/StudyPracting/GetResultEvaluation")
    k_2<ServiceResult> getResultEvaluation(@j.x.a_2 GetResultEvaluationParam param, @h_2("CompanyCode") String companyCode);

    @l("api/General/GetSubjectByClassOrGrade")
    k_2<ServiceResult> getSubjectByClassOrGrade(@j.x.a_2 GetSubjectByClassOrGradeParameter parameter, @h_2("CompanyCode") String companyCode);

    @l("api/StatisticalChart/GetSummarizeDetailForDashboard")
    k_2<ServiceResult> getSummarizeDetailForDashboard(@j.x.a_2 GetSummarizeDetailForDashboardParam param, @h_2("CompanyCode") String companyCode);

    @l("api/StatisticalChart/GetSummarizeForStatistic")
    k_2<ServiceResult> getSummarizeForStatistic(@j.x.a_2 GetSummarizeForStatisticParam param, @h_2("CompanyCode") String companyCode);


    //Truong mam non
    @l("api/Medicial/GetDataForHealthIncidentStatistic")
    k_2<ServiceResult> getDataForHealthIncidentStatistic(@j.x.a_2 GetDataForHealthIncidentStatisticParam param, @h_2("CompanyCode") String companyCode);

    /**
     * This is the only method returning j.b_2 instead of k_2. TokenAuthenticator calls execute()
     * on the refresh obtained through NetworkApiImpl and waits for the reply on its own thread, so
     * changing this return type affects that caller.
     */
    @l("api/Account/RefreshToken")
    j.b_2<ServiceResult> refreshToken(@j.x.a_2 RefreshTokenParameter refreshTokenParameter);

    /**
     * Same body type as getStatisticFeePeriodClassForHeadMaster, but a different path.
     */
    @l("api/StudyPracting/GetStatisticFeePeriodClassForHomeRoomTeacherSISAP")
    k_2<ServiceResult> getStatisticFeePeriodClassForHomeRoomTeacherSisap(
            @j.x.a_2 GetStatisticFeePeriodClassForHomeRoomTeacherSISAPParam param, @h_2("CompanyCode") String companyCode);

    /**
     * Same body type as getStatisticLearningQualityDetailTh, but a different path.
     */
    @l("api/SumaryLearning/StatisticLearningQualityTH")
    k_2<ServiceResult> getStatisticLearningQualityTh(@j.x.a_2 GetStatisticLearningQualityPrimaryParam param, @h_2("CompanyCode") String companyCode);

}
