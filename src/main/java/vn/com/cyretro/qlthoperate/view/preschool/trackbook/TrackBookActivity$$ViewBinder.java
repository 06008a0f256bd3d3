/*
 * Wires the twelve view fields of TrackBookActivity to views in its inflated layout, and clears
 * them again. ButterKnife's bind and unbind calls in the activity lead to the two methods here.
 * bind looks up each view by resource id and assigns it. unbind sets every field back to null. The
 * class lives in the activity's package, so it can write the activity's package-private fields
 * directly.
 */
package vn.com.cyretro.qlthoperate.view.preschool.trackbook;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.google.android.material.tabs.TabLayout;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.CustomToolbar;
import vn.com.cyretro.qlthoperate.customview.MISASpinner;

/**
 * T is bounded by TrackBookActivity, so the same binder serves that activity and any subclass of
 * it.
 */
public class TrackBookActivity$$ViewBinder<T extends TrackBookActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The same local is reused for every lookup. findRequiredView fails with the quoted field
        // description when an id is absent from the layout, so a removed or renamed id shows up at
        // bind time rather than as a null later.
        View view;
        // heightStatusBar is declared as a plain View, so no castView step is needed for it.
        view = (View) finder.findRequiredView(source, R.id.heightStatusBar, "field 'heightStatusBar'");
        target.heightStatusBar = view;
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        // castView checks the found view against the field's declared type and reports the same
        // description when the view is of another type.
        target.toolbar = (CustomToolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.ivFilter, "field 'ivFilter'");
        target.ivFilter = (ImageView) finder.castView(view, R.id.ivFilter, "field 'ivFilter'");
        view = (View) finder.findRequiredView(source, R.id.llToolBar, "field 'llToolBar'");
        target.llToolBar = (RelativeLayout) finder.castView(view, R.id.llToolBar, "field 'llToolBar'");
        view = (View) finder.findRequiredView(source, R.id.tvSeeMore, "field 'tvSeeMore'");
        target.tvSeeMore = (TextView) finder.castView(view, R.id.tvSeeMore, "field 'tvSeeMore'");
        view = (View) finder.findRequiredView(source, R.id.tlTypeChartUsing, "field 'tlTypeChartUsing'");
        target.tlTypeChartUsing = (TabLayout) finder.castView(view, R.id.tlTypeChartUsing, "field 'tlTypeChartUsing'");
        view = (View) finder.findRequiredView(source, R.id.vpChartStatisticUsing, "field 'vpChartStatisticUsing'");
        target.vpChartStatisticUsing = (ViewPager) finder.castView(view, R.id.vpChartStatisticUsing, "field 'vpChartStatisticUsing'");
        view = (View) finder.findRequiredView(source, R.id.spinnerSchool, "field 'spinnerSchool'");
        target.spinnerSchool = (MISASpinner) finder.castView(view, R.id.spinnerSchool, "field 'spinnerSchool'");
        view = (View) finder.findRequiredView(source, R.id.mSwipe, "field 'mSwipe'");
        target.mSwipe = (SwipeRefreshLayout) finder.castView(view, R.id.mSwipe, "field 'mSwipe'");
        view = (View) finder.findRequiredView(source, R.id.spinnerClass, "field 'spinnerClass'");
        target.spinnerClass = (MISASpinner) finder.castView(view, R.id.spinnerClass, "field 'spinnerClass'");
        view = (View) finder.findRequiredView(source, R.id.spinnerTime, "field 'spinnerTime'");
        target.spinnerTime = (MISASpinner) finder.castView(view, R.id.spinnerTime, "field 'spinnerTime'");
        view = (View) finder.findRequiredView(source, R.id.bottomsheet, "field 'bottomsheet'");
        target.bottomsheet = (BottomSheetLayout) finder.castView(view, R.id.bottomsheet, "field 'bottomsheet'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field lets the views be released after destroy. Any later read of these
        // fields inside the activity sees null, which is why setSwipeEnabled checks mSwipe before
        // using it.
        target.heightStatusBar = null;
        target.toolbar = null;
        target.ivFilter = null;
        target.llToolBar = null;
        target.tvSeeMore = null;
        target.tlTypeChartUsing = null;
        target.vpChartStatisticUsing = null;
        target.spinnerSchool = null;
        target.mSwipe = null;
        target.spinnerClass = null;
        target.spinnerTime = null;
        target.bottomsheet = null;
    }
}
