/*
 * Turns each text-change value into a String for the search stream's map step, using one shared
 * stateless instance.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.lectureschedule.selectteacher;

import io.reactivex.functions.Function;

final class CharSequenceToString implements Function<CharSequence, String> {
    public static final CharSequenceToString INSTANCE = new CharSequenceToString();

    @Override
    public String apply(CharSequence obj) {
        return obj.toString();
    }
}
