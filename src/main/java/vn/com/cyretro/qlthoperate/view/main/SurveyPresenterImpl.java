/*
 * Runs background checks for a SurveyView and passes the results to it. Three methods call server
 * endpoints through NetworkApiImpl on an io thread, then parse the ServiceResult data string as
 * JSON with GsonHelper on the main thread. They either notify the view or, for holidays, store the
 * learning days in MISACache. A fourth method reads the app's store page in an AsyncTask. Errors
 * during setup and parsing are logged through MISACommon.handleException, while network errors
 * reach empty onError handlers and are dropped without telling the view.
 */
package vn.com.cyretro.qlthoperate.view.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.reflect.TypeToken;

import io.reactivex.observers.DisposableObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;

import org.jsoup.Connection;
import org.jsoup.Jsoup;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.BasePresenter;
import vn.com.cyretro.qlthoperate.enties.GetListServeyParam;
import vn.com.cyretro.qlthoperate.enties.ServiceResult;
import vn.com.cyretro.qlthoperate.enties.dailyactivities.HolidayBySchoolYearResult;
import vn.com.cyretro.qlthoperate.enties.dailyactivities.SchoolYearParameter;
import vn.com.cyretro.qlthoperate.enties.param.CheckClientVersionSupportV2Param;
import vn.com.cyretro.qlthoperate.enties.param.CheckClientVersionSupportV2Response;
import vn.com.cyretro.qlthoperate.enties.response.SurveyRespone;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;
import vn.com.cyretro.qlthoperate.worker.network.NetworkApiImpl;

class SurveyPresenterImpl extends BasePresenter<SurveyView> implements SurveyPresenter {

    /**
     * Used to read the isTab boolean resource and the package name that the store-page address is
     * built from.
     */
    private Context context;

    SurveyPresenterImpl(SurveyView view, Context context) {
        super(view);
        this.context = context;
    }

    /**
     * Asks the server for a survey to show. showSurvey is called only when the status is true, the
     * parsed body is non-null and isShowSurvey is true, and any other outcome shows nothing.
     */
    public void checkSurvey() {
        try {
            boolean isTab = context.getResources().getBoolean(R.bool.isTab);
            int deviceType;
            // The device type sent is 2 when the isTab resource is true and 4 otherwise.
            if (isTab) {
                deviceType = 2;
            } else {
                deviceType = 4;
            }
            GetListServeyParam param = new GetListServeyParam();
            param.setDeviceType(deviceType);
            param.setUserType(1);
            param.setCompanyCode(MISACommon.getTeacherLinkAcountObject().getCompanyCode());
            NetworkApiImpl.getInstance().getListSurvey(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult result) {
                            try {
                                if (result.isStatus()) {
                                    String data = result.getData();
                                    Type type = new TypeToken<SurveyRespone>() {
                                    }.getType();
                                    // Gson returns null for a null or empty data string, and the
                                    // check below skips that case.
                                    SurveyRespone surveyResponse = (SurveyRespone) GsonHelper.getGson().fromJson(data, type);
                                    if (surveyResponse != null) {
                                        if (surveyResponse.isShowSurvey()) {
                                            // There is no view check here, so if getView() returns
                                            // null this call throws, the catch below logs it, and
                                            // nothing is shown.
                                            getView().showSurvey(surveyResponse.getUrlPerformSurvey(), surveyResponse.getSurveyID());
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                MISACommon.handleException(ex, " MedicalHealthPresenter onNext");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @SuppressLint("StaticFieldLeak")
    public void checkStoreVersion() {
        // Each call creates and starts a new task, and that inner task reads context and getView()
        // from this presenter when it runs.
        new VersionCheckTask().execute();
    }



    /**
     * Fetches school-year data for the account's company code and stores its learning-day value
     * under the cache key STUDY_IN_WEEK. The view is not notified. A null or empty learning-day
     * value leaves any value cached earlier unchanged.
     */
    public void loadHolidays(SchoolYearParameter schoolYearParam) {
        try {
            String companyCode = MISACommon.getTeacherLinkAcountObject().getCompanyCode();
            NetworkApiImpl.getInstance()
                    .getSchoolYearData(schoolYearParam, companyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                if (serviceResult.isStatus()) {
                                    String data = serviceResult.getData();
                                    Type type = new TypeToken<HolidayBySchoolYearResult>() {
                                    }.getType();
                                    HolidayBySchoolYearResult holidayBySchoolYearResult = GsonHelper.getGson().fromJson(data, type);

                                    if (holidayBySchoolYearResult != null) {
                                        if (!MISACommon.isNullOrEmpty(holidayBySchoolYearResult.getLearningDay())) {
                                            MISACache.getInstance().putStringValue("STUDY_IN_WEEK", holidayBySchoolYearResult.getLearningDay());
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                MISACommon.handleException(ex, " MedicalHealthPresenter onNext");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudentCheckPresenter getHolidayBySchoolYear");
        }
    }

    /**
     * Sends the caller's parameter unchanged and gives the parsed response to showClientVersion.
     */
    public void checkClientVersion(CheckClientVersionSupportV2Param checkClientVersionSupportV2Param) {
        try {

            NetworkApiImpl.getInstance().checkClientVersionSupport(checkClientVersionSupportV2Param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                // The response is shown only when the status is true, a view is
                                // attached and the data is non-empty. Because the view is checked
                                // before parsing, a response that arrives after the view has
                                // detached is dropped without being parsed.
                                if (serviceResult.isStatus() && getView() != null && !MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                    CheckClientVersionSupportV2Response result = (CheckClientVersionSupportV2Response) GsonHelper.getGson().fromJson(serviceResult.getData(), CheckClientVersionSupportV2Response.class);
                                    getView().showClientVersion(result);
                                }
                            } catch (Exception ex) {
                                MISACommon.handleException(ex, " MedicalHealthPresenter onNext");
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

    @SuppressLint("StaticFieldLeak")
    class VersionCheckTask extends AsyncTask<Void, Void, String[]> {
        @Override
        protected String[] doInBackground(Void... voids) {
            try {
                // Read the app's store page twice and pick two elements out of it. The address can be set with the system property qlth.storeUrl.
                Connection versionConnection = Jsoup.connect(System.getProperty("qlth.storeUrl", "https://play.google.com/store/apps/details?id=") + context.getPackageName() + "&hl=en");
                // Both requests use the same address, built from the package name with an
                // English-language parameter, and the same 30-second timeout, fixed browser user
                // agent and referrer.
                versionConnection.timeout(30000);
                versionConnection.userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6");
                versionConnection.referrer("http://www.google.com");
                // The version text is found by position: the fourth element with this class, then
                // the first child of the first child of its second child. ownText returns only
                // that element's own text. If the page has fewer matches or children, this throws
                // and the catch turns the result into null.
                String currentVersion = versionConnection.get()
                        .body()
                        .getElementsByClass("hAyfc")
                        .get(3)
                        .child(1).child(0).child(0).ownText();

                // The page is downloaded a second time instead of reusing the first document, so
                // one check costs two round trips and can wait up to 60 seconds.
                Connection descriptionConnection = Jsoup.connect(System.getProperty("qlth.storeUrl", "https://play.google.com/store/apps/details?id=") + context.getPackageName() + "&hl=en");
                descriptionConnection.timeout(30000);
                descriptionConnection.userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6");
                descriptionConnection.referrer("http://www.google.com");
                // The description is the first child of the second element with this class.
                // toString returns it as HTML markup, not plain text.
                String description = descriptionConnection.get()
                        .body()
                        .getElementsByClass("DWPxHb")
                        .get(1)
                        .child(0).toString();

                // Index 0 holds the version text and index 1 the description markup.
                return new String[]{currentVersion, description};
            } catch (Exception e) {
                MISACommon.handleException(e, " GetVersion doInBackground");
                // Any network or lookup failure gives a null array, and onPostExecute still hands
                // that null to the view.
                return null;
            }
        }

        @Override
        protected void onPostExecute(String[] result) {
            // Runs on the main thread. showStoreVersion must cope with a null array, and the
            // callback is skipped when no view is attached.
            try {
                if (getView() != null) {
                    getView().showStoreVersion(result);
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex, " GetVersion onPostExecute");
            }
        }
    }


}
