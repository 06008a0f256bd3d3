package vn.com.cyretro.qlthoperate.view.departmenteducation.quantitystatistic;

import java.util.ArrayList;

import vn.com.cyretro.qlthoperate.enties.param.GetStatisticDetailResponse;

public final class StatisticListTypeToken extends b.c.b.y.a_2<ArrayList<GetStatisticDetailResponse>> {
    StatisticListTypeToken() {}
}
