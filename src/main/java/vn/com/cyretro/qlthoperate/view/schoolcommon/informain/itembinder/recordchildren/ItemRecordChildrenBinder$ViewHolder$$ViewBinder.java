/*
 * Connects the six view fields of ItemRecordChildrenBinder.ViewHolder to their views in the
 * inflated item_record_children layout. bind resolves each id with findRequiredView, which throws
 * if the layout lacks that id, then casts the result to the field's type. The ViewHolder
 * constructor reads rvDataNoteChart right after binding, so that field must be assigned by this
 * point. unbind sets all six fields back to null.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.recordchildren;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ItemRecordChildrenBinder$ViewHolder$$ViewBinder<T extends vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.recordchildren.ItemRecordChildrenBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.spinner, "field 'spinner'");
    target.spinner = finder.castView(view, R.id.spinner, "field 'spinner'");
    view = finder.findRequiredView(source, R.id.pieChart, "field 'pieChart'");
    target.pieChart = finder.castView(view, R.id.pieChart, "field 'pieChart'");
    view = finder.findRequiredView(source, R.id.rvDataNoteChart, "field 'rvDataNoteChart'");
    target.rvDataNoteChart = finder.castView(view, R.id.rvDataNoteChart, "field 'rvDataNoteChart'");
    view = finder.findRequiredView(source, R.id.lnDataChart, "field 'lnDataChart'");
    target.lnDataChart = finder.castView(view, R.id.lnDataChart, "field 'lnDataChart'");
    view = finder.findRequiredView(source, R.id.lnNoDataChart, "field 'lnNoDataChart'");
    target.lnNoDataChart = finder.castView(view, R.id.lnNoDataChart, "field 'lnNoDataChart'");
    view = finder.findRequiredView(source, R.id.cvItem, "field 'cvItem'");
    target.cvItem = finder.castView(view, R.id.cvItem, "field 'cvItem'");
  }

  @Override
  public void unbind(T target) {
    target.spinner = null;
    target.pieChart = null;
    target.rvDataNoteChart = null;
    target.lnDataChart = null;
    target.lnNoDataChart = null;
    target.cvItem = null;
  }
}
