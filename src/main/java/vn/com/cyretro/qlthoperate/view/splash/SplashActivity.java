/*
 * Picks the first screen to show after launch and opens it. initData stores the screen size in the
 * cache, then starts a background task that reads cached flags. The task chooses the main screen
 * when logged in, the intro screen on the first launch that is not logged in, and the login screen
 * otherwise. When the task finishes on the main thread, navigation is held until the minimum
 * splash time has passed since the task began. The task writes its choice into the fields below,
 * and those fields are read later on the main thread.
 */
package vn.com.cyretro.qlthoperate.view.splash;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.BaseActivity;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.utils.MISAConstant;
import vn.com.cyretro.qlthoperate.view.intro.IntroActivity;
import vn.com.cyretro.qlthoperate.view.login.LoginActivity;
import vn.com.cyretro.qlthoperate.view.main.MainActivity;
import vn.com.cyretro.qlthoperate.view.passcode.SecurityCodeActivity;

public class SplashActivity extends BaseActivity {
    /**
     * Milliseconds still to wait before navigating; zero or negative when the background check
     * already took 200 ms or more.
     */
    private static long remainingDelay;
    /**
     * Screen chosen by LoadDataTask and used by navigateToNextScreen.
     */
    private static Class<?> nextActivityClass;
    private boolean loggedIn;
    /**
     * Set when the background check begins, so its own run time counts toward the minimum splash
     * time.
     */
    private static long startTime;

    // Keeps the splash screen visible for at least 200 ms
    private void scheduleNavigation() {
        // Example: if the check took 50 ms this gives 150 and navigation is posted 150 ms later;
        // if it took 250 ms this gives -50 and navigation runs at once.
        remainingDelay = 200 - (System.currentTimeMillis() - startTime);
        if (remainingDelay > 0) {
            // This runs from onPostExecute on the main thread, so the Handler posts to the main
            // looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    navigateToNextScreen();
                }
            }, remainingDelay);
        } else {
            navigateToNextScreen();
        }
    }

    private void navigateToNextScreen() {
        try {
            // Reuses the intent that launched the splash screen, so its extras reach the next
            // screen.
            getIntent().setClass(getApplicationContext(), nextActivityClass);
            // setFlags replaces any flags the launching intent carried.
            getIntent().setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            if (loggedIn && MISACache.getInstance().getBooleanValue(MISAConstant.IsPassCode)) {
                // With a passcode set the lock screen opens on top, and the main screen beneath it
                // shows once the lock closes.
                startActivities(new Intent[]{getIntent(), new Intent(this, SecurityCodeActivity.class)
                        .putExtra(MISAConstant.PassCodeType, CommonEnum.Passcode.FromSplash.getValue())});
            } else {
                startActivity(getIntent());
            }
            overridePendingTransition(0, 0);
            // Finishing removes the splash screen from the back stack, so Back does not return to
            // it.
            finish();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void initData() {
        try {
            MISACache.getInstance().putIntValue("SCREEN_WIDTH", MISACommon.getScreenWidth(this));
            MISACache.getInstance().putIntValue("SCREEN_HEIGHT", MISACommon.getScreenHeight(this));
            // Reads the login and intro flags off the main thread; navigation continues in
            // onPostExecute.
            new LoadDataTask(SplashActivity.this).execute();

        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initViews() {

    }

    class LoadDataTask extends AsyncTask<Void, Void, Void> {

        LoadDataTask(Context context) {

        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                startTime = System.currentTimeMillis();
                if (MISACache.getInstance().getBooleanValue("IS_LOGIN")) {
                    nextActivityClass = MainActivity.class;
                    loggedIn = true;
                } else {
                    if (!MISACache.getInstance().getBooleanValue("KEY_INTRO")) {
                        nextActivityClass = IntroActivity.class;
                        loggedIn = false;
                        // Marks the intro as seen, so later launches that are not logged in go to
                        // the login screen.
                        MISACache.getInstance().putBooleanValue("KEY_INTRO", true);
                    } else {
                        nextActivityClass = LoginActivity.class;
                        loggedIn = false;
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            try {
                scheduleNavigation();

            } catch (Exception e) {
                scheduleNavigation();
            }
        }
    }
}
