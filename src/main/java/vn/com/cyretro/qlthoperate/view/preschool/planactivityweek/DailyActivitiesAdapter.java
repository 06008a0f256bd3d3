/*
 * Supplies ViewPager pages, one per ActivityPlan in the list passed to the constructor, each page
 * being an inflated layout that holds a RecyclerView. instantiateItem inflates the page, binds
 * rcData to it through ButterKnife, sets up a MultiTypeAdapter over a fresh item list, then adds
 * the plan's groups that have a title or content. The page view itself is the key handed back to
 * the pager: isViewFromObject compares it by identity and destroyItem removes it from the
 * container.
 */
package vn.com.cyretro.qlthoperate.view.preschool.planactivityweek;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.qlthoperate.enties.ActivityPlan;
import vn.com.cyretro.qlthoperate.enties.ActivityPlanByGroup;
import vn.com.cyretro.qlthoperate.enties.dailyactivities.TitleDailyActivity;
import vn.com.cyretro.qlthoperate.enties.menu.NoData;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.preschool.planactivityweek.itembinder.ItemDailyActivitiesBinder;
import vn.com.cyretro.qlthoperate.view.preschool.planactivityweek.itembinder.ItemNoDataBinder;
import vn.com.cyretro.qlthoperate.view.preschool.planactivityweek.itembinder.TitleDailyActivityBinder;

public class DailyActivitiesAdapter extends PagerAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Rebound to the newest page's list on every instantiateItem call, so it only refers to the
     * page created last and is read right after binding.
     */
    RecyclerView rcData;
    private List<ActivityPlan> activityPlans;

    public DailyActivitiesAdapter(Context context, List<ActivityPlan> activityPlans) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.activityPlans = activityPlans;
    }

    @Override
    public int getCount() {
        return activityPlans.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = inflater.inflate(R.layout.frament_plan_weekly, container, false);
        ButterKnife.bind(this, v);
        List<Object> items = new ArrayList<>();
        setUpRecyclerView(rcData, items);
        try {
            // Groups whose title and content are both empty are dropped; a plan with no groups
            // leaves the page's list empty and skips the redraw below.
            if(activityPlans.get(position).getPlanByGroups().size()>0){
                for (ActivityPlanByGroup activityPlanByGroup : activityPlans.get(position).getPlanByGroups())
                {
                    if (!MISACommon.isNullOrEmpty(activityPlanByGroup.getTitleGroup())
                            || !MISACommon.isNullOrEmpty(activityPlanByGroup.getContent())) {
                        items.add(activityPlanByGroup);
                    }
                }
                // Items are collected after the adapter was set up, so the adapter is told its
                // data changed in order to draw them.
                if (rcData.getAdapter() != null) {
                    rcData.getAdapter().notifyDataSetChanged();
                }
            }
            container.addView(v);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ScheduleAdapter instantiateItem");
        }

        return v;
    }
    /**
     * Registers a binder for each item class the list may hold: titles, plan groups and no-data
     * rows.
     */
    private void setUpRecyclerView(RecyclerView rcData,List<Object> item){
        try {
            rcData.setLayoutManager(new LinearLayoutManager(context));
            MultiTypeAdapter adapter = new MultiTypeAdapter();
            adapter.register(TitleDailyActivity.class, new TitleDailyActivityBinder(context));
            adapter.register(ActivityPlanByGroup.class, new ItemDailyActivitiesBinder(context));
            adapter.register(NoData.class, new ItemNoDataBinder(context));
            adapter.setItems(item);
            rcData.setAdapter(adapter);
        } catch (Exception e) {
            MISACommon.handleException(e, " TimeTablePagerAdapter setUpRecycleViewMutilType");
        }
    }
    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;

    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
