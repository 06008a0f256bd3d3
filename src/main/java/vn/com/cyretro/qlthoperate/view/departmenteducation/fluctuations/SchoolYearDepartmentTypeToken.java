/*
 * Captures the SchoolYearDepartment type as a Gson TypeToken for parsing the default-school-year
 * response.
 */
package vn.com.cyretro.qlthoperate.view.departmenteducation.fluctuations;

import com.google.gson.reflect.TypeToken;

import vn.com.cyretro.qlthoperate.enties.SchoolYearDepartment;

public final class SchoolYearDepartmentTypeToken extends TypeToken<SchoolYearDepartment> {
    SchoolYearDepartmentTypeToken() {
    }
}
