/*
 * Exposes the teacher app's server endpoints as one shared object. Each public method passes its
 * arguments unchanged to the inherited TeacherApiService proxy and returns its result: an RxJava
 * Observable of ServiceResult in every method except refreshToken. Nothing is sent until the
 * caller subscribes or executes the Call. Headers, timeouts, retry on connection failure and token
 * handling all come from the client built in BaseApiClient. Many wrapper names differ from the
 * service method they call, so check the target before reusing one.
 */
package vn.com.cyretro.qlthoperate.worker.network;

import io.reactivex.Observable;

import retrofit2.Call;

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
 * Holds no state of its own beyond the inherited service, so all behaviour is decided by the proxy
 * and the client behind it.
 */
public class NetworkApiImpl extends BaseApiClient implements NetworkApi {

    /**
     * Created on first use; building it runs the BaseApiClient constructor and so builds the whole
     * OkHttp and Retrofit stack.
     */
    private static NetworkApiImpl instance;

    /**
     * After the first call the same instance is returned, so every caller shares one OkHttp client
     * with its interceptor, authenticator and timeouts.
     */
    public static NetworkApiImpl getInstance() {
        if (instance == null) {
            instance = new NetworkApiImpl();
        }
        return instance;
    }

    /**
     * This is the only method here that returns Call rather than Observable.
     */
    public Call<ServiceResult> refreshToken(RefreshTokenParameter param) {
        // Goes through the same client as the other calls, so while IS_LOGIN is true this request
        // also carries the Authorization header from MISACache. A Call can be run synchronously
        // with execute() instead of being subscribed to.
        return service.refreshToken(param);
    }

    public Observable<ServiceResult> getDefaultData() {
        // Takes no arguments and forwards to getDefaultSchoolYear.
        return service.getDefaultSchoolYear();
    }

    public Observable<ServiceResult> sendNotifyId(NotifyIDParameter param, String userInfoId) {
        // Forwards to updateParentNotifySisapIsRead; the user id goes as its own argument next to
        // the parameter object.
        return service.updateParentNotifySisapIsRead(param, userInfoId);
    }

    public Observable<ServiceResult> sendNotification(RequestNotification requestNotification, String userInfoId) {
        // Forwards to getParentNotifyPaging, with the RequestNotification object and the user id
        // as separate arguments.
        return service.getParentNotifyPaging(requestNotification, userInfoId);
    }

    public Observable<ServiceResult> getFeePeriodClassForHomeRoomTeacher(GetStatisticFeePeriodClassForHomeRoomTeacherSISAPParam param, String userInfoID) {
        // Calls getStatisticFeePeriodClassForHomeRoomTeacherSisap.
        // getStatisticFeePeriodClassForHomeRoomTeacher below takes the same parameter type but
        // calls a different service method.
        return service.getStatisticFeePeriodClassForHomeRoomTeacherSisap(param, userInfoID);
    }

    /**
     * Calls changePasswordMisaId, which is a different endpoint from changePasswordLocalTeacher
     * below.
     */
    public Observable<ServiceResult> changePassword(ChangePasswordParameter param, String userInfoId) {
        return service.changePasswordMisaId(param, userInfoId);
    }

    public Observable<ServiceResult> getLearningQualityPrimaryStatistic(GetStatisticLearningQualityPrimaryParam param, String userInfo) {
        // Calls getStatisticLearningQualityTh. getStatisticLearningQualityPrimary further down
        // takes the same parameter type but calls getStatisticLearningQualityDetailTh.
        return service.getStatisticLearningQualityTh(param, userInfo);
    }

    public Observable<ServiceResult> changePasswordLocalTeacher(ChangePasswordLocalTeacherParam param, String userInfoId) {
        return service.changePasswordLocalTeacher(param, userInfoId);
    }

    public Observable<ServiceResult> checkMisaId(CheckMisaIDParam param, String userInfoId) {
        // Forwards to checkExistMisaId.
        return service.checkExistMisaId(param, userInfoId);
    }

    public Observable<ServiceResult> requestVerificationCode(String accountId, boolean sendOtpByEmail) {
        // Fills the second and third arguments of sendOtpMisaId with fixed values, so callers
        // supply only the account id and the email flag.
        return service.sendOtpMisaId(accountId, "", "", sendOtpByEmail);
    }

    public Observable<ServiceResult> verifyMisaId(VerifyMISAIDParam param) {
        return service.verifyMisaId(param);
    }

    public Observable<ServiceResult> checkClientVersionSupport(CheckClientVersionSupportV2Param param) {
        // Forwards to the V2 version check and takes no user id; besides Content-Type, any headers
        // on this request come only from the interceptor's login state.
        return service.checkClientVersionSupportV2(param);
    }

    public Observable<ServiceResult> mergeAccount(MergeAccountPram mergeAccountPram) {
        // Forwards to mergeMisaIdAndLocalAccount.
        return service.mergeMisaIdAndLocalAccount(mergeAccountPram);
    }

    public Observable<ServiceResult> resetMisaId(ResetMISAIDParam param) {
        // Takes only the parameter object; it is sent without a separate user id argument.
        return service.resetMisaId(param);
    }

    public Observable<ServiceResult> resetPassword(ResetPasswordParameter param) {
        return service.resetPassword(param);
    }

    public Observable<ServiceResult> sendActiveCode(SendActiveCodeParameter param) {
        // Forwards to sendActiveCodeToPhone.
        return service.sendActiveCodeToPhone(param);
    }

    public Observable<ServiceResult> confirmMisaId(ConfirmMISAIDParam param) {
        // Forwards to confirmMisaId; forgetMisaId below is a separate call with its own parameter
        // type.
        return service.confirmMisaId(param);
    }

    public Observable<ServiceResult> forgetMisaId(ForgetMISAIDParam param) {
        return service.forgetMisaId(param);
    }

    public Observable<ServiceResult> getSchoolYearData(SchoolYearParameter param, String userInfoId) {
        // Forwards to getHolidayBySchoolYear, not to a general school-year lookup.
        return service.getHolidayBySchoolYear(param, userInfoId);
    }

    public Observable<ServiceResult> getNewsFeedData(GetNewsFeedDataTeacherNewParam param, String userInfoId) {
        return service.getNewsFeedDataTeacherNew(param, userInfoId);
    }

    public Observable<ServiceResult> getDashboardData(DataForDashBoardParam param, String userInfoId) {
        // Forwards to getGeneralDataForDashBoard. This is a different endpoint from
        // getDashboardStatisticData and getDataStatisticDashBoard further down.
        return service.getGeneralDataForDashBoard(param, userInfoId);
    }

    public Observable<ServiceResult> getChildBookStatistic(DataForChildBookStatisticParam param, String userInfoId) {
        return service.getDataForChildBookStatistic(param, userInfoId);
    }

    public Observable<ServiceResult> getStudentRatingStatistic(StudentRatingStatisticForDashboardParam param, String userInfoId) {
        return service.getStudentRatingStatisticForDashboard(param, userInfoId);
    }

    public Observable<ServiceResult> getHealthIncidentStatistic(GetDataForHealthIncidentStatisticParam param, String userInfoId) {
        return service.getDataForHealthIncidentStatistic(param, userInfoId);
    }

    public Observable<ServiceResult> getClassBySchoolYear(ClassBySchoolYearParameters param, String userInfoId) {
        return service.getClassBySchoolYear(param, userInfoId);
    }

    public Observable<ServiceResult> getClassAttendanceByGrade(GetClassAttendaceByGradeParam param, String userInfoId) {
        // Forwards to getClassAttendaceByGrade with the user id as a second argument.
        return service.getClassAttendaceByGrade(param, userInfoId);
    }

    public Observable<ServiceResult> getContact(GetContactParam param, String userInfoId) {
        // Forwards to getTeacherAndParentContactData.
        return service.getTeacherAndParentContactData(param, userInfoId);
    }

    public Observable<ServiceResult> countStudentDiligence(CountStudentDiligenceParam param, String userInfoId) {
        // Forwards to getCountStudentDiligence; getStudentDiligenceDetail and
        // getListStudentDiligenceForSupervisor are separate endpoints.
        return service.getCountStudentDiligence(param, userInfoId);
    }

    public Observable<ServiceResult> getStatisticFeePeriodClassForHomeRoomTeacher(GetStatisticFeePeriodClassForHomeRoomTeacherSISAPParam param, String userInfoId) {
        // Takes the same parameter type as getFeePeriodClassForHomeRoomTeacher above, but forwards
        // to getStatisticFeePeriodClassForHeadMaster.
        return service.getStatisticFeePeriodClassForHeadMaster(param, userInfoId);
    }

    public Observable<ServiceResult> getFeePeriodTime(GetFeePeriodTimeSISAPParam param, String userInfoId) {
        return service.getFeePeriodTimeSisap(param, userInfoId);
    }

    public Observable<ServiceResult> getFeeCategory(GetFeeCategorySISAPParam param, String userInfoId) {
        return service.getFeeCategorySisap(param, userInfoId);
    }

    public Observable<ServiceResult> getDataById(int kindId, String userInfoId) {
        // The int is forwarded unchanged to getGradeBySchoolLevel; no range check is done here.
        return service.getGradeBySchoolLevel(kindId, userInfoId);
    }

    public Observable<ServiceResult> login(LoginParameter param) {
        // Takes no user id. Until IS_LOGIN is set in MISACache, the interceptor adds only the
        // Content-Type header to this request.
        return service.login(param);
    }

    public Observable<ServiceResult> getDataByKey(String key) {
        // Forwards the key to checkExistsAccount.
        return service.checkExistsAccount(key);
    }

    public Observable<ServiceResult> verifyCodePhoneEmail(VerifyCodePhoneEmailParam verifyCodePhoneEmail) {
        // Forwards to twoFactoryTeacherLogin.
        return service.twoFactoryTeacherLogin(verifyCodePhoneEmail);
    }

    public Observable<ServiceResult> getDataByKeys(String key, String department) {
        // Forwards to sendOtpTwoFactorAuthen with the key first and the department second; both
        // are Strings, so swapped arguments would still compile.
        return service.sendOtpTwoFactorAuthen(key, department);
    }

    public Observable<ServiceResult> getListStudentDiligenceForSupervisor(GetListStudentDiligenceForSupervisorParam getListStudentDiligenceForSupervisorParam, String userInfoId) {
        return service.getListStudentDiligenceForSupervisor(getListStudentDiligenceForSupervisorParam, userInfoId);
    }

    public Observable<ServiceResult> selectLocationInfoByName(SelectLocationInfoByLocaionNameParam param) {
        // Forwards to selectLocationInfoByLocationName.
        return service.selectLocationInfoByLocationName(param);
    }

    public Observable<ServiceResult> searchSchool(SearchSchoolParam param) {
        // Forwards to getLocationByKindAndLikeLocationNamePaging, passing SearchSchoolParam
        // through unchanged.
        return service.getLocationByKindAndLikeLocationNamePaging(param);
    }

    public Observable<ServiceResult> getStudentDiligenceDetail(GetStudentDiligenceDetailParam param, String userInfoId) {
        return service.getStudentDiligenceDetail(param, userInfoId);
    }

    public Observable<ServiceResult> getQualityAlimentationDetailByType(GetDetailDataStatisticalQualityAlimentationByTypeParam detailDataStatisticalQualityAlimentationByTypeParam, String userInfoId) {
        // Calls getDetailDataStatisticalQualityAlimentationByType with a user id, unlike
        // getQualityAlimentationDetail near the end, which calls another endpoint without one.
        return service.getDetailDataStatisticalQualityAlimentationByType(detailDataStatisticalQualityAlimentationByTypeParam, userInfoId);
    }

    public Observable<ServiceResult> getHealthIncidentDetail(DataForHealthIncidentDetailParam param, String userInfoId) {
        return service.getDataForHealthIncidentDetail(param, userInfoId);
    }

    public Observable<ServiceResult> getQualityAlimentationStatistic(DataStatisticalQualityAlimentationParam param, String userInfoId) {
        // Forwards to getDataStatisticalQualityAlimentation.
        return service.getDataStatisticalQualityAlimentation(param, userInfoId);
    }

    public Observable<ServiceResult> getTimeTableByDate(TimeTableByDateParameter param, String userInfoId) {
        return service.getTimeTableByDate(param, userInfoId);
    }

    public Observable<ServiceResult> getSchedule(ScheduleParameter param, String userInfoId) {
        // Forwards to getTeachingCalendarByEmployeeId.
        return service.getTeachingCalendarByEmployeeId(param, userInfoId);
    }

    public Observable<ServiceResult> getSubjectByClassOrGrade(GetSubjectByClassOrGradeParameter param, String userInfoId) {
        return service.getSubjectByClassOrGrade(param, userInfoId);
    }

    public Observable<ServiceResult> getDashboardStatisticData(GetDataForDashboardParameter param, String userInfoId) {
        // Forwards to getDataForDashboard.
        return service.getDataForDashboard(param, userInfoId);
    }

    public Observable<ServiceResult> getLearningOutcomesForHeadMaster(GetDataLearningOutcomesTHCSTHPTForHeadMasterParam param, String userInfoId) {
        // Forwards to the V2 variant of the learning-outcomes endpoint.
        return service.getDataLearningOutcomesStatisticThcsThptForHeadMasterV2(param, userInfoId);
    }

    public Observable<ServiceResult> getSummarizeDetailForDashboard(GetSummarizeDetailForDashboardParam param, String userInfoId) {
        return service.getSummarizeDetailForDashboard(param, userInfoId);
    }

    public Observable<ServiceResult> getClassEachGradeBySchoolYear(GetClassEachGradeBySchoolYearParam param, String userInfoId) {
        return service.getClassEachGradeBySchoolYear(param, userInfoId);
    }

    public Observable<ServiceResult> getSummarizeForStatistic(GetSummarizeForStatisticParam param, String userInfoId) {
        // Forwards to getSummarizeForStatistic; getSummarizeDetailForDashboard above uses its own
        // parameter type and endpoint.
        return service.getSummarizeForStatistic(param, userInfoId);
    }

    public Observable<ServiceResult> getResultEvaluation(GetResultEvaluationParam param, String userInfoId) {
        return service.getResultEvaluation(param, userInfoId);
    }

    public Observable<ServiceResult> getStatisticLearningQualityPrimary(GetStatisticLearningQualityPrimaryParam param, String userInfoId) {
        // Calls getStatisticLearningQualityDetailTh, the detail variant, rather than the method
        // used by getLearningQualityPrimaryStatistic.
        return service.getStatisticLearningQualityDetailTh(param, userInfoId);
    }

    public Observable<ServiceResult> getEducationScaleDetail(GetEducationScaleDetailParam param) {
        // Forwards to getDetailSchoolInfo and sends no user id.
        return service.getDetailSchoolInfo(param);
    }

    public Observable<ServiceResult> getDataStatisticDashBoard(GetDataStatisticDashBoardParam getSummarizeForStatisticParam) {
        // Forwards to getDataStatisticDashBoard and sends no user id.
        return service.getDataStatisticDashBoard(getSummarizeForStatisticParam);
    }

    public Observable<ServiceResult> getLocation(GetLocationParam getLocationParam) {
        // Forwards to getLocationDistrictProvince; getLocationProvince below uses its own
        // parameter type and endpoint.
        return service.getLocationDistrictProvince(getLocationParam);
    }

    public Observable<ServiceResult> getLocationProvince(GetLocationProvinceParam param) {
        return service.getLocationProvince(param);
    }

    public Observable<ServiceResult> getCompanyByLocationId(GetCompanyByLocationIDParam param) {
        // Forwards to getCompanyByLocationId.
        return service.getCompanyByLocationId(param);
    }

    public Observable<ServiceResult> getListHopeSchool(GetListHopeSchoolParam param) {
        // Forwards to getListOrganizationByOrgId.
        return service.getListOrganizationByOrgId(param);
    }

    public Observable<ServiceResult> getEmsContactData(GetEMSContactDataParam emscontacdata, String userInfoId) {
        // Forwards to getEmsContactData with the user id, unlike getDataEmsRequestDetail and
        // getSchoolYearEmsDefault, which take none.
        return service.getEmsContactData(emscontacdata, userInfoId);
    }

    public Observable<ServiceResult> updateCancelCount(UpdateCancelCountParam updateCancelCount) {
        // Forwards to updateCancelCount.
        return service.updateCancelCount(updateCancelCount);
    }

    public Observable<ServiceResult> getSchoolYearEmsDefault(GetSchoolYearEMSDefaultParam emsSchoolYear) {
        return service.getSchoolYearEmsDefault(emsSchoolYear);
    }

    public Observable<ServiceResult> resetPasswordTeacher(ResetPasswordTeacherParam param) {
        // Forwards to resetPasswordTeacher, which is a separate endpoint from resetPassword and
        // resetMisaId above.
        return service.resetPasswordTeacher(param);
    }

    public Observable<ServiceResult> forgotTeacher(ForgotTeacherParam param) {
        return service.forgotTeacher(param);
    }

    public Observable<ServiceResult> codeForgotTeacher(CodeForgotTeacherParam param) {
        // Forwards to getCodeForgotTeacher; forgotTeacher and resetPasswordTeacher are separate
        // calls.
        return service.getCodeForgotTeacher(param);
    }

    public Observable<ServiceResult> verifyOtp(VerifyOTPParam verifyOTP) {
        // Forwards to verifyTeacherOtp, which differs from verifyMisaId and verifyCodePhoneEmail.
        return service.verifyTeacherOtp(verifyOTP);
    }

    public Observable<ServiceResult> actionSurveyDeployment(ActionSurveyDeploymentSISAPParam actionSurveyDeploymentSISAPParam, String userInfoId) {
        // Forwards to actionSurveyDeploymentSisap; checkShowBannerSurveyDeployment below is a
        // separate endpoint.
        return service.actionSurveyDeploymentSisap(actionSurveyDeploymentSISAPParam, userInfoId);
    }

    public Observable<ServiceResult> checkShowBannerSurveyDeployment(CheckShowBannerSurveyDeploymentSISAPParam checkShowBannerSurveyDeploymentSISAPParam, String userInfoId) {
        return service.checkShowBannerSurveyDeploymentSisap(checkShowBannerSurveyDeploymentSISAPParam, userInfoId);
    }

    public Observable<ServiceResult> getStatisticDetailData(GetStatisticDetailDataParam param, String userInfoId) {
        // Forwards to getStatisticDetailData with the user id.
        return service.getStatisticDetailData(param, userInfoId);
    }

    public Observable<ServiceResult> getDataEmsRequestDetail(GetDataEMSRequestDetailParam detailEmsParam) {
        return service.getDataEmsRequestDetail(detailEmsParam);
    }

    public Observable<ServiceResult> getListSurvey(GetListServeyParam getListServeyParam) {
        // Forwards to getListServey.
        return service.getListServey(getListServeyParam);
    }

    public Observable<ServiceResult> getQualityAlimentationDetail(GetDataQualityAlimentationDetailParam getDataQualityAlimentationDetailParam) {
        // Forwards to getDataQualityAlimentationDetail without a user id.
        return service.getDataQualityAlimentationDetail(getDataQualityAlimentationDetailParam);
    }

    public Observable<ServiceResult> tryAnotherWay(TryAnotherWayParam param) {
        // Forwards to tryAnotherWay. The proxy's Observable is returned as is, with no threading,
        // retry or error mapping added here, as in every method of this class.
        return service.tryAnotherWay(param);
    }
}
