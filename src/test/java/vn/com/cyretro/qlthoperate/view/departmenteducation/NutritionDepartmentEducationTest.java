/*
 * Checks the department nutrition screen end to end. After login, the activity loads the default
 * school's four nutrition counts. A search in the school filter-spinner switches the counts to
 * another school. Tapping a count starts the detail screen for that school, and that intent builds
 * NutritionDetailActivity, whose ViewPager tab 1 lists the matching pupils.
 */
package vn.com.cyretro.qlthoperate.view.departmenteducation;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.DEPARTMENT_LOGIN;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.PASSWORD;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.laidOut;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.login;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.texts;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.waitFor;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.TabPagerAdapter;
import vn.com.cyretro.qlthoperate.customview.MISASpinnerFilterSearch;
import vn.com.cyretro.qlthoperate.view.departmenteducation.nutrition.NutritionDepartmentEducationActivity;
import vn.com.cyretro.qlthoperate.view.preschool.nutrition.detail.NutritionDetailActivity;

/**
 * The department's nutrition screen, from the dashboard's nutrition card: a school found by name
 * shows its four counts, and a count opens that school's pupils.
 */
@RunWith(RobolectricTestRunner.class)
public class NutritionDepartmentEducationTest {

    @Test
    public void aSchoolsFourCountsAndACountOpensItsPupils() throws Exception {
        login("SGD-HN", "chuyenvien.sgdhn", PASSWORD, DEPARTMENT_LOGIN);
        NutritionDepartmentEducationActivity screen = Robolectric.buildActivity(NutritionDepartmentEducationActivity.class, new Intent()).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvData);

        // Loading is asynchronous; the list is ready once all four total cells are bound.
        waitFor("the four counts", () -> texts(list, R.id.tvTotal).size() == 4);
        MISASpinnerFilterSearch<?> school = screen.findViewById(R.id.spnSearchSchool);
        // A school is preselected, so the first counts belong to it before any search.
        assertEquals("Trường Mầm non Hoa Sen", school.getText());
        assertEquals(List.of("Stunting", "Underweight", "Overweight", "Obese"), texts(list, R.id.tvTitle));
        // Titles and totals line up by index: stunting 2, underweight 1, overweight 2, obese 1.
        assertEquals(List.of("2", "1", "2", "1"), texts(list, R.id.tvTotal));

        // every school of the department is offered to a search, typed once the field has settled
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
        ((EditText) school.findViewById(R.id.edContent)).setText("Trường");
        // The one-element array lets the polling lambda hand out the list it found, since a lambda
        // can only capture effectively final locals.
        RecyclerView[] offered = new RecyclerView[1];
        waitFor("the schools found", () -> {
            PopupWindow popup = school.getPopupWindow();
            // The popup is null until the typed text has been handled; returning false then keeps
            // the poll going instead of failing on null.
            offered[0] = popup == null ? null : laidOut(popup.getContentView().findViewById(R.id.rcvContent));
            return offered[0] != null && texts(offered[0], R.id.tvContent).size() == 4;
        });
        // The typed word matches all four schools of the department, and they are offered in this
        // order.
        assertEquals(List.of("Trường Mầm non Hoa Sen", "Trường Tiểu học Kim Đồng", "Trường THCS Cầu Giấy", "Trường THPT Chu Văn An"),
                texts(offered[0], R.id.tvContent));
        // Row 1 is the primary school; picking it reloads the four counts for that school.
        offered[0].getChildAt(1).performClick();
        waitFor("the primary school's counts", () -> texts(list, R.id.tvTotal).equals(List.of("3", "2", "1", "0")));

        // Tapping a count row starts the detail screen instead of changing this one.
        list.getChildAt(2).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(NutritionDetailActivity.class.getName(), next.getComponent().getClassName());
        // The page extra selects the detail tab to open, here 1, which is the tab read below.
        assertEquals(1, next.getIntExtra("page", -1));
        // GradeID is passed as -1; the default of 0 makes a missing extra fail the check.
        assertEquals(-1, next.getIntExtra("GradeID", 0));
        // OrganizationID carries the picked school's id, so the detail lists that school's pupils.
        assertEquals("f2c9f9b8-23d8", next.getStringExtra("OrganizationID"));

        // the school's two underweight pupils
        NutritionDetailActivity tabs = Robolectric.buildActivity(NutritionDetailActivity.class, next).setup().get();
        ViewPager pager = tabs.findViewById(R.id.viewPager);
        RecyclerView[] pupils = new RecyclerView[1];
        waitFor("the underweight pupils", () -> {
            // The tab's fragment has no view until it is created, so the poll guards against null.
            View page = ((TabPagerAdapter) pager.getAdapter()).getItem(1).getView();
            pupils[0] = page == null ? null : page.findViewById(R.id.rvData);
            // The list exists before its rows are bound, so the poll also waits for at least one
            // name.
            return pupils[0] != null && !texts(pupils[0], R.id.tvName).isEmpty();
        });
        // Names and class names line up row by row.
        assertEquals(List.of("Đỗ Bảo Linh", "Phạm Đức Vy"), texts(pupils[0], R.id.tvName));
        assertEquals(List.of("2B", "3A"), texts(pupils[0], R.id.tvClassName));
    }
}
