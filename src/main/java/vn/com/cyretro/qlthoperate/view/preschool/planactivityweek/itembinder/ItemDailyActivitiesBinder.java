/*
 * Renders ActivityPlanByGroup items as item_daily_activities rows in a multitype list. On each
 * bind it picks an icon from the data type and activity type, sets the title and HTML content, and
 * then, after layout, shows a see-more toggle when the content exceeds three lines. The view
 * fields come from ButterKnife.bind in ViewHolder. The expand state lives in the holder's
 * collapsed flag, which the toggle's click listener flips.
 */
package vn.com.cyretro.qlthoperate.view.preschool.planactivityweek.itembinder;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.enties.ActivityPlanByGroup;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public class ItemDailyActivitiesBinder extends BaseItemBinder<ActivityPlanByGroup, ItemDailyActivitiesBinder.ViewHolder> {
    //id file ảnh
    private List<Integer> drawableIds;
    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_daily_activities, parent, false));
    }

    /**
     * Used for every drawable and string lookup in this binder.
     */
    Context context;

    public ItemDailyActivitiesBinder(Context context) {
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(final ViewHolder holder, ActivityPlanByGroup activityPlanByGroup) {
        try {
            // A fresh list is filled on each bind, so it always holds exactly the five ids from
            // addDrawableIds.
            drawableIds = new ArrayList<>();
            addDrawableIds();
            // Only activity-plan rows map the activity type to a specific icon.
            if (activityPlanByGroup.getType() == CommonEnum.TypeDailyPreSchool.ActivityPlan.getValue()) {
                if (activityPlanByGroup.getActivityType() == CommonEnum.PlanGroup.ActivityExcersice.getValue()) {
                    holder.ivImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_activity_excersice));
                } else if (activityPlanByGroup.getActivityType() == CommonEnum.PlanGroup.ActivityStudy.getValue()) {
                } else if (activityPlanByGroup.getActivityType() == CommonEnum.PlanGroup.ActivityCorner.getValue()) {
                    holder.ivImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_activity_corner));
                } else if (activityPlanByGroup.getActivityType() == CommonEnum.PlanGroup.ActivityAfternoon.getValue()) {
                    holder.ivImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_activity_afternoon));
                } else if (activityPlanByGroup.getActivityType() == CommonEnum.PlanGroup.ActivityOutDoor.getValue()) {
                    holder.ivImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_activity_outdoor));
                } else if (activityPlanByGroup.getActivityType() == CommonEnum.PlanGroup.ActivityPayChildrent.getValue()) {
                    holder.ivImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_activity_pay_childrent));
                } else if (activityPlanByGroup.getActivityType() == CommonEnum.PlanGroup.ActivityDifference.getValue()) {
                    holder.ivImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_activity_pay_childrent));
                } else {
                    // Unmatched activity types get nextInt(5), an index from 0 to 4, so the same
                    // item may show a different icon each time it is rebound.
                    int rand = new Random().nextInt(drawableIds.size());
                    holder.ivImage.setImageDrawable(context.getResources().getDrawable(drawableIds.get(rand)));//gan ảnh random

                }


            } else if (activityPlanByGroup.getType() == CommonEnum.TypeDailyPreSchool.Holiday.getValue()) {
                // Holiday and weekly rows both use the exercise icon; any other data type leaves
                // the image unchanged.
                holder.ivImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_activity_excersice));
            } else if (activityPlanByGroup.getType() == CommonEnum.TypeDailyPreSchool.Weekly.getValue()) {
                holder.ivImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_activity_excersice));
            }

            holder.tvTitle.setText(activityPlanByGroup.getTitleGroup());

            // Html.fromHtml runs twice: the first pass turns escaped entities back into markup
            // text, and the second renders that markup.
            holder.tvDetailMenu.setText(Html.fromHtml(String.valueOf(Html.fromHtml(activityPlanByGroup.getContent()))));
            // Posting defers the check until the TextView has been laid out, because getLineCount
            // returns 0 before a layout exists.
            holder.tvDetailMenu.post(new Runnable() {
                @Override
                public void run() {
                    // Content longer than three lines gets the toggle; it starts collapsed because
                    // the holder's flag starts true.
                    if (holder.tvDetailMenu.getLineCount() > 3) {
                        holder.tvSeeMore.setVisibility(View.VISIBLE);
                        holder.tvSeeMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Collapsed expands to unlimited lines and shows the collapse
                                // label; expanded returns to three lines and shows the more label.
                                if (holder.collapsed) {
                                    holder.tvDetailMenu.setMaxLines(Integer.MAX_VALUE);
                                    holder.collapsed = false;
                                    holder.tvSeeMore.setText(context.getString(R.string.collapse));
                                } else {
                                    holder.tvSeeMore.setText(context.getString(R.string.more));
                                    holder.collapsed = true;
                                    holder.tvDetailMenu.setMaxLines(3);
                                }
                            }

                        });
                    } else {
                        // Short content hides the toggle, so a recycled row does not keep a toggle
                        // meant for earlier content.
                        holder.tvSeeMore.setVisibility(View.GONE);
                    }
                }
            });

        } catch (Exception ex) {
            MISACommon.handleException(ex, " ItemSchoolfeeBinder onBindViewHolder");
        }
    }

    /**
     * The add order fixes which icon each random index from 0 to 4 selects.
     */
    private void addDrawableIds() {
        drawableIds.add(R.drawable.ic_activity_excersice);
        drawableIds.add(R.drawable.ic_activity_corner);
        drawableIds.add(R.drawable.ic_activity_afternoon);
        drawableIds.add(R.drawable.ic_activity_outdoor);
        drawableIds.add(R.drawable.ic_activity_pay_childrent);

    }

    /**
     * collapsed records whether the detail text is limited to three lines; it starts true.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvDetailMenu;
        TextView tvSeeMore;
        ImageView ivImage;
        boolean collapsed = true;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
