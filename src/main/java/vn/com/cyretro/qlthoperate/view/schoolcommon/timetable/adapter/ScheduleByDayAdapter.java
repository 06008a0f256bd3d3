/*
 * Renders a SessionSubject as a row from item_schedule_by_day, showing its subject name, the
 * teacher's full name and its section. The subject and teacher views are shown only when their
 * text is non-empty and are set to GONE otherwise, so a missing line takes no space. The section
 * is always written.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.timetable.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.enties.response.SessionSubject;

public final class ScheduleByDayAdapter extends BaseItemBinder<SessionSubject, ScheduleByDayAdapter.ScheduleViewHolder> {

    @Override
    protected ScheduleViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View mView = inflater.inflate(R.layout.item_schedule_by_day, parent, false);
        return new ScheduleViewHolder(mView);
    }

    @Override
    protected void onBindViewHolder(ScheduleViewHolder holder, SessionSubject item) {
        holder.bind(item);
    }

    public static final class ScheduleViewHolder extends RecyclerView.ViewHolder {
        public ScheduleViewHolder(View itemView) {
            super(itemView);
        }

        public final void bind(SessionSubject item) {
            // TextUtils.isEmpty treats both null and "" as empty, so either one hides the view.
            // Visibility is set in both branches because holders are recycled: a view hidden for
            // one item would otherwise stay hidden for the next.
            if (!TextUtils.isEmpty(item.getSubjectName())) {
                View itemView = this.itemView;
                TextView mTvSubjectName = (TextView) itemView.findViewById(R.id.tvSubjectName);
                mTvSubjectName.setVisibility(View.VISIBLE);
                View itemView2 = this.itemView;
                TextView mTvSubjectName2 = (TextView) itemView2.findViewById(R.id.tvSubjectName);
                mTvSubjectName2.setText(item.getSubjectName());
            } else {
                // GONE, unlike INVISIBLE, removes the view from layout so the row shrinks.
                View itemView3 = this.itemView;
                TextView mTvSubjectName3 = (TextView) itemView3.findViewById(R.id.tvSubjectName);
                mTvSubjectName3.setVisibility(View.GONE);
            }
            // The teacher name follows the same show-or-hide rule as the subject name, for the
            // same recycling reason.
            if (!TextUtils.isEmpty(item.getFullName())) {
                View itemView4 = this.itemView;
                TextView mTvTeacher = (TextView) itemView4.findViewById(R.id.tvTeacher);
                mTvTeacher.setVisibility(View.VISIBLE);
                View itemView5 = this.itemView;
                TextView mTvTeacher2 = (TextView) itemView5.findViewById(R.id.tvTeacher);
                mTvTeacher2.setText(item.getFullName());
            } else {
                View itemView6 = this.itemView;
                TextView mTvTeacher3 = (TextView) itemView6.findViewById(R.id.tvTeacher);
                mTvTeacher3.setVisibility(View.GONE);
            }
            View itemView7 = this.itemView;
            TextView mTvSection = (TextView) itemView7.findViewById(R.id.tvSection);
            // String.valueOf turns the section into text, such as 3 into "3"; an int passed
            // straight to setText would be read as a string resource id.
            mTvSection.setText(String.valueOf(item.getSection()));
        }
    }
}
