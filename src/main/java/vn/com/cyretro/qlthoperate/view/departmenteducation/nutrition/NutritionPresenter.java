package vn.com.cyretro.qlthoperate.view.departmenteducation.nutrition;

import g.s;
import g.x.c.a_2;
import g.x.c.b_2;

import java.util.List;

import vn.com.cyretro.qlthoperate.base.IPresenter;
import vn.com.cyretro.qlthoperate.enties.GetDataQualityAlimentationDetailParam;
import vn.com.cyretro.qlthoperate.enties.Nutrition;
import vn.com.cyretro.qlthoperate.enties.PreSchoolResponse;

/**
 * Each call reports either a result or a failure through one of its two callbacks.
 */
public interface NutritionPresenter extends IPresenter {
   /**
    * filter is school search text; the empty string is used to fetch the default list.
    */
   void loadSchoolList(String filter, b_2<? super List<? extends PreSchoolResponse>, s> callBack, a_2<s> error);
   /**
    * param carries the organization id and the school year.
    */
   void loadNutritionStatistic(GetDataQualityAlimentationDetailParam param,
                               b_2<? super Nutrition, s> onSuccess,
                               a_2<s> onError
   );
}
