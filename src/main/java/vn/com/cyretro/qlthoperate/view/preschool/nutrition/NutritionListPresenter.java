/*
 * Fetches two data sets for the nutrition screen and hands them to a NutritionView: the grades of
 * a training unit, and the nutrition-quality statistics for a parameter set. Each request runs on
 * the RxJava io scheduler and delivers its ServiceResult on the Android main thread. There the
 * JSON in the result's data field is parsed with the shared Gson instance. Failed results are
 * mapped to the view in a fixed order: a server message first, then the exception error code, then
 * a plain fallback.
 */
package vn.com.cyretro.qlthoperate.view.preschool.nutrition;

import io.reactivex.observers.DisposableObserver;

import java.lang.reflect.Type;
import java.util.List;

import vn.com.cyretro.qlthoperate.base.BasePresenter;
import vn.com.cyretro.qlthoperate.enties.DataStatisticalQualityAlimentationParam;
import vn.com.cyretro.qlthoperate.enties.InfoGrade;
import vn.com.cyretro.qlthoperate.enties.ServiceResult;
import vn.com.cyretro.qlthoperate.enties.response.DataStatisticalQualityAlimentationRespone;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;
import vn.com.cyretro.qlthoperate.worker.network.NetworkApiImpl;

/**
 * The view goes to BasePresenter and is read back through getView(), which every callback checks
 * for null before touching the view.
 */
public class NutritionListPresenter extends BasePresenter<NutritionView> implements NutritionPresenter {
    public NutritionListPresenter(NutritionView view) {
        super(view);
    }

    /**
     * Requests the grades for trainingUnit under companyCode. The answer reaches the view as
     * showGrades with a non-empty list, or as one of showError, showServerError or
     * onFinishLoading. The try block covers only building and subscribing the chain; failures of
     * the request itself arrive in onError.
     */
    @Override
    public void loadGrades(int trainingUnit, String companyCode) {
        try {
            NetworkApiImpl.getInstance().getDataById(trainingUnit, companyCode)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        // A failed request only stops the loading indicator; no error is shown to
                        // the user.
                        @Override
                        public void onError(Throwable e) {

                            if (getView() != null) {
                                getView().onFinishLoading();
                            }

                        }

                        @Override
                        public void onNext(ServiceResult result) {

                            if (getView() != null) {
                                if (result.isStatus()) {
                                    // The TypeToken captures List<InfoGrade> at runtime so Gson
                                    // builds InfoGrade objects for the elements.
                                    Type listType = new com.google.gson.reflect.TypeToken<List<InfoGrade>>() {
                                    }.getType();
                                    // Blank data and an empty parsed list both count as no grades
                                    // and only end loading; for example, data "[]" parses to size
                                    // 0 and leads to onFinishLoading.
                                    if (!MISACommon.isNullOrEmpty(result.getData())) {
                                        List<InfoGrade> listGrades = (List<InfoGrade>) GsonHelper.getGson().fromJson(result.getData(), listType);
                                        if (listGrades.size() > 0) {
                                            getView().showGrades(listGrades);
                                        } else {
                                            getView().onFinishLoading();
                                        }
                                    } else {
                                        getView().onFinishLoading();
                                    }
                                } else {
                                    // A server message takes priority over the error code, so a
                                    // failed result carrying both a message and the exception code
                                    // shows the message, not the server-error view.
                                    if (!MISACommon.isNullOrEmpty(result.getMessage())) {
                                        getView().showError(result.getMessage());
                                    } else if (CommonEnum.ErrorCode.Exception.getError().equals(result.getErrorCode())) {
                                        getView().showServerError();
                                    } else {
                                        getView().onFinishLoading();
                                    }
                                }
                            }
                        }

                        // Nothing to do on completion, because every outcome is already handled in
                        // onNext or onError.
                        @Override
                        public void onComplete() {

                        }
                    });

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Unlike loadGrades, this takes the company code from MISACache under the key COMPANY_CODE
     * instead of from the caller.
     */
    @Override
    public void loadStatistics(DataStatisticalQualityAlimentationParam param) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            NetworkApiImpl.getInstance().getQualityAlimentationStatistic(param, companyCode)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onError(Throwable e) {
                            // On failure the statistics are cleared rather than a loader stopped,
                            // so earlier numbers do not stay on screen.
                            if (getView() != null) {
                                getView().clearData();
                            }
                        }

                        @Override
                        public void onNext(ServiceResult result) {
                            // Returns early with no view attached, which lets the branches below
                            // call getView() without further checks.
                            if (getView() == null) {
                                return;
                            }
                            if (result.isStatus()) {
                                if (!MISACommon.isNullOrEmpty(result.getData())) {
                                    Type type = new com.google.gson.reflect.TypeToken<DataStatisticalQualityAlimentationRespone>() {
                                    }.getType();

                                    DataStatisticalQualityAlimentationRespone res = (DataStatisticalQualityAlimentationRespone) GsonHelper.getGson().fromJson(result.getData(), type);
                                    // If Gson yields null, the view is left as it was, and neither
                                    // showStatistics nor clearData is called.
                                    if (res != null) {
                                        getView().showStatistics(res);
                                    }

                                } else {
                                    getView().clearData();
                                }

                            } else {
                                // Same failure order as loadGrades, except that the fallback
                                // clears the data.
                                if (!MISACommon.isNullOrEmpty(result.getMessage())) {
                                    getView().showError(result.getMessage());
                                } else if (CommonEnum.ErrorCode.Exception.getError().equals(result.getErrorCode())) {
                                    getView().showServerError();
                                } else {
                                    getView().clearData();
                                }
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

}
