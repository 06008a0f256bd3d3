/*
 * Gson type token that keeps the full type List<GradeItem>, so fromJson can parse grade JSON.
 */
package vn.com.cyretro.qlthoperate.view.primaryschool.statisticscore;

import java.util.List;

import com.google.gson.reflect.TypeToken;
import vn.com.cyretro.qlthoperate.enties.GradeItem;

public final class GradeItemListType extends TypeToken<List<GradeItem>> {
    GradeItemListType() {
    }
}
