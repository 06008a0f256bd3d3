/*
 * Looks up the two text views of a rating row by id, stores them on the holder's fields, and
 * clears those fields again on unbind.
 */
package vn.com.cyretro.qlthoperate.view.primaryschool.aggregaterating.detailaggregaterating.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ItemDetailAggregateRatingBinder$ViewHolder$$ViewBinder<T extends ItemDetailAggregateRatingBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so both ids
    // must stay in the row layout the holder is built from.
    view = finder.findRequiredView(source, R.id.tvNameTeacher, "field 'tvNameTeacher'");
    target.tvNameTeacher = finder.castView(view, R.id.tvNameTeacher, "field 'tvNameTeacher'");
    view = finder.findRequiredView(source, R.id.tvNameClass, "field 'tvNameClass'");
    target.tvNameClass = finder.castView(view, R.id.tvNameClass, "field 'tvNameClass'");
  }

  /**
   * Nulling the fields lets the holder drop its view references.
   */
  @Override public void unbind(T target) {
    target.tvNameTeacher = null;
    target.tvNameClass = null;
  }
}
