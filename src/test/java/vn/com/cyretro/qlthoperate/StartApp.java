/*
 * Starts the local backend, resolves the app's launcher activity through the package manager, and
 * builds that activity. It then keeps building whatever activity the current one starts on its
 * own, until a screen starts nothing within its polling window. The screen it ends on has its
 * visible texts printed by a recursive walk over its view tree. That screen is also drawn into an
 * ARGB bitmap and saved as a PNG. Both the polling and the drawing depend on Robolectric's paused
 * main looper being advanced by hand.
 */
package vn.com.cyretro.qlthoperate;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): launches the app's launcher activity as Android does, with the
 * backend stand-in on 127.0.0.1, follows each screen the app opens by itself, then prints the
 * screen it lands on (activity name and visible texts) and writes a PNG of it to
 * target/screenshots/start.png. Run only on request: {@code mvn -q test -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in: " + backend.BackendServer.startLocal());
        // Restricting the intent to the app's own package means resolveActivity only looks at this
        // app's launcher entry; if the manifest declared none, info would be null and the next
        // line would throw.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        launch.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Activity screen = null;
        for (Intent next = launch; next != null; ) {
            // The class is loaded by the component's name; asSubclass throws ClassCastException if
            // that class is not an Activity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, next).setup().get();
            System.out.println("opened " + type.getName());
            next = null;
            // Polls at most 50 times, each advancing the looper by 100 ms of virtual time and
            // sleeping 20 ms of real time for background threads, so each screen gets 50 × 100 ms
            // = 5 s of looper time to open the next one.
            for (int i = 0; i < 50 && next == null; i++) {
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                // getNextStartedActivity removes the intent it returns, so each started activity
                // is followed exactly once.
                next = shadowOf(screen).getNextStartedActivity();
            }
        }
        System.out.println("screen: " + screen.getClass().getName());
        View root = screen.getWindow().getDecorView();
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Under the native graphics mode this draw produces real pixels; the bitmap's size is that
        // of the decor view laid out for the configured w360dp-h640dp-xhdpi screen.
        root.draw(new Canvas(bitmap));
        File png = new File("target/screenshots/start.png");
        // The result of mkdirs is ignored; if the folder cannot be made, the FileOutputStream
        // below throws instead.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A view that is not shown or has no visible area on screen ends the walk for its whole
        // subtree, so texts under hidden parents are never printed.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Empty TextViews are skipped so only real labels appear in the output.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
