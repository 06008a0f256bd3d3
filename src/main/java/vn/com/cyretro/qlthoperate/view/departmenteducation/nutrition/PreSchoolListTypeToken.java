/*
 * Named Gson TypeToken whose captured type, a List of PreSchoolResponse subtypes, parses the
 * school-list JSON.
 */
package vn.com.cyretro.qlthoperate.view.departmenteducation.nutrition;

import java.util.List;

import vn.com.cyretro.qlthoperate.enties.PreSchoolResponse;

public final class PreSchoolListTypeToken extends com.google.gson.reflect.TypeToken<List<? extends PreSchoolResponse>> {
    PreSchoolListTypeToken() {}
}
