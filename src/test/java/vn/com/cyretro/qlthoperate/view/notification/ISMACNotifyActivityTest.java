package vn.com.cyretro.qlthoperate.view.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vn.com.cyretro.ismaclibrary.notification.NotificationDetail;
import vn.com.cyretro.ismaclibrary.notification.NotificationEntity;
import vn.com.cyretro.ismaclibrary.notification.XMLHelper;
import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.view.main.ShellSession;
import vn.com.cyretro.sisap.view.ismac.ISMACNotifyActivity;

@RunWith(RobolectricTestRunner.class)
public class ISMACNotifyActivityTest {

    @Test
    public void iSMACNotificationsAreListedAndATapOpensTheDetail() {
        new XMLHelper().addNoteXMLFileNotificaiton(RuntimeEnvironment.getApplication(),
                new NotificationEntity(7, "Bảo trì", "Hệ thống bảo trì tối nay", "<p>Chi tiết</p>",
                        "http://ismac.example/7", false, false, "2024-05-02 08:30:00"));
        ISMACNotifyActivity screen = Robolectric.buildActivity(ISMACNotifyActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvData);
        ShellSession.waitUntil(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        TextView content = list.getChildAt(0).findViewById(R.id.tvContentNotification);
        assertEquals("Bảo trì - Hệ thống bảo trì tối nay", content.getText().toString());

        list.getChildAt(0).findViewById(R.id.viewGroup).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(NotificationDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals(7, detail.getIntExtra("ID", -1));
    }
}
