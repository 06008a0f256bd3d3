/*
 * Finds the two TextViews of a company row by id in a source view and stores them in the
 * tvNameSchool and tvCompany fields of an ItemCompanyBinder, then clears those fields on unbind.
 */
package vn.com.cyretro.qlthoperate.view.login.searchadvancecompany.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ItemCompanyBinder$$ViewBinder<T extends ItemCompanyBinder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error that names the given field if the id is absent, so binding
    // fails at once rather than leaving the field null.
    view = finder.findRequiredView(source, R.id.tvNameSchool, "field 'tvNameSchool'");
    target.tvNameSchool = finder.castView(view, R.id.tvNameSchool, "field 'tvNameSchool'");
    view = finder.findRequiredView(source, R.id.tvCompany, "field 'tvCompany'");
    target.tvCompany = finder.castView(view, R.id.tvCompany, "field 'tvCompany'");
  }

  @Override
  public void unbind(T target) {
    // Nulling both fields lets the target drop its references to the old layout.
    target.tvNameSchool = null;
    target.tvCompany = null;
  }
}
