/*
 * Gson type token that keeps the full type List<DataSubject>, so fromJson can build a typed
 * subject list from JSON.
 */
package vn.com.cyretro.qlthoperate.view.primaryschool.statisticscore;

import java.util.List;

import com.google.gson.reflect.TypeToken;
import vn.com.cyretro.qlthoperate.enties.param.statistical.DataSubject;

public final class ClassSubjectListType extends TypeToken<List<DataSubject>> {
    ClassSubjectListType() {
    }
}
