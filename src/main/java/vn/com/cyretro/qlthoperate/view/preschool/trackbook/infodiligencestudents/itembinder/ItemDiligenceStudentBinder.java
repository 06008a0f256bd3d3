/*
 * Renders one AbsenceDateList entry as a list row showing the absence date and whether the absence
 * was permitted. onCreateViewHolder inflates the row layout, and the ViewHolder constructor binds
 * its two text views through ButterKnife. onBindViewHolder then fills them, using the Context
 * given to the constructor for the strings and colors.
 */
package vn.com.cyretro.qlthoperate.view.preschool.trackbook.infodiligencestudents.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.enties.AbsenceDateList;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public class ItemDiligenceStudentBinder extends BaseItemBinder<AbsenceDateList, ItemDiligenceStudentBinder.ViewHolder> {
    /**
     * Used only in onBindViewHolder, for the diligence strings and the two text colors.
     */
    private Context context;

    public ItemDiligenceStudentBinder(Context context) {
        this.context = context;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDate;
        TextView tvDiligence;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(AbsenceDateList item) {

        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_diligence_student_binder, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, AbsenceDateList item) {
        // Any exception while filling the row is printed and swallowed, so the row keeps whatever
        // was set before the failure.
        try {
            if (item.getAbsenceDate()!=null){
                holder.tvDate.setText(MISACommon.convertDateToString(item.getAbsenceDate(),"dd/MM/yyyy"));
            }
            // The comment type is matched against the Allow and UnAllow values; any other value
            // leaves the diligence text and color untouched.
            if (item.getCommentType() == CommonEnum.EnumStatusCheck.Allow.getValue()){
                holder.tvDiligence.setText(context.getString(R.string.diligence_allow));
                holder.tvDiligence.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            } else if (item.getCommentType() == CommonEnum.EnumStatusCheck.UnAllow.getValue()){
                holder.tvDiligence.setText(context.getString(R.string.diligence_no_allow));
                holder.tvDiligence.setTextColor(context.getResources().getColor(R.color.colorPink));
            }
            holder.bindData(item);
        } catch (Exception e) {
           e.printStackTrace();
        }
    }
}
