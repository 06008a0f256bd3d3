/*
 * Shows a block of diligence statistics as a grid nested in an outer list row, with a detail link
 * to TrackBookActivity. The constructor builds one inner MultiTypeAdapter and registers the card
 * binder that matches the cached school level. Each holder's grid gets 3 columns for primary
 * schools and 2 otherwise, read from the same cached value. On bind, the adapter receives a fresh
 * list copied from the DiligenceData and is attached to the holder's grid.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.diligence;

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
import vn.com.cyretro.qlthoperate.enties.DiligenceData;
import vn.com.cyretro.qlthoperate.enties.ItemDiligence;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.preschool.trackbook.TrackBookActivity;

public class ItemDiligenceV2Binder extends BaseItemBinder<DiligenceData, ItemDiligenceV2Binder.ViewHolder> {

    public ItemDiligenceV2Binder(Context context) {
        this.context = context;
        // This adapter is created once per binder and reused on every bind, with each bind giving
        // it a new item list.
        adapter = new MultiTypeAdapter();
        // primary schools use their own item layout
        if (MISACache.getInstance().getIntValue("SCHOOL_LEVEL", 0) == CommonEnum.SchoolLevel.PrimarySchool.getValue()) {
            // The level is read only once, here, so a level cached after construction does not
            // change which card binder is used.
            adapter.register(ItemDiligence.class, new ItemDiligenceItemV2PrimaryBinder(context));
        } else {
            adapter.register(ItemDiligence.class, new ItemDiligenceItemV2Binder(context));
        }

    }

    private Context context;
    private MultiTypeAdapter adapter;
    /**
     * Rebuilt on every bind from the bound item's diligence list.
     */
    private List<Object> items;

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_diligence_v2, parent, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, DiligenceData item) {
        try {
            items = new ArrayList<>();
            // A null or empty list leaves the grid empty, while the detail row still gets its
            // listener.
            if (item.getDiligenceList() != null && item.getDiligenceList().size() > 0) {
                items.addAll(item.getDiligenceList());
            }
            adapter.setItems(items);
            viewHolder.rvDataOverview.setAdapter(adapter);

            viewHolder.lnDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, TrackBookActivity.class);
                    context.startActivity(intent);
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rvDataOverview;
        LinearLayout lnDetail;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // A fixed size lets the grid skip re-measuring itself when its adapter content
            // changes.
            rvDataOverview.setHasFixedSize(true);
            // The column count follows the same cached level as the card binder: 3 columns for the
            // primary card and 2 for the other.
            if (MISACache.getInstance().getIntValue("SCHOOL_LEVEL", 0) == CommonEnum.SchoolLevel.PrimarySchool.getValue()) {
                rvDataOverview.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
            } else {
                rvDataOverview.setLayoutManager(new GridLayoutManager(itemView.getContext(), 2));
            }
        }
    }
}
