package vn.com.cyretro.qlthoperate.view.preschool;

import static org.junit.Assert.assertEquals;
import static vn.com.cyretro.qlthoperate.view.preschool.PreschoolTestSupport.PRINCIPAL;
import static vn.com.cyretro.qlthoperate.view.preschool.PreschoolTestSupport.laidOut;
import static vn.com.cyretro.qlthoperate.view.preschool.PreschoolTestSupport.loginAs;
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
import vn.com.cyretro.qlthoperate.view.preschool.planactivityweek.DailyActivity;

/** The day's activity plan of the first class; a class without a plan shows the empty row. */
@RunWith(RobolectricTestRunner.class)
public class DailyActivityTest {

    @Test
    public void activityGroupsThenAClassWithoutPlan() throws Exception {
        loginAs("MN-HN-01", "hieutruong.mnhn", PRINCIPAL);
        Intent intent = new Intent().putExtra("ListGrade",
                "[{\"GradeID\": 13, \"GradeName\": \"Nhà trẻ 24-36 tháng\"}, {\"GradeID\": 14, \"GradeName\": \"Mẫu giáo bé\"}]");
        DailyActivity screen = Robolectric.buildActivity(DailyActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvData);

        waitFor("the day's activities", () -> texts(list, R.id.tvDetailMenu).size() == 2);
        assertEquals("Nhà trẻ 24-36 tháng", ((TextView) screen.findViewById(R.id.tvClassName)).getText().toString());
        assertEquals(List.of("Hoạt động học", "Hoạt động ngoài trời"), texts(list, R.id.tvTitle).subList(1, 3));
        assertEquals("Làm quen với chữ cái a, ă, â", texts(list, R.id.tvDetailMenu).get(0));

        screen.findViewById(R.id.lnTitleToolbar).performClick();
        RecyclerView classes = laidOut(screen.findViewById(R.id.rcSelectClass));
        classes.getChildAt(1).performClick();
        waitFor("the empty day", () -> texts(list, R.id.tvContent).equals(List.of(screen.getString(R.string.no_data))));
        assertEquals("Mẫu giáo bé", ((TextView) screen.findViewById(R.id.tvClassName)).getText().toString());
    }
}
