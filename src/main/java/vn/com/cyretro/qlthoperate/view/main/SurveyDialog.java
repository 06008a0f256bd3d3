/*
 * Shows a full-screen dialog that invites the user to take a survey. Callers set the survey id and
 * url before the dialog is shown. The start button opens SurveyActivity with both values. The
 * close button reports a cancellation to the server. Both buttons then dismiss the dialog. Views
 * are bound with ButterKnife while the view is built and unbound when it is destroyed, and
 * initData attaches the listeners, which need the bound views.
 */
package vn.com.cyretro.qlthoperate.view.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import io.reactivex.observers.DisposableObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.BaseDialogFragment;
import vn.com.cyretro.qlthoperate.enties.ServiceResult;
import vn.com.cyretro.qlthoperate.enties.UpdateCancelCountParam;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.worker.network.NetworkApiImpl;

public class SurveyDialog extends BaseDialogFragment {

    ImageView ivClose;
    ImageView ivLogo;
    TextView tvStartSurvey;
    String surveyUrl;
    String surveyId;

    /**
     * Both handlers read surveyId and surveyUrl when the click happens, not when the listener is
     * attached, so the values set through the setters are what gets sent.
     */
    private void setupListeners() {
        tvStartSurvey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SurveyActivity.class);
                // SurveyActivity receives the url and id as string extras under these two keys,
                // and a value that was never set arrives as null.
                intent.putExtra("KEY_URL_SURVEY", surveyUrl);
                intent.putExtra("KEY_ID_SURVEY", surveyId);
                startActivity(intent);
                dismiss();  // Dismiss the dialog after starting the new activity
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tell the server the user closed the survey; the result is ignored
                UpdateCancelCountParam updateCancelCountParam = new UpdateCancelCountParam();
                updateCancelCountParam.setSurveyID(surveyId);
                // The cancel report sends an empty application url and a fixed user type of "3",
                // while checkSurvey asks for surveys with user type 1. The company code comes from
                // the account object that MISACommon.getTeacherLinkAcountObject() returns.
                updateCancelCountParam.setApplicationUrl("");

                updateCancelCountParam.setCompanyCode(MISACommon.getTeacherLinkAcountObject().getCompanyCode());
                updateCancelCountParam.setUserType("3");
                // The request runs on an io thread and delivers on the main thread, but all three
                // callbacks are empty, so a failure is dropped without any message.
                NetworkApiImpl.getInstance().updateCancelCount(updateCancelCountParam)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableObserver<ServiceResult>() {
                            @Override
                            public void onNext(ServiceResult result) {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                // The dialog closes right away and does not wait for the request, which keeps
                // running after the dialog is gone.
                dismiss();
            }
        });
    }

    @Override
    public String getDialogTag() {
        return null;
    }

    @Override
    protected void initViews(View view) {
        ButterKnife.bind(this, view);
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    public void setSurveyUrl(String surveyUrl) {
        this.surveyUrl = surveyUrl;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_survey;
    }

    @Override
    protected int getDialogWidth() {
        // Together with the height below, this makes the dialog fill the window in both
        // directions.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The fields are bound before the view is returned, so they are set before the dialog is
        // displayed.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding goes through the generated binder, which clears all three view fields so the
        // destroyed views are no longer held.
        ButterKnife.unbind(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        // The listeners use tvStartSurvey and ivClose, so this only works once the fields have
        // been bound.
        setupListeners();
    }
}
