/*
 * Assigns pieChart, tvTilte and tvSubTilte of ItemStatisticRecordChildrenBinder.ViewHolder from
 * the views with the same ids, each as a required view cast to the field's type. All three are
 * cleared on unbind. The holder's constructor reaches bind through ButterKnife.bind.
 */
package vn.com.cyretro.qlthoperate.view.preschool.childrenrecord.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ItemStatisticRecordChildrenBinder$ViewHolder$$ViewBinder<T extends ItemStatisticRecordChildrenBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pieChart, "field 'pieChart'");
    target.pieChart = finder.castView(view, R.id.pieChart, "field 'pieChart'");
    view = finder.findRequiredView(source, R.id.tvTilte, "field 'tvTilte'");
    target.tvTilte = finder.castView(view, R.id.tvTilte, "field 'tvTilte'");
    view = finder.findRequiredView(source, R.id.tvSubTilte, "field 'tvSubTilte'");
    target.tvSubTilte = finder.castView(view, R.id.tvSubTilte, "field 'tvSubTilte'");
  }

  @Override public void unbind(T target) {
    target.pieChart = null;
    target.tvTilte = null;
    target.tvSubTilte = null;
  }
}
