/*
 * Fetches one student's absence detail from the network API and routes the outcome to a view
 * callback. The request is subscribed on the RxJava io scheduler and observed on the Android main
 * thread, so the callbacks can update views. The company code cached under COMPANY_CODE is sent
 * along with the parameters. On success the data string inside ServiceResult is parsed with Gson
 * into GetStudentDiligenceDetailResponse. Every failure is mapped to one of the view's error
 * methods.
 */
package vn.com.cyretro.qlthoperate.view.preschool.trackbook.infodiligencestudents;

import io.reactivex.observers.DisposableObserver;

import vn.com.cyretro.qlthoperate.base.BasePresenter;
import vn.com.cyretro.qlthoperate.enties.GetStudentDiligenceDetailParam;
import vn.com.cyretro.qlthoperate.enties.GetStudentDiligenceDetailResponse;
import vn.com.cyretro.qlthoperate.enties.ServiceResult;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;
import vn.com.cyretro.qlthoperate.worker.network.NetworkApiImpl;

public class InfoDiligenceStudentPresenterImpl extends BasePresenter<InfoDiligenceStudentView>
        implements InfoDiligenceStudentPresenter {
    public InfoDiligenceStudentPresenterImpl(InfoDiligenceStudentView view) {
        super(view);
    }

    @Override
    public void loadDiligenceDetail(GetStudentDiligenceDetailParam param) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            NetworkApiImpl.getInstance().getStudentDiligenceDetail(param, companyCode)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                getView().showNetworkError();
                            }
                        }

                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            if (getView() != null) {
                                // Decision order: status true with data shows the detail, and
                                // status true without data is an unknown error. Status false with
                                // a message shows that message. With no message, an error code
                                // equal to the Exception code is a server error, and anything else
                                // is unknown. For example, status false, an empty message and the
                                // Exception code lead to showServerError.
                                if (serviceResult.isStatus()) {
                                    if (serviceResult.getData() != null) {
                                        GetStudentDiligenceDetailResponse data = GsonHelper.getGson().fromJson(serviceResult.getData(),
                                                GetStudentDiligenceDetailResponse.class);
                                        getView().showDiligenceDetail(data);
                                    } else {
                                        getView().showUnknownError();
                                    }
                                } else {
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                        getView().showErrorMessage(serviceResult.getMessage());
                                    } else {
                                        // The constant is on the left, so a null errorCode
                                        // compares as false and falls through to showUnknownError.
                                        if (CommonEnum.ErrorCode.Exception.getError().equals(serviceResult.getErrorCode())) {
                                            getView().showServerError();
                                        } else {
                                            getView().showUnknownError();
                                        }
                                    }

                                }
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception ex) {
            // Catches only failures while the request is being built; errors inside the stream go
            // to onError instead.
            MISACommon.handleException(ex);
        }
    }
}
