/*
 * Binds Meal items to rows inflated from item_diligence_student_binder, and a tap on a row opens
 * NutritionActivity using the Context passed to the constructor. onCreateViewHolder builds a
 * holder whose tap target is the row's root view, and onBindViewHolder attaches the click handler
 * each time a row is bound.
 */
package vn.com.cyretro.qlthoperate.view.detaillistabsentStudent.infodiligencestudents.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.enties.menu.Meal;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.preschool.nutrition.NutritionActivity;

public class DiligenceStudentAdapter extends BaseItemBinder<Meal, DiligenceStudentAdapter.DiligenceStudentViewHolder> {

    /**
     * Kept for the click handler, which builds the Intent with it and starts NutritionActivity
     * through it.
     */
    private Context context;

    public DiligenceStudentAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected DiligenceStudentViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Passing parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching the row to the RecyclerView.
        View view = inflater.inflate(R.layout.item_diligence_student_binder, parent, false);
        return new DiligenceStudentViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(DiligenceStudentViewHolder holder, Meal item) {
        try {
            // Each bind sets a new listener on the holder's row, replacing any listener left from
            // an item the holder showed before.
            holder.layoutDiligence.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MISACommon.disableView(v);
                    Intent intent = new Intent(context, NutritionActivity.class);
                    context.startActivity(intent);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public class DiligenceStudentViewHolder extends RecyclerView.ViewHolder {
        // the whole row takes the tap
        View layoutDiligence;

        public DiligenceStudentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            layoutDiligence = itemView;
        }

    }
}
