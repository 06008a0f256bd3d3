/*
 * Fetches data for the info-main screen and passes each outcome to an InfoMainView. Each of the
 * four public methods starts a NetworkApiImpl request that runs on the io scheduler and is
 * observed on the Android main thread, so every view call happens on the UI thread. Each response
 * is a ServiceResult, and its status flag, JSON data string, message and error code decide which
 * view method runs. Every view call is guarded by getView() != null, so a response that arrives
 * after the view is gone is dropped. The class holds no fields of its own, so the methods can be
 * called in any order.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain;

import android.content.Context;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.reflect.Type;
import java.util.List;

import vn.com.cyretro.qlthoperate.base.BasePresenter;
import vn.com.cyretro.qlthoperate.enties.InfoGrade;
import vn.com.cyretro.qlthoperate.enties.ServiceResult;
import vn.com.cyretro.qlthoperate.enties.param.ActionSurveyDeploymentSISAPParam;
import vn.com.cyretro.qlthoperate.enties.param.CheckShowBannerSurveyDeploymentSISAPParam;
import vn.com.cyretro.qlthoperate.enties.param.CheckShowBannerSurveyDeploymentSISAPResponse;
import vn.com.cyretro.qlthoperate.enties.param.DataForDashBoardParam;
import vn.com.cyretro.qlthoperate.enties.response.DataForDashBoard;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;
import vn.com.cyretro.qlthoperate.worker.network.NetworkApiImpl;

public class InfoMainPresenterImpl extends BasePresenter<InfoMainView> implements InfoMainPresenter {

    InfoMainPresenterImpl(InfoMainView view, Context context) {
        super(view);
    }

    /**
     * Loads the InfoGrade list for educationGrade and schoolCode. When status is true, non-empty
     * data leads to showGrades if the parsed list has entries and to showEmpty otherwise. When
     * status is false, a message leads to showMessage; without one, the Exception error code leads
     * to showError and any other code leads to showEmpty. A transport error leads to showEmpty.
     */
    public void loadInfoGrades(int educationGrade, String schoolCode) {
        try {
            NetworkApiImpl.getInstance().getDataById(educationGrade, schoolCode).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                @Override
                public void onNext(ServiceResult serviceResult) {
                    if (getView() != null) {
                        if (serviceResult.isStatus()) {
                            // The TypeToken keeps the element type, which List<InfoGrade> loses at
                            // runtime; with a plain List.class, Gson would fill the list with maps
                            // instead of InfoGrade objects.
                            Type type = new com.google.gson.reflect.TypeToken<List<InfoGrade>>() {
                            }.getType();

                            if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                List<InfoGrade> grade = GsonHelper.getGson().fromJson(serviceResult.getData(), type);
                                // Data of "[]" parses to an empty list and shows the empty state,
                                // the same as missing data.
                                if (grade.size() > 0) {
                                    getView().showGrades(grade);
                                } else {
                                    getView().showEmpty();
                                }
                            } else {
                                getView().showEmpty();
                            }
                        } else {
                            if (!MISACommon.isNullOrEmpty(serviceResult.getMessage()))
                                getView().showMessage(serviceResult.getMessage());
                            else {
                                // The constant is the receiver of equals, so a null error code
                                // takes the showEmpty branch instead of throwing.
                                if (CommonEnum.ErrorCode.Exception.getError().equals(serviceResult.getErrorCode())) {
                                    getView().showError();
                                } else {
                                    getView().showEmpty();
                                }
                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A failed request is treated the same as a response with no grades.
                    if (getView() != null)
                        getView().showEmpty();
                }

                @Override
                public void onComplete() {

                }

            });
        } catch (Exception ex) {
            // Only exceptions thrown synchronously while the request is built and subscribed reach
            // here; failures of the request itself arrive in onError.
            MISACommon.handleException(ex);
        }
    }

    /**
     * Loads dashboard data for param and sends the company code of the teacher link account with
     * it. A false status, empty data and a transport error each end in showDashboardError.
     */
    public void loadDashboard(DataForDashBoardParam param) {
        try {
            String companyCode = MISACommon.getTeacherLinkAcountObject().getCompanyCode();
            NetworkApiImpl.getInstance().getDashboardData(param, companyCode).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                @Override
                public void onNext(ServiceResult serviceResult) {
                    // This try keeps a Gson parse failure, such as malformed data JSON, from
                    // escaping onNext; it goes to handleException and no view method runs.
                    try {
                        if (serviceResult.isStatus()) {
                            if (MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                if (getView() != null)
                                    getView().showDashboardError();
                                // The return stops before Gson is asked to parse empty data.
                                return;
                            }

                            Type type = new com.google.gson.reflect.TypeToken<DataForDashBoard>() {
                            }.getType();
                            DataForDashBoard dataForDashBoard = GsonHelper.getGson()
                                    .fromJson(serviceResult.getData(), type);

                            // Data that parses to null, for example the JSON literal null, shows
                            // neither the dashboard nor the error.
                            if (dataForDashBoard != null) {
                                if (getView() != null)
                                    getView().showDashboard(dataForDashBoard);
                            }
                        } else {
                            if (getView() != null)
                                getView().showDashboardError();
                        }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (getView() != null)
                        getView().showDashboardError();
                }

                @Override
                public void onComplete() {

                }

            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }



    /**
     * Sends the survey action with the company code cached under COMPANY_CODE. Only data equal to
     * the exact string "true" counts as success.
     */
    public void submitSurveyDeployment(ActionSurveyDeploymentSISAPParam actionSurveyDeploymentSISAPParam) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            NetworkApiImpl.getInstance().actionSurveyDeployment(actionSurveyDeploymentSISAPParam, companyCode).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                @Override
                public void onNext(ServiceResult serviceResult) {
                    try {
                        if (getView() != null) {
                            if (serviceResult.isStatus()) {
                                // The string comparison is case-sensitive: data "true" shows
                                // success, while "false", "TRUE" or "1" show the save-failed
                                // state.
                                if (serviceResult.getData().equals("true")) {
                                    getView().showSurveySaveSuccess();
                                } else {
                                    getView().showSurveySaveFailed();
                                }
                            } else {
                                if (getView() != null) {
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                        getView().showMessage(serviceResult.getMessage());
                                    } else {
                                        // A server message takes precedence over the error code;
                                        // without a message, the Exception code leads to showError
                                        // and any other code counts as a failed save.
                                        if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                            getView().showError();
                                        }else{
                                            getView().showSurveySaveFailed();
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A transport failure shows the empty state, not showSurveySaveFailed.
                    if (getView() != null)
                        getView().showEmpty();
                }

                @Override
                public void onComplete() {

                }

            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Asks whether the survey banner should be shown, using the cached COMPANY_CODE. Non-null data
     * is parsed into the banner response and shown; null data hides the banner.
     */
    public void checkShowBanner(CheckShowBannerSurveyDeploymentSISAPParam checkShowBannerSurveyDeploymentSISAPParam) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            NetworkApiImpl.getInstance().checkShowBannerSurveyDeployment(checkShowBannerSurveyDeploymentSISAPParam, companyCode).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                @Override
                public void onNext(ServiceResult serviceResult) {
                    try {
                        if (getView() != null) {
                            if (serviceResult.isStatus()) {
                                // Only null is tested here, not the empty string that the other
                                // methods also check with isNullOrEmpty.
                                if (serviceResult.getData() != null) {
                                    // The class is passed directly because the target type is not
                                    // generic, so no TypeToken is needed.
                                    CheckShowBannerSurveyDeploymentSISAPResponse result = GsonHelper.getGson().fromJson(serviceResult.getData(), CheckShowBannerSurveyDeploymentSISAPResponse.class);
                                    // If the payload parses to null, no view method runs: neither
                                    // showBanner nor showBannerHidden.
                                    if (result != null) {
                                        getView().showBanner(result);
                                    }
                                } else {
                                    getView().showBannerHidden();
                                }
                            } else {
                                if (getView() != null) {
                                    // The precedence is the same as in submitSurveyDeployment: the
                                    // message first, then the Exception code, and otherwise the
                                    // banner is hidden.
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                        getView().showMessage(serviceResult.getMessage());
                                    } else {
                                        if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                            getView().showError();
                                        }else{
                                            getView().showBannerHidden();
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A transport error calls showEmpty, not showBannerHidden.
                    if (getView() != null)
                        getView().showEmpty();
                }

                @Override
                public void onComplete() {

                }

            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }
}
