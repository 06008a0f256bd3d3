/*
 * Binds ChartStatictTrackBookByStudentFragment's barChart and tvSumStudent fields to the views
 * with those ids, and clears them again. The fragment's onCreateView runs bind through
 * ButterKnife.bind, and its onDestroyView runs unbind.
 */
package vn.com.cyretro.qlthoperate.view.preschool.trackbook.chartbystudent;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ChartStatictTrackBookByStudentFragment$$ViewBinder<T extends ChartStatictTrackBookByStudentFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.barChart, "field 'barChart'");
    target.barChart = finder.castView(view, R.id.barChart, "field 'barChart'");
    view = finder.findRequiredView(source, R.id.tvSumStudent, "field 'tvSumStudent'");
    target.tvSumStudent = finder.castView(view, R.id.tvSumStudent, "field 'tvSumStudent'");
  }

  @Override
  public void unbind(T target) {
    target.barChart = null;
    target.tvSumStudent = null;
  }
}
