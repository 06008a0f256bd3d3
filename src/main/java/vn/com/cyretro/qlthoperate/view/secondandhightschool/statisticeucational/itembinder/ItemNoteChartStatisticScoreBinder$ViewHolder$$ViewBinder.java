/*
 * Fills the four view fields of ItemNoteChartStatisticScoreBinder.ViewHolder: the tinted
 * background image, the card, the name text and the value text. bind looks up each id in source
 * through the Finder, which fails when a required view is missing, and casts the view to the
 * field's type. unbind sets the same four fields back to null.
 */
package vn.com.cyretro.qlthoperate.view.secondandhightschool.statisticeucational.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ItemNoteChartStatisticScoreBinder$ViewHolder$$ViewBinder<T extends ItemNoteChartStatisticScoreBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivImageBackGround, "field 'ivImageBackGround'");
    target.ivImageBackGround = finder.castView(view, R.id.ivImageBackGround, "field 'ivImageBackGround'");
    view = finder.findRequiredView(source, R.id.cvImage, "field 'cvImage'");
    target.cvImage = finder.castView(view, R.id.cvImage, "field 'cvImage'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvValue, "field 'tvValue'");
    target.tvValue = finder.castView(view, R.id.tvValue, "field 'tvValue'");
  }

  /**
   * Clears only the holder's references; the views themselves are left unchanged.
   */
  @Override
  public void unbind(T target) {
    target.ivImageBackGround = null;
    target.cvImage = null;
    target.tvName = null;
    target.tvValue = null;
  }
}
