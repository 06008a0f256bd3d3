/*
 * Connects the activity's view fields to layout views. bind looks up each view by resource ID in
 * the given source and stores it in the matching package-private field of the target. unbind sets
 * the same thirteen fields back to null. ButterKnife calls bind when the activity binds itself and
 * unbind when it unbinds, so the fields hold views only between those two calls.
 */
package vn.com.cyretro.qlthoperate.view.preschool.breakdown;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class BreakdownPreActivity$$ViewBinder<T extends BreakdownPreActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that quotes the description string if the ID is not in
    // the source. heightStatusBar is stored without castView because its field is a plain View.
    view = finder.findRequiredView(source, R.id.heightStatusBar, "field 'heightStatusBar'");
    target.heightStatusBar = view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView casts the found view to the field's declared type, so a layout whose view under
    // this ID has another type fails here during binding.
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.ivFilter, "field 'ivFilter'");
    target.ivFilter = finder.castView(view, R.id.ivFilter, "field 'ivFilter'");
    view = finder.findRequiredView(source, R.id.rlToolbar, "field 'rlToolbar'");
    target.rlToolbar = finder.castView(view, R.id.rlToolbar, "field 'rlToolbar'");
    view = finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
    target.rvData = finder.castView(view, R.id.rvData, "field 'rvData'");
    view = finder.findRequiredView(source, R.id.tvSeeMore, "field 'tvSeeMore'");
    target.tvSeeMore = finder.castView(view, R.id.tvSeeMore, "field 'tvSeeMore'");
    view = finder.findRequiredView(source, R.id.lnData, "field 'lnData'");
    target.lnData = finder.castView(view, R.id.lnData, "field 'lnData'");
    view = finder.findRequiredView(source, R.id.lnNoData, "field 'lnNoData'");
    target.lnNoData = finder.castView(view, R.id.lnNoData, "field 'lnNoData'");
    view = finder.findRequiredView(source, R.id.spinnerTime, "field 'spinnerTime'");
    target.spinnerTime = finder.castView(view, R.id.spinnerTime, "field 'spinnerTime'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvSumStudent, "field 'tvSumStudent'");
    target.tvSumStudent = finder.castView(view, R.id.tvSumStudent, "field 'tvSumStudent'");
    view = finder.findRequiredView(source, R.id.mSwipe, "field 'mSwipe'");
    target.mSwipe = finder.castView(view, R.id.mSwipe, "field 'mSwipe'");
    view = finder.findRequiredView(source, R.id.bottomsheet, "field 'bottomsheet'");
    target.bottomsheet = finder.castView(view, R.id.bottomsheet, "field 'bottomsheet'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every reference stops the target from holding on to its views after unbinding; any
    // later access to these fields sees null.
    target.heightStatusBar = null;
    target.toolbar = null;
    target.ivFilter = null;
    target.rlToolbar = null;
    target.rvData = null;
    target.tvSeeMore = null;
    target.lnData = null;
    target.lnNoData = null;
    target.spinnerTime = null;
    target.tvTitle = null;
    target.tvSumStudent = null;
    target.mSwipe = null;
    target.bottomsheet = null;
  }
}
