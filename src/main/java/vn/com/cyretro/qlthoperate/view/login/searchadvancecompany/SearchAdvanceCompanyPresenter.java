/*
 * Loads the location list for the spinner and hands it to the view. The request runs on the IO
 * scheduler, and results are handled on the main thread. A network error calls showNetworkError,
 * and a false status calls showException. A null payload or an empty list calls nothing, so the
 * spinner keeps whatever it had. Every callback checks getView() first and does nothing when it
 * returns null.
 */
package vn.com.cyretro.qlthoperate.view.login.searchadvancecompany;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;

import java.lang.reflect.Type;
import java.util.List;

import vn.com.cyretro.qlthoperate.base.BasePresenter;
import vn.com.cyretro.qlthoperate.enties.ServiceResult;
import vn.com.cyretro.qlthoperate.enties.param.searchcompany.SelectLocationInfoByLocaionNameParam;
import vn.com.cyretro.qlthoperate.enties.param.searchcompany.SelectLocationInfoByLocaionNameResponse;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;
import vn.com.cyretro.qlthoperate.worker.network.NetworkApiImpl;

/**
 * Định nghĩa các sự kiện xử lí liên quan tới khởi tạo giao diện dữ liệu
 */
class SearchAdvanceCompanyPresenter extends BasePresenter<SearchAdvanceCompanyView>
        implements ISearchAdvanceCompanyPresenter {

    SearchAdvanceCompanyPresenter(SearchAdvanceCompanyView view) {
        super(view);
    }

    /**
     * Hàm tải danh sách địa điểm (tỉnh, quận huyện).
     *
     * @param param : Tham số search location
     */
    public void fetchLocations(SelectLocationInfoByLocaionNameParam param) {
        try {
            // The returned DisposableObserver is not stored, so this request is never disposed
            // from here.
            NetworkApiImpl.getInstance().selectLocationInfoByName(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                getView().showNetworkError();
                            }
                        }

                        @Override
                        public void onNext(ServiceResult result) {
                            if (getView() != null) {
                                if (result.isStatus()) {
                                    if (result.getData() != null) {
                                        // A TypeToken carries the full List element type, which a
                                        // plain class literal cannot express for Gson.
                                        Type type = new com.google.gson.reflect.TypeToken<List<SelectLocationInfoByLocaionNameResponse>>() {
                                        }.getType();
                                        List<SelectLocationInfoByLocaionNameResponse> places = GsonHelper.getGson().fromJson(result.getData(), type);
                                        // An empty list is dropped silently rather than sent to
                                        // showLocations.
                                        if (places.size() > 0) {
                                            getView().showLocations(places);
                                        }
                                    }
                                } else {
                                    getView().showException();
                                }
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
