/*
 * Binds and releases the four views of an ItemDashboardBinder$ViewHolder. bind looks up ivImage,
 * tvName, lnDetail and cvItem in source through the ButterKnife Finder, which fails with the
 * quoted field name when a view is missing, and casts each view into its field. unbind nulls the
 * same four fields so the holder drops its view references.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ItemDashboardBinder$ViewHolder$$ViewBinder<T extends ItemDashboardBinder$ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.lnDetail, "field 'lnDetail'");
    target.lnDetail = finder.castView(view, R.id.lnDetail, "field 'lnDetail'");
    view = finder.findRequiredView(source, R.id.cvItem, "field 'cvItem'");
    target.cvItem = finder.castView(view, R.id.cvItem, "field 'cvItem'");
  }

  @Override
  public void unbind(T target) {
    target.ivImage = null;
    target.tvName = null;
    target.lnDetail = null;
    target.cvItem = null;
  }
}
