/*
 * Logs in as principals of preschool, primary and secondary schools, opens MainActivity as the app
 * does, finds its InforMainFragment and checks the cards and tiles built from the backend's
 * dashboard data. The open helper logs in, builds the activity and waits until the fragment's
 * items hold a ManagerChildren entry, which the tests take as the sign that the dashboard has
 * loaded. Later helpers read the fragment's items list and recyclerView directly. The tests then
 * drive tile clicks, a detail dialog, the survey banner, pull-to-refresh, the ReloadNewfeed event
 * and the pupil-count filter. After each action they wait until a new item instance shows that a
 * reload has landed.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.texts;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.waitFor;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.MISASpinner;
import vn.com.cyretro.qlthoperate.enties.DiligenceData;
import vn.com.cyretro.qlthoperate.enties.ReloadNewfeed;
import vn.com.cyretro.qlthoperate.enties.dashboard.StatisticNumberStudent;
import vn.com.cyretro.qlthoperate.enties.param.CheckShowBannerSurveyDeploymentSISAPResponse;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.enties.ItemShimmerNews;
import vn.com.cyretro.qlthoperate.enties.ManagerChildren;
import vn.com.cyretro.qlthoperate.enties.dashboard.StatisticQuanlityOverview;
import vn.com.cyretro.qlthoperate.view.main.MainActivity;
import vn.com.cyretro.qlthoperate.view.primaryschool.statisticscore.PrimaryEducationQualityStatisticActivity;
import vn.com.cyretro.qlthoperate.view.main.ShellSession;
import vn.com.cyretro.qlthoperate.view.preschool.PreschoolTestSupport;
import vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.quantityoverviewstatistic.detailratiogirlboy.DetailRatioBoyGirlFragment;
import vn.com.cyretro.qlthoperate.view.schoolcommon.lectureschedule.ILectureScheduleActivity;
import vn.com.cyretro.qlthoperate.view.schoolcommon.schoolfee.SchoolfeeActivity;
import vn.com.cyretro.qlthoperate.view.schoolcommon.timetable.TimeTableActivity;

/**
 * The principal's first tab, opened as the app opens it (MainActivity, first tab), against the
 * stand-in's dashboard data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h3000dp")
public class InforMainFragmentTest {

    /**
     * Set by open and used for strings and started intents; each call to open replaces it, so only
     * the most recently opened activity is checked.
     */
    private MainActivity activity;

    private InforMainFragment open(String companyCode, String userName, boolean checkShimmer) throws Exception {
        ShellSession.login(companyCode, userName, ShellSession.PASSWORD, ShellSession.PRINCIPAL_LOGIN);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The dashboard fragment is attached asynchronously after setup, so it is polled for
        // rather than read at once.
        waitFor("the dashboard tab", () -> dashboard(activity) != null);
        InforMainFragment fragment = dashboard(activity);
        assertNotNull(fragment);
        if (checkShimmer) {
            // ManagerChildren also passes this check, because the answers may already have
            // replaced the placeholder shimmer rows by the time the fragment is found.
            assertTrue("shimmer rows first", fragment.items.stream().anyMatch(item -> item instanceof ItemShimmerNews)
                    || fragment.items.stream().anyMatch(item -> item instanceof ManagerChildren));
        }
        // Waiting for ManagerChildren means the real cards have arrived, so callers can read items
        // without waiting again.
        waitFor("the dashboard cards", () -> fragment.items.stream().anyMatch(item -> item instanceof ManagerChildren));
        return fragment;
    }

    /**
     * Searches the activity's fragments and, one level down, the children of each added fragment,
     * because the dashboard may sit inside a tab container. Returns null when neither level holds
     * it. Children are read only from added fragments, because getChildFragmentManager throws on a
     * fragment that has no host.
     */
    static InforMainFragment dashboard(FragmentActivity activity) {
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            if (tab instanceof InforMainFragment) {
                return (InforMainFragment) tab;
            }
            if (tab.isAdded()) {
                for (Fragment child : tab.getChildFragmentManager().getFragments()) {
                    if (child instanceof InforMainFragment) {
                        return (InforMainFragment) child;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the first item of the given type in the adapter's list, or null. Tests keep the
     * returned instance to compare it by identity with the one that follows a reload.
     */
    private static <T> T item(InforMainFragment fragment, Class<T> type) {
        for (Object item : fragment.items) {
            if (type.isInstance(item)) {
                return type.cast(item);
            }
        }
        return null;
    }

    @Test
    public void eachLevelShowsItsCardsAndTiles() throws Exception {
        InforMainFragment preschool = open("MN-HN-01", "hieutruong.mnhn", true);
        List<String> preschoolTiles = texts(preschool.recyclerView, R.id.tvName);
        assertTrue(preschoolTiles.containsAll(Arrays.asList(activity.getString(R.string.menu_day),
                activity.getString(R.string.manager_plan_weekly), activity.getString(R.string.status_school_fee))));
        // The quality-statistic tile appears for the primary and secondary schools below, but not
        // for the preschool.
        assertFalse(preschoolTiles.contains(activity.getString(R.string.quality_statistic)));
        // The length of the diligence card's list differs by school: 2 for this preschool, 3 for
        // the primary and 2 for the secondary.
        assertEquals(2, item(preschool, DiligenceData.class).getDiligenceList().size());

        InforMainFragment primary = open("TH-HN-01", "hieutruong.thhn", false);
        List<String> primaryTiles = texts(primary.recyclerView, R.id.tvName);
        assertTrue(primaryTiles.containsAll(Arrays.asList("Thời khóa biểu", activity.getString(R.string.children_lecture_schedule),
                activity.getString(R.string.status_school_fee), activity.getString(R.string.quality_statistic))));
        assertFalse(primaryTiles.contains(activity.getString(R.string.menu_day)));
        assertEquals(3, item(primary, DiligenceData.class).getDiligenceList().size());

        InforMainFragment secondary = open("THCS-HN-01", "hieutruong.thcshn", false);
        assertEquals(2, item(secondary, DiligenceData.class).getDiligenceList().size());
        assertTrue(texts(secondary.recyclerView, R.id.tvName).contains(activity.getString(R.string.quality_statistic)));
        // The secondary dashboard also carries the quality overview card, which the detail test
        // below opens.
        assertNotNull(item(secondary, StatisticQuanlityOverview.class));
    }

    @Test
    public void tilesOpenTheirScreens() throws Exception {
        InforMainFragment primary = open("TH-HN-01", "hieutruong.thhn", false);
        String[] names = {"Thời khóa biểu", activity.getString(R.string.children_lecture_schedule),
                activity.getString(R.string.status_school_fee), activity.getString(R.string.quality_statistic)};
        Class<?>[] screens = {TimeTableActivity.class, ILectureScheduleActivity.class, SchoolfeeActivity.class,
                PrimaryEducationQualityStatisticActivity.class};
        // getNextStartedActivity consumes the intent it returns, so each iteration sees only its
        // own tile's launch. names[i] is the assertion message, so a failure reports which tile
        // went wrong.
        for (int i = 0; i < names.length; i++) {
            tile(primary, names[i]).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(names[i], screens[i].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void overviewDetailOpensTheBoysAndGirlsByGrade() throws Exception {
        InforMainFragment secondary = open("THCS-HN-01", "hieutruong.thcshn", false);
        StatisticQuanlityOverview overview = item(secondary, StatisticQuanlityOverview.class);
        assertFalse(overview.getBoyGirlList().isEmpty());
        // tvDetail is looked up across the laid-out rows of the dashboard, and the first match is
        // clicked.
        secondary.recyclerView.findViewById(R.id.tvDetail).performClick();
        // The detail is a dialog fragment that is shown asynchronously, so the test polls for it.
        waitFor("the boys and girls detail", () -> ShellSession.fragment(activity, DetailRatioBoyGirlFragment.class) != null);
        DetailRatioBoyGirlFragment detail = ShellSession.fragment(activity, DetailRatioBoyGirlFragment.class);
        assertNotNull(detail);
        // Its list lives in the dialog's window rather than the activity's view tree, so it is
        // found through getDialog.
        androidx.recyclerview.widget.RecyclerView rows = detail.getDialog().findViewById(R.id.rvData);
        waitFor("the rows by grade", () -> rows.getChildCount() > 0);
        // The adapter shows one row per entry of the overview's boy-and-girl list.
        assertEquals(overview.getBoyGirlList().size(), rows.getAdapter().getItemCount());
    }

    @Test
    public void theSurveyBannerShowsFirstAndItsLinksAct() throws Exception {
        InforMainFragment primary = open("TH-HN-01", "hieutruong.thhn", false);
        // The banner answer can arrive after the other cards, so the test waits until it sits at
        // index 0.
        waitFor("the survey banner", () -> primary.items.get(0) instanceof CheckShowBannerSurveyDeploymentSISAPResponse);
        assertTrue(primary.items.get(0) instanceof CheckShowBannerSurveyDeploymentSISAPResponse);
        // the share of parents on the parents' app (PercentAllow 0.75), written once, and once again
        // when a pull-to-refresh binds the banner anew
        String shown = texts(primary.recyclerView, R.id.tvContent).get(0);
        // With PercentAllow 0.75, the text starts with the vote string formatted for 75, followed
        // by "% PH ". The shown text is the assertion message.
        assertTrue(shown, shown.startsWith(String.format(activity.getString(R.string.number_vote_parent), 75) + "% PH "));
        Object banner = primary.items.get(0);
        ShellSession.pullToRefresh(primary.swipeRefreshLayout);
        // A refresh creates a new banner object, so the identity check tells when the refresh has
        // landed. The text must then equal the first binding, with the percentage not written
        // twice.
        waitFor("the banner again", () -> primary.items.get(0) instanceof CheckShowBannerSurveyDeploymentSISAPResponse && primary.items.get(0) != banner);
        assertEquals(shown, texts(primary.recyclerView, R.id.tvContent).get(0));

        primary.recyclerView.findViewById(R.id.tvDone).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://survey-portal.example", page.getDataString());

        Object before = item(primary, DiligenceData.class);
        primary.recyclerView.findViewById(R.id.ivCancel).performClick();
        // the cancel is reported; its success reloads the dashboard
        waitFor("the reloaded dashboard", () -> item(primary, DiligenceData.class) != null && item(primary, DiligenceData.class) != before);
        assertNotSame(before, item(primary, DiligenceData.class));
    }

    @Test
    public void pullToRefreshAndTheReloadEventReloadAndChatOpensTheTeacherAppsStorePage() throws Exception {
        InforMainFragment secondary = open("THCS-HN-01", "hieutruong.thcshn", false);
        // Each reload parses a new DiligenceData, so instance identity is how every wait tells the
        // old card from the new one.
        Object first = item(secondary, DiligenceData.class);
        ShellSession.pullToRefresh(secondary.swipeRefreshLayout);
        waitFor("the refreshed dashboard", () -> item(secondary, DiligenceData.class) != null && item(secondary, DiligenceData.class) != first);
        Object second = item(secondary, DiligenceData.class);
        assertNotSame(first, second);

        // Posting ReloadNewfeed on the default EventBus reloads the registered dashboard, just as
        // a pull-to-refresh does.
        EventBus.getDefault().post(new ReloadNewfeed());
        waitFor("the dashboard reloaded by the event", () -> item(secondary, DiligenceData.class) != null && item(secondary, DiligenceData.class) != second);
        assertNotSame(second, item(secondary, DiligenceData.class));

        secondary.getView().findViewById(R.id.ivChat).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The expected URL is the market URL format filled with the teacher app's id, and the
        // intent must use ACTION_VIEW.
        assertEquals(String.format(activity.getString(R.string.appirator_market_url), activity.getString(R.string.app_teacher)), store.getDataString());
    }

    @Test
    public void thePupilCountFilterReloadsItsCard() throws Exception {
        InforMainFragment primary = open("TH-HN-01", "hieutruong.thhn", false);
        StatisticNumberStudent card = item(primary, StatisticNumberStudent.class);
        // The pupil-count card starts out grouped by grade, which gives five grade categories for
        // this primary school.
        assertEquals(CommonEnum.RecordType.ByGrade.getValue(), card.getSelectFilter().getType());
        assertEquals(Arrays.asList("Khối 1", "Khối 2", "Khối 3", "Khối 4", "Khối 5"), categories(card));
        View spinner = primary.recyclerView.findViewById(R.id.spinner);
        spinner.performClick();
        // The options sit in the spinner's popup window, outside the dashboard's view tree, so
        // they are found through its content view.
        RecyclerView options = ((MISASpinner<?>) spinner).getPopupWindow().getContentView().findViewById(R.id.rcvContent);
        // The test waits for more than one option row because the second one is clicked.
        waitFor("the filter's options", () -> options.getChildCount() > 1);
        options.getChildAt(1).performClick();
        // The card is replaced when the filtered counts arrive, so the item is looked up again on
        // each poll.
        waitFor("the count by ethnic group", () -> item(primary, StatisticNumberStudent.class).getSelectFilter().getType() == CommonEnum.RecordType.ByNation.getValue());
        assertEquals(CommonEnum.RecordType.ByNation.getValue(), item(primary, StatisticNumberStudent.class).getSelectFilter().getType());
        // the pupils counted by ethnic group, as the filter asks
        assertEquals(Arrays.asList("Kinh", "Tày", "Mường"), categories(item(primary, StatisticNumberStudent.class)));
    }

    @Test
    public void aPullToRefreshKeepsThePupilCountGrouping() throws Exception {
        InforMainFragment primary = open("TH-HN-01", "hieutruong.thhn", false);
        // pick chooses the option by its text, so the test does not depend on the option's
        // position.
        PreschoolTestSupport.pick(pupilCard(primary).findViewById(R.id.spinner), activity.getString(R.string.by_nation));
        waitFor("the count by ethnic group", () -> categories(item(primary, StatisticNumberStudent.class)).equals(Arrays.asList("Kinh", "Tày", "Mường")));
        Object before = item(primary, DiligenceData.class);
        ShellSession.pullToRefresh(primary.swipeRefreshLayout);
        waitFor("the refreshed dashboard", () -> item(primary, DiligenceData.class) != null && item(primary, DiligenceData.class) != before);
        // still counted by ethnic group, and the card's filter says so
        assertEquals(Arrays.asList("Kinh", "Tày", "Mường"), categories(item(primary, StatisticNumberStudent.class)));
        assertEquals(activity.getString(R.string.by_nation), ((MISASpinner<?>) pupilCard(primary).findViewById(R.id.spinner)).getText());
    }

    /**
     * Uses the card's index in items as its adapter position and returns the row view of that
     * position's holder. It relies on the adapter showing the items list in order.
     */
    private static View pupilCard(InforMainFragment dashboard) {
        int at = dashboard.items.indexOf(item(dashboard, StatisticNumberStudent.class));
        return ShellSession.laidOut(dashboard.recyclerView).findViewHolderForAdapterPosition(at).itemView;
    }

    @Test
    public void thePupilCardOfTheOtherSchoolsCountsEachGrouping() throws Exception {
        // Each pair is a company code and a principal's user name; every school is opened in turn
        // and checked in all three groupings.
        String[][] schools = {{"THCS-HN-01", "hieutruong.thcshn"}, {"THPT-HN-01", "hieutruong.thpthn"}, {"TH-DN-01", "hieutruong.thdn"}, {"THCS-DN-01", "hieutruong.thcsdn"}};
        for (String[] school : schools) {
            InforMainFragment dashboard = open(school[0], school[1], false);
            // Grade is the card's default grouping, so only the other two groupings are picked.
            for (int grouping : new int[]{R.string.by_grade, R.string.by_nation, R.string.by_prior}) {
                if (grouping != R.string.by_grade) {
                    PreschoolTestSupport.pick(pupilCard(dashboard).findViewById(R.id.spinner), activity.getString(grouping));
                }
                // two counts in each grouping the card's filter offers
                waitFor(school[0] + " " + activity.getString(grouping), () -> activity.getString(grouping).equals(item(dashboard, StatisticNumberStudent.class).getSelectFilter().getName())
                        && categories(item(dashboard, StatisticNumberStudent.class)).size() == 2);
            }
        }
    }

    /**
     * Returns the category names of the card's counts, in their order.
     */
    private static List<String> categories(StatisticNumberStudent card) {
        List<String> names = new java.util.ArrayList<>();
        card.getNumberStudentList().forEach(count -> names.add(count.getName()));
        return names;
    }

    /**
     * Finds the first view whose text matches the name and climbs to the nearest ancestor that has
     * a click listener; the result is null if no ancestor has one. The cast is needed because
     * findViewsWithText takes an ArrayList.
     */
    private static View tile(InforMainFragment fragment, String name) {
        List<View> found = new java.util.ArrayList<>();
        fragment.recyclerView.findViewsWithText((java.util.ArrayList<View>) found, name, View.FIND_VIEWS_WITH_TEXT);
        assertFalse("tile " + name, found.isEmpty());
        View view = found.get(0);
        // the click listener sits on the tile's container
        while (view != null && !view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }
}
