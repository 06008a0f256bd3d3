package vn.com.cyretro.qlthoperate.view.departmenteducation.informaindepartment.notechart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import g.x.d.g_2;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.enties.NoteChart;
import widgets.view.resource.ids.ViewIds;

/**
 * Legend row for a chart, made of a name and a tinted swatch. The context argument is ignored.
 */
public final class NoteChartAdapter extends BaseItemBinder<NoteChart, NoteChartAdapter.NoteChartViewHolder> {
    public NoteChartAdapter(Context context) {}

    public static final class NoteChartViewHolder extends RecyclerView.ViewHolder {
        public NoteChartViewHolder(View itemView) {
            super(itemView);
            g_2.b(itemView, "itemView");
        }
    }


    @Override
    protected NoteChartViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        g_2.b(inflater, "inflater");
        g_2.b(parent, "parent");
        View view = inflater.inflate(R.layout.item_note_chart_statistic, parent, false);
        g_2.a(view, "inflater.inflate(R.layou…statistic, parent, false)");
        return new NoteChartViewHolder(view);
    }

    @Override
    protected void bindViewHolder(NoteChartViewHolder holder, NoteChart item) {
        g_2.b(holder, "holder");
        g_2.b(item, "item");
        View itemView = holder.itemView;
        g_2.a(itemView, "holder.itemView");
        ((TextView)itemView.findViewById(ViewIds.tvName)).setText(item.getName());
        itemView = holder.itemView;
        g_2.a(itemView, "holder.itemView");
        ((ImageView)itemView.findViewById(ViewIds.ivImageBackGround)).setColorFilter(item.getColor());
    }


}
