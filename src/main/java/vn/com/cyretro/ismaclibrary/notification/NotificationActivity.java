// Written for the notification library (vn.com.cyretro.ismaclibrary, the maker's own, missing from the tree): its own
// list of the stored notifications; a tap opens NotificationDetail.
package vn.com.cyretro.ismaclibrary.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class NotificationActivity extends Activity {
    private ListView listView;
    /**
     * Replaced on every onResume. The click handler reads the list that built the current adapter,
     * so a tapped position always matches its row.
     */
    private List<NotificationEntity> notifications = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = new ListView(this);
        setContentView(listView);
        // Registered once in onCreate. The handler looks up the list current at click time rather
        // than the one that existed at creation.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            NotificationEntity notify = notifications.get(position);
            Intent intent = new Intent(this, NotificationDetail.class);
            // Only these four values travel as extras. NotificationDetail finds the stored copy
            // again by this ID to get its content and read state.
            intent.putExtra(NotificationDetail.EXTRA_ID, notify.getNotificationID());
            intent.putExtra(NotificationDetail.EXTRA_TITLE, notify.getTitle());
            intent.putExtra(NotificationDetail.EXTRA_DETAIL_URI, notify.getDetailUri());
            intent.putExtra(NotificationDetail.EXTRA_IS_FORCE_READ, notify.isForceRead());
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading in onResume means that coming back from NotificationDetail shows the store as
        // it is now, including notifications fetched meanwhile.
        notifications = new XMLHelper().getAllNotifications(this);
        List<String> rows = new ArrayList<>();
        for (NotificationEntity notify : notifications) {
            // Each row shows title and sub content only; for example, title "Meeting" and sub
            // content "Room 2" give "Meeting - Room 2".
            rows.add(String.format("%s - %s", notify.getTitle(), notify.getSubContent()));
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }
}
