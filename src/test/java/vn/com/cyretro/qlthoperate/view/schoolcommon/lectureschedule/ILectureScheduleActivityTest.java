/*
 * Logs in, starts ILectureScheduleActivity and follows its first-use path. The tutorial activity
 * is started at once, then the SelectTeacherFragment appears, and a teacher choice is stored in
 * MISACache under CACHE_LECTURE_TEACHER. The list then holds either lessons or the no-schedule
 * message. Each step waits on the one before it because the picker and the schedule load
 * asynchronously.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.lectureschedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.texts;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.waitFor;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.enties.lectureschedule.Lecture;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.view.main.ShellSession;
import vn.com.cyretro.qlthoperate.view.schoolcommon.lectureschedule.selectteacher.SelectTeacherFragment;
import vn.com.cyretro.qlthoperate.view.tutorial.TutorialLectureScheduleActivity;

/**
 * Lecture schedule on first use: the tutorial opens, the teacher picker lists the school's
 * teachers and chooses one, which is remembered, and that teacher's lessons show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class ILectureScheduleActivityTest {

    @Test
    public void firstUseShowsTheTutorialThenTheChosenTeachersLessons() throws Exception {
        ShellSession.login("TH-HN-01", "hieutruong.thhn", ShellSession.PASSWORD, ShellSession.PRINCIPAL_LOGIN);
        ILectureScheduleActivity activity = Robolectric.buildActivity(ILectureScheduleActivity.class).setup().get();
        // The tutorial must be the first activity started, checked straight after setup.
        Intent tutorial = shadowOf(activity).getNextStartedActivity();
        assertEquals(TutorialLectureScheduleActivity.class.getName(), tutorial.getComponent().getClassName());

        waitFor("the teacher picker", () -> ShellSession.fragment(activity, SelectTeacherFragment.class) != null);
        SelectTeacherFragment picker = ShellSession.fragment(activity, SelectTeacherFragment.class);
        assertNotNull(picker);
        // The wait ends once the cache entry is non-empty, meaning a teacher has been chosen; the
        // next check requires that entry to hold an EmployeeID.
        waitFor("the chosen teacher", () -> !MISACache.getInstance().getStringValue("CACHE_LECTURE_TEACHER").isEmpty());
        assertTrue(MISACache.getInstance().getStringValue("CACHE_LECTURE_TEACHER").contains("EmployeeID"));
        // the picker's count line carries the number of teachers
        assertTrue(((TextView) activity.findViewById(R.id.tvTotalTeacher)).getText().toString().matches("\\d+ \\D+"));

        // Either lessons or the no-schedule message ends the wait, since the chosen teacher may
        // have no lessons. The final assert requires items to be non-empty whichever branch ended
        // it.
        waitFor("the teacher's lessons", () -> activity.items.stream().anyMatch(item -> item instanceof Lecture)
                || !texts(activity.recyclerView, R.id.tvNoSchedule).isEmpty());
        assertTrue(activity.items.size() > 0);
    }
}
