/*
 * Shows grades as RecyclerView rows, and each row's name text gets a selected or unselected
 * outlined background from the item's selected flag. The constructor keeps the list it is given
 * rather than a copy, so the caller's later changes appear only after the caller notifies the
 * adapter. Taps go through a GradeItemClickListener created at each bind, which forwards the row's
 * InfoGrade to the OnGradeClickListener set by setOnGradeClickListener.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.timetable.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.enties.InfoGrade;

public final class GradeFilterAdapter extends RecyclerView.Adapter<GradeFilterAdapter.GradeViewHolder> {
    /**
     * This is read at bind time, so a listener set after rows are bound reaches only rows bound
     * later. While it is null, taps are ignored.
     */
    private OnGradeClickListener onGradeClickListener;

    private List<InfoGrade> grades = null;
    /**
     * Interface hứng sự kiện click vào item khối học
     */
    public interface OnGradeClickListener {
        void onGradeClick(InfoGrade gradeClick);
    }
    //Constructor adapter
    public GradeFilterAdapter(List<InfoGrade> dsKhoiList) {
        grades = dsKhoiList;
    }

    public static final class GradeViewHolder extends RecyclerView.ViewHolder {

        public GradeViewHolder(View itemView) {
            super(itemView);
        }
        public final void bind(InfoGrade infoGrade, OnGradeClickListener listener) {
            //set name
            TextView textView = (TextView) itemView.findViewById(R.id.tvGradeName);
            textView.setText(infoGrade.getGradeName());
            //Set view Isselected
            if(infoGrade.isSelected()){
                TextView textView2 = (TextView) itemView.findViewById(R.id.tvGradeName);
                Context context = itemView.getContext();
                textView2.setBackground(context.getDrawable(R.drawable.bg_conner_gray_out_line_selected));
            }
            else{
                TextView textView2 = (TextView) itemView.findViewById(R.id.tvGradeName);
                Context context = itemView.getContext();
                textView2.setBackground(context.getDrawable(R.drawable.bg_conner_gray_out_line));
            }
            // The listener is replaced on every bind so the click carries the grade now shown
            // rather than an earlier one.
            itemView.setOnClickListener(new GradeItemClickListener(listener, infoGrade));
        }
    }

    /**
     * Hàm trả về số lượng item
     * @return @Int
     */
    @Override
    public int getItemCount() {
        // A null list, which the constructor accepts, counts as zero rows, so onBindViewHolder is
        // never called on it.
        if (grades == null || grades.isEmpty()) {
            return 0;
        }
        return grades.size();
    }

    /**
     * Hàm gán view to layout
     */
    @Override
    public void onBindViewHolder(GradeViewHolder holder, int i) {
        holder.bind(grades.get(i),onGradeClickListener);
    }

    /**
     *  Hàm tạo ViewHolder
     * @return GradeViewHolder
     */
    @Override
    public GradeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_item_filter_grade, viewGroup, false);
        return new GradeViewHolder(view);
    }

    public final void setOnGradeClickListener(OnGradeClickListener onGradeClickListener) {
        this.onGradeClickListener = onGradeClickListener;
    }
}
