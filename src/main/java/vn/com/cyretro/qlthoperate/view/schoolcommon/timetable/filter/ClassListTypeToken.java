package vn.com.cyretro.qlthoperate.view.schoolcommon.timetable.filter;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import vn.com.cyretro.qlthoperate.enties.InfoClass;

/** Gson type token for a list of classes. */
public final class ClassListTypeToken extends TypeToken<List<? extends InfoClass>> {
    /**
     * The constructor is package-private, so only this package creates the token.
     */
    ClassListTypeToken() {
    }
}
