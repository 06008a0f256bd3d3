/*
 * Hosts the four main tabs of the app in a pager driven by a bottom navigation bar, and the cached
 * login type picks the first two tabs. On start it records the login in the cache, asks the
 * presenter for the store version, the survey and the holidays, and reports Firebase analytics and
 * an ISMAC view. The version check runs in two steps: showStoreVersion keeps the store info and
 * requests a client check, then showClientVersion compares versions and picks a dialog. EventBus
 * events handle logout, app restart and the boy/girl ratio detail. Back returns to the first tab,
 * and leaving needs a double press.
 */
package vn.com.cyretro.qlthoperate.view.main;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import app.ui.dialog.NotifyVersionDialog;
import app.ui.dialog.RequiredVersionDialog;

import vn.com.cyretro.ismaclibrary.ISMAC;
import vn.com.cyretro.ismaclibrary.UserISMAC;
import vn.com.cyretro.ismaclibrary.listener.OnReceivedNotification;
import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.BasePermissionActivity;
import vn.com.cyretro.qlthoperate.base.BaseActivity2;
import vn.com.cyretro.qlthoperate.base.LazyTabFragment;
import vn.com.cyretro.qlthoperate.customview.CustomViewPager;
import vn.com.cyretro.qlthoperate.enties.LogoutEvent;
import vn.com.cyretro.qlthoperate.enties.OnRestartApp;
import vn.com.cyretro.qlthoperate.enties.ReloadContact;
import vn.com.cyretro.qlthoperate.enties.ReloadNewfeed;
import vn.com.cyretro.qlthoperate.enties.dailyactivities.SchoolYearParameter;
import vn.com.cyretro.qlthoperate.enties.param.CheckClientVersionSupportV2Param;
import vn.com.cyretro.qlthoperate.enties.param.CheckClientVersionSupportV2Response;
import vn.com.cyretro.qlthoperate.enties.response.RatioBoyGirlData;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.FireBaseCommonEnum;
import vn.com.cyretro.qlthoperate.utils.ISMACController;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.contact.general.ContactGeneralFragment;
import vn.com.cyretro.qlthoperate.view.departmenteducation.informaindepartment.InforMainDepartmentFragment;
import vn.com.cyretro.qlthoperate.view.login.LoginActivity;
import vn.com.cyretro.qlthoperate.view.more.MoreFragment;
import vn.com.cyretro.qlthoperate.view.notification.NotificationFragment;
import vn.com.cyretro.qlthoperate.view.schoolcommon.informain.InforMainFragment;
import vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.quantityoverviewstatistic.detailratiogirlboy.DetailRatioBoyGirlFragment;
import vn.com.cyretro.qlthoperate.view.schoolcommon.phonebook.PhoneBookFragment;

/**
 * The presenter reports back through the SurveyView callbacks showSurvey, showStoreVersion and
 * showClientVersion.
 */
public class MainActivity extends BasePermissionActivity<SurveyPresenterImpl> implements SurveyView {
    BottomNavigationView btNavigationView;
    CustomViewPager viewpagerMain;
    /**
     * Guards sendIsmacView so that the ISMAC view is reported at most once per activity instance.
     */
    private boolean ismacSent;
    /**
     * True for two seconds after the first back press on the first tab. A second press inside that
     * window sends the app home.
     */
    boolean exitPressed = false;

    /**
     * thông tin version
     */
    private String[] versionInfo;

    /**
     * listener nhận thông báo từ ISMAC
     */
    private OnReceivedNotification notificationListener = list -> {
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    /**
     * The adapter is installed before the page and navigation listeners are attached, so the
     * initial setCurrentItem(0) inside setupViewPager does not reach pageChangeListener.
     */
    @Override
    protected void initData() {
        // Opens the version check, which showStoreVersion and showClientVersion below carry on.
        presenter.checkStoreVersion();
        // Marks the session as logged in and copies the cached KEY_SISAPID into
        // USER_LOGIN_CURRENT_ID, the value that initViews logs to Firebase Analytics.
        saveLoginCache();
        setupViewPager(viewpagerMain);
        viewpagerMain.addOnPageChangeListener(pageChangeListener);
        btNavigationView.setOnNavigationItemSelectedListener(navItemListener);
        /*
         * Load lại holidays ở mỗi lần đăng nhập
         * */
        loadHoliday();
        presenter.checkSurvey();

        //App Name firebase
        BaseActivity2.analytics.setUserProperty("AppName", getString(R.string.app_name));

        //Analytic Open Screen
        MISACommon.logEventFirebase(FireBaseCommonEnum.OpenAppBusinessType.openApp.getValue(),
                "",
                FireBaseCommonEnum.BusinessGroup.Common.getValue(),
                "",
                FireBaseCommonEnum.OpenAppBusinessType.openApp.getName());
    }

    /**
     * load lại danh sách ngày lễ
     */
    private void loadHoliday() {
        try {
            // Skipped when there is no presenter. Any exception while reading the school year from
            // the account object is caught and logged rather than thrown.
            if (presenter != null) {
                SchoolYearParameter schoolYearParameter = new SchoolYearParameter();
                schoolYearParameter.setSchoolYear(MISACommon.getTeacherLinkAcountObject().getSchoolYear());
                presenter.loadHolidays(schoolYearParameter);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " TimeTableByMonthActivity getHoliday");
        }
    }

    /**
     * Thoát App
     */
    private void onExitApp() {


        // Example: a back press on tab 0 at t=0 sets exitPressed and shows the toast. Another
        // press before t=2s finds the flag true and calls goHome, and a press after t=2s starts
        // the cycle again.
        try {
            MISACommon.hideKeyBoard(this);
            if (exitPressed) {
                /*
                 * Go home
                 * */
                MISACommon.goHome(this);
            } else {
                //click lần đầu
                exitPressed = true;
                Toast.makeText(getBaseContext(), getString(R.string.click_back_again_to_exit), Toast.LENGTH_SHORT).show();
            }
            /*
             * reset sau 2 giây
             * */
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPressed = false;
                }
            }, 2000);
        } catch (Exception e) {
            MISACommon.handleException(e, " MainActivity onExitsApp");
        }

    }

    @Override
    protected void initViews() {
        try {

            // Binding fills btNavigationView and viewpagerMain, which the lines after it in this
            // method use.
            ButterKnife.bind(this);
            sendIsmacView();
            // Registration lets the @Subscribe onEvent methods receive logout, restart and ratio
            // events. onDestroy unregisters.
            EventBus.getDefault().register(this);

            // A null tint list turns off tinting, so the menu icons draw in their own colours.
            btNavigationView.setItemIconTintList(null);
            MISACommon.setFullStatusBar(this);
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID"));
            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * gửi thông tin view tới server
     */
    private void sendIsmacView() {
        // The Runnable runs five seconds later on this thread's looper. Because ismacSent is
        // checked inside it, repeated calls report only once.
        new Handler().postDelayed(() -> {
            try {
                if (!ismacSent) {
                    vn.com.cyretro.ismaclibrary.ISMAC.sendView(this, new UserISMAC(0, 1, "vi-VN", "VN", "qlth"), null, ISMACController.APP_CODE);
                    ismacSent = true;
                    // Listener registration and the notification list request happen only after
                    // sendView returns. An exception skips the rest of the block and leaves
                    // ismacSent false.
                    ISMAC.setOnReceivedNotification(notificationListener);
                    ISMACController.getListNotification(this);
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }, 5000);
    }

    /**
     * lưu cache đăng nhập
     */
    private void saveLoginCache() {
        try {
            MISACache.getInstance().putBooleanValue("IS_LOGIN", true);
            MISACache.getInstance().putStringValue("USER_LOGIN_CURRENT_ID", MISACache.getInstance().getStringValue("KEY_SISAPID"));
        } catch (Exception e) {
            MISACommon.handleException(e, " MainActivity saveCacheLogin");
        }
    }


    @Override
    public void onBackPressed() {
        // super is never called, so back never finishes this activity from here. After a 500 ms
        // delay, a press on any other tab returns to tab 0, and only on tab 0 does it run the exit
        // check. Example: on tab 3 one press selects tab 0, and two more presses within two
        // seconds leave.
        try {
            MISACommon.hideKeyBoard(this);
            new Handler().postDelayed(
                    () -> {
                        if (viewpagerMain.getCurrentItem() != 0) {
                            viewpagerMain.setCurrentItem(0);
                        } else {
                            onExitApp();
                        }
                    },
                    500);

        } catch (Exception e) {
            // If scheduling throws, the app is restarted through MISACommon.restartApp and the
            // stack trace is printed.
            MISACommon.restartApp();
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews so the destroyed activity stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }

    //Event Logout
    @Subscribe
    public void onEvent(LogoutEvent logoutEvent) {
        // No threadMode is given, so this runs on the posting thread. The flags clear the whole
        // task so LoginActivity becomes its only activity, and the extra carries the LOGIN_AUTHEN
        // value of CommonEnum.LOGIN.
        try {

            Intent intent = new Intent(this, LoginActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("LOGIN_AUTHEN", CommonEnum.LOGIN.LOGIN_AUTHEN.getValue());
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            MISACommon.handleException(e, " ListInfoStudentActivity onEvent");
        }
    }

    /**
     * Initialize the tabs when creating the activity
     *
     * @param viewPager view pager to set up
     */
    private void setupViewPager(ViewPager viewPager) {
        try {
            MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager(), this);
            // TypeLogin reads 0 when the key is missing. Any value other than the Principal value
            // selects the department overview and general contact tabs.
            int typeLogin = MISACache.getInstance().getIntValue("TypeLogin", 0);
            if (typeLogin == CommonEnum.LoginType.Principal.getValue()) {
                adapter.addFragment(LazyTabFragment.newInstance(InforMainFragment.class));
                adapter.addFragment(LazyTabFragment.newInstance(PhoneBookFragment.class));
            } else {
                adapter.addFragment(LazyTabFragment.newInstance(InforMainDepartmentFragment.class));
                adapter.addFragment(LazyTabFragment.newInstance(ContactGeneralFragment.class));
            }
            // Notification and More are always pages 2 and 3. navItemListener hard-codes these
            // indices, and onPageSelected needs menu item i to be page i.
            adapter.addFragment(LazyTabFragment.newInstance(NotificationFragment.class));
            adapter.addFragment(LazyTabFragment.newInstance(MoreFragment.class));
            // A limit equal to the page count, which is 4 here, keeps the fragment of every tab
            // alive while switching.
            viewPager.setOffscreenPageLimit(adapter.getCount());
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(0);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Bottom navigation listener
     */
    private BottomNavigationView.OnNavigationItemSelectedListener navItemListener = new BottomNavigationView.OnNavigationItemSelectedListener() {


        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            // Reselecting news or contacts while already on that page posts a reload event. The
            // page check must come before setCurrentItem, or it would always be true. Passing
            // false jumps without the swipe animation. Returning true marks the item selected, and
            // unknown ids leave the page unchanged.
            switch (item.getItemId()) {
                case R.id.navigation_news:
                    if (viewpagerMain.getCurrentItem() == 0) {
                        EventBus.getDefault().post(new ReloadNewfeed());
                    }
                    viewpagerMain.setCurrentItem(0, false);
                    // Only the news tab logs a Firebase event when selected.
                    MISACommon.logEventFirebase(FireBaseCommonEnum.SocialBusinessType.dashBroad.getValue(),
                            "",
                            FireBaseCommonEnum.BusinessGroup.Business.getValue(),
                            "",
                            FireBaseCommonEnum.SocialBusinessType.dashBroad.getName());
                    break;
                case R.id.navigation_contact:
                    if (viewpagerMain.getCurrentItem() == 1) {
                        EventBus.getDefault().post(new ReloadContact());
                    }
                    viewpagerMain.setCurrentItem(1, false);
                    break;
                case R.id.navigation_notification:
                    viewpagerMain.setCurrentItem(2, false);
                    break;
                case R.id.navigation_more:
                    viewpagerMain.setCurrentItem(3, false);
                    break;
                default:

                    break;
            }
            return true;
        }
    };

    /**
     * set up page listener for view pager
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            try {
                // Keeps the bar in step when pages are swiped rather than tapped.
                btNavigationView.getMenu().getItem(position).setChecked(true);
                // The pager keeps every tab resumed, so the notifications screen counts as shown
                // only while its tab is the page selected.
                MISACache.getInstance().putBooleanValue("IS_FRAGMENT_NOTIFICATION_HIDE", position == 2);

            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    protected SurveyPresenterImpl createPresenter() {
        return new SurveyPresenterImpl(this, this);
    }

    @Subscribe
    public void onEvent(RatioBoyGirlData ratioBoyGirlData) {
        // Null events are ignored. Otherwise the ratio list opens in a DetailRatioBoyGirlFragment
        // dialog with an empty tag.
        if (ratioBoyGirlData != null) {
            try {
                DetailRatioBoyGirlFragment.newInstance(ratioBoyGirlData.getRatioBoyGirlList()).show(getSupportFragmentManager(), "");
            } catch (Exception e) {
                MISACommon.handleException(e, " ListInfoStudentActivity onEvent");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OnRestartApp event) {
        // Delivered on the main thread. This instance finishes and a new MainActivity starts, and
        // NO_ANIMATION with overridePendingTransition(0, 0) suppresses both transitions so the
        // reload shows no animation.
        try {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            finish();
            startActivity(intent);
            overridePendingTransition(0, 0);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    @Override
    public void showSurvey(String url, String id) {
        // Both the url and the id are set before showDialog shows the survey.
        SurveyDialog surveyDialog = new SurveyDialog();
        surveyDialog.setSurveyUrl(url);
        surveyDialog.setSurveyId(id);
        surveyDialog.showDialog(getSupportFragmentManager());
    }

    @Override
    public void showStoreVersion(String[] versionInfo) {
        // A null info array ends the check here: checkClientVersion is not called, and versionInfo
        // keeps its previous value.
        if (versionInfo == null) {
            return;
        }
        try {
            // Stored for showClientVersion, which reads index 0 as the store version and index 1
            // as HTML release text.
            this.versionInfo = versionInfo;
            CheckClientVersionSupportV2Param param = new CheckClientVersionSupportV2Param();
            //check lấy thành công mới tiếp tục
            param.setType(2);
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // versionName must parse as a float. A name such as "1.2.3" throws
            // NumberFormatException, which is caught below, and then no client check is sent.
            param.setVersionApp(Float.parseFloat(pInfo.versionName));
            param.setPlatform(1);

            presenter.checkClientVersion(param);
        } catch (Exception e) {
            MISACommon.handleException(e, " MainActivity getVersionSuccess");
        }
    }


    @Override
    public void showClientVersion(CheckClientVersionSupportV2Response res) {
        try {
            // Without stored store info there is nothing to compare against, so no dialog appears.
            if (versionInfo == null) {
                return;
            }
            String currentVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // There are three outcomes. With the force flag false, RequiredVersionDialog shows
            // when installed < store. With force true and the update flag false,
            // NotifyVersionDialog shows under the same test. With both flags true, nothing shows.
            // Example: installed "2.3", store "2.4" and force false give 2.3 < 2.4 and a
            // RequiredVersionDialog titled with "2.4".
            if (!res.isForceUpdateNewVersion()) {
                if (Float.parseFloat(currentVersion) < Float.parseFloat(versionInfo[0])) {
                    String title = String.format(getString(R.string.title_version_update), versionInfo[0]);
                    // Html.fromHtml strips the markup so the dialog shows plain text.
                    String content = Html.fromHtml(versionInfo[1]).toString();
                    new RequiredVersionDialog(this, title, content).show();
                }
            } else {
                if (!res.isUpdateNewVersion()) {
                    if (Float.parseFloat(currentVersion) < Float.parseFloat(versionInfo[0])) {
                        String title = String.format(getString(R.string.title_version_update), versionInfo[0]);
                        String content = Html.fromHtml(versionInfo[1]).toString();
                        new NotifyVersionDialog(this, title, content).show();
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

}
