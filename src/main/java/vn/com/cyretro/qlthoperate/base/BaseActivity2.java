/*
 * Base activity that prepares the context and shared analytics for the screens built on it.
 * attachBaseContext applies the app language first and then a font-inflation wrapper. onCreate
 * creates the analytics instance once. adjustStatusBarHeight looks its placeholder view up in the
 * current content, so it only has an effect after setContentView.
 */
package vn.com.cyretro.qlthoperate.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.analytics.FirebaseAnalytics;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public abstract class BaseActivity2 extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Static, so one instance is shared by all subclasses; the first onCreate that finds it null
     * creates it.
     */
    public static FirebaseAnalytics analytics = null;
    protected void adjustStatusBarHeight() {

        try {
            final View view = findViewById(R.id.heightStatusBar);
            if (view != null) {
                final ViewGroup.LayoutParams lp = view.getLayoutParams();
                lp.height = MISACommon.getHeightStatusBar(this);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        Context context = MISACommon.localizeLanguage(newBase);
        // API 28 and lower get the Calligraphy wrapper and newer levels get ViewPump; both wrap
        // the localized context.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(context));
        } else {
            super.attachBaseContext(io.github.inflationx.viewpump.ViewPumpContextWrapper.wrap(context));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            if (analytics == null) {
                analytics = FirebaseAnalytics.getInstance(this);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
