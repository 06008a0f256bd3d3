/*
 * Wires the children-per-teacher legend row's holder: bind finds the background image, card, name
 * and number views by id in the source, casts each to its field's type and assigns it, and unbind
 * clears all four references.
 */
package vn.com.cyretro.qlthoperate.view.preschool.statisticquality.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ItemNoteStatisticQuanlityRatioChildrenTeacherBinder$ViewHolder$$ViewBinder<T extends ItemNoteStatisticQuanlityRatioChildrenTeacherBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required: a missing id or a view of another type fails here, naming the
        // field in the message.
        view = (View) finder.findRequiredView(source, R.id.ivImageBackGround, "field 'ivImageBackGround'");
        target.ivImageBackGround = (ImageView) finder.castView(view, R.id.ivImageBackGround, "field 'ivImageBackGround'");
        view = (View) finder.findRequiredView(source, R.id.cvImage, "field 'cvImage'");
        target.cvImage = (CardView) finder.castView(view, R.id.cvImage, "field 'cvImage'");
        view = (View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.tvName, "field 'tvName'");
        view = (View) finder.findRequiredView(source, R.id.tvNumber, "field 'tvNumber'");
        target.tvNumber = (TextView) finder.castView(view, R.id.tvNumber, "field 'tvNumber'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields lets the views go once the holder is unbound.
        target.ivImageBackGround = null;
        target.cvImage = null;
        target.tvName = null;
        target.tvNumber = null;
    }
}
