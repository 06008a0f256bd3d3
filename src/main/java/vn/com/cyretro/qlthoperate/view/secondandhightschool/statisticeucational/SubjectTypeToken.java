package vn.com.cyretro.qlthoperate.view.secondandhightschool.statisticeucational;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import vn.com.cyretro.qlthoperate.enties.param.statistical.DataSubject;

/**
 * Gson type token for a list of {@link DataSubject}.
 */
public final class SubjectTypeToken extends TypeToken<List<? extends DataSubject>> {

    /**
     * The constructor is package-private, so only this package creates it.
     */
    SubjectTypeToken() {
    }
}
