/*
 * Requests statistic rows from the network API and reports them to QuantityStatisticView. The call
 * runs on the RxJava io scheduler and is observed on the Android main thread, so view methods run
 * on the UI thread. A successful result with non-empty data is parsed with Gson into a list and
 * passed to showStatistics. A failed status or empty data passes the server message to showError,
 * and a stream error passes null.
 */
package vn.com.cyretro.qlthoperate.view.departmenteducation.quantitystatistic;

import java.lang.reflect.Type;
import java.util.ArrayList;

import vn.com.cyretro.qlthoperate.base.BasePresenter;
import vn.com.cyretro.qlthoperate.enties.ServiceResult;
import vn.com.cyretro.qlthoperate.enties.param.GetStatisticDetailDataParam;
import vn.com.cyretro.qlthoperate.enties.param.GetStatisticDetailResponse;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;
import vn.com.cyretro.qlthoperate.worker.network.NetworkApiImpl;

public final class QuantityStatisticPresenterImpl extends BasePresenter<QuantityStatisticView> implements QuantityStatisticPresenter {

    public QuantityStatisticPresenterImpl(QuantityStatisticView view) {
        super(view);
    }

    @Override
    public void fetchStatistic(GetStatisticDetailDataParam getStatisticDetailDataParam) {
        try {
            // The company code is read from the cache on each call and sent alongside the
            // parameters.
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            NetworkApiImpl.getInstance().getStatisticDetailData(getStatisticDetailDataParam, companyCode)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.observers.DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult result) {
                            if (result.isStatus()) {
                                // Empty data counts as an error even when the status is true, so
                                // showStatistics receives only a parsed list.
                                if (!MISACommon.isNullOrEmpty(result.getData())) {
                                    Type type = new StatisticListTypeToken().getType();
                                    ArrayList<GetStatisticDetailResponse> dataResponse = (ArrayList<GetStatisticDetailResponse>) GsonHelper.getGson().fromJson(result.getData(), type);
                                    // The view check comes after parsing, so the JSON is parsed
                                    // even if the screen is gone.
                                    if (getView() != null) {
                                        getView().showStatistics(dataResponse);
                                    }
                                } else {
                                    if (getView() != null) {
                                        getView().showError(result.getMessage());
                                    }
                                }
                            } else {
                                if (getView() != null) {
                                    getView().showError(result.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                // Passing null makes the activity's showError fall back to its
                                // generic error text.
                                getView().showError(null);
                            }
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
