/*
 * Binds the avatar, name, class, name container and total views of
 * ItemDetailBreakDownBinder.ViewHolder to layout views by id through ButterKnife. Each lookup is
 * required, so the item layout must contain all five ids; unbind sets the same five fields back to
 * null.
 */
package vn.com.cyretro.qlthoperate.view.preschool.breakdown.detailbreakdown.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ItemDetailBreakDownBinder$ViewHolder$$ViewBinder<T extends ItemDetailBreakDownBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.ivAvatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvClass, "field 'tvClass'");
    target.tvClass = finder.castView(view, R.id.tvClass, "field 'tvClass'");
    view = finder.findRequiredView(source, R.id.lnName, "field 'lnName'");
    target.lnName = finder.castView(view, R.id.lnName, "field 'lnName'");
    // tvTotal holds the incident type name and is the tap target that opens the tooltip.
    view = finder.findRequiredView(source, R.id.tvTotal, "field 'tvTotal'");
    target.tvTotal = finder.castView(view, R.id.tvTotal, "field 'tvTotal'");
  }

  @Override
  public void unbind(T target) {
    // Leaves tooltipShown untouched; only the view fields are cleared.
    target.ivAvatar = null;
    target.tvName = null;
    target.tvClass = null;
    target.lnName = null;
    target.tvTotal = null;
  }
}
