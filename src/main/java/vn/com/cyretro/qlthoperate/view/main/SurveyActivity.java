/*
 * Shows a survey page in a WebView and closes it when the user quits or the page submits. The url
 * and id arrive as intent extras, and the page calls back through a JavaScript bridge named
 * Android. Closing with the toolbar back button or the page's CloseForm element reports a cancel
 * count to the server before finishing. Requests whose urls contain UpdateCancelCount or
 * SaveServeyResult also finish the screen.
 */
package vn.com.cyretro.qlthoperate.view.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.CustomToolbar;
import vn.com.cyretro.qlthoperate.enties.TeacherLinkAcount;
import vn.com.cyretro.qlthoperate.enties.UpdateCancelCountParam;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.worker.network.NetworkApiImpl;

public final class SurveyActivity extends AppCompatActivity {

    /**
     * đường dẫn khảo sát
     */
    private String surveyUrl = "";
    /**
     * id khảo sát
     */
    private String surveyId = "";
    /**
     * A lazily created map from view id to found view, filled by findCachedView.
     */
    private HashMap viewCache;

    /**
     * Static, so it holds only the Activity passed in. The page reaches close under the name
     * Android.
     */
    public static final class AndroidJsBridge {

        private final Activity activity;

        public AndroidJsBridge(Activity activity) {
            this.activity = activity;
        }

        /**
         * hàm thực hiện đóng webview khảo sát
         */
        @JavascriptInterface
        public final void close() {
            // WebView calls this on a background thread, not the UI thread. Only a SurveyActivity
            // reports the cancel count first; any other activity is just finished, and every
            // exception is swallowed.
            try {
                SurveyActivity surveyActivity = null;
                if (activity instanceof SurveyActivity) {
                    surveyActivity = (SurveyActivity) activity;
                }
                if (surveyActivity != null) {
                    cancelSurvey(surveyActivity);
                }
                activity.finish();
            } catch (Exception e) {
            }
        }


    }

    private final void setupWebView() {
        //sự kiện click nút quay lại
        CustomToolbar ivBack = (CustomToolbar) findCachedView(R.id.toolbar);
        // The toolbar back button reports the cancel and then finishes, the same as the page's
        // close button.
        ivBack.ivBack.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                SurveyActivity.cancelSurvey(SurveyActivity.this);
                SurveyActivity.this.finish();
            }
        });

        WebView wvContentDetail = (WebView) this.findCachedView(R.id.wvContentDetail);
        WebSettings settings = wvContentDetail.getSettings();
        settings.setJavaScriptEnabled(true);

        wvContentDetail = (WebView) this.findCachedView(R.id.wvContentDetail);
        settings = wvContentDetail.getSettings();
        settings.setDomStorageEnabled(true);
        ((WebView) this.findCachedView(R.id.wvContentDetail)).loadUrl(this.surveyUrl.replace(" ", "%20"));
        ((WebView) this.findCachedView(R.id.wvContentDetail)).addJavascriptInterface(new SurveyActivity.AndroidJsBridge((Activity) this), "Android");

        wvContentDetail = (WebView) this.findCachedView(R.id.wvContentDetail);
        wvContentDetail.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (view != null) {
                    // Runs after each page finishes and hooks the click of the CloseForm element
                    // to Android.close(). If the page has no such element, the script throws
                    // inside the page and nothing is hooked. NoOpValueCallback discards the
                    // result.
                    view.evaluateJavascript("document.getElementById('CloseForm').addEventListener('click', function () {Android.close();});", NoOpValueCallback.INSTANCE);
                }
            }

            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // String.valueOf turns a missing request into "null", so the contains checks never
                // see null. This callback runs off the UI thread. The request still proceeds after
                // finish, because super returns the default response.
                String requestUrl = String.valueOf(request != null ? request.getUrl() : null);
                if (requestUrl.contains("UpdateCancelCount")
                        || requestUrl.contains("SaveServeyResult")) {
                    SurveyActivity.this.finish();
                }
                return super.shouldInterceptRequest(view, request);
            }

            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation loads inside this WebView instead of leaving for another app.
                view.loadUrl(url);
                return true;
            }
        });
    }

    /**
     * Sends the survey id and the company code of the cached teacher account. The request runs on
     * the io scheduler, and its result arrives on the main thread, where UpdateCancelCountObserver
     * ignores it.
     */
    private final void updateCancelCount() {
        UpdateCancelCountParam param = new UpdateCancelCountParam();
        param.setSurveyID(this.surveyId);
        param.setApplicationUrl("");
        TeacherLinkAcount teacherLinkAcount = MISACommon.getTeacherLinkAcountObject();
        param.setCompanyCode(teacherLinkAcount.getCompanyCode());
        NetworkApiImpl networkApi = NetworkApiImpl.getInstance();
        networkApi.updateCancelCount(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UpdateCancelCountObserver());

    }

    /**
     * Static entry that both the bridge and the back button use to report a cancel.
     */
    public static final void cancelSurvey(SurveyActivity activity) {
        activity.updateCancelCount();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = this.getIntent();
        // A missing intent or extra leaves empty strings, so setupWebView loads "" and the cancel
        // request carries an empty id rather than null.
        this.surveyUrl = intent != null ? intent.getStringExtra("KEY_URL_SURVEY") : null;
        if (this.surveyUrl == null) {
            this.surveyUrl = "";
        }

        intent = this.getIntent();
        this.surveyId = intent != null ? intent.getStringExtra("KEY_ID_SURVEY") : null;
        if (this.surveyId == null) {
            this.surveyId = "";
        }

        // The layout must be set before setupWebView looks up any view.
        this.setContentView(R.layout.activity_survey);
        this.setupWebView();
    }

    public View findCachedView(int id) {
        // Created on first lookup, with ids boxed as keys. A null from findViewById is stored but
        // reads back as a miss, so that id is looked up again on the next call.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
