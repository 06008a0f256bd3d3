/*
 * Loads the paged list of school scale items for one school level and detail type, and drives the
 * view's loading, empty, error and list states. The constructor fills one request param with the
 * cached school year, the linked account's organization ID (or null when there is none), an empty
 * search and page 1 of 20. Each loadDetail call then overwrites the level, type and search and
 * moves the page cursor. That cursor in param is the only state shared between calls: a fresh load
 * resets it to 1, a load-more advances it, and an empty load-more sets it to -1 so later
 * load-mores stop early.
 */
package vn.com.cyretro.qlthoperate.view.departmenteducation.educationscale.detail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.ui.scale.SchoolScaleItem;
import vn.com.cyretro.qlthoperate.base.BasePresenter;
import vn.com.cyretro.qlthoperate.enties.ServiceResult;
import vn.com.cyretro.qlthoperate.enties.TeacherLinkAcount;
import vn.com.cyretro.qlthoperate.enties.param.GetEducationScaleDetailParam;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;
import vn.com.cyretro.qlthoperate.worker.network.NetworkApiImpl;

public final class EducationScaleDetailPresenter extends BasePresenter<EducationScaleDetailView> implements EducationScaleDetailPresenterContract {
    public EducationScaleDetailPresenter(@NotNull EducationScaleDetailView view) {
        super(view);
        // Field initializers run right after super(view), so param already exists here even though
        // it is declared below.
        param.setKeySearch("");
        param.setSkip(1);
        param.setTake(20);
        // The school year comes from the cache under SCHOOL_YEAR and falls back to 0 when nothing
        // is stored.
        int schoolYear = MISACache.getInstance().getIntValue("SCHOOL_YEAR",0);
        param.setSchoolYear(schoolYear);

        TeacherLinkAcount teacherLinkAcountObject = MISACommon.getTeacherLinkAcountObject();
        if (teacherLinkAcountObject!=null)
            param.setOrganizationID(teacherLinkAcountObject.getOrganizationID());
        else
            param.setOrganizationID(null);
    }

    private GetEducationScaleDetailParam param = new GetEducationScaleDetailParam();

    @Override
    public void loadDetail(int schoolLevel, int typeLoadDetail,@NotNull String keySearch, boolean isLoadMore) {
        EducationScaleDetailView view = getView();
        if (view != null)
            view.showLoading(true);

        param.setSchoolLevel(schoolLevel);
        param.setTypeLoadDetail(typeLoadDetail);
        param.setKeySearch(keySearch);

        // A skip of -1 means every page has already been loaded
        if (isLoadMore && param.getSkip() != null && param.getSkip() == -1) {
            if (view != null)
                view.showLoading(false);
            return;
        }
        // Trace: the first load sends skip 1, and two load-mores send 2 then 3. If page 3 comes
        // back empty, onNext sets -1 and the next load-more returns above without a request. A
        // call that is not a load-more always resets skip to 1, which clears the -1.
        if (isLoadMore) {
            if (param.getSkip() != null) param.setSkip(param.getSkip() + 1);
        }
        else param.setSkip(1);

        NetworkApiImpl.getInstance()
                .getEducationScaleDetail(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver<ServiceResult>() {
                    @Override
                    public void onNext(@NotNull ServiceResult result) {
                        final EducationScaleDetailView view = getView();
                        if (view != null)
                            view.showLoading(false);
                        if (result.isStatus()) {
                            Type type =  new EducationScaleDetailTypeToken().getType();
                            // Gson needs the token's captured List<SchoolScaleItem> type, because
                            // a plain List class would lose the element type.
                            final List<SchoolScaleItem> list = GsonHelper.getGson().fromJson(result.getData(), type);
                            // An empty first page means there is no data at all, while an empty
                            // later page only marks the end of paging and leaves the shown list
                            // intact.
                            if (list == null || list.isEmpty()) {
                                if (!isLoadMore) {
                                    if (view != null)
                                        view.showEmpty();
                                } else {
                                    param.setSkip(-1);
                                }
                            } else {
                                if (view != null)
                                    view.showDetailList(list, isLoadMore);
                            }
                        } else {
                            if (view != null)
                                view.showError();
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        final EducationScaleDetailView view = getView();
                        if (view != null)
                            view.showLoading(false);
                        if (view != null)
                            view.showError();
                    }

                    @Override
                    public void onComplete() {
                        final EducationScaleDetailView view = getView();
                        if (view != null) view.showLoading(false);
                    }
                });
    }


}
