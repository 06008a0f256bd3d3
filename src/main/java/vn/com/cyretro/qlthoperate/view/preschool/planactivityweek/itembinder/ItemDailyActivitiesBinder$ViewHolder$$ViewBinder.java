/*
 * Binds the four view fields of ItemDailyActivitiesBinder's ViewHolder to the views with matching
 * ids in the given source, and clears them again on unbind. findRequiredView fails with the quoted
 * field description when an id is missing, and castView converts the found view to each field's
 * declared type.
 */
package vn.com.cyretro.qlthoperate.view.preschool.planactivityweek.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ItemDailyActivitiesBinder$ViewHolder$$ViewBinder<T extends vn.com.cyretro.qlthoperate.view.preschool.planactivityweek.itembinder.ItemDailyActivitiesBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    target.tvDetailMenu = finder.castView((View) finder.findRequiredView(source, R.id.tvDetailMenu, "field 'tvDetailMenu'"), R.id.tvDetailMenu, "field 'tvDetailMenu'");
    target.tvSeeMore = finder.castView((View) finder.findRequiredView(source, R.id.tvSeeMore, "field 'tvSeeMore'"), R.id.tvSeeMore, "field 'tvSeeMore'");
    target.ivImage = finder.castView((View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the four references lets the holder's views be released once the row is unbound.
    target.tvTitle = null;
    target.tvDetailMenu = null;
    target.tvSeeMore = null;
    target.ivImage = null;
  }
}
