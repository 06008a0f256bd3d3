/*
 * Supplies a RecyclerView item binder for TitleDailyActivity items: each row is inflated from
 * item_title_daily_activities, and binding copies nothing from the item, so every row shows only
 * what the layout defines.
 */
package vn.com.cyretro.qlthoperate.view.preschool.planactivityweek.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.enties.dailyactivities.TitleDailyActivity;

public class TitleDailyActivityBinder extends BaseItemBinder<TitleDailyActivity, TitleDailyActivityBinder.TitleDailyActivityHolder> {
    /**
     * Constructor
     */
    public TitleDailyActivityBinder(Context context) {
        super();
    }

    @Override
    protected TitleDailyActivityHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The parent is passed so the row gets the RecyclerView's layout params, while
        // attachToRoot is false because RecyclerView attaches item views itself.
        return new TitleDailyActivityHolder(inflater.inflate(R.layout.item_title_daily_activities, parent, false));
    }

    @Override
    protected void onBindViewHolder(TitleDailyActivityHolder holder, TitleDailyActivity item) {

    }


    static class TitleDailyActivityHolder extends RecyclerView.ViewHolder {
        /**
         * Constructor
         */
        public TitleDailyActivityHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
