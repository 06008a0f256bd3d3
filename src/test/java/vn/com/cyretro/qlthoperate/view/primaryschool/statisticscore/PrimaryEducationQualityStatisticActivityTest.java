package vn.com.cyretro.qlthoperate.view.primaryschool.statisticscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static vn.com.cyretro.qlthoperate.view.schoolcommon.PrincipalSession.texts;
import static vn.com.cyretro.qlthoperate.view.schoolcommon.PrincipalSession.waitFor;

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
import vn.com.cyretro.qlthoperate.view.schoolcommon.PrincipalSession;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;
import vn.com.cyretro.qlthoperate.worker.network.NetworkApiImpl;

/**
 * Education-quality statistics of a primary school against the stand-in: the quality, result and
 * rating cards fill in; "view detail" on the quality card lists the pupils needing effort; the
 * rating card's detail lists the classes not yet rated with their teachers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class PrimaryEducationQualityStatisticActivityTest {

    private PrimaryEducationQualityStatisticActivity open() throws Exception {
        PrincipalSession.login("TH-HN-01", "hieutruong.thhn");
        PrimaryEducationQualityStatisticActivity activity = Robolectric.buildActivity(PrimaryEducationQualityStatisticActivity.class).setup().get();
        waitFor(() -> activity.qualityEducationItem.getLearningResult() != null
                && ((DataStatisticAggregateRating) activity.items.get(2)).getTotalClass() > 0
                && ((ChartEvaluateEducationalResultsPrincipal) activity.items.get(1)).isHaveData());
        return activity;
    }

    @Test
    public void theThreeCardsShowTheStandInFigures() throws Exception {
        PrimaryEducationQualityStatisticActivity activity = open();
        View list = activity.recyclerView;

        GetStaticLearningPrimaryResult quality = activity.qualityEducationItem.getLearningResult();
        int total = quality.getTotNumber() + quality.getDatNumber() + quality.getCCGNumber();
        assertTrue(total > 0);
        assertEquals(quality.getTotNumber() + " HS (" + MISACommon.convertToPercent(quality.getTotNumber(), total) + "%)",
                texts(list, R.id.tvSumVeryGood).get(0));
        assertEquals(quality.getDatNumber() + " HS (" + MISACommon.convertToPercent(quality.getDatNumber(), total) + "%)",
                texts(list, R.id.tvSumGood).get(0));

        ChartEvaluateEducationalResultsPrincipal results = (ChartEvaluateEducationalResultsPrincipal) activity.items.get(1);
        int students = results.getStudentExcellent() + results.getStudentDoneGood() + results.getStudentDone() + results.getStudentNotDone();
        assertEquals(results.getStudentExcellent() + " HS (" + MISACommon.convertToPercent(results.getStudentExcellent(), students) + "%)",
                texts(list, R.id.tvExcellent).get(0));

        DataStatisticAggregateRating rating = (DataStatisticAggregateRating) activity.items.get(2);
        assertEquals(rating.getTotalClassComplete() + " Lớp (" + MISACommon.convertToPercent(rating.getTotalClassComplete(), rating.getTotalClass()) + "%)",
                texts(list, R.id.tvSumClassSummarized).get(0));
    }

    @Test
    public void viewDetailListsThePupilsNeedingEffort() throws Exception {
        PrimaryEducationQualityStatisticActivity activity = open();
        View detail = activity.recyclerView.findViewById(R.id.btnViewDetailEducationChart);
        assertEquals(View.VISIBLE, detail.getVisibility());

        detail.performClick();
        waitFor(() -> PrincipalSession.fragment(activity, StudentListBottomSheet.class) != null);
        StudentListBottomSheet sheet = PrincipalSession.fragment(activity, StudentListBottomSheet.class);
        assertNotNull(sheet);
        View content = sheet.getDialog().findViewById(R.id.rcvData);
        waitFor(() -> !texts(content, R.id.tvTitle).isEmpty());
        List<String> pupils = texts(content, R.id.tvTitle);
        assertFalse(pupils.isEmpty());
        assertTrue(pupils.get(0), pupils.get(0).startsWith("1."));
    }

    @Test
    public void ratingDetailListsTheClassesNotRatedWithTheirTeachers() throws Exception {
        PrimaryEducationQualityStatisticActivity activity = open();
        // the stand-in's classes for the whole school; the dialog lists those not yet rated (Status 0)
        TeacherLinkAcount account = MISACommon.getTeacherLinkAcountObject();
        GetSummarizeDetailForDashboardParam param = new GetSummarizeDetailForDashboardParam();
        param.setSchoolYear(account.getSchoolYear());
        param.setSchoolLevel(account.getSchoolLevel());
        param.setGradeID(-1);
        param.setStatus(2);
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
        waitFor(() -> PrincipalSession.fragment(activity, DetailAggregateRatingDialog.class) != null);
        DetailAggregateRatingDialog dialog = PrincipalSession.fragment(activity, DetailAggregateRatingDialog.class);
        assertNotNull(dialog);
        View content = dialog.getDialog().findViewById(R.id.rvData);
        waitFor(() -> !texts(content).isEmpty());
        if (notRated.isEmpty()) {
            assertTrue(texts(content).contains(activity.getString(R.string.no_data_class)));
        } else {
            List<String> rows = texts(content, R.id.tvNameClass);
            assertEquals(notRated.size(), rows.size());
            assertTrue(rows.get(0), rows.get(0).startsWith("1. "));
            assertFalse(texts(content, R.id.tvNameTeacher).get(0).isEmpty());
        }
    }
}
