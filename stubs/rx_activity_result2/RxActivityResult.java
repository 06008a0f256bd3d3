// Stand-in for rx_activity_result2.RxActivityResult (com.github.VictorAlbertos:RxActivityResult, not served).
// The app only registers it; nothing asks it for a result.
package rx_activity_result2;

import android.app.Application;

public final class RxActivityResult {
    private static Application application;

    private RxActivityResult() {
    }

    public static void register(Application app) {
        // It only stores the app; the library also offers on(...).
        application = app;
    }
}
