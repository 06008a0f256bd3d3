/*
 * Fetches one diligence statistic from the server and reports the result to an
 * IChartByStudentView. loadStatistic sends the request on an IO thread and receives the result on
 * the Android main thread. There onNext turns the payload into a ChartStatisticTrackBook and hands
 * it to showStatistic. A server error, a false status or an empty parse each end in showNoData.
 */
package vn.com.cyretro.qlthoperate.view.preschool.trackbook.chartbystudent;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;

import java.lang.reflect.Type;

import vn.com.cyretro.qlthoperate.base.BasePresenter;
import vn.com.cyretro.qlthoperate.enties.CountStudentDiligenceParam;
import vn.com.cyretro.qlthoperate.enties.ServiceResult;
import vn.com.cyretro.qlthoperate.enties.preschool.ChartStatisticTrackBook;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;
import vn.com.cyretro.qlthoperate.worker.network.NetworkApiImpl;

public class ChartByStudentPresenter extends BasePresenter<IChartByStudentView> implements IChartByStudentPresenter {


  public ChartByStudentPresenter(IChartByStudentView view) {
    super(view);
  }

  public void loadStatistic(final CountStudentDiligenceParam param) {
    try {
      // The linked teacher account's company code goes with every request. An exception here or
      // while building the call is only reported, and the view gets no callback.
      String companyCode = MISACommon.getTeacherLinkAcountObject().getCompanyCode();
      NetworkApiImpl.getInstance().countStudentDiligence(param, companyCode)
          .subscribeOn(Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new DisposableObserver<ServiceResult>() {
            @Override
            public void onError(Throwable e) {
              // Each view call in this observer checks getView() for null first, so a result that
              // arrives with no attached view is dropped.
              if(getView() != null){
                getView().showNoData();
              }
            }

            @Override
            public void onNext(ServiceResult serviceResult) {
              try {
                // A false status means the server reported failure, so there is nothing to chart.
                if (serviceResult.isStatus()) {
                  Type type = new com.google.gson.reflect.TypeToken<ChartStatisticTrackBook>() {}.getType();

                  // The TypeToken gives Gson its target type. A null result falls through to
                  // showNoData below.
                  ChartStatisticTrackBook data =  GsonHelper.getGson().fromJson(serviceResult.getData(), type);

                  if (data != null ) {
                    if(getView() != null){
                      getView().showStatistic(data);
                    }
                  } else {
                    if(getView() != null){
                      getView().showNoData();
                    }
                  }
                } else {
                  if(getView() != null){
                    getView().showNoData();
                  }
                }

              } catch (Exception e) {
                // A parse or view exception is only reported here, and showNoData is not called.
                MISACommon.handleException(e);
              }
            }

            // Nothing is needed on completion, because the view was already updated in onNext.
            @Override
            public void onComplete() {

            }
          });
    } catch (Exception e) {
      MISACommon.handleException(e);
    }
  }
}
