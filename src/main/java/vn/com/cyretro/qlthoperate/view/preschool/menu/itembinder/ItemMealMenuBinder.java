/*
 * Shows one meal of a day's menu as a list row. onCreateViewHolder inflates the detail-menu row,
 * and the holder binds its views through the generated ViewBinder. onBindViewHolder then maps the
 * meal's id to a label and an icon and fills in the food names. The context given to the
 * constructor supplies the strings and drawables for each bind.
 */
package vn.com.cyretro.qlthoperate.view.preschool.menu.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.enties.menu.Meal;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public class ItemMealMenuBinder extends BaseItemBinder<Meal, ItemMealMenuBinder.MealHolder>{
    private Context context;
    public ItemMealMenuBinder(Context context) {
        this.context = context;
    }
    @Override
    protected MealHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new MealHolder(inflater.inflate(R.layout.item_detail_menu, parent, false));
    }

    @Override
    protected void onBindViewHolder(MealHolder holder, Meal item) {
        try{
            // The id is checked against five CommonEnum.Meal values in turn. An id that matches
            // none of them leaves the label and icon as the holder last had them, while the food
            // names below are set whatever the id.
            if(item.getMealId() == CommonEnum.Meal.Breakfast.getValue()) {
                holder.tvMeal.setText(context.getString(R.string.breakfast));
                holder.ivImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_breakfast_pre_school));
            } else if(item.getMealId() == CommonEnum.Meal.BreakfastMeal.getValue()) {
                holder.tvMeal.setText(context.getString(R.string.breakfast_meal));
                holder.ivImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_breakfast_meal_pre_school));
            } else if(item.getMealId() == CommonEnum.Meal.Lunch.getValue()) {
                holder.tvMeal.setText(context.getString(R.string.lunch));
                holder.ivImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_luch_pre_school));
            } else if(item.getMealId() == CommonEnum.Meal.Dinner.getValue()){
                holder.tvMeal.setText(context.getString(R.string.afternoon));
                holder.ivImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_afternoon));
                // Only the Dinner case, shown as the afternoon row, hides the divider; INVISIBLE
                // keeps its space, so the row height does not change.
                holder.view.setVisibility(View.INVISIBLE);
            }   else if(item.getMealId() == CommonEnum.Meal.AfternoonMeal.getValue()){
                holder.tvMeal.setText(context.getString(R.string.afternoon_meal));
                holder.ivImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_afternoon_meal));
            }
            holder.tvNameFood.setText(item.getNameFoods());
        }catch (Exception e){
            MISACommon.handleException(e, " ItemMenuDayListBinder onBindViewHolder");
        }

    }

    static class MealHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView tvMeal;
        TextView tvNameFood;
        View view;

        public MealHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
