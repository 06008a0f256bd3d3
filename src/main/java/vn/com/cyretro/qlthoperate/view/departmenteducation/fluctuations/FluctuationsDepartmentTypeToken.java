/*
 * Captures the FluctuationsDepartment type as a Gson TypeToken for parsing the request-detail
 * response payload.
 */
package vn.com.cyretro.qlthoperate.view.departmenteducation.fluctuations;

import com.google.gson.reflect.TypeToken;

import vn.com.cyretro.qlthoperate.enties.FluctuationsDepartment;

public final class FluctuationsDepartmentTypeToken extends TypeToken<FluctuationsDepartment> {
    FluctuationsDepartmentTypeToken() {
    }
}
