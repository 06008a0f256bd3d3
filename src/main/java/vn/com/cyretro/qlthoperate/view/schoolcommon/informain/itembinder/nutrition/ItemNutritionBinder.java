/*
 * Shows one Nutrition record as a list row. onCreateViewHolder inflates item_nutrition into a
 * holder whose constructor binds four count labels and a detail area through ButterKnife.
 * onBindViewHolder then writes the four counts as text and makes the detail area open
 * NutritionActivity, using the context given to the constructor. Any exception thrown while
 * binding is passed to MISACommon.handleException instead of escaping.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.nutrition;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.enties.Nutrition;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.preschool.nutrition.NutritionActivity;

public class ItemNutritionBinder extends BaseItemBinder<Nutrition, ItemNutritionBinder.ViewHolder> {
    /**
     * Kept for the binder's lifetime and used as both the source and the starter of the
     * NutritionActivity intent on every click.
     */
    private Context context;

    static {
        int[] colorResourcePreschool = new int[]{
                Color.parseColor("#00AFF0"),
                Color.parseColor("#e8583f")
        };
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvStunting;
        TextView tvLightWeight;
        TextView tvOverWeight;
        TextView tvFat;
        LinearLayout lnDetail;


        ViewHolder(View itemView) {
            super(itemView);
            // Assigns tvStunting, tvLightWeight, tvOverWeight, tvFat and lnDetail from itemView,
            // so they must exist in item_nutrition or binding fails here.
            ButterKnife.bind(this, itemView);
        }
    }

    public ItemNutritionBinder(Context context) {
        this.context = context;
    }

    @Override
    protected ItemNutritionBinder.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_nutrition, parent, false);
        return new ItemNutritionBinder.ViewHolder(root);
    }


    @Override
    protected void onBindViewHolder(ItemNutritionBinder.ViewHolder holder, Nutrition item) {
        try {
            // String.valueOf turns each count into plain text, so a count of 3 shows as "3" with
            // no unit or label added.
            holder.tvStunting.setText(String.valueOf(item.getNumberOfLowHeight()));
            holder.tvLightWeight.setText(String.valueOf(item.getNumberOfWeightMalnutrition()));
            holder.tvOverWeight.setText(String.valueOf(item.getNumberOfWeightGreaterThanAge()));
            holder.tvFat.setText(String.valueOf(item.getNumberOfWeightFat()));

            // A fresh listener is set on every bind, replacing the previous one, so a recycled row
            // never keeps an older row's listener; the intent carries no data from the item.
            holder.lnDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context,NutritionActivity.class);
                    context.startActivity(intent);
                }
            });


        } catch (Exception e) {
            // A failure part way through leaves the earlier labels set and the later ones showing
            // whatever the recycled view last held.
            MISACommon.handleException(e);
        }
    }

}
