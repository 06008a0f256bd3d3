package vn.com.cyretro.qlthoperate.view.secondandhightschool.statisticeucational;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import vn.com.cyretro.qlthoperate.enties.GradeItem;

/**
 * Gson type token for a list of {@link GradeItem}.
 */
public final class GradeItemTypeToken extends TypeToken<List<GradeItem>> {

    /**
     * The constructor is package-private, so only this package creates it.
     */
    GradeItemTypeToken() {
    }
}
