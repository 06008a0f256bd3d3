/*
 * Turns each text-change CharSequence into a String, so the search stream can compare values in
 * distinctUntilChanged and post plain text; one shared instance serves the stream.
 */
package vn.com.cyretro.qlthoperate.view.contact.general;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class SearchTextMapper implements Function {
    public static final SearchTextMapper instance = new SearchTextMapper();

    public final String apply(CharSequence obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        return obj.toString();
    }

    @Override
    public Object apply(Object obj) {
        return apply((CharSequence) obj);
    }
}
