/*
 * Fills the number, name, card and icon fields of an ItemDiligenceItemV2Binder.ViewHolder from its
 * inflated layout, and clears them on unbind. Every view is required: the ButterKnife finder
 * throws when an id is not found, and castView throws when a view is not of the field's type,
 * naming the field in the message. unbind sets all four fields to null so the holder stops
 * referencing the views.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.diligence;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ItemDiligenceItemV2Binder$ViewHolder$$ViewBinder<T extends ItemDiligenceItemV2Binder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvNumber, "field 'tvNumber'"), R.id.tvNumber, "field 'tvNumber'");
    target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
    target.cvItem = (CardView) finder.castView((View) finder.findRequiredView(source, R.id.cvItem, "field 'cvItem'"), R.id.cvItem, "field 'cvItem'");
    target.ivDiligence = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivDiligence, "field 'ivDiligence'"), R.id.ivDiligence, "field 'ivDiligence'");
  }

  @Override
  public void unbind(T target) {
    target.tvNumber = null;
    target.tvName = null;
    target.cvItem = null;
    target.ivDiligence = null;
  }
}
