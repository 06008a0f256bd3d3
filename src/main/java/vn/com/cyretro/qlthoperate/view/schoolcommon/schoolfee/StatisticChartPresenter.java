/*
 * Loads fee statistics for the school-fee screens. Each public method starts one network request,
 * runs it on the IO scheduler and handles the result on the Android main thread. Each handler
 * reads the ServiceResult status flag, parses its JSON data string with Gson into the type that
 * request returns, and then calls one view method for success or one for failure. Every view call
 * goes through getView() and is skipped when it returns null, so a response that arrives after the
 * view is gone does nothing. The methods share no state beyond the attached view and can be called
 * in any order.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.schoolfee;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import vn.com.cyretro.qlthoperate.base.BasePresenter;
import vn.com.cyretro.qlthoperate.enties.ClassPreSchool;
import vn.com.cyretro.qlthoperate.enties.DataSchoolFee;
import vn.com.cyretro.qlthoperate.enties.FeeCategory;
import vn.com.cyretro.qlthoperate.enties.FeePeriodTime;
import vn.com.cyretro.qlthoperate.enties.GetFeeCategorySISAPParam;
import vn.com.cyretro.qlthoperate.enties.GetFeePeriodTimeSISAPParam;
import vn.com.cyretro.qlthoperate.enties.GetStatisticFeePeriodClassForHomeRoomTeacherSISAPParam;
import vn.com.cyretro.qlthoperate.enties.ServiceResult;
import vn.com.cyretro.qlthoperate.enties.StudentRemainingAmountDetail;
import vn.com.cyretro.qlthoperate.enties.param.ClassBySchoolYearParameters;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;
import vn.com.cyretro.qlthoperate.worker.network.NetworkApiImpl;

public class StatisticChartPresenter extends BasePresenter<SchoolfeeView> implements SchoolfeeDetailView {
    StatisticChartPresenter(SchoolfeeView view, Context context) {
        super(view);
    }

    /**
     * Fetches fee periods. A non-empty parsed list goes to showFeePeriods, and an empty or null
     * list goes to showNoData. A false status, an empty data string and a transport error all end
     * in onStatisticFinished instead, so those three cases reach the same callback.
     */
    public void loadFeePeriodTimes(GetFeePeriodTimeSISAPParam getFeePeriodTimeSISAPParam, String sign) {
        try {
            // The request runs on the IO pool, and observeOn moves every callback to the main
            // thread so the view can update widgets directly.
            NetworkApiImpl.getInstance().getFeePeriodTime(getFeePeriodTimeSISAPParam, sign)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                // isStatus is the server's success flag, and the data string is
                                // only inspected when it is true.
                                if (serviceResult.isStatus()) {
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                        // The anonymous TypeToken subclass keeps the generic
                                        // List<FeePeriodTime> type at run time, which Gson needs
                                        // in order to build FeePeriodTime elements rather than
                                        // generic maps.
                                        final Type type = new TypeToken<List<FeePeriodTime>>() {
                                        }.getType();
                                        final List<FeePeriodTime> feePeriodTimes = GsonHelper.getGson().fromJson(serviceResult.getData(), type);
                                        // Gson returns null for a JSON null, so both a null list
                                        // and a size of zero count as no data here.
                                        if (feePeriodTimes != null && feePeriodTimes.size() > 0) {
                                            if (getView() != null) {
                                                getView().showFeePeriods(feePeriodTimes);
                                            }
                                        } else {
                                            if (getView() != null) {
                                                getView().showNoData();
                                            }
                                        }
                                    } else {
                                        // An empty data string with a true status is reported as
                                        // finished, not as no data.
                                        if (getView() != null) {
                                            getView().onStatisticFinished();
                                        }
                                    }
                                } else {
                                    if (getView() != null) {
                                        getView().onStatisticFinished();
                                    }
                                }
                            } catch (Exception e) {
                                // A parse or view failure inside onNext is handled here and never
                                // reaches onError, so no view callback follows it.
                                MISACommon.handleException(e);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Transport and HTTP errors end the loading state through the same
                            // callback as a false status.
                            if (getView() != null) {
                                getView().onStatisticFinished();
                            }
                        }

                        // There is nothing to do on completion, because every view callback is
                        // issued from onNext or onError.
                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            // Catches exceptions thrown while the request chain is built or subscribed.
            // Asynchronous failures arrive in onError instead.
            MISACommon.handleException(e, " StatisticChartPresenter getFeePeriodTimeSISAP");
        }
    }

    /**
     * Fetches the remaining-amount detail through getFeePeriodClassForHomeRoomTeacher. The data is
     * one JSON object, not a list. A parsed object goes to showStudentsNotPaid, while a false
     * status, empty data, a null parse or a transport error all call showLoadError.
     */
    public void loadStudentRemainingAmount(GetStatisticFeePeriodClassForHomeRoomTeacherSISAPParam getStudentRemainingAmountSISAPParam, String token) {
        try {
            NetworkApiImpl.getInstance().getFeePeriodClassForHomeRoomTeacher(getStudentRemainingAmountSISAPParam, token)

                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                getView().showLoadError();
                            }
                        }

                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                if (serviceResult.isStatus()) {
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                        final Type type = new TypeToken<StudentRemainingAmountDetail>() {
                                        }.getType();
                                        final StudentRemainingAmountDetail studentRemainingAmountDetail = GsonHelper.getGson().fromJson(serviceResult.getData(), type);
                                        // Gson can return null here, for example for a JSON null,
                                        // and that case is reported as a load error.
                                        if (studentRemainingAmountDetail != null) {
                                            if (getView() != null) {
                                                getView().showStudentsNotPaid(studentRemainingAmountDetail);
                                            }
                                        } else {
                                            if (getView() != null) {
                                                getView().showLoadError();
                                            }
                                        }
                                    } else {
                                        if (getView() != null) {
                                            getView().showLoadError();
                                        }
                                    }
                                } else {
                                    if (getView() != null) {
                                        getView().showLoadError();
                                    }
                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e);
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

    /**
     * Fetches fee categories. A non-empty list goes to showFeeCategories. An empty list, empty
     * data, a false status or a transport error all call onFeeLoadComplete, which is the only
     * signal the view gets when there is nothing to show.
     */
    public void loadFeeCategories(GetFeeCategorySISAPParam getFeeCategorySISAPParam, String sign) {
        try {
            NetworkApiImpl.getInstance().getFeeCategory(getFeeCategorySISAPParam, sign)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                if (serviceResult.isStatus()) {
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                        final Type type = new TypeToken<List<FeeCategory>>() {
                                        }.getType();
                                        final List<FeeCategory> feeCategories = GsonHelper.getGson().fromJson(serviceResult.getData(), type);
                                        if (feeCategories.size() > 0) {
                                            if (getView() != null) {
                                                getView().showFeeCategories(feeCategories);
                                            }
                                        } else {
                                            if (getView() != null) {
                                                getView().onFeeLoadComplete();
                                            }
                                        }
                                    } else {
                                        if (getView() != null) {
                                            getView().onFeeLoadComplete();
                                        }
                                    }
                                } else {
                                    if (getView() != null) {
                                        getView().onFeeLoadComplete();
                                    }
                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                getView().onFeeLoadComplete();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e, " StatisticChartPresenter getFeeCategorySISAP");
        }
    }

    /**
     * Fetches the class fee statistics for a homeroom teacher. The response is parsed as a list of
     * DataSchoolFee, but only its first element is passed to showFeeSummary. A null or empty list,
     * a null first element, empty data, a false status or a transport error all call
     * showLoadError.
     */
    public void loadFeePeriodClassData(GetStatisticFeePeriodClassForHomeRoomTeacherSISAPParam getStatisticFeePeriodClassForHomeRoomTeacherSISAPParam, String token) {
        try {
            // The whole chain sits on one line but follows the same pattern as the other loads:
            // the request on the IO pool, the callbacks on the main thread.
            NetworkApiImpl.getInstance().getStatisticFeePeriodClassForHomeRoomTeacher(getStatisticFeePeriodClassForHomeRoomTeacherSISAPParam, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                @Override
                public void onError(Throwable e) {
                    if (getView() != null) {
                        getView().showLoadError();
                    }
                }

                @Override
                public void onNext(ServiceResult serviceResult) {
                    try {
                        if (serviceResult.isStatus()) {
                            if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                final Type type = new TypeToken<List<DataSchoolFee>>() {
                                }.getType();
                                final List<DataSchoolFee> metaStatisticSchoolfees = GsonHelper.getGson().fromJson(serviceResult.getData(), type);
                                // The tests run left to right, so get(0) is reached only on a
                                // non-empty list. For example, [] stops at isEmpty and [null]
                                // stops at the third test.
                                if (metaStatisticSchoolfees == null || metaStatisticSchoolfees.isEmpty() || metaStatisticSchoolfees.get(0)==null) {
                                    if (getView() != null) {
                                        getView().showLoadError();
                                    }

                                } else {

                                    if (getView() != null) {
                                        getView().showFeeSummary(metaStatisticSchoolfees.get(0));
                                    }
                                }
                            } else {
                                if (getView() != null) {
                                    getView().showLoadError();
                                }
                            }
                        } else {
                            if (getView() != null) {
                                getView().showLoadError();
                            }
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            // A failure while building this request is printed to the standard error stream rather
            // than passed to handleException as in the other loads.
            e.printStackTrace();
        }
    }

    /**
     * Fetches the classes of a school year. Any true-status response is parsed and passed to
     * showClasses without checking whether the data is empty or the list has items. A false status
     * or a transport error calls showClassLoadError.
     */
    public void loadClassesBySchoolYear(ClassBySchoolYearParameters classBySchoolYearParameters, String sign) {
        try {
            NetworkApiImpl.getInstance().getClassBySchoolYear(classBySchoolYearParameters, sign)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                getView().showClassLoadError();
                            }
                        }

                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                if (serviceResult.isStatus()) {
                                    final Type type = new TypeToken<List<ClassPreSchool>>() {
                                    }.getType();
                                    // showClasses can receive null when the data string is null or
                                    // empty, since Gson returns null for both.
                                    final List<ClassPreSchool> preSchoolClasss = GsonHelper.getGson().fromJson(serviceResult.getData(), type);
                                    if (getView() != null) {
                                        getView().showClasses(preSchoolClasss);
                                    }
                                } else {
                                    if (getView() != null) {
                                        getView().showClassLoadError();
                                    }
                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e);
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
