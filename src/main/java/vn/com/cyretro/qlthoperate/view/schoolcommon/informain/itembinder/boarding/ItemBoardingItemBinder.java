/*
 * Binds one boarding entry as a card in a grid. The row layout is inflated once per holder, and
 * the holder's views are found by id through the library binder. Each bind writes the entry's name
 * and sets a click that opens the menu screen. The context given to the constructor is the one
 * used to start that screen.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.boarding;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.enties.BoardingItem;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.preschool.menu.MenuActivity;

public class ItemBoardingItemBinder extends BaseItemBinder<BoardingItem, ItemBoardingItemBinder.ViewHolder> {
    private Context context;

    public ItemBoardingItemBinder(Context context) {
        this.context = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        final View root = inflater.inflate(R.layout.item_manager_children, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, BoardingItem item) {
        // The try only covers setting the text and the listener; an exception thrown later inside
        // the click handler is not caught here.
        try {
            holder.tvName.setText(item.getName());
            holder.itemView.setOnClickListener(view -> {
                MISACommon.disableView(view);
                // The intent carries no extras, so every entry opens the same screen whichever one
                // is tapped.
                Intent intent = new Intent(context, MenuActivity.class);
                context.startActivity(intent);
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }


    protected class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView tvName;
        CardView cvItem;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
