package vn.com.cyretro.qlthoperate.view.departmenteducation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.cyretro.qlthoperate.view.preschool.PreschoolTestSupport.DEPARTMENT;
import static vn.com.cyretro.qlthoperate.view.preschool.PreschoolTestSupport.loginAs;
import static vn.com.cyretro.qlthoperate.view.preschool.PreschoolTestSupport.texts;
import static vn.com.cyretro.qlthoperate.view.preschool.PreschoolTestSupport.waitFor;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.MISASpinnerFilterSearch;
import vn.com.cyretro.qlthoperate.view.departmenteducation.nutrition.NutritionDepartmentEducationActivity;
import vn.com.cyretro.qlthoperate.view.preschool.nutrition.detail.NutritionDetailActivity;

/** The department's nutrition screen, from the dashboard's nutrition card. */
@RunWith(RobolectricTestRunner.class)
public class NutritionDepartmentEducationTest {

    @Test
    public void aSchoolsFourCountsAndACountOpensItsPupils() throws Exception {
        loginAs("SGD-HN", "chuyenvien.sgdhn", DEPARTMENT);
        NutritionDepartmentEducationActivity screen = Robolectric.buildActivity(NutritionDepartmentEducationActivity.class, new Intent()).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvData);

        waitFor("the four counts", () -> texts(list, R.id.tvTotal).size() == 4);
        MISASpinnerFilterSearch<?> school = screen.findViewById(R.id.spnSearchSchool);
        assertEquals("Trường Tiểu học Kim Đồng", school.getText());
        assertEquals(List.of("Stunting", "Underweight", "Overweight", "Obese"), texts(list, R.id.tvTitle));
        assertEquals(List.of("3", "2", "1", "0"), texts(list, R.id.tvTotal));

        list.getChildAt(2).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(NutritionDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("page", -1));
        assertEquals(-1, next.getIntExtra("GradeID", 0));
        assertEquals("f2c9f9b8-23d8", next.getStringExtra("OrganizationID"));
    }
}
