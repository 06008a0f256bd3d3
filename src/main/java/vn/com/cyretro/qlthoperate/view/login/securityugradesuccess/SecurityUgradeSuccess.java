/*
 * Shows a result screen with an image, a title and text, and offers two actions: continuing into
 * MainActivity or opening an external page in a viewer app. ButterKnife attaches the views in
 * onCreate, initViews wires the click handlers, and a back press also notifies other screens
 * through EventBus.
 */
package vn.com.cyretro.qlthoperate.view.login.securityugradesuccess;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.BaseActivity;
import vn.com.cyretro.qlthoperate.enties.param.eventbusmisaid.BackSecurityEvent;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.main.MainActivity;

public class SecurityUgradeSuccess extends BaseActivity {
    ImageView ivImage;
    TextView tvTitle;
    TextView tvContent;
    TextView tvSeeAccount;
    TextView tvContinues;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_security_ugrade_success;
    }

    @Override
    protected void initViews() {
        try {
            tvContinues.setOnClickListener(v -> {
                MISACommon.disableView(v);

                Intent intent = new Intent(this, MainActivity.class);
                // CLEAR_TASK together with NEW_TASK drops every activity in the current task, so
                // back from MainActivity cannot return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            });

            tvSeeAccount.setOnClickListener(v -> {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://accounts.example/about"));
                startActivity(intent);
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posted after super has handled the back press, so BackSecurityEvent subscribers learn
        // that the user left this screen with back.
        EventBus.getDefault().post(new BackSecurityEvent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the bound view fields so the destroyed activity no longer holds its views.
        ButterKnife.unbind(this);
    }
}
