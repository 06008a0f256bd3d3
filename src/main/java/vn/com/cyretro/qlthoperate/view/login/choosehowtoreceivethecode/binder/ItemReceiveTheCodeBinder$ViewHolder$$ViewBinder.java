/*
 * Binds the three row views of an ItemReceiveTheCodeBinder ViewHolder by resource id and clears
 * them again on unbind. ButterKnife.bind in the holder's constructor drives bind, so the fields
 * are set before any row is filled.
 */
package vn.com.cyretro.qlthoperate.view.login.choosehowtoreceivethecode.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ItemReceiveTheCodeBinder$ViewHolder$$ViewBinder <T extends ItemReceiveTheCodeBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails with the given description when the id is missing from the inflated
    // layout, and castView casts the view to the field's declared type.
    target.ivType = finder.castView(finder.findRequiredView(source, R.id.ivType, "field 'ivType'"), R.id.ivType, "field 'ivType'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
    target.tvSubName = finder.castView(finder.findRequiredView(source, R.id.tvSubName, "field 'tvSubName'"), R.id.tvSubName, "field 'tvSubName'");
  }

  /**
   * Nulls every bound field so the holder stops referencing its views.
   */
  @Override public void unbind(T target) {
    target.ivType = null;
    target.tvName = null;
    target.tvSubName = null;
  }
}
