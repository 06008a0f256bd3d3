package vn.com.cyretro.qlthoperate.view.departmenteducation;

import static org.junit.Assert.assertEquals;
import static vn.com.cyretro.qlthoperate.view.preschool.PreschoolTestSupport.DEPARTMENT;
import static vn.com.cyretro.qlthoperate.view.preschool.PreschoolTestSupport.loginAs;
import static vn.com.cyretro.qlthoperate.view.preschool.PreschoolTestSupport.pick;
import static vn.com.cyretro.qlthoperate.view.preschool.PreschoolTestSupport.texts;
import static vn.com.cyretro.qlthoperate.view.preschool.PreschoolTestSupport.waitFor;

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

/** The education scale detail, opened from the dashboard's scale card. */
@RunWith(RobolectricTestRunner.class)
public class EducationScaleDetailTest {

    @Test
    public void schoolsOfTheLevelWithTheirPupils() throws Exception {
        loginAs("SGD-HN", "chuyenvien.sgdhn", DEPARTMENT);
        Intent intent = new Intent().putExtra("TypeFilterSelect", CommonEnum.EEducationType.Student.getValue());
        DetailEducationScaleActivity screen = Robolectric.buildActivity(DetailEducationScaleActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvData);

        waitFor("the preschools", () -> texts(list, R.id.tvSchoolName).size() == 1);
        assertEquals(List.of("Trường Mầm non Hoa Sen"), texts(list, R.id.tvSchoolName));
        assertEquals(List.of("32"), texts(list, R.id.tvNumber));
        assertEquals(screen.getString(R.string.student), ((TextView) screen.findViewById(R.id.tvName)).getText().toString());

        pick(screen.findViewById(R.id.spinnerSchoolLevel), screen.getString(R.string.primary_school));
        waitFor("the primary schools", () -> texts(list, R.id.tvSchoolName).contains("Trường Tiểu học Kim Đồng"));
        assertEquals(List.of("40"), texts(list, R.id.tvNumber));
    }
}
