/*
 * Captures the generic type List<SchoolScaleItem> at runtime so Gson can parse a JSON array into
 * items of that element type.
 */
package vn.com.cyretro.qlthoperate.view.departmenteducation.educationscale.detail;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.ui.scale.SchoolScaleItem;

public final class EducationScaleDetailTypeToken extends TypeToken<List<SchoolScaleItem>> {
    EducationScaleDetailTypeToken() {
    }
}
