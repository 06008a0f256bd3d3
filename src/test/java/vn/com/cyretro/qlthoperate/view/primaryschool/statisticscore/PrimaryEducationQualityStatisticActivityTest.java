/*
 * Drives PrimaryEducationQualityStatisticActivity under Robolectric after a ShellSession login. It
 * reads the activity's items list and qualityEducationItem directly and checks them against the
 * rendered text that texts pulls out of the list. Every test first calls open, which blocks until
 * all three cards have loaded, because the cards fill in asynchronously and an earlier read would
 * see a null result or zero totals. Filter changes go through pick on a card's spinners, and
 * waitFor then polls the bound model until it reaches the expected counts. Detail tests click a
 * card's button and find the resulting sheet or dialog with ShellSession.fragment.
 */
package vn.com.cyretro.qlthoperate.view.primaryschool.statisticscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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

import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.enties.ChartEvaluateEducationalResultsPrincipal;
import vn.com.cyretro.qlthoperate.enties.TeacherLinkAcount;
import vn.com.cyretro.qlthoperate.enties.param.statistical.DataStatisticAggregateRating;
import vn.com.cyretro.qlthoperate.enties.param.statistical.GetSummarizeDetailForDashboardParam;
import vn.com.cyretro.qlthoperate.enties.param.statistical.GetSummarizeDetailForDashboardResponse;
import vn.com.cyretro.qlthoperate.enties.response.GetStaticLearningPrimaryResult;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.primaryschool.aggregaterating.detailaggregaterating.DetailAggregateRatingDialog;
import vn.com.cyretro.qlthoperate.view.main.ShellSession;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;
import vn.com.cyretro.qlthoperate.worker.network.NetworkApiImpl;

/**
 * Education-quality statistics of a primary school against the stand-in: the quality, result and
 * rating cards fill in and answer for the semester, grade or class picked; "view detail" on the
 * quality card lists the unit's pupils not finished; the rating card's detail lists the classes
 * not yet rated with their teachers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class PrimaryEducationQualityStatisticActivityTest {

    /**
     * Opens the screen for one fixed school and user and returns it only after all three cards
     * hold data, so every test starts from fully loaded cards.
     */
    private PrimaryEducationQualityStatisticActivity open() throws Exception {
        // Login runs before buildActivity so the activity's setup finds the account session
        // already in place.
        ShellSession.login("TH-HN-01", "hieutruong.thhn", ShellSession.PASSWORD, ShellSession.PRINCIPAL_LOGIN);
        PrimaryEducationQualityStatisticActivity activity = Robolectric.buildActivity(PrimaryEducationQualityStatisticActivity.class).setup().get();
        // All three conditions must hold together: the quality card has a learning result, the
        // rating card at items index 2 counts more than zero classes, and the results card at
        // index 1 reports data. The casts tie those positions to those card types.
        waitFor("the three cards", () -> activity.qualityEducationItem.getLearningResult() != null
                && ((DataStatisticAggregateRating) activity.items.get(2)).getTotalClass() > 0
                && ((ChartEvaluateEducationalResultsPrincipal) activity.items.get(1)).isHaveData());
        return activity;
    }

    @Test
    public void theThreeCardsShowTheStandInFigures() throws Exception {
        PrimaryEducationQualityStatisticActivity activity = open();
        View list = activity.recyclerView;

        GetStaticLearningPrimaryResult quality = activity.qualityEducationItem.getLearningResult();
        // The quality percentages divide by the sum of the three levels, not by getTotalStudent.
        // With the first-semester counts 15, 15 and 10 the denominator is 40, which here equals
        // the pupil total.
        int total = quality.getTotNumber() + quality.getDatNumber() + quality.getCCGNumber();
        assertTrue(total > 0);
        assertEquals(quality.getTotNumber() + " HS (" + MISACommon.convertToPercent(quality.getTotNumber(), total) + "%)",
                texts(list, R.id.tvSumVeryGood).get(0));
        assertEquals(quality.getDatNumber() + " HS (" + MISACommon.convertToPercent(quality.getDatNumber(), total) + "%)",
                texts(list, R.id.tvSumGood).get(0));

        ChartEvaluateEducationalResultsPrincipal results = (ChartEvaluateEducationalResultsPrincipal) activity.items.get(1);
        // The results card divides by the sum of its four levels, excellent through not done.
        int students = results.getStudentExcellent() + results.getStudentDoneGood() + results.getStudentDone() + results.getStudentNotDone();
        assertEquals(results.getStudentExcellent() + " HS (" + MISACommon.convertToPercent(results.getStudentExcellent(), students) + "%)",
                texts(list, R.id.tvExcellent).get(0));

        DataStatisticAggregateRating rating = (DataStatisticAggregateRating) activity.items.get(2);
        // The rating line is complete classes over all classes, e.g. 8 of 10 once the whole year
        // is picked further down.
        assertEquals(rating.getTotalClassComplete() + " Lớp (" + MISACommon.convertToPercent(rating.getTotalClassComplete(), rating.getTotalClass()) + "%)",
                texts(list, R.id.tvSumClassSummarized).get(0));

        // each card answers for the semester and the school, grade or class picked; the account's
        // default semester (the first) is picked at the start
        assertEquals(List.of(40, 15, 15, 10), counts(quality));
        // Choosing the whole year refetches the quality card: very good moves from 15 to 20 and
        // good from 15 to 10, while the total of 40 and the 10 not finished stay.
        pick(card(activity, 0).findViewById(R.id.spinnerSemester), activity.getString(R.string.label_all_year));
        waitFor("the whole year's counts", () -> counts(activity.qualityEducationItem.getLearningResult()).equals(List.of(40, 20, 10, 10)));
        // Switching back must restore the first-semester counts, which shows that every pick
        // triggers a reload.
        pick(card(activity, 0).findViewById(R.id.spinnerSemester), activity.getString(R.string.semester_first));
        waitFor("the first semester's counts", () -> counts(activity.qualityEducationItem.getLearningResult()).equals(List.of(40, 15, 15, 10)));
        assertEquals(List.of(40, 15, 15, 10), counts(activity.qualityEducationItem.getLearningResult()));
        pick(card(activity, 0).findViewById(R.id.spinnerClass), "2A");
        // Class 2A narrows the counts to 4 pupils split 1, 2 and 1, so the very-good line reads 1
        // of 4, that is 25%.
        waitFor("class 2A's counts", () -> counts(activity.qualityEducationItem.getLearningResult()).equals(List.of(4, 1, 2, 1)));
        assertEquals("1 HS (25%)", texts(card(activity, 0), R.id.tvSumVeryGood).get(0));

        // results is the same object the card binds, so the wait below polls its fields while the
        // grade pick updates it in place. Grade 2 has 8 pupils, split 3, 2, 3 and 0.
        assertEquals(40, results.getTotalStudent());
        pick(card(activity, 1).findViewById(R.id.spinnerChooseGrade), "Khối 2");
        waitFor("grade 2's results", () -> results.getTotalStudent() == 8);
        assertEquals(List.of(3, 2, 3, 0), List.of(results.getStudentExcellent(), results.getStudentDoneGood(), results.getStudentDone(), results.getStudentNotDone()));

        // The rating object is also updated in place: the whole year gives 8 of 10 classes
        // complete, grouping by block narrows the total to 2, and grade 2 then has 1 of its 2
        // complete.
        assertEquals(10, rating.getTotalClass());
        pick(card(activity, 2).findViewById(R.id.spinner2), activity.getString(R.string.label_all_year));
        waitFor("the whole year's ratings", () -> rating.getTotalClassComplete() == 8);
        pick(card(activity, 2).findViewById(R.id.spinner3), activity.getString(R.string.by_block));
        waitFor("the ratings by grade", () -> rating.getTotalClass() == 2);
        pick(card(activity, 2).findViewById(R.id.spinner4), "Khối 2");
        waitFor("grade 2's ratings", () -> rating.getTotalClassComplete() == 1);
        assertEquals(List.of(2, 1), List.of(rating.getTotalClass(), rating.getTotalClassComplete()));
    }

    /**
     * findViewByPosition returns only views already laid out; the tall-screen qualifier keeps
     * cards 0 to 2 on screen so these lookups resolve.
     */
    private static View card(PrimaryEducationQualityStatisticActivity activity, int position) {
        return activity.recyclerView.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Returns the counts in the order total, very good, good, not finished. A null result maps to
     * an empty list, so a waitFor predicate stays false instead of throwing while the card
     * reloads.
     */
    private static List<Integer> counts(GetStaticLearningPrimaryResult result) {
        return result == null ? List.of() : List.of(result.getTotalStudent(), result.getTotNumber(), result.getDatNumber(), result.getCCGNumber());
    }

    @Test
    public void viewDetailListsThePupilsNeedingEffort() throws Exception {
        PrimaryEducationQualityStatisticActivity activity = open();
        // findViewById on the list returns the first matching view, which is the quality card's
        // detail button.
        View detail = activity.recyclerView.findViewById(R.id.btnViewDetailEducationChart);
        assertEquals(View.VISIBLE, detail.getVisibility());

        detail.performClick();
        // The sheet attaches after the click has been processed, so the test polls for it before
        // reading its dialog.
        waitFor("the pupils sheet", () -> ShellSession.fragment(activity, StudentListBottomSheet.class) != null);
        StudentListBottomSheet sheet = ShellSession.fragment(activity, StudentListBottomSheet.class);
        assertNotNull(sheet);
        View content = sheet.getDialog().findViewById(R.id.rcvData);
        // The rows load after the sheet shows, hence a second wait on the list content.
        waitFor("the pupils not finished", () -> !texts(content, R.id.tvTitle).isEmpty());
        // the school's pupils not finished, as many as the card counts
        List<String> pupils = texts(content, R.id.tvTitle);
        // With the first semester picked, getCCGNumber is 10, so the sheet must hold 10 rows, each
        // marked not finished.
        assertEquals(activity.qualityEducationItem.getLearningResult().getCCGNumber(), pupils.size());
        for (String pupil : pupils) {
            assertTrue(pupil, pupil.contains(" - Chưa hoàn thành"));
        }
        // Rows are numbered from 1 in list order.
        assertTrue(pupils.get(0), pupils.get(0).startsWith("1."));
        sheet.dismiss();

        // class 2A's only
        pick(activity.recyclerView.getLayoutManager().findViewByPosition(0).findViewById(R.id.spinnerClass), "2A");
        // Waiting for the class total of 4 makes sure the card has reloaded before the button is
        // clicked.
        waitFor("class 2A's counts", () -> activity.qualityEducationItem.getLearningResult().getTotalStudent() == 4);
        activity.recyclerView.findViewById(R.id.btnViewDetailEducationChart).performClick();
        waitFor("class 2A's pupils sheet", () -> ShellSession.fragment(activity, StudentListBottomSheet.class) != null);
        View classContent = ShellSession.fragment(activity, StudentListBottomSheet.class).getDialog().findViewById(R.id.rcvData);
        waitFor("class 2A's pupils not finished", () -> !texts(classContent, R.id.tvTitle).isEmpty());
        // 2A has exactly one pupil not finished, and its row reads as index, name, status, then
        // score followed by the score label.
        assertEquals(List.of("1. Vũ Gia Bình - Chưa hoàn thành - 8 " + activity.getString(R.string.label_common_score)), texts(classContent, R.id.tvTitle));
    }

    @Test
    public void ratingDetailListsTheClassesNotRatedWithTheirTeachers() throws Exception {
        PrimaryEducationQualityStatisticActivity activity = open();
        // the stand-in's classes for the whole school; the dialog lists those not yet rated (Status 0)
        TeacherLinkAcount account = MISACommon.getTeacherLinkAcountObject();
        // The expected classes are fetched straight from NetworkApiImpl with the account's year,
        // level and company code, grade -1 and status 2. blockingFirst makes the list known before
        // the dialog opens.
        GetSummarizeDetailForDashboardParam param = new GetSummarizeDetailForDashboardParam();
        param.setSchoolYear(account.getSchoolYear());
        param.setSchoolLevel(account.getSchoolLevel());
        param.setGradeID(-1);
        param.setStatus(2);
        // getData is parsed with the app's own Gson into a list of response rows.
        List<GetSummarizeDetailForDashboardResponse> classes = GsonHelper.getGson().fromJson(NetworkApiImpl.getInstance()
                .getSummarizeDetailForDashboard(param, account.getCompanyCode()).blockingFirst().getData(),
                new TypeToken<List<GetSummarizeDetailForDashboardResponse>>() {}.getType());
        List<String> notRated = new ArrayList<>();
        for (GetSummarizeDetailForDashboardResponse item : classes) {
            if (item.getStatus() == 0) {
                notRated.add(item.getClassName());
            }
        }

        View ratingCard = activity.recyclerView.getLayoutManager().findViewByPosition(2);
        ratingCard.findViewById(R.id.tvDetailStatistic).performClick();
        waitFor("the rating detail", () -> ShellSession.fragment(activity, DetailAggregateRatingDialog.class) != null);
        DetailAggregateRatingDialog dialog = ShellSession.fragment(activity, DetailAggregateRatingDialog.class);
        assertNotNull(dialog);
        View content = dialog.getDialog().findViewById(R.id.rvData);
        // Waits for texts with id 0 to return anything; the empty-case check below looks for the
        // no-data message among those same texts.
        waitFor("the detail's rows", () -> !texts(content, 0).isEmpty());
        // When no class is unrated, only the no-data message is expected. Otherwise there is one
        // row per unrated class, numbered from "1. ", and the first row names a teacher.
        if (notRated.isEmpty()) {
            assertTrue(texts(content, 0).contains(activity.getString(R.string.no_data_class)));
        } else {
            List<String> rows = texts(content, R.id.tvNameClass);
            assertEquals(notRated.size(), rows.size());
            assertTrue(rows.get(0), rows.get(0).startsWith("1. "));
            assertFalse(texts(content, R.id.tvNameTeacher).get(0).isEmpty());
        }
    }
}
