/*
 * Shows one day of the menu as a single pager page. The pager adapter calls setMenuDay before the
 * view exists; the day is stored in a field and also as JSON in the arguments, and onCreate
 * restores it from the arguments when the field is empty. onCreateView then lists the day's meals
 * for a study day, or hides the list and shows a message for weekends and holidays.
 */
package vn.com.cyretro.qlthoperate.view.preschool.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.qlthoperate.enties.menu.Meal;
import vn.com.cyretro.qlthoperate.enties.menu.MenuDay;
import vn.com.cyretro.qlthoperate.enties.menu.NoData;
import vn.com.cyretro.qlthoperate.enties.menu.WeekendPre;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.preschool.menu.itembinder.ItemMealMenuBinder;
import vn.com.cyretro.qlthoperate.view.preschool.menu.itembinder.ItemNoDataMenuBinder;
import vn.com.cyretro.qlthoperate.view.preschool.menu.itembinder.ItemWeekendBinder;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;

/**
 * Module Thực đơn
 */
public class MenuWeekFragment extends Fragment {

    /**
     * Filled by the view binder during onCreateView and cleared in onDestroyView, so these three
     * fields are only usable while the view exists.
     */
    RecyclerView rvMenuDay;

    LinearLayout lnNoData;

    TextView tvContent;

    /**
     * Set by MenuWeekPagerAdapter before the page is shown. A page restored by the system has it
     * null until onCreate reads it back from the arguments.
     */
    private MenuDay menuDay;

    /**
     * Hàm khởi tạo recyclerview
     *
     * @param mRecyclerView
     */
    private void setupRecyclerView(RecyclerView mRecyclerView, List<Object> items) {
        // Registers a binder for each of the three item classes the list can show. The caller
        // passes in the item list before filling it.
        try {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            MultiTypeAdapter adapter = new MultiTypeAdapter();
            adapter.register(WeekendPre.class, new ItemWeekendBinder(getContext()));
            adapter.register(Meal.class, new ItemMealMenuBinder(getContext()));
            adapter.register(NoData.class, new ItemNoDataMenuBinder(getContext()));
            adapter.setItems(items);
            mRecyclerView.setAdapter(adapter);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " TimeTablePagerAdapter setUpRecycleViewMutilType");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are read only when the field is still null, for example after the system
        // recreates the page. A day set directly by the adapter is never overwritten by older
        // JSON.
        if (menuDay == null && getArguments() != null && getArguments().containsKey("KEY_MENU_DAY")) {
            menuDay = GsonHelper.getGson().fromJson(getArguments().getString("KEY_MENU_DAY"), MenuDay.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout_ attributes on the root of the layout are not
        // applied.
        View view = inflater.inflate(R.layout.fragment_menu_week, null);
        ButterKnife.bind(this, view);
        try {
            List<Object> items = new ArrayList<>();
            setupRecyclerView(rvMenuDay, items);

            // If no day was ever set, the dereference here throws, the exception is caught below,
            // and the page keeps the layout's default visibility.
            if (menuDay.getType() == CommonEnum.TypeSchedulePre.Study.getValue()) {

                if (menuDay.getMealList().size() > 0) {

                    for (Meal meal : menuDay.getMealList()) {
                        // Only five meal kinds are listed. Toilet and Sleep entries are skipped,
                        // so a day holding only those still shows an empty list instead of the
                        // no-data panel.
                        if (meal.getMealId() == CommonEnum.Meal.Breakfast.getValue()
                                || meal.getMealId() == CommonEnum.Meal.BreakfastMeal.getValue()
                                || meal.getMealId() == CommonEnum.Meal.Lunch.getValue()
                                || meal.getMealId() == CommonEnum.Meal.Dinner.getValue()
                                || meal.getMealId() == CommonEnum.Meal.AfternoonMeal.getValue()) {
                            items.add(meal);
                        }
                    }
                    rvMenuDay.setVisibility(View.VISIBLE);
                    lnNoData.setVisibility(View.GONE);
                } else {
                    // A study day with an empty meal list, such as a row whose meal id was 0,
                    // shows the no-menu text.
                    rvMenuDay.setVisibility(View.GONE);
                    lnNoData.setVisibility(View.VISIBLE);
                    tvContent.setText(getString(R.string.no_data_menu));
                }
            } else if (menuDay.getType() == CommonEnum.TypeSchedulePre.Weekend.getValue()) {
                rvMenuDay.setVisibility(View.GONE);
                lnNoData.setVisibility(View.VISIBLE);
                tvContent.setText(getString(R.string.weekendly));
            } else {
                rvMenuDay.setVisibility(View.GONE);
                lnNoData.setVisibility(View.VISIBLE);
                tvContent.setText(menuDay.getNameHoliday());
            }

        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views so the fragment holds no references to a destroyed view
        // hierarchy.
        ButterKnife.unbind(this);
    }

    /**
     * Called by the pager adapter every time this page is requested, before its view is created.
     * The day is also kept as JSON in the arguments, which outlive a configuration change.
     */
    public void setMenuDay(MenuDay menuDay) {
        // Called again each time the adapter hands out this page, so the field and the arguments
        // are replaced with the latest day.
        this.menuDay = menuDay;
        Bundle args = new Bundle();
        args.putString("KEY_MENU_DAY", GsonHelper.getGson().toJson(menuDay));
        setArguments(args);
    }
}
