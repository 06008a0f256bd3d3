/*
 * Binds the aggregate rating dialog to its layout. bind finds the RecyclerView rvData and the
 * title TextView by id in the source view and casts them into the dialog's fields, and unbind
 * clears both so the views are not held after the view is destroyed.
 */
package vn.com.cyretro.qlthoperate.view.primaryschool.aggregaterating.detailaggregaterating;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class DetailAggregateRatingDialog$$ViewBinder<T extends DetailAggregateRatingDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.rvData = finder.castView(finder.<View>findRequiredView(source, R.id.rvData, "field 'rvData'"), R.id.rvData, "field 'rvData'");
    target.tvTitle = finder.castView(finder.<View>findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
  }

  @Override
  public void unbind(T target) {
    target.rvData = null;
    target.tvTitle = null;
  }
}
