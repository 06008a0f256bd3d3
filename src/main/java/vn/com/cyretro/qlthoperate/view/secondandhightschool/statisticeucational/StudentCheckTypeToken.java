package vn.com.cyretro.qlthoperate.view.secondandhightschool.statisticeucational;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import vn.com.cyretro.qlthoperate.enties.InfoGrade;

/**
 * Gson type token for a list of {@link InfoGrade}.
 */
public final class StudentCheckTypeToken extends TypeToken<List<InfoGrade>> {

    /**
     * The constructor is package-private, so only this package creates it.
     */
    StudentCheckTypeToken() {
    }
}
