/*
 * Shows an incident breakdown as a three-column grid of counts with a link to a detail screen. The
 * binder keeps one nested adapter, registered with the count-cell binder for Breakdown. Each bind
 * rebuilds the item list from the data and hands it to that adapter before attaching it to the
 * row's grid. Taps on the detail area start the breakdown screen through the context passed to the
 * constructor.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.breakdown;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.qlthoperate.enties.Breakdown;
import vn.com.cyretro.qlthoperate.enties.BreakdownData;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.preschool.breakdown.BreakdownPreActivity;

public class ItemBreakdownBinder extends BaseItemBinder<BreakdownData, ItemBreakdownBinder.ViewHolder> {
    private MultiTypeAdapter adapter;
    private List<Object> items;
    private Context context;

    public ItemBreakdownBinder(Context context) {
        this.context = context;
        adapter = new MultiTypeAdapter();
        adapter.register(Breakdown.class, new ItemBreakdownItemBinder(context));
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        final View root = inflater.inflate(R.layout.item_breakdown, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, BreakdownData data) {
        try {
            items = new ArrayList<>();
            // A null or empty list leaves items empty, so the grid is cleared instead of keeping
            // the previous data; the null check keeps addAll from throwing.
            if (data.getBreakdownList() != null && data.getBreakdownList().size() > 0) {
                items.addAll(data.getBreakdownList());
            }
            adapter.setItems(items);
            holder.rvDataOverview.setAdapter(adapter);
            // The listener is replaced on every bind; the intent has no extras, so the detail
            // screen receives nothing from this data.
            holder.lnDetail.setOnClickListener(v -> {
                Intent intent = new Intent(context, BreakdownPreActivity.class);
                context.startActivity(intent);
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rvDataOverview;
        LinearLayout lnDetail;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Three columns per row; setHasFixedSize tells the grid that its own size does not
            // depend on the adapter's contents.
            rvDataOverview.setHasFixedSize(true);
            rvDataOverview.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
        }
    }
}
