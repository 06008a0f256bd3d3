/*
 * Draws one student's health incident row: name, class, incident type in a color, and a round
 * avatar loaded from the student id. Tapping the incident text opens a tooltip with the student's
 * health problem, placed in the window's root view. Each ViewHolder carries a tooltipShown flag
 * that is set when a tooltip opens and cleared by the dismiss listener, so repeated taps while one
 * is visible do not stack more.
 */
package vn.com.cyretro.qlthoperate.view.preschool.breakdown.detailbreakdown.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.customview.tooltip.ToolTip;
import vn.com.cyretro.qlthoperate.customview.tooltip.ToolTipAnimation;
import vn.com.cyretro.qlthoperate.enties.preschool.InfoBreakDownStudent;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.utils.ViewUtils;

public class ItemDetailBreakDownBinder extends BaseItemBinder<InfoBreakDownStudent, ItemDetailBreakDownBinder.ViewHolder> {
    private Context context;

    public ItemDetailBreakDownBinder(Context context) {
        this.context = context;
    }

    /**
     * Inflates the tooltip body and fills in the health problem on every tap, but shows it only
     * when this holder has no tooltip open.
     */
    private void showIncidentTooltip(ViewHolder viewHolder, InfoBreakDownStudent infoBreakDownStudent, View anchorView) {
        ViewGroup viewGroup = null;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        ViewGroup toolTipLayoutView = (ViewGroup) layoutInflater.inflate(R.layout.view_tooltip_fee_school,
                viewGroup);
        TextView textView = toolTipLayoutView.findViewById(R.id.tvContent);
        textView.setText(infoBreakDownStudent.getHealthProblem());
        if (!viewHolder.tooltipShown) {
            ToolTip.Builder toolTipBuilder = new ToolTip.Builder(context);
            toolTipBuilder.anchor(anchorView, 3);
            toolTipBuilder.content(toolTipLayoutView);
            toolTipBuilder.dismissOnClick(true);
            toolTipBuilder.withTip(new ToolTip.Tip(
                    20,
                    15,
                    context.getResources().getColor(R.color.colorToolTip)
            ));
            toolTipBuilder.dismissOnClick(true);
            toolTipBuilder.padding(12);
            toolTipBuilder.animation(new ToolTipAnimation(2, 500));
            // The tooltip is placed into the top-level view of the row's window rather than into
            // the row itself.
            toolTipBuilder.into((ViewGroup) viewHolder.itemView.getRootView());
            // Resetting the flag on dismiss is what lets the next tap show a tooltip again;
            // without it, each row could show a tooltip only once.
            toolTipBuilder.withDismissListener(() -> {
                viewHolder.tooltipShown = false;
            });
            toolTipBuilder.show();
            viewHolder.tooltipShown = true;
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_detail_breakdown, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, InfoBreakDownStudent item) {
        try {
            holder.tvName.setText(item.getFullName());
            holder.tvClass.setText(item.getClassName());
            holder.tvTotal.setText(item.getIncidentTypeName());
            // The listener is set again on every bind, so a recycled holder opens the tooltip for
            // the item now bound, not the one it showed before.
            holder.tvTotal.setOnClickListener(v -> {
                showIncidentTooltip(holder, item, v);
            });
            // Text color by incident type
            if (item.getIncidentTypeID() == CommonEnum.IncidentType.Cold.getValue()) {
                holder.tvTotal.setTextColor(context.getResources().getColor(R.color.colorPurple));
            } else if (item.getIncidentTypeID() == CommonEnum.IncidentType.FoodPoisoning.getValue()) {
                holder.tvTotal.setTextColor(context.getResources().getColor(R.color.colorRedLight));
            } else if (item.getIncidentTypeID() == CommonEnum.IncidentType.Headache.getValue()) {
                holder.tvTotal.setTextColor(context.getResources().getColor(R.color.colorYellowLight));
            } else if (item.getIncidentTypeID() == CommonEnum.IncidentType.Stomachache.getValue()) {
                holder.tvTotal.setTextColor(context.getResources().getColor(R.color.colorGreenLight));
            } else if (item.getIncidentTypeID() == CommonEnum.IncidentType.Fall.getValue()) {
                holder.tvTotal.setTextColor(context.getResources().getColor(R.color.colorOrange));
            } else {
                holder.tvTotal.setTextColor(context.getResources().getColor(R.color.colorOrange));
            }

            // The avatar URL comes from the student id alone.
            String avatarUrl = MISACommon.getURLImageStudent(item.getStudentID());
            ViewUtils.setCircleImage(holder.ivAvatar, avatarUrl, R.drawable.ic_avatar_default);
        } catch (Exception e) {
            // A failure in any step only prints the stack trace, so the later steps of this bind,
            // such as the avatar, are skipped.
            e.printStackTrace();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivAvatar;
        TextView tvName;
        TextView tvClass;
        LinearLayout lnName;
        TextView tvTotal;
        /**
         * Kept per holder, so each visible row tracks its own tooltip; it starts false and is not
         * reset when the holder is bound to another item.
         */
        boolean tooltipShown = false;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
