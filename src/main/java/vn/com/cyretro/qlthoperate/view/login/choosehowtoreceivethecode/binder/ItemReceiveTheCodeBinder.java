/*
 * Renders one selectable way of receiving a verification code as a row in a multitype RecyclerView
 * list. onCreateViewHolder inflates the row and the ViewHolder binds its fields through
 * ButterKnife. onBindViewHolder then fills the name, subtitle and icon from a TypeChooseCode and
 * routes row taps to the listener handed to the constructor.
 */
package vn.com.cyretro.qlthoperate.view.login.choosehowtoreceivethecode.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.enties.TypeChooseCode;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public class ItemReceiveTheCodeBinder extends BaseItemBinder<TypeChooseCode, ItemReceiveTheCodeBinder.ViewHolder> {
    /**
     * Receives every row tap for the binder's lifetime; it is called without a null check, so a
     * non-null listener has to be passed in.
     */
    private ItemClickListener listener;

    public ItemReceiveTheCodeBinder(Context context, ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_choose_receive_code, parent, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, final TypeChooseCode item) {
        try {
            holder.tvName.setText(item.getName());
            holder.tvSubName.setText(item.getSubName());
            // Type codes other than Email and PhoneNumber fall through to the shield icon and hide
            // the subtitle.
            if (item.getType() == CommonEnum.TypeReceiveCode.Email.getValue()) {
                holder.ivType.setImageResource(R.drawable.ic_2stepauth_mail);
            } else if (item.getType() == CommonEnum.TypeReceiveCode.PhoneNumber.getValue()) {
                holder.ivType.setImageResource(R.drawable.ic_2stepauth_sms);
            } else {
                holder.ivType.setImageResource(R.drawable.ic_2stepauth_shield);
                holder.tvSubName.setVisibility(View.GONE);
            }
            // A new listener is set on each bind and captures this item, so a recycled row reports
            // the item it shows now.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item);
                }
            });
        } catch (Exception e) {
            // Any exception while binding goes to the common handler and can leave the row partly
            // filled.
            MISACommon.handleException(e);
        }
    }

    /**
     * Its fields stay null until ButterKnife.bind in the constructor has run.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvSubName;
        TextView tvName;
        ImageView ivType;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemClickListener {
        void onItemClick(TypeChooseCode type);
    }
}
