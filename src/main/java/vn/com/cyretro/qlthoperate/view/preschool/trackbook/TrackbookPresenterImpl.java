/*
 * Fetches grades, classes and student diligence records for the trackbook screen and turns each
 * server reply into a TrackbookView call. Every load runs its network request on the RxJava io
 * scheduler and delivers it on the Android main thread, where onNext decodes the ServiceResult's
 * JSON data with Gson into a typed list. Callbacks check getView() for null before use, so a reply
 * that arrives with no view attached is dropped. Failed requests (onError) and unsuccessful
 * statuses map to the matching empty, message, exception or error state of the view.
 */
package vn.com.cyretro.qlthoperate.view.preschool.trackbook;

import java.lang.reflect.Type;
import java.util.List;

import vn.com.cyretro.qlthoperate.base.BasePresenter;
import vn.com.cyretro.qlthoperate.enties.ClassPreSchool;
import vn.com.cyretro.qlthoperate.enties.InfoGrade;
import vn.com.cyretro.qlthoperate.enties.InfoTrackbookStudent;
import vn.com.cyretro.qlthoperate.enties.ServiceResult;
import vn.com.cyretro.qlthoperate.enties.param.ClassBySchoolYearParameters;
import vn.com.cyretro.qlthoperate.enties.param.GetListStudentDiligenceForSupervisorParam;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.worker.network.NetworkApiImpl;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;

/**
 * getView() is read in each callback rather than cached, so each callback uses the view attached
 * at the moment it runs.
 */
public class TrackbookPresenterImpl extends BasePresenter<TrackbookView> implements TrackbookPresenter {
    public TrackbookPresenterImpl(TrackbookView view) {
        super(view);
    }

    @Override
    public void loadGrades(int schoolYearID, String companyCode) {
        try {
            // Grades: a successful reply with a non-empty list shows it, and a successful reply
            // with empty data or an empty list shows the no-grades state.
            NetworkApiImpl.getInstance().getDataById(schoolYearID, companyCode)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.observers.DisposableObserver<ServiceResult>() {
                        // error callback
                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null)
                                getView().showNoGrades();
                        }

                        // result callback
                        @Override
                        public void onNext(ServiceResult value) {
                            if (getView() != null) {
                                if (value.isStatus()) {
                                    // The TypeToken keeps the List<InfoGrade> element type, which
                                    // a plain List.class would lose at runtime, so Gson builds
                                    // InfoGrade objects.
                                    Type token = new com.google.gson.reflect.TypeToken<List<InfoGrade>>() {
                                    }.getType();
                                    if (!MISACommon.isNullOrEmpty(value.getData())) {
                                        List<InfoGrade> grades = GsonHelper.getGson().fromJson(value.getData(), token);
                                        if (grades.size() > 0)
                                            getView().showGrades(grades);
                                        else
                                            getView().showNoGrades();
                                    } else
                                        getView().showNoGrades();
                                } else {
                                    // Failure priority: a server message comes first, then the
                                    // Exception error code shows the exception state, and anything
                                    // else falls back to the no-grades state.
                                    if (!MISACommon.isNullOrEmpty(value.getMessage()))
                                        getView().showMessage(value.getMessage());
                                    else if (CommonEnum.ErrorCode.Exception.getError().equals(value.getErrorCode()))
                                        getView().showException();
                                    else
                                        getView().showNoGrades();
                                }
                            }
                        }

                        // Nothing to do on completion; every outcome is handled in onNext or
                        // onError.
                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            // Catches exceptions thrown while building or subscribing to the request; failures
            // during the request arrive in onError instead.
            MISACommon.handleException(e);
        }
    }

    @Override
    public void loadClasses(ClassBySchoolYearParameters classBySchoolYearParameters, String companyCode) {
        try {
            // Classes: unlike grades, an unsuccessful status only shows the classes error,
            // ignoring any message or error code.
            NetworkApiImpl.getInstance().getClassBySchoolYear(classBySchoolYearParameters, companyCode)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.observers.DisposableObserver<ServiceResult>() {
                        // error callback
                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null)
                                getView().showClassesError();
                        }

                        // result callback
                        @Override
                        public void onNext(ServiceResult value) {
                            try {
                                if (value.isStatus()) {
                                    Type token = new com.google.gson.reflect.TypeToken<List<ClassPreSchool>>() {
                                    }.getType();
                                    List<ClassPreSchool> classPreSchools = GsonHelper.getGson().fromJson(value.getData(), token);
                                    // A null or empty list makes no view call at all, so the
                                    // screen keeps whatever it showed before.
                                    if (classPreSchools != null && classPreSchools.size() > 0) {
                                        if (getView() != null)
                                            getView().showClasses(classPreSchools);
                                    }
                                } else if (getView() != null) {
                                    getView().showClassesError();
                                }
                            } catch (Exception e) {
                                // Decoding errors in onNext stop here and do not reach onError, so
                                // they never trigger showClassesError.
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

    @Override
    public void loadStudentDiligence(GetListStudentDiligenceForSupervisorParam getListStudentDiligenceForSupervisorParam) {
        try {
            // The company code comes from the cached COMPANY_CODE value, whereas the other two
            // loads take it as a parameter.
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            NetworkApiImpl.getInstance().getListStudentDiligenceForSupervisor(getListStudentDiligenceForSupervisorParam, companyCode)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.observers.DisposableObserver<ServiceResult>() {
                        // error callback
                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null)
                                getView().showStudentsError();
                        }

                        // result callback
                        @Override
                        public void onNext(ServiceResult value) {
                            if (getView() != null) {
                                if (value.isStatus()) {

                                    // Null data counts as an error, while a decoded list that is
                                    // null or empty shows the no-students state; grades treat both
                                    // cases as empty.
                                    if (value.getData() != null) {
                                        Type type = new com.google.gson.reflect.TypeToken<List<InfoTrackbookStudent>>() {
                                        }.getType();
                                        List<InfoTrackbookStudent> trackbookStudents = GsonHelper.getGson().fromJson(value.getData(), type);
                                        if (trackbookStudents != null && trackbookStudents.size() > 0) {
                                            getView().showStudents(trackbookStudents);
                                        } else
                                            getView().showNoStudents();
                                    } else {
                                        getView().showStudentsError();
                                    }
                                } else {
                                    if (getView() != null) {
                                        // Same failure priority as loadGrades, with
                                        // showStudentsError as the final fallback.
                                        if (!MISACommon.isNullOrEmpty(value.getMessage()))
                                            getView().showMessage(value.getMessage());
                                        else {
                                            if (CommonEnum.ErrorCode.Exception.getError().equals(value.getErrorCode()))
                                                getView().showException();
                                            else
                                                getView().showStudentsError();
                                        }
                                    }
                                }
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
