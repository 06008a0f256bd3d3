/*
 * Named Gson TypeToken capturing Nutrition so the presenter can parse JSON into it.
 */
package vn.com.cyretro.qlthoperate.view.departmenteducation.nutrition;

import vn.com.cyretro.qlthoperate.enties.Nutrition;

public final class NutritionTypeToken extends com.google.gson.reflect.TypeToken<Nutrition> {
    NutritionTypeToken() {}
}
