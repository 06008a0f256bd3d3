/*
 * ButterKnife binding for the empty-menu row holder. bind finds the required message text and icon
 * by id and stores them in the holder, throwing with the field's name if either is missing. unbind
 * sets both fields back to null.
 */
package vn.com.cyretro.qlthoperate.view.preschool.menu.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ItemNoDataMenuBinder$NoDataHolder$$ViewBinder<T extends ItemNoDataMenuBinder.NoDataHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.ivNoInfor, "field 'ivNoInfor'");
    target.ivNoInfor = finder.castView(view, R.id.ivNoInfor, "field 'ivNoInfor'");
  }

  @Override
  public void unbind(T target) {
    target.tvContent = null;
    target.ivNoInfor = null;
  }
}
