/*
 * Lists students as single-line text rows. setData replaces the backing list and refreshes the
 * view. onBindViewHolder builds each row's text from the position, the name, an optional comment
 * and an optional positive score.
 */
package vn.com.cyretro.qlthoperate.view.primaryschool.statisticscore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.app.MISAApplication;
import vn.com.cyretro.qlthoperate.enties.StudentInLearning;

public final class StudentAdapter extends RecyclerView.Adapter<StudentAdapter.ViewHolder> {
    /**
     * The adapter keeps its own list and setData copies into it, so later changes to the caller's
     * list don't show until setData is called again.
     */
    private List<StudentInLearning> students = new ArrayList<>();
    
    /**
     * data must not be null, since addAll is called on it; notifyDataSetChanged redraws every row
     * because no per-item change is reported.
     */
    public final void setData(List<StudentInLearning> data) {
        this.students.clear();
        this.students.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return students.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StudentInLearning dataItem = students.get(position);

        Object[] args = new Object[]{position + 1, dataItem.getFullName()};
        // Positions are zero-based, so index 2 gives "3. " followed by the full name; copyOf just
        // passes the same two arguments on.
        String title = String.format("%s. %s", Arrays.copyOf(args, args.length));
        StringBuilder builder = new StringBuilder(title);
        if (!(dataItem.getComment() == null || dataItem.getComment().length() == 0)) {
            builder.append(" - ");
            builder.append(dataItem.getComment());
        }

        // A null score, or one whose intValue is zero or below, adds nothing; otherwise " - ", the
        // integer value, a space and the score label are appended.
        if (dataItem.getScore() != null && dataItem.getScore().intValue() > 0) {
            builder.append(" - ");
            builder.append(dataItem.getScore().intValue());
            builder.append(" ");
            builder.append(MISAApplication.getAppContext().getString(R.string.label_common_score));
        }

        // The holder keeps no view fields, so tvTitle is looked up on every bind.
        TextView titleView = (TextView) holder.itemView.findViewById(R.id.tvTitle);
        titleView.setText(builder.toString());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_student, parent, false);
        return new ViewHolder(view);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }
}
