/*
 * Fetches child-book statistics for the screen and turns the reply into a call on its view. The
 * request runs on the IO scheduler and results arrive on the Android main thread, so view methods
 * run there. Each view call is skipped when getView() returns null.
 */
package vn.com.cyretro.qlthoperate.view.preschool.childrenrecord;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import vn.com.cyretro.qlthoperate.base.BasePresenter;
import vn.com.cyretro.qlthoperate.enties.RecordChildren;
import vn.com.cyretro.qlthoperate.enties.ServiceResult;
import vn.com.cyretro.qlthoperate.enties.param.DataForChildBookStatisticParam;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;
import vn.com.cyretro.qlthoperate.worker.network.NetworkApiImpl;

public class ChildrenRecordPresenter extends BasePresenter<ChildrenRecordView> implements ChildrenRecordPresenterContract {

    ChildrenRecordPresenter(ChildrenRecordView view, Context context) {
        super(view);

    }

    public void loadStatistic(DataForChildBookStatisticParam param, String companyCode) {
        try {
            NetworkApiImpl.getInstance().getChildBookStatistic(param, companyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                // A reply counts as a success only when its status is true and its
                                // data string is non-empty; anything else reports an error.
                                if (serviceResult.isStatus() && !MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                    // TypeToken keeps the generic List<RecordChildren> type, so
                                    // Gson builds typed records rather than untyped maps.
                                    Type summary = new TypeToken<List<RecordChildren>>() {
                                    }.getType();
                                    List<RecordChildren> statisticUser = GsonHelper.getGson().fromJson(serviceResult.getData(), summary);

                                    // A parsed list that is null or empty reaches neither view
                                    // method, so the screen keeps whatever it was showing.
                                    if (statisticUser != null && statisticUser.size() > 0 && getView() != null) {
                                        getView().showStatistics(statisticUser);
                                    }
                                } else {
                                    if (getView() != null) {
                                        getView().showError();
                                    }
                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null)
                                getView().showError();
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
