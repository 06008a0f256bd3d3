/*
 * Logs in as a secondary and then as a high-school principal and checks the three cards of the
 * education-quality screen. The first test compares the cards with the activity's own items: level
 * names, counts with percentages, and rated classes. It then changes each card's spinners and
 * waits for the legend texts to change to fixed figures. card finds a card's view by adapter
 * position. legend reads one text id from that card's legend list and answers empty while the card
 * is not laid out, so waits can poll it before the card exists.
 */
package vn.com.cyretro.qlthoperate.view.secondandhightschool.statisticeucational;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.texts;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.waitFor;
import static vn.com.cyretro.qlthoperate.view.preschool.PreschoolTestSupport.pick;

import android.view.View;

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
import vn.com.cyretro.qlthoperate.view.main.ShellSession;

/**
 * Education-quality statistics of secondary and high schools against the stand-in: the grades
 * load, then the learning-power card (ability levels of the type and unit picked), the score
 * spectrum of the subject picked and the rating card show, for a high school as well.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class EducationalQualityStatisticActivityV2Test {

    @Test
    public void learningPowerSpectrumAndRatingCardsShowTheStandInFigures() throws Exception {
        ShellSession.login("THCS-HN-01", "hieutruong.thcshn", ShellSession.PASSWORD, ShellSession.PRINCIPAL_LOGIN);
        EducationalQualityStatisticActivityV2 activity = Robolectric.buildActivity(EducationalQualityStatisticActivityV2.class).setup().get();
        // The casts below rely on the order of the cards: learning power first, spectrum second
        // and rating last.
        waitFor("the three cards", () -> activity.items.size() >= 3);

        assertTrue(activity.items.get(0) instanceof DataChartLeaningPowerAndConduct);
        assertTrue(activity.items.get(1) instanceof ItemDataChartByPosition);
        DataStatisticAggregateRating rating = (DataStatisticAggregateRating) activity.items.get(activity.items.size() - 1);

        // tvName is read across every card at once, so each share's name only has to appear
        // somewhere on screen.
        List<String> names = texts(activity.recyclerView, R.id.tvName);
        for (DataStudentByType share : ((DataChartLeaningPowerAndConduct) activity.items.get(0)).getListData()) {
            assertTrue(share.getNameType(), names.contains(share.getNameType()));
        }
        List<String> values = texts(activity.recyclerView, R.id.tvValue);
        ItemDataChartByPosition spectrum = (ItemDataChartByPosition) activity.items.get(1);
        assertFalse(spectrum.getListData().isEmpty());
        for (DataStudentByType level : spectrum.getListData()) {
            // Only levels of types 1 to 5 are checked against the legend; other types in the list
            // are skipped.
            if (level.getType() >= 1 && level.getType() <= 5) {
                // Legend text is the count, " HS (", the percent and "%)": 6 pupils at 18.8 give
                // "6 HS (18.8%)".
                assertTrue(values.toString(), values.contains(level.getNumberStudent() + " HS (" + level.getPercent() + "%)"));
            }
        }

        assertTrue(rating.getTotalClass() > 0);
        // convertToPercent receives the completed and total class counts; the text is the
        // completed count, " Lớp (", that percent and "%)".
        assertEquals(rating.getTotalClassComplete() + " Lớp (" + MISACommon.convertToPercent(rating.getTotalClassComplete(), rating.getTotalClass()) + "%)",
                texts(activity.recyclerView, R.id.tvSumClassSummarized).get(0));

        // the learning-power card lists ability levels, and answers by the type and unit picked
        assertEquals(List.of("Giỏi", "Khá", "Trung bình", "Yếu"), legend(activity, 0, R.id.tvName));
        // Switching the first spinner to conduct turns the four ability levels into three conduct
        // levels.
        pick(card(activity, 0).findViewById(R.id.spinnerFilter1), activity.getString(R.string.conduct));
        waitFor("the conduct levels", () -> legend(activity, 0, R.id.tvName).equals(List.of("Tốt", "Khá", "Trung bình")));
        assertEquals(List.of("Tốt", "Khá", "Trung bình"), legend(activity, 0, R.id.tvName));
        pick(card(activity, 0).findViewById(R.id.spinnerFilter1), activity.getString(R.string.learning_power));
        // The type is set back first and four levels are awaited, so the grade filter below
        // applies to learning power.
        waitFor("the learning-power levels", () -> legend(activity, 0, R.id.tvName).size() == 4);
        pick(card(activity, 0).findViewById(R.id.spinnerFilter3), "Khối 6");
        // Grade 6 splits 8 pupils as 2, 3, 2 and 1, which gives 25.0, 37.5, 25.0 and 12.5 percent.
        List<String> grade6 = List.of("2 HS (25.0%)", "3 HS (37.5%)", "2 HS (25.0%)", "1 HS (12.5%)");
        waitFor("grade 6's levels", () -> legend(activity, 0, R.id.tvValue).equals(grade6));
        assertEquals(grade6, legend(activity, 0, R.id.tvValue));

        // the spectrum's five levels, labelled by their ids 1-5, for the subject picked
        assertEquals(List.of(activity.getString(R.string.note_good), activity.getString(R.string.note_good2), activity.getString(R.string.note_good3),
                activity.getString(R.string.note_good4), activity.getString(R.string.note_good5)), legend(activity, 1, R.id.tvName));
        // Over all subjects the first level holds 6 pupils at 18.8 percent, which fits a total of
        // 32 (6 / 32 = 18.75, shown to one decimal).
        assertEquals("6 HS (18.8%)", legend(activity, 1, R.id.tvValue).get(0));
        pick(card(activity, 1).findViewById(R.id.spinnerFilter3), "Toán");
        // The wait needs that text in the first legend row, the spectrum's first level.
        waitFor("the subject's spectrum", () -> legend(activity, 1, R.id.tvValue).indexOf("8 HS (25.0%)") == 0);
        assertEquals("8 HS (25.0%)", legend(activity, 1, R.id.tvValue).get(0));
        // no marks of that subject in the second semester yet: the card shows it has none
        pick(card(activity, 1).findViewById(R.id.spinnerFilter2), activity.getString(R.string.label_second));
        // card(activity, 1) is null while that card is not laid out, so the wait checks it before
        // looking up lnNoData.
        waitFor("the second-semester card without marks", () -> card(activity, 1) != null && card(activity, 1).findViewById(R.id.lnNoData).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, card(activity, 1).findViewById(R.id.lnNoData).getVisibility());
    }

    @Test
    public void aHighSchoolPrincipalSeesTheStatisticsOfItsGrades() throws Exception {
        ShellSession.login("THPT-HN-01", "hieutruong.thpthn", ShellSession.PASSWORD, ShellSession.PRINCIPAL_LOGIN);
        EducationalQualityStatisticActivityV2 activity = Robolectric.buildActivity(EducationalQualityStatisticActivityV2.class).setup().get();
        waitFor("the three cards", () -> activity.items.size() >= 3);

        assertTrue(activity.items.get(0) instanceof DataChartLeaningPowerAndConduct);
        // The high school's four levels are 5, 9, 8 and 2 pupils of 24, that is 20.8, 37.5, 33.3
        // and 8.3 percent.
        assertEquals(List.of("5 HS (20.8%)", "9 HS (37.5%)", "8 HS (33.3%)", "2 HS (8.3%)"), legend(activity, 0, R.id.tvValue));
        assertEquals("4 HS (16.7%)", legend(activity, 1, R.id.tvValue).get(0));
        // Index 2 is the rating card only while there are exactly three items; the first test
        // reads the last item instead.
        assertEquals(6, ((DataStatisticAggregateRating) activity.items.get(2)).getTotalClass());

        // a high-school grade is asked for as a grade
        pick(card(activity, 0).findViewById(R.id.spinnerFilter3), "Khối 10");
        // Grade 10 gives the same split of 8 pupils as grade 6 did for the secondary school.
        waitFor("grade 10's levels", () -> legend(activity, 0, R.id.tvValue).equals(List.of("2 HS (25.0%)", "3 HS (37.5%)", "2 HS (25.0%)", "1 HS (12.5%)")));
        assertEquals(List.of("2 HS (25.0%)", "3 HS (37.5%)", "2 HS (25.0%)", "1 HS (12.5%)"), legend(activity, 0, R.id.tvValue));
    }

    private static View card(EducationalQualityStatisticActivityV2 activity, int position) {
        // findViewByPosition returns null for a position that is not laid out.
        return activity.recyclerView.getLayoutManager().findViewByPosition(position);
    }

    /** The texts with this id in the legend of the card at that position. */
    private static List<String> legend(EducationalQualityStatisticActivityV2 activity, int position, int id) {
        View card = card(activity, position);
        // An absent card gives an empty list rather than a NullPointerException.
        return card == null ? List.of() : texts(card.findViewById(R.id.rvDataNoteChart), id);
    }
}
