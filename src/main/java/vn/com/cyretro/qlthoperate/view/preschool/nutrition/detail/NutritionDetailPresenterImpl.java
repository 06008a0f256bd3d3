/*
 * Loads the detail rows of one nutrition statistic and reports them to a NutritionDetailView.
 * loadDetails builds the request parameters from its arguments plus the school year of the teacher
 * account, then sends them with that account's company code. The ServiceResult is delivered on the
 * main thread. A successful result is parsed through StatisticalListType and goes to showData, or
 * to showEmptyData when there are no rows. A false status or a transport error goes to
 * showLoadError.
 */
package vn.com.cyretro.qlthoperate.view.preschool.nutrition.detail;

import io.reactivex.observers.DisposableObserver;

import java.lang.reflect.Type;
import java.util.List;

import vn.com.cyretro.qlthoperate.base.BasePresenter;
import vn.com.cyretro.qlthoperate.enties.DataStatisticalQualityAlimentation;
import vn.com.cyretro.qlthoperate.enties.ServiceResult;
import vn.com.cyretro.qlthoperate.enties.TeacherLinkAcount;
import vn.com.cyretro.qlthoperate.enties.param.GetDetailDataStatisticalQualityAlimentationByTypeParam;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;
import vn.com.cyretro.qlthoperate.worker.network.NetworkApiImpl;

public final class NutritionDetailPresenterImpl extends BasePresenter<NutritionDetailView>
        implements NutritionDetailPresenter {
    /**
     * The presenter's own reference to the view, also handed to the base class; every callback
     * reads it through getView2.
     */
    private final NutritionDetailView view2;

    public NutritionDetailPresenterImpl(NutritionDetailView view2) {
        super(view2);
        this.view2 = view2;
    }

    @Override
    public void loadDetails(int type, int gradeId, String organizationID) {
        GetDetailDataStatisticalQualityAlimentationByTypeParam params =
                new GetDetailDataStatisticalQualityAlimentationByTypeParam();
        params.setType(type);
        // The teacher account is fetched twice, once for the school year and once for the company
        // code. Both calls must return an account, or loadDetails throws before any request is
        // sent.
        params.setSchoolYear(MISACommon.getTeacherLinkAcountObject().getSchoolYear());
        params.setGradeID(gradeId);
        params.setOrgID(organizationID);
        TeacherLinkAcount acount = MISACommon.getTeacherLinkAcountObject();
        String companyCode = acount.getCompanyCode();
        NetworkApiImpl.getInstance().getQualityAlimentationDetailByType(params, companyCode)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ServiceResult>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(ServiceResult result) {
                        try {
                            if (result.isStatus()) {
                                // StatisticalListType carries the generic element type so Gson
                                // builds DataStatisticalQualityAlimentation objects.
                                Type listType = new StatisticalListType().getType();
                                List<DataStatisticalQualityAlimentation> list =
                                        (List<DataStatisticalQualityAlimentation>) GsonHelper.getGson().fromJson(result.getData(), listType);
                                // Gson returns null for blank or JSON null data, so null and an
                                // empty array both end in showEmptyData.
                                if (list != null && !list.isEmpty()) {
                                    NutritionDetailView view = getView2();
                                    if (view != null) {
                                        view.showData(list);
                                    }
                                } else {
                                    NutritionDetailView view = getView2();
                                    if (view != null) {
                                        view.showEmptyData();
                                    }
                                }
                            } else {
                                // A false status always shows the load error; the result's message
                                // and error code are not used here.
                                NutritionDetailView view = getView2();
                                if (view != null) {
                                    view.showLoadError();
                                }
                            }
                        } catch (Exception ex) {
                            // Parse failures are only printed and no view method is called, so the
                            // list keeps what it showed before, for example the placeholders.
                            ex.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors are reported the same way as a false status.
                        NutritionDetailView view = getView2();
                        if (view != null) {
                            view.showLoadError();
                        }
                    }
                });
    }

    /**
     * Returns the view passed to the constructor.
     */
    public final NutritionDetailView getView2() {
        return view2;
    }
}
