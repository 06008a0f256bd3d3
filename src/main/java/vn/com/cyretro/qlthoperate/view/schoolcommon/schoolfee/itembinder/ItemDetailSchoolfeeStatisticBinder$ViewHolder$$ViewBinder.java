/*
 * Connects ItemDetailSchoolfeeStatisticBinder's view holder to its layout for ButterKnife. bind
 * looks up tvDetailStatistic by id, fails if it is absent and stores it in the holder, and unbind
 * clears the field again.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.schoolfee.itembinder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ItemDetailSchoolfeeStatisticBinder$ViewHolder$$ViewBinder<T extends ItemDetailSchoolfeeStatisticBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvDetailStatistic, "field 'tvDetailStatistic'");
    target.tvDetailStatistic = finder.castView(view, R.id.tvDetailStatistic, "field 'tvDetailStatistic'");
  }

  @Override
  public void unbind(T target) {
    target.tvDetailStatistic = null;
  }
}
