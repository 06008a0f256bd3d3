/*
 * Logs in at department level and opens the education scale detail with the pupil figure chosen
 * through the TypeFilterSelect extra. It then checks the school list as the level and figure
 * spinners change. Every read of the list goes through ShellSession.texts, which collects one
 * TextView's text from each shown row. Every change is followed by waitFor, because the list
 * reloads asynchronously.
 */
package vn.com.cyretro.qlthoperate.view.departmenteducation;

import static org.junit.Assert.assertEquals;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.DEPARTMENT_LOGIN;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.PASSWORD;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.login;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.texts;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.waitFor;
import static vn.com.cyretro.qlthoperate.view.preschool.PreschoolTestSupport.pick;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.MISASpinner;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.view.departmenteducation.educationscale.detail.DetailEducationScaleActivity;

/**
 * The education scale detail, opened from the dashboard's scale card: the schools of a level with
 * the figure picked, a page at a time.
 */
@RunWith(RobolectricTestRunner.class)
public class EducationScaleDetailTest {

    @Test
    public void schoolsOfTheLevelWithTheirPupils() throws Exception {
        login("SGD-HN", "chuyenvien.sgdhn", PASSWORD, DEPARTMENT_LOGIN);
        // The pupil figure comes from this extra; the tvName label asserted below confirms the
        // screen picked it up.
        Intent intent = new Intent().putExtra("TypeFilterSelect", CommonEnum.EEducationType.Student.getValue());
        DetailEducationScaleActivity screen = Robolectric.buildActivity(DetailEducationScaleActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvData);

        // Preschool is the initial level: one school with its pupil count.
        waitFor("the preschools", () -> texts(list, R.id.tvSchoolName).size() == 1);
        assertEquals(List.of("Trường Mầm non Hoa Sen"), texts(list, R.id.tvSchoolName));
        assertEquals(List.of("32"), texts(list, R.id.tvNumber));
        assertEquals(screen.getString(R.string.student), ((TextView) screen.findViewById(R.id.tvName)).getText().toString());

        // PreschoolTestSupport.pick selects the spinner entry matching the string resource, which
        // triggers a reload for the primary level.
        pick(screen.findViewById(R.id.spinnerSchoolLevel), screen.getString(R.string.primary_school));
        waitFor("the primary schools", () -> texts(list, R.id.tvSchoolName).contains("Trường Tiểu học Kim Đồng"));
        assertEquals("40", texts(list, R.id.tvNumber).get(0));

        // 21 primary schools: scrolling to the end of the first 20 loads the second page
        list.scrollBy(0, 20_000);
        // Scrolling far past the 20 loaded rows requests the next page, which adds one row: 20 + 1
        // = 21.
        waitFor("the second page", () -> texts(list, R.id.tvSchoolName).size() == 21);
        // Index 20 is the first and only row of the second page.
        assertEquals("Trường Tiểu học Hai Bà Trưng", texts(list, R.id.tvSchoolName).get(20));

        // Switching the figure to total teachers must change both the header label and the
        // numbers, so the wait checks both before the test ends.
        pick(screen.findViewById(R.id.spinnerResult), screen.getString(R.string.total_teacher));
        waitFor("the teachers", () -> screen.getString(R.string.teacher).contentEquals(((TextView) screen.findViewById(R.id.tvName)).getText())
                && texts(list, R.id.tvNumber).indexOf("6") == 0);
    }
}
