/*
 * Wires ItemNoteSchoolfeeStatisticBinder's view holder to its row layout for ButterKnife. bind
 * looks up five views by id (the background image, the card, the name, the amount and the
 * percent), casts each one to its field type and stores it on the holder. A missing id fails the
 * bind, with the quoted field name in the message.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.schoolfee.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ItemNoteSchoolfeeStatisticBinder$ViewHolder$$ViewBinder<T extends ItemNoteSchoolfeeStatisticBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivImageBackGround, "field 'ivImageBackGround'");
    target.ivImageBackGround = finder.castView(view, R.id.ivImageBackGround, "field 'ivImageBackGround'");
    view = finder.findRequiredView(source, R.id.cvImage, "field 'cvImage'");
    target.cvImage = finder.castView(view, R.id.cvImage, "field 'cvImage'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvNumber, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tvNumber, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tvPercent, "field 'tvPercent'");
    target.tvPercent = finder.castView(view, R.id.tvPercent, "field 'tvPercent'");
  }

  @Override
  public void unbind(T target) {
    target.ivImageBackGround = null;
    target.cvImage = null;
    target.tvName = null;
    target.tvNumber = null;
    target.tvPercent = null;
  }
}
