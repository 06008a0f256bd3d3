/*
 * Renders one class-summary item as a list row showing the homeroom teacher and a numbered class
 * name. onCreateViewHolder inflates the row layout, and the ViewHolder binds its two text views
 * through ButterKnife. onBindViewHolder then fills or hides each view depending on whether the
 * item's value is null or empty. It uses the Context passed to the constructor for the label
 * strings.
 */
package vn.com.cyretro.qlthoperate.view.primaryschool.aggregaterating.detailaggregaterating.itembinder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.enties.param.statistical.GetSummarizeDetailForDashboardResponse;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public class ItemDetailAggregateRatingBinder extends BaseItemBinder<GetSummarizeDetailForDashboardResponse, ItemDetailAggregateRatingBinder.ViewHolder> {

    private Context context;

    public ItemDetailAggregateRatingBinder(Context context) {
        this.context = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_detail_aggregate_rating_binder, parent,
                false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBindViewHolder(ViewHolder holder, GetSummarizeDetailForDashboardResponse item) {
        try {
            holder.summary = item;
            if (!MISACommon.isNullOrEmpty(item.getCurrentHomeroomTeacher())) {
                holder.tvNameTeacher.setVisibility(View.VISIBLE);
                // Concatenating the Spanned returned by Html.fromHtml with strings keeps only its
                // plain text, so any styling in the teacher_v2 label is dropped.
                holder.tvNameTeacher.setText(Html.fromHtml(context.getString(R.string.teacher_v2))
                        + context.getString(R.string.space)
                        + item.getCurrentHomeroomTeacher());
            } else {
                holder.tvNameTeacher.setVisibility(View.GONE);
            }

            if (!MISACommon.isNullOrEmpty(item.getClassName())) {
                holder.tvNameClass.setVisibility(View.VISIBLE);
                // The row number is holder.getAdapterPosition() plus one, followed by ". ", the label and the class
                // name.
                holder.tvNameClass.setText(holder.getAdapterPosition() + 1 + ". "
                        + Html.fromHtml(context.getString(R.string.class_room_v2))
                        + context.getString(R.string.space)
                        + item.getClassName());
            } else {
                holder.tvNameClass.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any exception during binding, such as a null item, goes to
            // MISACommon.handleException, and the row keeps whatever was already set on it.
            MISACommon.handleException(e);
        }

    }

    /**
     * The fields are package-private so the ButterKnife binder in this package can assign them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvNameTeacher;
        TextView tvNameClass;

        private GetSummarizeDetailForDashboardResponse summary;
        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
