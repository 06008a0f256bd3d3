/*
 * Support screen with three rows: email, the support app and a group page. initViews binds the row
 * fields through Butter Knife, and initData sets click listeners on them, so the fields must be
 * bound before initData runs. The email row opens a chooser for a mail intent addressed to the
 * support address. The support row launches the support app when it is installed and shows an
 * error toast otherwise. The group row opens the page link in whatever app handles it.
 */
package vn.com.cyretro.qlthoperate.view.support;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.BasePermissionActivity;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public class SupportActivity extends BasePermissionActivity<SupportPresenterImpl> implements SupportView {

    /**
     * Filled by the generated binder; these stay null until ButterKnife.bind runs.
     */
    LinearLayout rlEmailSupport;
    LinearLayout rlMisaSupport;
    LinearLayout rlFanpage;

    @Override
    protected void initData() {
        try {
            rlEmailSupport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendSupportEmail();
                }
            });

            rlMisaSupport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openMisaSupport();
                }
            });

            rlFanpage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openFanpage();
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    @Override
    protected void initViews() {
        try {
            ButterKnife.bind(this);
            rlFanpage.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    protected SupportPresenterImpl createPresenter() {
        return new SupportPresenterImpl(this, this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_support;
    }

    private void sendSupportEmail() {
        Intent mailIntent = new Intent(Intent.ACTION_SENDTO);
        // ACTION_SENDTO with a bare mailto: URI offers only apps that handle mail; the recipient
        // goes in EXTRA_EMAIL.
        mailIntent.setData(Uri.parse("mailto:"));
        mailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]  {"support@helpdesk.example"});

        startActivity(Intent.createChooser(mailIntent, "Send mail"));
    }

    private void openMisaSupport() {
        // Checking first means the launch intent is only requested for a package that is present.
        if (isSupportAppInstalled()) {
            Intent intent = getPackageManager().getLaunchIntentForPackage("vn.com.cyretro.misasupport");
            startActivity(intent);
        } else {
            MISACommon.showToastError(this, getString(R.string.ConnectToRun));
        }
    }

    private void openFanpage() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // If no app can show the link, startActivity throws and the catch below handles it.
            intent.setData(Uri.parse("https://www.facebook.com/groups/examplesupportgroup"));
            startActivity(intent);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    private boolean isSupportAppInstalled() {
        PackageManager pm = getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException when the package is not installed, and
            // that exception is the not-installed answer.
            pm.getPackageInfo("vn.com.cyretro.misasupport", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }
}
