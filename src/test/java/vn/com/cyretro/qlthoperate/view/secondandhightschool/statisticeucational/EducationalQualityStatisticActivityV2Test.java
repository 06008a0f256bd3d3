package vn.com.cyretro.qlthoperate.view.secondandhightschool.statisticeucational;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static vn.com.cyretro.qlthoperate.view.schoolcommon.PrincipalSession.texts;
import static vn.com.cyretro.qlthoperate.view.schoolcommon.PrincipalSession.waitFor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.enties.DataChartLeaningPowerAndConduct;
import vn.com.cyretro.qlthoperate.enties.ItemDataChartByPosition;
import vn.com.cyretro.qlthoperate.enties.param.statistical.DataStatisticAggregateRating;
import vn.com.cyretro.qlthoperate.enties.param.statistical.DataStudentByType;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.schoolcommon.PrincipalSession;

/**
 * Education-quality statistics of secondary and high schools against the stand-in: the grades
 * load, then the learning-power card, the score spectrum of the first subject and the rating card
 * show; a school whose classes have no subjects shows its message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class EducationalQualityStatisticActivityV2Test {

    @Test
    public void learningPowerSpectrumAndRatingCardsShowTheStandInFigures() throws Exception {
        PrincipalSession.login("THCS-HN-01", "hieutruong.thcshn");
        EducationalQualityStatisticActivityV2 activity = Robolectric.buildActivity(EducationalQualityStatisticActivityV2.class).setup().get();
        waitFor(() -> activity.items.size() >= 3);

        assertTrue(activity.items.get(0) instanceof DataChartLeaningPowerAndConduct);
        assertTrue(activity.items.get(1) instanceof ItemDataChartByPosition);
        DataStatisticAggregateRating rating = (DataStatisticAggregateRating) activity.items.get(activity.items.size() - 1);

        List<String> names = texts(activity.recyclerView, R.id.tvName);
        for (DataStudentByType share : ((DataChartLeaningPowerAndConduct) activity.items.get(0)).getListData()) {
            assertTrue(share.getNameType(), names.contains(share.getNameType()));
        }
        List<String> values = texts(activity.recyclerView, R.id.tvValue);
        ItemDataChartByPosition spectrum = (ItemDataChartByPosition) activity.items.get(1);
        assertFalse(spectrum.getListData().isEmpty());
        for (DataStudentByType level : spectrum.getListData()) {
            if (level.getType() >= 1 && level.getType() <= 5) {
                assertTrue(values.toString(), values.contains(level.getNumberStudent() + " HS (" + level.getPercent() + "%)"));
            }
        }

        assertTrue(rating.getTotalClass() > 0);
        assertEquals(rating.getTotalClassComplete() + " Lớp (" + MISACommon.convertToPercent(rating.getTotalClassComplete(), rating.getTotalClass()) + "%)",
                texts(activity.recyclerView, R.id.tvSumClassSummarized).get(0));
    }

    @Test
    public void aSchoolWhoseClassesHaveNoSubjectsShowsItsMessage() throws Exception {
        PrincipalSession.login("THPT-HN-01", "hieutruong.thpthn");
        EducationalQualityStatisticActivityV2 activity = Robolectric.buildActivity(EducationalQualityStatisticActivityV2.class).setup().get();
        String message = activity.getString(R.string.error_exception);
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains(message));

        assertTrue(texts(activity.getWindow().getDecorView()).contains(message));
        assertTrue(activity.items.isEmpty());
    }
}
