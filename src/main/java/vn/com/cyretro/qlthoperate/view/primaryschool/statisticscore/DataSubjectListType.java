/*
 * Gson type token that keeps the full type List<DataSubject>, so fromJson can parse subject JSON
 * into typed elements.
 */
package vn.com.cyretro.qlthoperate.view.primaryschool.statisticscore;

import java.util.List;

import com.google.gson.reflect.TypeToken;
import vn.com.cyretro.qlthoperate.enties.param.statistical.DataSubject;

public final class DataSubjectListType extends TypeToken<List<DataSubject>> {
    DataSubjectListType() {
    }
}
