/*
 * Application class that sets up app-wide libraries once at start-up and watches the lifecycle of
 * every activity. It counts started activities to know whether the app is in the foreground. The
 * same callbacks drive the passcode lock: onActivityStopped arms SecurityCodeActivity.isPasscodeOn
 * when the app leaves the foreground, and onActivityResumed consumes the flag and opens the lock
 * screen when a passcode is stored. onCreate registers these callbacks and saves static references
 * to the app and its context, so getAppContext and getInstance return null until onCreate has run.
 */
package vn.com.cyretro.qlthoperate.app;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import rx_activity_result2.RxActivityResult;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.utils.MISAConstant;
import vn.com.cyretro.qlthoperate.view.passcode.SecurityCodeActivity;
import vn.com.cyretro.qlthoperate.view.splash.SplashActivity;

public class MISAApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks {
    /**
     * Started minus stopped activities across the whole app; it is static so isInForeground can be
     * read without the instance. Moving from activity A to B starts B before A stops, so the count
     * goes 1, 2, 1 and never reaches 0.
     */
    private static int startedActivityCount = 0;
    private static MISAApplication instance;
    private static Context appContext;


    public static Context getAppContext() {
        return appContext;
    }

    public static boolean isInForeground() {
        return startedActivityCount > 0;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Gives dark status bar icons on a white bar. Both this flag and Context.getColor need
            // API 23, which is why the version check is there.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            activity.getWindow().setStatusBarColor(activity.getColor(R.color.white));
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivityCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivityCount--;
        // This runs only when the last started activity stops outside a configuration change,
        // that is, when the app leaves the foreground.
        if (!isInForeground() && !activity.isChangingConfigurations()) {
            SecurityCodeActivity.isPasscodeOn = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Back in the foreground with a passcode set: the lock screen asks for it first. Each
        // return settles the flag, so a passcode set later does not open the lock by itself. The
        // splash (started again by a push notice) opens the lock itself.
        if (Boolean.TRUE.equals(SecurityCodeActivity.isPasscodeOn)) {
            SecurityCodeActivity.isPasscodeOn = false;
            // The lock is not opened when the lock screen itself is the activity being resumed, so
            // it never stacks on top of itself.
            if (!(activity instanceof SecurityCodeActivity) && !(activity instanceof SplashActivity) && MISACache.getInstance().getBooleanValue(MISAConstant.IsPassCode)) {
                // The FromSplash passcode type is also used for this lock shown on return to the
                // foreground.
                activity.startActivity(new Intent(activity, SecurityCodeActivity.class)
                        .putExtra(MISAConstant.PassCodeType, CommonEnum.Passcode.FromSplash.getValue()));
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Uncaught exceptions are printed, then passed on to the previous handler
        final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            e.printStackTrace();
            if (previousHandler != null) {
                previousHandler.uncaughtException(thread, e);
            }
        });

        try {
            // Registered first, so the lifecycle counting and passcode handling cover every
            // activity created after start-up.
            registerActivityLifecycleCallbacks(this);
            appContext = getApplicationContext();
            instance = this;
            MultiDex.install(this);
            RxActivityResult.register(this);

            Realm.init(this);
            RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
            // The format produces the file name "default1.realm".
            builder.name(String.format("default%d.realm", 1));
            builder.schemaVersion(1L);
            // No migration is supplied, so any schema mismatch deletes the local Realm file and
            // the app starts with an empty database instead of failing.
            builder.deleteRealmIfMigrationNeeded();

            Realm.setDefaultConfiguration(builder.build());

            // Up to API 28 the older Calligraphy config sets the default font. Newer versions
            // install the calligraphy3 interceptor through ViewPump instead. Both use the same
            // font file and fontPath attribute.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                        .setDefaultFontPath("SFCompactDisplay_Regular.ttf")
                        .setFontAttrId(R.attr.fontPath)
                        .build());
            } else {
                ViewPump.Builder builder5 = ViewPump.builder();
                builder5.addInterceptor(new CalligraphyInterceptor(
                        new io.github.inflationx.calligraphy3.CalligraphyConfig.Builder()
                                .setDefaultFontPath("SFCompactDisplay_Regular.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()));
                ViewPump.init(builder5.build());
            }
        } catch (Exception e) {
            // Any failure is passed to handleException, so start-up continues with whatever was
            // already set up before the failure.
            MISACommon.handleException(e);
        }
    }


    public static synchronized MISAApplication getInstance() {
        return instance;
    }
}
