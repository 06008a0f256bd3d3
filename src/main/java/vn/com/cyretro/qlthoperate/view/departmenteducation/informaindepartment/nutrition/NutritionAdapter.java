/*
 * Shows a Nutrition summary row with four counts: low height, weight malnutrition, weight above
 * age and fat, each written as text. Tapping the detail area first logs an analytics event through
 * MISACommon.logEventFirebase, tagged with the Nutrition business type. It then opens
 * NutritionDepartmentEducationActivity from the context kept at construction.
 */
package vn.com.cyretro.qlthoperate.view.departmenteducation.informaindepartment.nutrition;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.enties.Nutrition;
import vn.com.cyretro.qlthoperate.utils.FireBaseCommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.departmenteducation.nutrition.NutritionDepartmentEducationActivity;

public final class NutritionAdapter extends BaseItemBinder<Nutrition, NutritionAdapter.NutritionViewHolder> {
    /**
     * Kept for the adapter's lifetime and read only when a detail area is clicked, to start the
     * next screen.
     */
    private Context context;

    public final Context getContext() {
        return context;
    }

    public NutritionAdapter(Context context) {
        this.context = context;
    }

    public static final class NutritionViewHolder extends RecyclerView.ViewHolder {
        public NutritionViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        }
    }


    @Override
    protected NutritionViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = inflater.inflate(R.layout.item_nutrition, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(item_nutrition, parent, false)");
        return new NutritionViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(NutritionViewHolder holder, final Nutrition item) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(item, "item");
        // Each count goes through String.valueOf before setText. An int handed straight to
        // TextView.setText would be read as a string resource id, not shown as a number.
        View itemView = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
        ((TextView)itemView.findViewById(R.id.tvStunting)).setText(String.valueOf(item.getNumberOfLowHeight()));
        itemView = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
        ((TextView)itemView.findViewById(R.id.tvLightWeight)).setText(String.valueOf(item.getNumberOfWeightMalnutrition()));
        itemView = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
        ((TextView)itemView.findViewById(R.id.tvOverWeight)).setText(String.valueOf(item.getNumberOfWeightGreaterThanAge()));
        itemView = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
        ((TextView)itemView.findViewById(R.id.tvFat)).setText(String.valueOf(item.getNumberOfWeightFat()));
        // The four counts fill tvStunting, tvLightWeight, tvOverWeight and tvFat in that order;
        // the same four getters feed the category rows of the nutrition activity.
        itemView = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
        ((LinearLayout)itemView.findViewById(R.id.lnDetail)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The business type's getValue() is passed as the first argument and its name() as
                // the last, with the Business group value between two empty strings; the log call
                // runs before any navigation.
                MISACommon.logEventFirebase(
                        FireBaseCommonEnum.DepartmentOfEducationBusinessType.Nutrition.getValue(),
                        "", FireBaseCommonEnum.BusinessGroup.Business.getValue(), "",
                        FireBaseCommonEnum.DepartmentOfEducationBusinessType.Nutrition.name()
                );
                // The Intent is built and started only when the context is not
                // null.
                Context context = getContext();
                if (context != null) {
                    // The intent carries no extras, so the detail screen receives nothing from
                    // this row and loads on its own.
                    Intent callDetailNu = new Intent(context, NutritionDepartmentEducationActivity.class);
                    context.startActivity(callDetailNu);
                }

            }
        });
    }
}
