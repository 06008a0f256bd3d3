/*
 * Loads dashboard statistics and the default school year for a department information screen and
 * passes the results to the attached view. loadScaleEducation builds a request from the cached
 * school year and the account's organization id, then hands it to fetchDashboardStatistic, which
 * runs the network call on the IO scheduler and delivers the result on the main thread.
 * loadSchoolYear writes the school year into the shared cache under "SCHOOL_YEAR", the same key
 * loadScaleEducation reads, so it must finish first for a request to carry that year. Each
 * callback checks getView() again because the screen may detach while a request is running.
 */
package vn.com.cyretro.qlthoperate.view.departmenteducation.informaindepartment;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import vn.com.cyretro.qlthoperate.base.BasePresenter;
import vn.com.cyretro.qlthoperate.enties.GetDataStatisticDashBoardData;
import vn.com.cyretro.qlthoperate.enties.ServiceResult;
import vn.com.cyretro.qlthoperate.enties.param.GetDataStatisticDashBoardParam;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.worker.network.NetworkApiImpl;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;

public final class DepartmentInformaPresenter extends BasePresenter<DepartmentInformaView> implements IDepartmentInformaPresenter {


    public DepartmentInformaPresenter(DepartmentInformaView view, Context context) {
        super(view);
    }

    public void loadScaleEducation(Integer typeLoadScaleEducation) {
        GetDataStatisticDashBoardParam param = new GetDataStatisticDashBoardParam();
        param.setTypeLoadScaleEducation(typeLoadScaleEducation);
        // Falls back to 0 when loadSchoolYear has not yet stored a year in the cache.
        param.setSchoolYear(MISACache.getInstance().getIntValue("SCHOOL_YEAR", 0));
        param.setOrganizationID(MISACommon.getTeacherLinkAcountObject().getOrganizationID());
        fetchDashboardStatistic(param,"1");
    }

    public void fetchDashboardStatistic(final GetDataStatisticDashBoardParam dashboardParam, final String typeLoad) {
        NetworkApiImpl.getInstance().getDataStatisticDashBoard(dashboardParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver<ServiceResult>() {
                    @Override
                    public void onNext(ServiceResult result) {
                        // Loading is hidden before the status is checked, so the spinner stops on
                        // both the success and the failure branch.
                        DepartmentInformaView mView = getView();
                        if (mView != null) {
                            mView.showLoading(false);
                        }
                        if (result.isStatus()) {
                            // The payload is a JSON string that is parsed here; the original param
                            // is passed on with it so the view knows which request the data
                            // answers.
                            GetDataStatisticDashBoardData data = GsonHelper.getGson().fromJson(result.getData(), GetDataStatisticDashBoardData.class);
                            mView = getView();
                            if (mView != null) {
                                mView.showDashboardData(dashboardParam, data);
                            }
                        } else {
                            // A response whose status flag is false is treated like a network
                            // failure and shows the same error.
                            mView = getView();
                            if (mView != null) {
                                mView.showLoadError();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a transport or parsing failure onNext never runs, so loading must be
                        // hidden here as well as in onNext.
                        DepartmentInformaView mView = getView();
                        if (mView != null) {
                            mView.showLoading(false);
                        }
                        mView = getView();
                        if (mView != null) {
                            mView.showLoadError();
                        }

                    }

                    @Override
                    public void onComplete() {
                        // Also hides loading when the stream completes, which covers a stream that
                        // finishes without emitting a result.
                        DepartmentInformaView mView = getView();
                        if (mView != null) {
                            mView.showLoading(false);
                        }
                    }
                });
    }

    /**
     * success runs only when the view is still attached, the status flag is true and the data is
     * non-empty; every other response runs error.
     */
    public void loadSchoolYear(final Function0<Unit> success, final Function0<Unit> error) {
        NetworkApiImpl.getInstance().getDefaultData().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver<ServiceResult>() {
                    @Override
                    public void onNext(ServiceResult result) {
                        if (getView() != null) {
                            if (result.isStatus() && !MISACommon.isNullOrEmpty(result.getData())) {
                                // The payload is parsed as an integer year and cached, so later
                                // loadScaleEducation calls send it.
                                MISACache.getInstance().putIntValue("SCHOOL_YEAR", Integer.parseInt(result.getData()));
                                success.invoke();
                            } else {
                                error.invoke();
                            }
                        } else {
                            // In onNext a detached view still triggers error, whereas onError
                            // below skips the callback when the view is gone.
                            error.invoke();
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            error.invoke();
                        }
                    }

                    // All results are handled in onNext, so completion needs no action.
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
