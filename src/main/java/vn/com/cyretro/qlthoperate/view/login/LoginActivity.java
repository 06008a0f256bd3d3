/*
 * Login screen that hosts a ViewPager of login-type pages, supplied by a LoginPagerAdapter holding
 * a single LoginPrincipalFragment. initViews binds the pager field through ButterKnife and may
 * warn about authentication based on a launch extra. initData then builds and attaches the
 * adapter, so it depends on initViews having bound vpLoginType first. onNewIntent shows toasts for
 * two named actions delivered to a running instance. Each step catches its exceptions and passes
 * them to MISACommon.handleException instead of letting them propagate.
 */
package vn.com.cyretro.qlthoperate.view.login;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.BasePermissionActivity;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.login.loginprincipal.LoginPrincipalFragment;

/**
 * Màn hình đăng nhập
 */

public class LoginActivity extends BasePermissionActivity<LoginPresenter> implements LoginView {
    /**
     * Filled by ButterKnife.bind through LoginActivity$$ViewBinder; it stays null until initViews
     * runs.
     */
    ViewPager vpLoginType;

    LoginPagerAdapter pagerAdapter;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this, this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    /**
     * setup adapter cho viewpager
     */
    private void setupViewPager() {
        try {
            pagerAdapter = new LoginPagerAdapter(getSupportFragmentManager(),this);
            pagerAdapter.addFragment(LoginPrincipalFragment.newInstance());
            // With one fragment added the count is 1, so the pager keeps one page alive on each
            // side of the current one.
            vpLoginType.setOffscreenPageLimit(pagerAdapter.getCount());
            vpLoginType.setAdapter(pagerAdapter);

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Mô tả: init dữ liệu
     */
    @Override
    protected void initData() {
        try {
            setupViewPager();
            pagerAdapter.notifyDataSetChanged();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Mô tả: Khởi tạo view, bindView
     */
    @Override
    protected void initViews() {
        try {
            ButterKnife.bind(this);
            if (getIntent() != null && getIntent().getExtras() != null){
                // The toast appears only when the LOGIN_AUTHEN extra equals the value of
                // CommonEnum.LOGIN.LOGIN_AUTHEN; getInt returns 0 for a missing key.
                if (getIntent().getExtras().getInt("LOGIN_AUTHEN") == CommonEnum.LOGIN.LOGIN_AUTHEN.getValue()){
                    MISACommon.showToastWarning(this,getString(R.string.message_authenticator));
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // Intents without an action are ignored, and any other action string falls through
            // both checks without effect.
            if (intent.getAction() != null){
                if (intent.getAction().equals("ACTION_RESET_PASSWORD")){
                    MISACommon.showToastSuccessful(this, getString(R.string.please_login));
                }
                else if (intent.getAction().equals("ACTION_REGISTER")){
                    LoginPrincipalFragment.newInstance();
                    onBackPressed();
                    MISACommon.showToastError(this, getString(R.string.error_exception));
                }
            }
        } catch (Exception e){
            MISACommon.handleException(e);
        }
    }
}
