/*
 * Fetches health incident statistics and per-student incident details over the network and passes
 * each reply to the matching BreakdownView callback. Both loads read the company code from the app
 * cache, run the request on the IO scheduler and handle the reply on the Android main thread. A
 * successful reply holding a non-empty JSON list becomes a typed list for the view, and an empty
 * or missing list shows the empty state. A failed reply shows its message, else the exception
 * notice, else a generic error, while a transport error goes straight to the generic error.
 */
package vn.com.cyretro.qlthoperate.view.preschool.breakdown;

import android.content.Context;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;

import java.lang.reflect.Type;
import java.util.List;

import vn.com.cyretro.qlthoperate.base.BasePresenter;
import vn.com.cyretro.qlthoperate.enties.DataForHealthIncidentDetailParam;
import vn.com.cyretro.qlthoperate.enties.ServiceResult;
import vn.com.cyretro.qlthoperate.enties.preschool.ChartStatisticBreakDown;
import vn.com.cyretro.qlthoperate.enties.preschool.GetDataForHealthIncidentStatisticParam;
import vn.com.cyretro.qlthoperate.enties.preschool.InfoBreakDownStudent;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;
import vn.com.cyretro.qlthoperate.worker.network.NetworkApiImpl;

public class BreakdownPresenterImpl extends BasePresenter<BreakdownView> implements
        BreakdownPresenter {

    public BreakdownPresenterImpl(BreakdownView view, Context context) {
        super(view);
    }

    @Override
    public void loadHealthIncidentStatistic(final GetDataForHealthIncidentStatisticParam param) {
        try {
            // The company code is read fresh on each call and sent with the param, so a value
            // changed in the cache applies to the next load.
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            // subscribeOn keeps the network call off the main thread, and observeOn brings onNext
            // and onError back to it so the view can be updated directly.
            NetworkApiImpl.getInstance().getHealthIncidentStatistic(param, companyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult value) {
                            // The view may be gone by the time the reply arrives; when getView()
                            // returns null the reply is dropped with no callback.
                            if (getView() != null) {
                                if (value.isStatus()) {
                                    if (!MISACommon.isNullOrEmpty(value.getData())) {
                                        // The anonymous TypeToken subclass keeps the generic
                                        // List<ChartStatisticBreakDown> type at runtime, so Gson
                                        // builds elements of that class instead of generic maps.
                                        Type type = new com.google.gson.reflect.TypeToken<List<ChartStatisticBreakDown>>() {
                                        }.getType();
                                        List<ChartStatisticBreakDown> result = GsonHelper.getGson().fromJson(value.getData(), type);
                                        // An array with zero elements, or a payload that Gson maps
                                        // to null, counts as empty just like missing data; for
                                        // example, data "[]" ends in showEmptyStatistic.
                                        if (result != null && result.size() > 0) {
                                            getView().showStatisticBreakdown(result);
                                        } else {
                                            getView().showEmptyStatistic();
                                        }
                                    } else {
                                        getView().showEmptyStatistic();
                                    }
                                } else {
                                    // The server message wins: the error code is checked only when
                                    // the message is empty, so a reply with both a message and the
                                    // exception code shows the message.
                                    if (!MISACommon.isNullOrEmpty(value.getMessage())) {
                                        getView().showMessage(value.getMessage());
                                    } else {
                                        // equals is called on the enum's code, so a null error
                                        // code simply falls through to the generic statistic
                                        // error.
                                        if (CommonEnum.ErrorCode.Exception.getError().equals(value.getErrorCode())) {
                                            getView().showException();
                                        } else {
                                            getView().showStatisticError();
                                        }
                                    }
                                }
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Anything delivered through onError gets the generic statistic error,
                            // never a message or the exception notice.
                            if (getView() != null) {
                                getView().showStatisticError();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            // Only exceptions raised while building or subscribing the request land here; the
            // reply itself is handled later inside the observer.
            MISACommon.handleException(e);
        }
    }

    @Override
    public void loadHealthIncidentDetail(DataForHealthIncidentDetailParam param) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            // Same pipeline as the statistic load, but the list is parsed as InfoBreakDownStudent
            // and the empty and error callbacks are the detail variants.
            NetworkApiImpl.getInstance().getHealthIncidentDetail(param, companyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult value) {
                            if (getView() != null) {
                                if (value.isStatus()) {
                                    if (!MISACommon.isNullOrEmpty(value.getData())) {
                                        Type type = new com.google.gson.reflect.TypeToken<List<InfoBreakDownStudent>>() {
                                        }.getType();
                                        List<InfoBreakDownStudent> result = GsonHelper.getGson().fromJson(value.getData(), type);
                                        if (result != null && result.size() > 0) {
                                            getView().showStudentBreakdown(result);
                                        } else {
                                            getView().showEmptyDetail();
                                        }
                                    } else {
                                        getView().showEmptyDetail();
                                    }
                                } else {
                                    if (!MISACommon.isNullOrEmpty(value.getMessage())) {
                                        getView().showMessage(value.getMessage());
                                    } else {
                                        // A failed reply with no message and the exception code
                                        // shows the exception notice; any other code, including
                                        // null, shows showDetailError.
                                        if (CommonEnum.ErrorCode.Exception.getError().equals(value.getErrorCode())) {
                                            getView().showException();
                                        } else {
                                            getView().showDetailError();
                                        }
                                    }
                                }
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                getView().showDetailError();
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
