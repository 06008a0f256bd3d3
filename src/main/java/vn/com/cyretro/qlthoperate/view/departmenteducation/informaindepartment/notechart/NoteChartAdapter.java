/*
 * Renders NoteChart legend entries as item_note_chart_statistic rows. Each bind writes the entry's
 * name and tints a background image with the entry's colour, so the row matches that entry's part
 * of a chart. The holder holds no views, so every bind looks them up by id.
 */
package vn.com.cyretro.qlthoperate.view.departmenteducation.informaindepartment.notechart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.enties.NoteChart;

public final class NoteChartAdapter extends BaseItemBinder<NoteChart, NoteChartAdapter.NoteChartViewHolder> {
    public NoteChartAdapter(Context context) {}

    public static final class NoteChartViewHolder extends RecyclerView.ViewHolder {
        public NoteChartViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        }
    }


    @Override
    protected NoteChartViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row to its parent itself.
        View view = inflater.inflate(R.layout.item_note_chart_statistic, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou…statistic, parent, false)");
        return new NoteChartViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(NoteChartViewHolder holder, NoteChart item) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(item, "item");
        // The name goes into tvName exactly as the item returns it.
        View itemView = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
        ((TextView)itemView.findViewById(R.id.tvName)).setText(item.getName());
        itemView = holder.itemView;
        // ImageView.setColorFilter with a single colour int tints in SRC_ATOP mode. The drawable
        // keeps its shape and transparency while its visible pixels take item.getColor().
        Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
        ((ImageView)itemView.findViewById(R.id.ivImageBackGround)).setColorFilter(item.getColor());
    }


}
