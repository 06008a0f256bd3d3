/*
 * A shared do-nothing callback used to discard string results, such as those of
 * evaluateJavascript.
 */
package vn.com.cyretro.qlthoperate.view.main;

import android.webkit.ValueCallback;

final class NoOpValueCallback<T> implements ValueCallback<String> {

    public static final NoOpValueCallback INSTANCE = new NoOpValueCallback<>();

    @Override
    public final void onReceiveValue(String it) {
    }

    NoOpValueCallback() {
    }
}
