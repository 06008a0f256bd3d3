/*
 * Shows a list inside a hideable bottom sheet. The screen closes when the sheet is swiped hidden
 * or the dimmed background is tapped. initViews binds the views, sets up the sheet and attaches
 * the close handlers. setupEvents fills the list with 22 empty Meal rows, and the activity
 * registers MostAbsentStudentMealBinder to draw them. The presenter and view contracts add no
 * members beyond their bases.
 */
package vn.com.cyretro.qlthoperate.view.detaillistabsentStudent;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.BaseListActivity;
import vn.com.cyretro.qlthoperate.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.qlthoperate.enties.menu.Meal;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.detaillistabsentStudent.binder.MostAbsentStudentMealBinder;

public class DetailListMostAbsentStudentActivity extends BaseListActivity<DetailListMostAbsentStudentPresenterContract> implements DetailListMostAbsentStudentView {

    /**
     * This field and the three below are filled by the generated $$ViewBinder when
     * ButterKnife.bind runs. They are null until initViews.
     */
    View vBackground;

    RecyclerView rvData;

    RelativeLayout flBottomSheet;

    TextView tvTitle;

    /**
     * Created in initViews from flBottomSheet. setupSwipeRefresh needs it to be set already.
     */
    private BottomSheetBehavior sheetBehavior;

    /**
     * Closes the screen when the bottom sheet gets hidden or the background is tapped.
     */
    private void setupSwipeRefresh() {
        try {
            sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(View view, int i) {
                    // Only STATE_HIDDEN closes the activity. Dragging, settling and expanding are
                    // ignored.
                    if (i == BottomSheetBehavior.STATE_HIDDEN) {
                        finish();
                        // Zero animation ids turn off the exit transition, so the sheet's own
                        // slide is the only motion shown.
                        overridePendingTransition(0, 0);
                    }
                }

                @Override
                public void onSlide(View view, float v) {
                }
            });

            // A tap outside the sheet closes the screen the same way as hiding the sheet.
            vBackground.setOnClickListener(view -> {
                finish();
                overridePendingTransition(0, 0);
            });

        } catch (Exception ex) {
            // Any exception here goes to handleException. The screen stays open, but the close
            // handlers may be missing.
            MISACommon.handleException(ex);
        }
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /**
     * Fills the list with placeholder items.
     */
    @Override
    protected void setupEvents() {
        try {
            // Adds 22 default Meal objects in total, then a single notifyDataSetChanged redraws
            // the whole list.
            items.add(new Meal());
            items.add(new Meal());
            items.add(new Meal());
            items.add(new Meal());
            items.add(new Meal());
            items.add(new Meal());
            items.add(new Meal());
            items.add(new Meal());
            items.add(new Meal());
            items.add(new Meal());
            items.add(new Meal());
            items.add(new Meal());
            items.add(new Meal());
            items.add(new Meal());
            items.add(new Meal());
            items.add(new Meal());
            items.add(new Meal());
            items.add(new Meal());
            items.add(new Meal());
            items.add(new Meal());
            items.add(new Meal());
            items.add(new Meal());
            adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    protected void initViews() {
        // Binding must run first. flBottomSheet and vBackground are null until ButterKnife fills
        // them, and BottomSheetBehavior.from needs the sheet view.
        ButterKnife.bind(this);
        MISACommon.setFullStatusBar(this);
        sheetBehavior = BottomSheetBehavior.from(flBottomSheet);
        // Without hideable the sheet could never reach STATE_HIDDEN, so the callback's close path
        // would never fire.
        sheetBehavior.setHideable(true);
        setupSwipeRefresh();
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void setupAdapter(MultiTypeAdapter adapter) {
        // Each Meal row is drawn by MostAbsentStudentMealBinder. This activity is passed as the
        // Context that binder uses to start the detail screen.
        adapter.register(Meal.class, new MostAbsentStudentMealBinder(this));
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected DetailListMostAbsentStudentPresenterContract createPresenter() {
        return new DetailListMostAbsentStudentPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id that the $$ViewBinder requires, or bind fails.
        return R.layout.activity_detail_list_most_absent_student;
    }
}
