/*
 * Logs in as a preschool principal, opens the nutrition screen and checks its category rows and
 * chart against the backend's figures, then follows a category into the detail activity, whose
 * pager opens at that category's tab. Each test calls login before building any activity, and uses
 * waitFor to poll until the asynchronous answers are bound to the views. The last test replaces
 * RxJava's io scheduler with a TestScheduler, so the answers arrive only after the screen has been
 * destroyed. The @After hook resets those RxJava plugin hooks after every test.
 */
package vn.com.cyretro.qlthoperate.view.preschool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.PASSWORD;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.PRINCIPAL_LOGIN;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.idle;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.login;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.texts;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.waitFor;
import static vn.com.cyretro.qlthoperate.view.preschool.PreschoolTestSupport.pick;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.BarChart;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.TabPagerAdapter;
import vn.com.cyretro.qlthoperate.customview.MISASpinner;
import vn.com.cyretro.qlthoperate.view.preschool.nutrition.NutritionActivity;
import vn.com.cyretro.qlthoperate.view.preschool.nutrition.detail.NutritionDetailActivity;

/** The school's nutrition categories; a category opens its tab with the pupils. */
@RunWith(RobolectricTestRunner.class)
public class NutritionActivityTest {

    @Test
    public void categoriesThenTheUnderweightPupils() throws Exception {
        login("MN-HN-01", "hieutruong.mnhn", PASSWORD, PRINCIPAL_LOGIN);
        NutritionActivity screen = Robolectric.buildActivity(NutritionActivity.class, new Intent()).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvData);

        // The rows are bound only once the categories answer arrives, so the test waits for four
        // totals before reading any text.
        waitFor("the categories", () -> texts(list, R.id.tvTotal).size() == 4);
        assertEquals(List.of("Stunting", "Underweight", "Overweight", "Obese"), texts(list, R.id.tvTitle));
        // Only the underweight category has pupils in this school: 8, the same number of rows the
        // detail tab must show later.
        assertEquals(List.of("0", "8", "0", "0"), texts(list, R.id.tvTotal));
        // The chart has one entry per category, four in all.
        assertEquals(4, ((BarChart) list.getChildAt(0).findViewById(R.id.barChart)).getData().getEntryCount());

        // Clicking this child leads to the underweight tab, pager index 1, as the following checks
        // confirm.
        list.getChildAt(2).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(NutritionDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The school-wide view sends GradeID -1, a value the backend's filters skip, so the detail
        // covers every grade.
        assertEquals(-1, detail.getIntExtra("GradeID", 0));

        // The detail activity is built from the very Intent the screen started, so it receives the
        // same extras it would get on a device.
        NutritionDetailActivity tabs = Robolectric.buildActivity(NutritionDetailActivity.class, detail).setup().get();
        ViewPager pager = tabs.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        // A one-element array lets the polling lambda hand the found list back, because a lambda
        // can only capture effectively final locals.
        RecyclerView[] pupils = new RecyclerView[1];
        waitFor("the underweight pupils", () -> {
            // The tab fragment builds its view asynchronously; until then getView is null and the
            // wait keeps polling.
            View page = ((TabPagerAdapter) pager.getAdapter()).getItem(1).getView();
            pupils[0] = page == null ? null : page.findViewById(R.id.rvData);
            return pupils[0] != null && texts(pupils[0], R.id.tvWeight).size() == 8;
        });
        assertEquals("Trần Văn Hạnh", texts(pupils[0], R.id.tvName).get(0));
        assertEquals("Nhà trẻ A", texts(pupils[0], R.id.tvClassName).get(0));
        assertEquals("Weight: 14 kg", texts(pupils[0], R.id.tvWeight).get(0));
        assertEquals("Height: 95 cm", texts(pupils[0], R.id.tvHeight).get(0));

        // by age group: the first grade's own counts, its two underweight pupils
        pick(screen.findViewById(R.id.spinner), screen.getString(R.string.by_group_age));
        // Picking the age-group mode reloads the counts for the grade the class spinner selects
        // first. The wait compares the exact list because the old totals also had four entries.
        waitFor("the grade's categories", () -> texts(list, R.id.tvTotal).equals(List.of("0", "2", "0", "0")));
        assertEquals("Nhà trẻ 24-36 tháng", ((MISASpinner<?>) screen.findViewById(R.id.spinnerByClass)).getText());
        list.getChildAt(2).performClick();
        // In this mode the same click sends that grade's ID instead of -1.
        assertEquals(13, shadowOf(screen).getNextStartedActivity().getIntExtra("GradeID", 0));
    }

    @Test
    public void theUnderweightPupilsAfterTheTabsAreRecreated() throws Exception {
        login("MN-HN-01", "hieutruong.mnhn", PASSWORD, PRINCIPAL_LOGIN);
        NutritionActivity screen = Robolectric.buildActivity(NutritionActivity.class, new Intent()).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvData);
        waitFor("the categories", () -> texts(list, R.id.tvTotal).size() == 4);
        list.getChildAt(2).performClick();
        ActivityController<NutritionDetailActivity> tabs =
                Robolectric.buildActivity(NutritionDetailActivity.class, shadowOf(screen).getNextStartedActivity()).setup();

        // as after a rotation: the pager shows the fragments the system restored
        tabs.recreate();
        ViewPager pager = tabs.get().findViewById(R.id.viewPager);
        waitFor("the underweight pupils again", () -> {
            // instantiateItem returns the fragment the pager actually shows, which after
            // recreation is the restored one. The adapter's getItem may return a different
            // instance, so this test goes through the pager rather than getItem as the first test
            // does.
            View page = ((Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView();
            RecyclerView pupils = page == null ? null : page.findViewById(R.id.rvData);
            return pupils != null && texts(pupils, R.id.tvWeight).size() == 8;
        });
    }

    @After
    public void dropTheRxHooks() {
        // Without this reset, the error handler and io scheduler installed by one test would stay
        // in place for every later test in the JVM.
        RxJavaPlugins.reset();
    }

    @Test
    public void leavingBeforeTheFiguresArriveRaisesNoError() throws Exception {
        login("MN-HN-01", "hieutruong.mnhn", PASSWORD, PRINCIPAL_LOGIN);
        List<Throwable> errors = new CopyOnWriteArrayList<>();
        // Errors that reach RxJava's global handler are collected instead of rethrown, so the test
        // can assert that none occurred.
        RxJavaPlugins.setErrorHandler(errors::add);
        // the screen's calls wait until the test lets them go
        TestScheduler network = new TestScheduler();
        // Every Schedulers.io() use now runs on this TestScheduler, so no request completes until
        // triggerActions is called.
        RxJavaPlugins.setIoSchedulerHandler(io -> network);
        ActivityController<NutritionActivity> screen = Robolectric.buildActivity(NutritionActivity.class, new Intent()).setup();
        // the user goes back at once; the figures arrive after the screen is gone
        screen.get().finish();
        // The controller drives the lifecycle all the way to destroyed, so the screen is fully
        // gone before any answer is released.
        screen.pause().stop().destroy();
        // Releases the queued requests; their answers now reach a destroyed screen.
        network.triggerActions();
        // Lets the main looper run any callbacks those answers posted before the collected errors
        // are checked.
        idle();
        assertEquals(List.of(), errors);
    }
}
