/*
 * Binds notification entries to rows of a recycler list, one row per NotificationEntity. Each row
 * shows the title and sub-content joined by a dash, plus the formatted creation time. Read and
 * unread entries get different backgrounds, and taps are reported to the NotificationClickListener
 * given at construction.
 */
package app.ui.notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;

import vn.com.cyretro.ismaclibrary.notification.NotificationEntity;
import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.datepicker.DatePickerHelper;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public class NotificationAdapter extends BaseItemBinder<NotificationEntity, NotificationAdapter.NotificationViewHolder> {
    private Context context;
    private NotificationClickListener listener;

    public NotificationAdapter(Context context, NotificationClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected NotificationViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {

        // attachToRoot is false because the RecyclerView adds the row view itself.
        return new NotificationViewHolder(layoutInflater.inflate(R.layout.item_misa_notification, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(NotificationViewHolder holder, NotificationEntity item) {
        try {
            // For example, title Fee and sub-content March give the text Fee - March.
            holder.contentText.setText(String.format("%s - %s", item.getTitle(), item.getSubContent()));
            // createDate must follow the yyyy-MM-dd HH:mm:ss pattern; the parsed Date is then
            // passed to DatePickerHelper.formatDate for display.
            Date date = MISACommon.convertStringToDate(item.getCreateDate(), "yyyy-MM-dd HH:mm:ss");
            holder.timeText.setText(DatePickerHelper.formatDate(context, date));
            // Read entries get the white variant of the item background; unread ones get the other
            // drawable.
            if (item.isRead()) {
                holder.container.setBackgroundResource(R.drawable.selected_item_notification_white);
            } else {
                holder.container.setBackgroundResource(R.drawable.selected_item_notification);
            }
            // Set on every bind because holders are reused for other items; the lambda captures
            // the item of this bind.
            holder.container.setOnClickListener(v -> {
                listener.onNotificationClick(item);
            });
        } catch (Exception e) {
            // Any failure skips the remaining binding steps, so a reused row can still show values
            // from its previous item.
            MISACommon.handleException(e);
        }
    }

    /**
     * Looks up the text views and the clickable container once per row view.
     */
    static class NotificationViewHolder extends RecyclerView.ViewHolder {
        private TextView contentText;
        private TextView timeText;
        private ConstraintLayout container;

        public NotificationViewHolder(View view) {
            super(view);
            contentText = view.findViewById(R.id.tvContentNotification);
            timeText = view.findViewById(R.id.tvTimeNotification);
            ImageView ivNotification = view.findViewById(R.id.ivNotification);
            LinearLayout llContent = view.findViewById(R.id.llContent);
            container = view.findViewById(R.id.viewGroup);
        }
    }

    /**
     * Receives the entity of the row that was tapped.
     */
    public interface NotificationClickListener {
        void onNotificationClick(NotificationEntity notificationEntity);
    }
}
