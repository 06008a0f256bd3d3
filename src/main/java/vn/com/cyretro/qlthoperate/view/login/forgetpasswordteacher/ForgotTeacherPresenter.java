/*
 * Drives the teacher forgot-password screen: each of its three requests is started through
 * NetworkApiImpl on the RxJava io scheduler, and the ServiceResult is handled on the Android main
 * thread. The JSON data string is parsed with GsonHelper, and the outcome is passed back to the
 * ForgotTeacherView. Every callback reads getView() afresh and stops, or skips the view call, when
 * it is null, so a response that arrives after the view is gone is dropped. The location search
 * also keeps the parsed locations in a list shared with whoever built the presenter.
 */
package vn.com.cyretro.qlthoperate.view.login.forgetpasswordteacher;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.qlthoperate.base.BasePresenter;
import vn.com.cyretro.qlthoperate.enties.ForgotTeacherParam;
import vn.com.cyretro.qlthoperate.enties.ForgotTeacherResponse;
import vn.com.cyretro.qlthoperate.enties.GetLocationParam;
import vn.com.cyretro.qlthoperate.enties.LocationItem;
import vn.com.cyretro.qlthoperate.enties.ServiceResult;
import vn.com.cyretro.qlthoperate.enties.param.School;
import vn.com.cyretro.qlthoperate.enties.param.SchoolResult;
import vn.com.cyretro.qlthoperate.enties.param.SearchSchoolParam;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;
import vn.com.cyretro.qlthoperate.worker.network.NetworkApiImpl;

public final class ForgotTeacherPresenter extends BasePresenter<ForgotTeacherView> implements ForgotTeacherPresenterContract {

    /**
     * Held by reference, not copied: the list given to the constructor is the one searchLocations
     * clears and refills, so whoever created the presenter sees each new result set in its own
     * list.
     */
    private final List<LocationItem> locationItems;

    public final List<LocationItem> getLocationItems() {
        return this.locationItems;
    }

    /**
     * A transport error calls onRequestFailed. Status true with non-empty data is parsed as
     * ForgotTeacherResponse. Status false shows the server message, or showUnknownError when that
     * message is null or empty. Status true with null or empty data calls nothing on the view.
     */
    @Override
    public void sendForgotPasswordRequest(ForgotTeacherParam param) {
        // Exceptions thrown while building or subscribing the chain go to
        // MISACommon.handleException instead of reaching the caller.
        try {
            // Send data to server
            NetworkApiImpl.getInstance().forgotTeacher(param)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new io.reactivex.observers.DisposableObserver<ServiceResult>() {
                        @Override
                        public void onError(Throwable e) {
                            // Runs on the main thread because of observeOn; the view may already
                            // be detached, hence the null check.
                            ForgotTeacherView view = getView();
                            if (view != null) {
                                view.onRequestFailed();
                            }
                        }

                        @Override
                        public void onNext(ServiceResult result) {
                            try {
                                if (getView() == null) {
                                    return;
                                }

                                if (result.isStatus()) {
                                    if (result.getData() != null && result.getData().length() != 0) {
                                        ForgotTeacherResponse data = GsonHelper.getGson().fromJson(result.getData(), ForgotTeacherResponse.class);
                                        // The getForgotMisaid value decides the outcome: when it
                                        // is present the response counts as success, and when it
                                        // is null the same parsed response goes to the failure
                                        // callback.
                                        if (data.getForgotMisaid() != null) {
                                            getView().showForgotTeacherSuccess(data);
                                        } else {
                                            getView().showForgotTeacherFailure(data);
                                        }
                                    }
                                } else {
                                    if (result.getMessage() != null && result.getMessage().length() != 0) {
                                        ForgotTeacherView view = getView();
                                        if (view != null) {
                                            view.showMessage(result.getMessage());
                                        }
                                    } else {
                                        getView().showUnknownError();
                                    }
                                }
                            } catch (Exception e) {
                                // Gson parse errors and exceptions from view callbacks end here,
                                // and the view gets no further callback for this response.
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
     * Same flow as sendForgotPasswordRequest, but the data is parsed as SchoolResult and the
     * outcome depends on its school count. Example: two schools call showSchools with both, zero
     * schools call showNoSchools, and a null SchoolResult or null school list calls nothing.
     */
    @Override
    public void searchSchools(SearchSchoolParam param) {
        try {
            NetworkApiImpl.getInstance().searchSchool(param)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new io.reactivex.observers.DisposableObserver<ServiceResult>() {

                        @Override
                        public void onError(Throwable e) {
                            ForgotTeacherView view = getView();
                            if (view != null) {
                                view.onRequestFailed();
                            }
                        }

                        @Override
                        public void onNext(ServiceResult result) {
                            try {
                                if (getView() == null) {
                                    return;
                                }

                                if (result.isStatus()) {
                                    if (!MISACommon.isNullOrEmpty(result.getData())) {
                                        SchoolResult schoolResult = GsonHelper.getGson().fromJson(result.getData(), SchoolResult.class);
                                        if (schoolResult == null || schoolResult.getData() == null) {
                                            return;
                                        }
                                        if (schoolResult.getData().size() > 0) {
                                            ForgotTeacherView view = getView();
                                            if (view != null) {
                                                List<School> data = schoolResult.getData();
                                                view.showSchools(data);
                                            }
                                        } else {
                                            ForgotTeacherView view = getView();
                                            if (view != null) {
                                                view.showNoSchools();
                                            }
                                        }
                                    }
                                } else {
                                    if (result.getMessage() != null && result.getMessage().length() != 0) {
                                        ForgotTeacherView view = getView();
                                        if (view != null) {
                                            view.showMessage(result.getMessage());
                                        }
                                    } else {
                                        // A failed status with a null or empty message shows the
                                        // empty state here, whereas the forgot-password request
                                        // shows showUnknownError for the same case.
                                        ForgotTeacherView view = getView();
                                        if (view != null) {
                                            view.showEmptyState();
                                        }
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
     * Wraps the keyword in a GetLocationParam. Unlike the other two requests, onError here does
     * not notify the view, and a failed status shows nothing.
     */
    @Override
    public void searchLocations(String keySearch) {
        try {
            NetworkApiImpl.getInstance().getLocation(new GetLocationParam(keySearch))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new io.reactivex.observers.DisposableObserver<ServiceResult>() {

                        @Override
                        public void onNext(ServiceResult result) {
                            if (getView() == null) {
                                return;
                            }
                            if (result.isStatus()) {
                                // The type token keeps the generic element type that erasure
                                // removes from List.class, so Gson can build LocationItem objects
                                // for each array entry.
                                Type type = new LocationListTypeToken().getType();
                                String data = result.getData();
                                if (!MISACommon.isNullOrEmpty(data)) {
                                    List<LocationItem> locationItemList = GsonHelper.getGson().fromJson(data, type);
                                    // The view gets the freshly parsed list first; only then is
                                    // the shared locationItems list cleared and refilled with the
                                    // same items, so each search replaces the previous locations
                                    // rather than appending to them.
                                    getView().showLocations(locationItemList);
                                    getLocationItems().clear();
                                    List<LocationItem> list = getLocationItems();
                                    list.addAll(locationItemList);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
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
     * The view goes to BasePresenter, where getView() later reads it; mLocationList becomes
     * locationItems as-is.
     */
    public ForgotTeacherPresenter(ForgotTeacherView view, List<LocationItem> mLocationList) {
        super(view);
        this.locationItems = mLocationList;
    }

    // Starts with an empty location list
    public ForgotTeacherPresenter(ForgotTeacherView view) {
        this(view, new ArrayList<>());
    }
}
