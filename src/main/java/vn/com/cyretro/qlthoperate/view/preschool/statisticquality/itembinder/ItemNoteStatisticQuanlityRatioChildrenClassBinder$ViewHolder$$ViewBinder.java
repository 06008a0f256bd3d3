/*
 * Wires the children-per-class legend row's holder: bind looks up the background ImageView, the
 * CardView, and the name and number TextViews by id in the source, casts each and stores it on the
 * target, and unbind sets all four fields back to null.
 */
package vn.com.cyretro.qlthoperate.view.preschool.statisticquality.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ItemNoteStatisticQuanlityRatioChildrenClassBinder$ViewHolder$$ViewBinder<T extends ItemNoteStatisticQuanlityRatioChildrenClassBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field name if the id is absent, so the inflated
        // layout must contain all four ids.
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
        target.ivImageBackGround = null;
        target.cvImage = null;
        target.tvName = null;
        target.tvNumber = null;
    }
}
