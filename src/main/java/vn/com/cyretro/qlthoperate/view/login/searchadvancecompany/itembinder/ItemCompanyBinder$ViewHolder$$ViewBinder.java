/*
 * Fills the tvNameSchool and tvCompany fields of an ItemCompanyBinder.ViewHolder from the row view
 * passed as source. ButterKnife.bind(this, itemView) in the holder's constructor is what reaches
 * this binder.
 */
package vn.com.cyretro.qlthoperate.view.login.searchadvancecompany.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ItemCompanyBinder$ViewHolder$$ViewBinder<T extends ItemCompanyBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvNameSchool, "field 'tvNameSchool'");
    // castView casts the found view to the field's TextView type. The label string appears only in
    // the error raised when a view is missing or has the wrong type.
    target.tvNameSchool = finder.castView(view, R.id.tvNameSchool, "field 'tvNameSchool'");
    view = finder.findRequiredView(source, R.id.tvCompany, "field 'tvCompany'");
    target.tvCompany = finder.castView(view, R.id.tvCompany, "field 'tvCompany'");
  }

  @Override
  public void unbind(T target) {
    // Clears both references so the holder no longer keeps the views.
    target.tvNameSchool = null;
    target.tvCompany = null;
  }
}
