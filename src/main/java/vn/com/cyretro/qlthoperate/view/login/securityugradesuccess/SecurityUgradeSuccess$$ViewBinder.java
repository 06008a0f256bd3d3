/*
 * Connects the five view fields of SecurityUgradeSuccess to views in its layout through
 * ButterKnife, and clears them again on unbind. bind must run after the layout is set, and unbind
 * drops every reference that bind took.
 */
package vn.com.cyretro.qlthoperate.view.login.securityugradesuccess;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class SecurityUgradeSuccess$$ViewBinder<T extends SecurityUgradeSuccess> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from the
    // source, so the layout must contain every id listed here. castView converts each found view
    // to the field's declared type.
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tvSeeAccount, "field 'tvSeeAccount'");
    target.tvSeeAccount = finder.castView(view, R.id.tvSeeAccount, "field 'tvSeeAccount'");
    view = finder.findRequiredView(source, R.id.tvContinues, "field 'tvContinues'");
    target.tvContinues = finder.castView(view, R.id.tvContinues, "field 'tvContinues'");
  }

  @Override
  public void unbind(T target) {
    target.ivImage = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvSeeAccount = null;
    target.tvContinues = null;
  }
}
