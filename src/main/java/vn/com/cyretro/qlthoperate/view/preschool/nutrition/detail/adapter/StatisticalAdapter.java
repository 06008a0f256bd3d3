/*
 * Binds one DataStatisticalQualityAlimentation to a list row showing the class, the child's name,
 * weight, height and avatar. The Context given at construction supplies the weight and height
 * format strings.
 */
package vn.com.cyretro.qlthoperate.view.preschool.nutrition.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.enties.DataStatisticalQualityAlimentation;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.utils.ViewUtils;

public final class StatisticalAdapter extends BaseItemBinder<DataStatisticalQualityAlimentation, StatisticalAdapter.StatisticalViewHolder> {
    /**
     * Used only to read the weight_data and height_data format strings when a row is bound.
     */
    private final Context context;

    public StatisticalAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected StatisticalViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new StatisticalViewHolder(inflater.inflate(R.layout.item_statistical_quality_alimentation,
                parent, false));
    }

    @Override
    protected void onBindViewHolder(StatisticalViewHolder holder, DataStatisticalQualityAlimentation item) {
        holder.bind(item, context);
    }

    public static final class StatisticalViewHolder extends RecyclerView.ViewHolder {

        public StatisticalViewHolder(View itemView) {
            // A null view fails here with NullPointerException at construction rather than later
            // during binding.
            super(Objects.requireNonNull(itemView));
        }

        /**
         * Looks every view up on each bind instead of holding it in the holder. Weight and height
         * are each passed as the single argument to their format string.
         */
        public final void bind(DataStatisticalQualityAlimentation item, Context context) {
            ((TextView) itemView.findViewById(R.id.tvClassName)).setText(item.getClassName());
            ((TextView) itemView.findViewById(R.id.tvName)).setText(item.getFullName());
            ((TextView) itemView.findViewById(R.id.tvWeight)).setText(String.format(context.getString(R.string.weight_data), item.getWeight()));
            ((TextView) itemView.findViewById(R.id.tvHeight)).setText(String.format(context.getString(R.string.height_data), item.getHeight()));
            // Loads the avatar from the URL built from the student ID, passing ic_avatar_default
            // as the default drawable.
            ViewUtils.setCircleImage((ImageView) itemView.findViewById(R.id.ivAvatar), MISACommon.getURLImageStudent(item.getStudentID()), R.drawable.ic_avatar_default);
        }
    }
}
