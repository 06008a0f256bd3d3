/*
 * Draws Meal items as rows of item_detail_list_most_absent_student. No Meal field is read. On each
 * bind, the row gets a click listener that calls disableView on the tapped view and then starts
 * InfoDiligenceStudentActivity from the stored context.
 */
package vn.com.cyretro.qlthoperate.view.detaillistabsentStudent.binder;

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
import vn.com.cyretro.qlthoperate.view.detaillistabsentStudent.infodiligencestudents.InfoDiligenceStudentActivity;

public class MostAbsentStudentMealBinder extends BaseItemBinder<Meal, MostAbsentStudentMealBinder.MealViewHolder> {

    /**
     * Used only to start the detail activity. The Intent has no FLAG_ACTIVITY_NEW_TASK, so this
     * needs an Activity context, such as the list screen that passes itself.
     */
    private Context context;


    public MostAbsentStudentMealBinder(Context context) {
        this.context = context;
    }

    @Override
    protected MealViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_detail_list_most_absent_student, parent, false);
        return new MealViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(MealViewHolder holder, Meal meal) {
        try {
            // Each bind sets a new listener, which replaces the one a recycled holder had from its
            // previous row.
            holder.itemView.setOnClickListener(view -> {
                MISACommon.disableView(view);
                Intent intent = new Intent(context, InfoDiligenceStudentActivity.class);
                context.startActivity(intent);
            });
        } catch (Exception ex) {
            // A failure here is only printed, and the row is left without a click action.
            ex.printStackTrace();
        }
    }

    public class MealViewHolder extends RecyclerView.ViewHolder {
        public MealViewHolder(View view) {
            super(view);
            // Binds any ButterKnife annotations of this holder against the row view.
            ButterKnife.bind(this, view);
        }
    }

}
