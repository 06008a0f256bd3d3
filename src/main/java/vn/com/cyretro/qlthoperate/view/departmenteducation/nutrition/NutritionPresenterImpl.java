/*
 * Fetches two kinds of data for the nutrition screen from the network API and passes the results
 * to caller-supplied Kotlin callbacks instead of calling view methods. Each request runs on the
 * RxJava io scheduler and is observed on the Android main thread. Every emission invokes exactly
 * one of success or error. Both methods follow the same steps: check that the view is still
 * attached, check the result status, check that the data string is non-empty, then parse it with
 * Gson through a named TypeToken. The school list request also reads the login type from MISACache
 * to choose its load mode.
 */
package vn.com.cyretro.qlthoperate.view.departmenteducation.nutrition;

import kotlin.Unit;

import java.lang.reflect.Type;
import java.util.List;

import vn.com.cyretro.qlthoperate.base.BasePresenter;
import vn.com.cyretro.qlthoperate.enties.GetDataQualityAlimentationDetailParam;
import vn.com.cyretro.qlthoperate.enties.GetListHopeSchoolParam;
import vn.com.cyretro.qlthoperate.enties.Nutrition;
import vn.com.cyretro.qlthoperate.enties.PreSchoolResponse;
import vn.com.cyretro.qlthoperate.enties.ServiceResult;
import vn.com.cyretro.qlthoperate.enties.TeacherLinkAcount;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;
import vn.com.cyretro.qlthoperate.worker.network.NetworkApiImpl;

public final class NutritionPresenterImpl extends BasePresenter<NutritionDepartmentEducationView> implements NutritionPresenter {


    public NutritionPresenterImpl(NutritionDepartmentEducationView view) {
        super(view);
    }

    /**
     * Requests the first page of schools matching keySearch under the signed-in account's
     * organization. Success receives a non-empty list; every other outcome, including an empty
     * list, invokes error.
     */
    @Override
    public void loadSchoolList(String keySearch, kotlin.jvm.functions.Function1<? super List<? extends PreSchoolResponse>, Unit> success, kotlin.jvm.functions.Function0<Unit> error) {
        GetListHopeSchoolParam getListHopeSchoolParam = new GetListHopeSchoolParam();
        TeacherLinkAcount objTeacherLinkAcount = MISACommon.getTeacherLinkAcountObject();
        getListHopeSchoolParam.setOrgID(objTeacherLinkAcount.getOrganizationID());
        getListHopeSchoolParam.setKeySearch(keySearch);
        // Paging is fixed at skip 0 and take 30, so at most the first 30 matches come back from
        // this call.
        getListHopeSchoolParam.setSkip(0);
        getListHopeSchoolParam.setTake(30);
        // TypeLogin defaults to 0 when it is not cached. If the value matches neither branch
        // below, setTypeLoad is never called and the parameter keeps its default.
        int typeLogin = MISACache.getInstance().getIntValue("TypeLogin", 0);
        if (typeLogin == CommonEnum.LoginType.DepartmentOfEducation.getValue()) {
            getListHopeSchoolParam.setTypeLoad(1);
        } else if (typeLogin == CommonEnum.LoginType.EducationDepartment.getValue()) {
            getListHopeSchoolParam.setTypeLoad(0);
        }
        NetworkApiImpl.getInstance().getListHopeSchool(getListHopeSchoolParam)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver<ServiceResult>() {
                    @Override
                    public void onNext(ServiceResult result) {
                        // A detached view still leads to error rather than being dropped, so the
                        // error callback can run after the screen is gone.
                        if (getView() != null) {
                            if (result.isStatus()) {
                                Type type = new PreSchoolListTypeToken().getType();
                                String data = result.getData();
                                if (!MISACommon.isNullOrEmpty(data)) {
                                    // The cast matches the list TypeToken's type. An empty JSON
                                    // array parses to an empty list and is sent to error below.
                                    List<? extends PreSchoolResponse> locationItemList = (List<? extends PreSchoolResponse>) GsonHelper.getGson().fromJson(data, type);
                                    if (locationItemList.size() > 0) {
                                        success.invoke(locationItemList);
                                    } else {
                                        error.invoke();
                                    }
                                } else {
                                    error.invoke();
                                }
                            } else {
                                error.invoke();
                            }
                        } else {
                            error.invoke();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        error.invoke();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the nutrition detail for the given parameters. Success receives the parsed
     * Nutrition; a failed status, empty data, a detached view or a stream error invokes error.
     */
    @Override
    public void loadNutritionStatistic(GetDataQualityAlimentationDetailParam getDataQualityAlimentationDetailParam, kotlin.jvm.functions.Function1<? super Nutrition, Unit> success, kotlin.jvm.functions.Function0<Unit> error) {
        NetworkApiImpl.getInstance().getQualityAlimentationDetail(getDataQualityAlimentationDetailParam)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver<ServiceResult>() {
                    @Override
                    public void onNext(ServiceResult result) {
                        if (getView() != null) {
                            if (result.isStatus()) {
                                Type type = new NutritionTypeToken().getType();
                                String data = result.getData();
                                if (!MISACommon.isNullOrEmpty(data)) {
                                    // Unlike the school list, nothing is checked after parsing, so
                                    // whatever Gson produces from the non-empty data string goes
                                    // straight to success.
                                    Nutrition nutri = (Nutrition) GsonHelper.getGson().fromJson(data, type);
                                    success.invoke(nutri);
                                } else {
                                    error.invoke();
                                }
                            } else {
                                error.invoke();
                            }
                        } else {
                            error.invoke();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        error.invoke();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
