/*
 * Renders one grade's boy/girl split as a list row: the grade name and total, a boy line and a
 * girl line each with a count and percentage, and a progress bar sized to the boy share. The
 * wording of the two lines depends on the school level cached under SCHOOL_LEVEL, and the context
 * kept at construction supplies the format strings. Exceptions during binding go to
 * MISACommon.handleException, so a failure leaves the row partly filled.
 */
package vn.com.cyretro.qlthoperate.view.preschool.statisticquality.itembinder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.RoundCornerProgressBar;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.enties.response.RatioBoyGirl;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public class ItemNoteStatisticQuanlityRatioBoyGirlBinder extends BaseItemBinder<RatioBoyGirl, ItemNoteStatisticQuanlityRatioBoyGirlBinder.ViewHolder> {
    private Context context;

    public ItemNoteStatisticQuanlityRatioBoyGirlBinder(Context context) {
        this.context = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_note_statistic_quanlity_ratio_boy_girl, viewGroup, false));
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onBindViewHolder(ViewHolder holder, final RatioBoyGirl data) {
        try {
            holder.tvName.setText(data.getGradeName());
            holder.tvTotal.setText(String.valueOf(data.getTotal()));
            // A missing cache entry gives 0; any level other than the three preschool levels takes
            // the male/female wording in the else branch.
            int schoolLevel = MISACache.getInstance().getIntValue("SCHOOL_LEVEL", 0);
            if (schoolLevel == CommonEnum.SchoolLevel.PreSchool.getValue()
                    || schoolLevel == CommonEnum.SchoolLevel.NurserySchool.getValue()
                    || schoolLevel == CommonEnum.SchoolLevel.Kindergarten.getValue()) {
                // The format argument is the count followed by its percentage in parentheses, as
                // computed by MISACommon.convertToPercent from that count and the total.
                holder.tvBoy.setText(String.format(context.getString(R.string.boy_data), data.getBoy() + " (" + MISACommon.convertToPercent(data.getBoy(), data.getTotal()) + "%)"));
                holder.tvGirl.setText(String.format(context.getString(R.string.girl_data), data.getGirl() + " (" + MISACommon.convertToPercent(data.getGirl(), data.getTotal()) + "%)"));
            } else {
                holder.tvBoy.setText(String.format(context.getString(R.string.male_data), data.getBoy() + " (" + MISACommon.convertToPercent(data.getBoy(), data.getTotal()) + "%)"));
                holder.tvGirl.setText(String.format(context.getString(R.string.female_data), data.getGirl() + " (" + MISACommon.convertToPercent(data.getGirl(), data.getTotal()) + "%)"));
            }
            // The cast makes this a float division, so 12 boys of 30 give 0.4 × 100 = 40.0; with a
            // total of 0 it yields NaN or infinity instead of throwing.
            holder.prRound.setProgress(((float) data.getBoy() / data.getTotal()) * 100);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvTotal;
        RoundCornerProgressBar prRound;
        TextView tvBoy;
        TextView tvGirl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
