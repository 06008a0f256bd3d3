/*
 * Looks up the five views of a breakdown title row and assigns them to the ViewHolder: the
 * background image, its card, the title and total text, and the content container. On unbind, it
 * clears all of them.
 */
package vn.com.cyretro.qlthoperate.view.preschool.breakdown.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ItemTitleInfoBreakDownBinder$ViewHolder$$ViewBinder<T extends vn.com.cyretro.qlthoperate.view.preschool.breakdown.itembinder.ItemTitleInfoBreakDownBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookups run in field order; the first missing id throws and leaves the later fields unset.
    view = finder.findRequiredView(source, R.id.ivImageBackGround, "field 'ivImageBackGround'");
    target.ivImageBackGround = finder.<ImageView>castView(view, R.id.ivImageBackGround, "field 'ivImageBackGround'");
    view = finder.findRequiredView(source, R.id.cvImage, "field 'cvImage'");
    target.cvImage = finder.<CardView>castView(view, R.id.cvImage, "field 'cvImage'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.<TextView>castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvTotal, "field 'tvTotal'");
    target.tvTotal = finder.<TextView>castView(view, R.id.tvTotal, "field 'tvTotal'");
    view = finder.findRequiredView(source, R.id.lnContent, "field 'lnContent'");
    target.lnContent = finder.<LinearLayout>castView(view, R.id.lnContent, "field 'lnContent'");
  }

  @Override
  public void unbind(T target) {
    // Setting every field to null drops the holder's references to the row's views.
    target.ivImageBackGround = null;
    target.cvImage = null;
    target.tvTitle = null;
    target.tvTotal = null;
    target.lnContent = null;
  }
}
