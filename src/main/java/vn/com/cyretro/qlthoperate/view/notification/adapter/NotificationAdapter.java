/*
 * Binds Notification items into list rows: HTML content, a creation time parsed and formatted for
 * display, a background chosen by read state, and an icon picked from the type in the item's extra
 * JSON. Taps go to the NotificationItemListener given at construction: the row turns white at
 * once, then the host is asked to open the item and, if it is unread, to mark it read.
 * NotificationViewHolder looks up a row's views once, so each bind only sets their content and
 * must reset every view that differs between items.
 */
package vn.com.cyretro.qlthoperate.view.notification.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.datepicker.DatePickerHelper;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.enties.Notification;
import vn.com.cyretro.qlthoperate.enties.SchoolType;
import vn.com.cyretro.qlthoperate.enties.response.ExtraData;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.notification.NotificationItemListener;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;

public class NotificationAdapter extends BaseItemBinder<Notification, NotificationAdapter.NotificationViewHolder> {

    private Context context;
    /**
     * listener may be null, in which case taps do nothing; context is used for date formatting and
     * score-type labels.
     */
    private NotificationItemListener listener;

    public NotificationAdapter(Context context, NotificationItemListener listener) {
        super();
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected NotificationViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View itemView = inflater.inflate(R.layout.item_notification, parent, false);
        return new NotificationViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(NotificationViewHolder holder, final Notification notification) {
        // Any exception here is handled and ends the bind early. The icon step handles its own
        // exceptions, so the background and click listener are still set for that row.
        try {
            try {
                // An unknown type number gives a null type, which setNotifyIcon ignores, so a
                // recycled row keeps the icon and score label from its previous item.
                ExtraData extraData = GsonHelper.getGson().fromJson(notification.getExtraData(), ExtraData.class);
                if (extraData != null) {
                    setNotifyIcon(CommonEnum.EnumNotifyType.getType(Integer.valueOf(extraData.getNotificationType())), extraData, holder);
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }

            holder.contentText.setText(Html.fromHtml(notification.getContent()));
            // The creation date string is parsed with this fixed pattern, which has no zone or
            // fraction part, before DatePickerHelper formats it for display.
            Date notificationDate = MISACommon.convertStringToDate(notification.getCreatedDate(), "yyyy-MM-dd'T'HH:mm:ss");
            holder.timeText.setText(DatePickerHelper.formatDate(context, notificationDate));
            // Both branches set a background because rows are reused; without the unread branch an
            // unread item bound into a row last used for a read one would stay white.
            if (notification.isRead()) {
                holder.container.setBackgroundResource(R.drawable.selected_item_notification_white);
            } else {
                holder.container.setBackgroundResource(R.drawable.selected_item_notification);
            }

            // Each bind replaces the click listener, so a recycled row always acts on the
            // notification it currently shows.
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The row turns white before the server confirms, while
                        // notification.isRead() changes only when the presenter gets a reply; a
                        // rebind before then shows it unread again.
                        holder.container.setBackgroundResource(R.drawable.selected_item_notification_white);
                        listener.onNotificationOpened(notification);
                        // The check runs after the open callback and reads the local flag, so a
                        // second tap before the reply sends another mark-read request.
                        if (!notification.isRead()) {
                            listener.onMarkRead(notification);
                        }
                    }
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Sets the row icon for known types; SUBJECT_POINT is the only case that shows the score
     * label, and every other listed case hides it. A null type or one with no case leaves both
     * views untouched.
     */
    public void setNotifyIcon(CommonEnum.EnumNotifyType typeNotify, ExtraData extraData, NotificationViewHolder holder) {
        if (typeNotify != null) {
            try {
                switch (typeNotify) {
                    // SCHOOL_FEE, SCHOOL_FEE_PAYMENT and NOTIFCATION_PAYMENT all use the school
                    // fee icon.
                    case SCHOOL_FEE:
                        holder.scoreTypeText.setVisibility(View.GONE);
                        holder.iconImage.setImageResource(R.drawable.ic_school_fee_svg_notify);
                        break;
                    case SCHOOL_FEE_PAYMENT:
                        holder.scoreTypeText.setVisibility(View.GONE);
                        holder.iconImage.setImageResource(R.drawable.ic_school_fee_svg_notify);
                        break;
                    // MEDICAL_INCIDENT, MEDICAL_EXAMINATION and WEIGHING all use the medical
                    // incident icon.
                    case MEDICAL_INCIDENT:
                        holder.scoreTypeText.setVisibility(View.GONE);
                        holder.iconImage.setImageResource(R.drawable.ic_medical_incident);
                        break;
                    case MEDICAL_EXAMINATION:
                        holder.scoreTypeText.setVisibility(View.GONE);
                        holder.iconImage.setImageResource(R.drawable.ic_medical_incident);
                        break;
                    case WEIGHING:
                        holder.scoreTypeText.setVisibility(View.GONE);
                        holder.iconImage.setImageResource(R.drawable.ic_medical_incident);
                        break;
                    case SCHEDULE:
                        holder.scoreTypeText.setVisibility(View.GONE);
                        holder.iconImage.setImageResource(R.drawable.ic_schedule_svg_notify);
                        break;
                    case STUDENT_LEAVE:
                        holder.scoreTypeText.setVisibility(View.GONE);
                        holder.iconImage.setImageResource(R.drawable.ic_diligence_svg_notify);
                        break;
                    case SUBJECT_POINT:
                        // The icon comes from the subject name through getSchoolType's callbacks.
                        // An empty name skips the lookup and the pre-school callback sets nothing,
                        // so in both cases the row keeps its previous icon.
                        if (!MISACommon.isNullOrEmpty(extraData.getSubjectName())) {
                            MISACommon.getSchoolType(new SchoolType() {
                                @Override
                                public void onPreSchool() {

                                }

                                @Override
                                public void onPrimarySchool() {
                                    // For primary school only the icon changes; an unknown subject
                                    // name falls back to ic_english_v2.
                                    CommonEnum.SubjectPrimary subject = CommonEnum.SubjectPrimary.getSubject(extraData.getSubjectName());
                                    if (subject != null) {
                                        holder.iconImage.setImageResource(subject.getIcon());
                                    } else {
                                        holder.iconImage.setImageResource(R.drawable.ic_english_v2);
                                    }
                                }

                                @Override
                                public void onHighSchool() {
                                    // For high school the subject also sets the score label's
                                    // background; an unknown name falls back to ic_english_v2 and
                                    // bg_radius_iterary.
                                    CommonEnum.Subject subject = CommonEnum.Subject.getSubject(extraData.getSubjectName());
                                    if (subject != null) {
                                        holder.iconImage.setImageResource(subject.getIcon());
                                        holder.scoreTypeText.setBackgroundResource(subject.getBackground());
                                    } else {
                                        holder.iconImage.setImageResource(R.drawable.ic_english_v2);
                                        holder.scoreTypeText.setBackgroundResource(R.drawable.bg_radius_iterary);
                                    }
                                }
                            });
                        }
                        // The label is shown for every score notification, even when the subject
                        // name is empty.
                        holder.scoreTypeText.setVisibility(View.VISIBLE);
                        if (!MISACommon.isNullOrEmpty(extraData.getScoreTypeID())) {
                            // ScoreTypeID must be numeric text; Integer.parseInt throws otherwise,
                            // and the catch below passes that to handleException, leaving the
                            // label visible with its old text.
                            MISACommon.setTypePoint(Integer.parseInt(extraData.getScoreTypeID()), context, holder.scoreTypeText);
                        }
                        break;
                    case COMMENT_DAY:
                        holder.scoreTypeText.setVisibility(View.GONE);
                        holder.iconImage.setImageResource(R.drawable.ic_svg_study_notify);
                        break;
                    case SUMMARY:
                        holder.scoreTypeText.setVisibility(View.GONE);
                        holder.iconImage.setImageResource(R.drawable.ic_artboard_notify);
                        break;
                    case MN_EVALUATE:
                        holder.scoreTypeText.setVisibility(View.GONE);
                        holder.iconImage.setImageResource(R.drawable.ic_svg_diligence_notify);
                        break;
                    case MN_WEEK_COMMENT:
                        holder.scoreTypeText.setVisibility(View.GONE);
                        holder.iconImage.setImageResource(R.drawable.ic_svg_study_notify);
                        break;
                    case MN_DAILY_COMMENT:
                        holder.scoreTypeText.setVisibility(View.GONE);
                        holder.iconImage.setImageResource(R.drawable.ic_svg_study_notify);
                        break;
                    case MN_GOOD_CHILD:
                        holder.scoreTypeText.setVisibility(View.GONE);
                        holder.iconImage.setImageResource(R.drawable.ic_good_child);
                        break;
                    case TEACHER_COMMENT:
                        holder.scoreTypeText.setVisibility(View.GONE);
                        holder.iconImage.setImageResource(R.drawable.ic_svg_study_notify);
                        break;
                    case PARENT_APPLY:
                        holder.scoreTypeText.setVisibility(View.GONE);
                        holder.iconImage.setImageResource(R.drawable.ic_diligence_svg_notify);
                        break;
                    case NOTIFCATION_PAYMENT:
                        holder.scoreTypeText.setVisibility(View.GONE);
                        holder.iconImage.setImageResource(R.drawable.ic_school_fee_svg_notify);
                        break;
                    case EXPIRY_DATE:
                        holder.scoreTypeText.setVisibility(View.GONE);
                        holder.iconImage.setImageResource(R.drawable.ic_notification_time_v2);
                        break;
                    case GO_SCHOOL:
                        holder.scoreTypeText.setVisibility(View.GONE);
                        holder.iconImage.setImageResource(R.drawable.ic_notification_went_to_school);
                        break;
                    // These four types fall through to one branch with the diligence icon, which
                    // STUDENT_LEAVE and PARENT_APPLY also use.
                    case NO_DILIGENCE:
                    case YES_DILIGENCE:
                    case LATE_SESSION:
                    case SKIP_SESSION:
                        holder.scoreTypeText.setVisibility(View.GONE);
                        holder.iconImage.setImageResource(R.drawable.ic_diligence_svg_notify);
                        break;
                    case UNEXPECTED_REWARD:
                        holder.scoreTypeText.setVisibility(View.GONE);
                        holder.iconImage.setImageResource(R.drawable.ic_laudatory);
                        break;
                    case DISCIPLINE:
                        holder.scoreTypeText.setVisibility(View.GONE);
                        holder.iconImage.setImageResource(R.drawable.ic_discipline);
                        break;
                    case LABLE_AWARD:
                        holder.scoreTypeText.setVisibility(View.GONE);
                        holder.iconImage.setImageResource(R.drawable.ic_award);
                        break;
                    case NOTIFY_PARENT_GENERAL:
                        holder.scoreTypeText.setVisibility(View.GONE);
                        holder.iconImage.setImageResource(R.drawable.ic_school_notification);
                        break;
                    case NOTIFY_SEMESTER_SUBJECT:
                        holder.scoreTypeText.setVisibility(View.GONE);
                        holder.iconImage.setImageResource(R.drawable.ic_artboard_notify);
                        break;
                    case NOTIFICATION_IMPORT_POINT:
                        holder.scoreTypeText.setVisibility(View.GONE);
                        holder.iconImage.setImageResource(R.drawable.ic_notification_time_v2);
                        break;
                    case NOTIFY_SUMMARY_TO_HOMEROOM_TEACHER:
                        holder.scoreTypeText.setVisibility(View.GONE);
                        holder.iconImage.setImageResource(R.drawable.ic_artboard_notify);
                        break;
                    case NOTIFY_SUMMARY_TO_PARENT:
                        holder.scoreTypeText.setVisibility(View.GONE);
                        holder.iconImage.setImageResource(R.drawable.ic_artboard_notify);
                        break;
                    default:
                        break;
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }

        }
    }

    /**
     * Holds the row's views, looked up once when the row is created; viewGroup is the clickable
     * container whose background shows read state.
     */
    static class NotificationViewHolder extends RecyclerView.ViewHolder {
        private TextView contentText;
        private TextView timeText;
        private TextView scoreTypeText;
        private ImageView iconImage;
        private ConstraintLayout container;


        public NotificationViewHolder(View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.tvContentNotification);
            timeText = itemView.findViewById(R.id.tvTimeNotification);
            scoreTypeText = itemView.findViewById(R.id.tvTypeScore);
            iconImage = itemView.findViewById(R.id.ivNotification);
            container = itemView.findViewById(R.id.viewGroup);
        }
    }
}
