/*
 * ButterKnife binding for a meal row holder. bind finds the icon, the meal label, the food-name
 * text and the divider view inside the row and stores them in the holder's fields, and unbind
 * clears the same four fields. Each lookup is required, so a layout missing one of these ids makes
 * binding throw with a message naming the field.
 */
package vn.com.cyretro.qlthoperate.view.preschool.menu.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ItemMealMenuBinder$MealHolder$$ViewBinder<T extends ItemMealMenuBinder.MealHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvMeal, "field 'tvMeal'");
    target.tvMeal = finder.castView(view, R.id.tvMeal, "field 'tvMeal'");
    view = finder.findRequiredView(source, R.id.tvNameFood, "field 'tvNameFood'");
    target.tvNameFood = finder.castView(view, R.id.tvNameFood, "field 'tvNameFood'");
    // The divider is kept as a plain View, so it needs no cast.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
  }

  @Override
  public void unbind(T target) {
    target.ivImage = null;
    target.tvMeal = null;
    target.tvNameFood = null;
    target.view = null;
  }
}
