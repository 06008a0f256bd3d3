/*
 * Shows one ChartStatisticNutrition as a row in a multitype list. onCreateViewHolder inflates the
 * row layout, and the ViewHolder constructor binds its four views through ButterKnife.
 * onBindViewHolder then writes the item's name, quantity and image and attaches a click handler.
 * On a click, the handler passes the item's object name to the listener given to the constructor.
 */
package vn.com.cyretro.qlthoperate.view.preschool.nutrition.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.enties.preschool.ChartStatisticNutrition;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public class ItemInfoTitleNutritionBinder extends BaseItemBinder<ChartStatisticNutrition, ItemInfoTitleNutritionBinder.ViewHolder> {
    /**
     * Receives the object name of whichever row is clicked; it is set once in the constructor and
     * shared by every bound row.
     */
    private OnObjectClickListener listener;
    public ItemInfoTitleNutritionBinder(Context context,OnObjectClickListener listener) {
        this.listener=listener;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_info_title_nutrition, parent, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, ChartStatisticNutrition data) {
        // Any exception while filling the row goes to MISACommon.handleException, so one bad item
        // leaves its row partly filled instead of failing the whole list.
        try {
            holder.tvTitle.setText(data.getObjectName());
            // The quantity is turned into a String first, because setText with a bare int would
            // treat it as a string resource id.
            holder.tvTotal.setText(String.valueOf(data.getQuantity()));
            // The item's color value is used here as a drawable resource id.
            holder.ivImage.setImageResource(data.getColor());
            // Holders are recycled, so each bind replaces the click handler, and the new one
            // captures this bind's data.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MISACommon.disableView(view);
                    listener.onObjectClick(data.getObjectName());
                }
            });
        }catch (Exception e){
            MISACommon.handleException(e);
        }
    }

    /**
     * The fields are package-private so that the ViewBinder in this package can assign and clear
     * them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvTotal)
        TextView tvTotal;
        @Bind(R.id.ivImage)
        ImageView ivImage;
        @Bind(R.id.lnContent)
        LinearLayout lnContent;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Callback for row clicks; it receives the clicked item's object name.
     */
    public interface OnObjectClickListener{
        void onObjectClick(String name);
    }
}
