/*
 * Renders one InfoTrackbookStudent as a row in the most-absent list and reports taps to a caller.
 * onCreateViewHolder inflates the row, and the ViewHolder binds its views through ButterKnife.
 * onBindViewHolder loads the avatar from a URL built from the student ID and fills in the name,
 * absence total and class. It then attaches a click handler that passes the bound item to the
 * OnStudentClickListener given at construction.
 */
package vn.com.cyretro.qlthoperate.view.preschool.trackbook.itembinder;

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
import vn.com.cyretro.qlthoperate.enties.InfoTrackbookStudent;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.utils.ViewUtils;

public class ItemDetailListMostAbsentStudentBinder extends BaseItemBinder<InfoTrackbookStudent, ItemDetailListMostAbsentStudentBinder.ViewHolder> {
    private Context context;
    private OnStudentClickListener listener;

    public ItemDetailListMostAbsentStudentBinder(Context context, OnStudentClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Receives the exact item bound to the tapped row.
     */
    public interface OnStudentClickListener{
        void onStudentClick(InfoTrackbookStudent student);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivAvatar;
        TextView tvName;
        TextView tvClass;
        TextView tvTotal;
        LinearLayout llLink;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(InfoTrackbookStudent item) {
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_detail_list_most_absent_student, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, InfoTrackbookStudent item) {
        try {
            String url = MISACommon.getURLImageStudent(item.getStudentID());
            ViewUtils.setCircleImage(holder.ivAvatar, url, R.drawable.ic_avatar_default);
            holder.tvName.setText(item.getStudentName());
            // The total is turned into a string before formatting, so the turns resource receives
            // it as text; a total of 3 is passed as "3".
            holder.tvTotal.setText(String.format(context.getString(R.string.turns), String.valueOf(item.getTotal())));
            // An empty or missing class name hides the class line; otherwise the line is shown,
            // either as is or wrapped in the class_student format.
            if (!MISACommon.isNullOrEmpty(item.getClassName())){
                // Class names that already contain the "class" word are shown as they are
                if (item.getClassName().toUpperCase().contains(context.getString(R.string.class_room).toUpperCase())){
                    holder.tvClass.setText(item.getClassName());
                } else {
                    holder.tvClass.setText(String.format(context.getString(R.string.class_student), item.getClassName()));
                }
                holder.tvClass.setVisibility(View.VISIBLE);
            } else {
                holder.tvClass.setVisibility(View.GONE);
            }
            holder.bindData(item);
            // The listener is attached on every bind, replacing the one from the holder's previous
            // item, so a recycled row reports its current student; disableView runs on the tapped
            // view before the callback.
            holder.itemView.setOnClickListener(view -> {
                MISACommon.disableView(view);
                listener.onStudentClick(item);
            });

        } catch (Exception e) {
           e.printStackTrace();
        }
    }
}
