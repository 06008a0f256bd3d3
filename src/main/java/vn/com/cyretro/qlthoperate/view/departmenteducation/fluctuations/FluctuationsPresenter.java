/*
 * Fetches fluctuation request details and the default school year from the network and reports
 * each outcome through caller-supplied success and error callbacks instead of view methods. Both
 * calls run the request on the io scheduler and deliver on the Android main thread. A response
 * counts as successful only when its status flag is set and its data is non-empty, and the data is
 * then parsed with Gson through the matching type token. Callbacks are skipped when getView()
 * returns null, except stream errors in loadRequestDetail, which go straight to the error callback
 * through ErrorCallbackConsumer.
 */
package vn.com.cyretro.qlthoperate.view.departmenteducation.fluctuations;

import android.annotation.SuppressLint;
import android.content.Context;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;

import vn.com.cyretro.qlthoperate.base.BasePresenter;
import vn.com.cyretro.qlthoperate.enties.FluctuationsDepartment;
import vn.com.cyretro.qlthoperate.enties.GetDataEMSRequestDetailParam;
import vn.com.cyretro.qlthoperate.enties.GetSchoolYearEMSDefaultParam;
import vn.com.cyretro.qlthoperate.enties.SchoolYearDepartment;
import vn.com.cyretro.qlthoperate.enties.ServiceResult;
import vn.com.cyretro.qlthoperate.utils.CommonExtKt;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;
import vn.com.cyretro.qlthoperate.worker.network.NetworkApiImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class FluctuationsPresenter extends BasePresenter<FluctuationsView> implements FluctuationsPresenterContract {
    public FluctuationsPresenter(@NotNull FluctuationsView view, @NotNull Context context) {
        super(view);
    }

    @Override
    @SuppressLint("CheckResult")
    public void loadRequestDetail(@NotNull GetDataEMSRequestDetailParam param, @NotNull final Function1<? super FluctuationsDepartment ,Unit> success, @NotNull final Function0<Unit> error) {
        NetworkApiImpl.getInstance()
                .getDataEmsRequestDetail(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ServiceResult>() {
                    @Override
                    public final void accept(ServiceResult result) {
                        // There are three outcomes. A set status with data is parsed and passed to
                        // success. A set status with empty data, or an unset status, calls error.
                        // A stream failure calls error through the second consumer.
                        if (result.isStatus()) {
                            Type type = new FluctuationsDepartmentTypeToken().getType();
                            if (!CommonExtKt.isNullOrEmpty(result.getData())) {
                                final FluctuationsDepartment locationItemList = GsonHelper.getGson().fromJson(result.getData(), type);
                                if (getView() != null) {
                                    success.invoke(locationItemList);
                                }
                            } else {
                                if (getView() != null) {
                                    error.invoke();
                                }
                            }
                        } else {
                            if (getView() != null) {
                                error.invoke();
                            }
                        }
                    }
                }, new ErrorCallbackConsumer(error));
    }

    @Override
    public void loadSchoolYearDefault(@NotNull GetSchoolYearEMSDefaultParam param, @NotNull final Function1<? super SchoolYearDepartment, Unit> success, @NotNull final Function0<Unit> error) {
        // Here the view check wraps the whole onNext, so with no view neither callback runs, even
        // for a failed status.
        NetworkApiImpl.getInstance()
                .getSchoolYearEmsDefault(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver<ServiceResult>() {

                    @Override
                    public void onNext(@NotNull ServiceResult result) {
                        if (getView() != null) {
                            if (result.isStatus()) {
                                Type type = new SchoolYearDepartmentTypeToken().getType();
                                // Empty data with a success status is still reported as an error,
                                // so success is called only when there was data to parse.
                                if (!MISACommon.isNullOrEmpty(result.getData()))
                                {
                                    final SchoolYearDepartment schoolYearDepartment = GsonHelper.getGson().fromJson(result.getData(), type);
                                    success.invoke(schoolYearDepartment);
                                }
                                else
                                {
                                    error.invoke();
                                }

                            } else {
                                error.invoke();
                            }
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (getView() != null) {
                            error.invoke();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
