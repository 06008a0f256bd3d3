/*
 * Loads one statistic from the network and routes it to the view. loadStatistic fetches a
 * ServiceResult off the main thread and handles it on the main thread. The branch is chosen by the
 * requested type, and the data is parsed with Gson into the matching entry list. Parsed results go
 * to the matching show method, empty or null results go to a no-data callback, and failed or empty
 * responses go to showError. Every view call is skipped once the view has gone.
 */
package vn.com.cyretro.qlthoperate.view.preschool.statisticquality;

import android.content.Context;

import java.lang.reflect.Type;
import java.util.List;

import vn.com.cyretro.qlthoperate.base.BasePresenter;
import vn.com.cyretro.qlthoperate.enties.ServiceResult;
import vn.com.cyretro.qlthoperate.enties.param.StudentRatingStatisticForDashboardParam;
import vn.com.cyretro.qlthoperate.enties.response.RatioBoyGirl;
import vn.com.cyretro.qlthoperate.enties.response.RatioChildrenClass;
import vn.com.cyretro.qlthoperate.enties.response.RatioChildrenTeacher;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;
import vn.com.cyretro.qlthoperate.worker.network.NetworkApiImpl;

/**
 * Presenter of the statistic quality screen
 */
public class StatisticQuanlityPresenterImpl extends BasePresenter<StatisticQuanlityView> implements StatisticQuanlityPresenter {
    StatisticQuanlityPresenterImpl(StatisticQuanlityView view, Context context) {
        super(view);
    }

    /**
     * Load the statistic of the type given in the param
     */
    public void loadStatistic(StudentRatingStatisticForDashboardParam param, String companyCode) {
        // The request runs on the io scheduler and the callbacks run on the Android main thread,
        // because they touch views.
        try {
            NetworkApiImpl.getInstance().getStudentRatingStatistic(param, companyCode)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.observers.DisposableObserver<ServiceResult>() {
                        @Override
                        public void onError(Throwable e) {
                            // getView can be null when the screen has gone before the response
                            // arrives, so every callback checks it first.
                            if (getView() != null) {
                                getView().showError();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                // A false status or empty data counts as an error and shows the
                                // error toast, not a no-data row.
                                if (serviceResult.isStatus() && !MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                    // param is the one captured for this call, so the branch
                                    // follows the type that was requested, not the spinner's
                                    // current selection. A type matching none of the three
                                    // branches updates nothing.
                                    if (param.getType() == CommonEnum.StatisticQuanlity.RatioBoyGirl.getValue()) {
                                        // The anonymous TypeToken subclass keeps the generic
                                        // element type, so Gson builds RatioBoyGirl objects rather
                                        // than generic maps.
                                        Type listType = new com.google.gson.reflect.TypeToken<List<RatioBoyGirl>>() {
                                        }.getType();
                                        List<RatioBoyGirl> ratioBoyGirls = GsonHelper.getGson().fromJson(serviceResult.getData(), listType);
                                        // Only null is checked here, for example when the data is
                                        // the JSON literal null, so an empty array still goes to
                                        // showRatioBoyGirl.
                                        if (ratioBoyGirls != null) {
                                            if (getView() != null) {
                                                getView().showRatioBoyGirl(ratioBoyGirls);
                                            }
                                        } else {
                                            if (getView() != null) {
                                                getView().showNoData();
                                            }
                                        }
                                    } else if (param.getType() == CommonEnum.StatisticQuanlity.RatioBoyChildrenClass.getValue()) {
                                        Type listType = new com.google.gson.reflect.TypeToken<List<RatioChildrenClass>>() {
                                        }.getType();
                                        List<RatioChildrenClass> ratioChildrenClasses = GsonHelper.getGson().fromJson(serviceResult.getData(), listType);
                                        // Unlike the boy/girl branch, both null and empty lists
                                        // fall back to showNoDataColumn.
                                        if (ratioChildrenClasses != null && ratioChildrenClasses.size() > 0) {
                                            if (getView() != null) {
                                                getView().showRatioChildrenClass(ratioChildrenClasses);
                                            }
                                        } else {
                                            if (getView() != null) {
                                                getView().showNoDataColumn();
                                            }
                                        }
                                    } else if (param.getType() == CommonEnum.StatisticQuanlity.RatioBoyChildrenTeacher.getValue()) {
                                        Type listType = new com.google.gson.reflect.TypeToken<List<RatioChildrenTeacher>>() {
                                        }.getType();
                                        List<RatioChildrenTeacher> ratioChildrenTeacherList = GsonHelper.getGson().fromJson(serviceResult.getData(), listType);
                                        if (ratioChildrenTeacherList != null && ratioChildrenTeacherList.size() > 0) {
                                            if (getView() != null) {
                                                getView().showRatioChildrenTeacher(ratioChildrenTeacherList);
                                            }
                                        } else {
                                            if (getView() != null) {
                                                getView().showNoDataColumn();
                                            }
                                        }
                                    }
                                } else {
                                    if (getView() != null) {
                                        getView().showError();
                                    }
                                }
                            } catch (Exception e) {
                                // Parse failures, such as malformed JSON, end here, and the view
                                // is left unchanged.
                                MISACommon.handleException(e);
                            }
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }
}
