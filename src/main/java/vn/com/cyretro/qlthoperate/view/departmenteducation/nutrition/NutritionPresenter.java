/*
 * Presenter contract that the nutrition activity calls. loadSchoolList searches schools by a
 * filter text, and loadNutritionStatistic fetches counts for one organisation and school year.
 * Each method reports through a success callback with its result and a separate failure callback
 * that takes no arguments.
 */
package vn.com.cyretro.qlthoperate.view.departmenteducation.nutrition;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

import vn.com.cyretro.qlthoperate.base.IPresenter;
import vn.com.cyretro.qlthoperate.enties.GetDataQualityAlimentationDetailParam;
import vn.com.cyretro.qlthoperate.enties.Nutrition;
import vn.com.cyretro.qlthoperate.enties.PreSchoolResponse;

public interface NutritionPresenter extends IPresenter {
   void loadSchoolList(String filter, Function1<? super List<? extends PreSchoolResponse>, Unit> callBack, Function0<Unit> error);
   void loadNutritionStatistic(GetDataQualityAlimentationDetailParam param,
                               Function1<? super Nutrition, Unit> onSuccess,
                               Function0<Unit> onError
   );
}
