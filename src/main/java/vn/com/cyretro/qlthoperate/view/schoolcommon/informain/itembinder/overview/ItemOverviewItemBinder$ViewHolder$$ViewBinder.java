/*
 * Assigns the name, number, card and background views of an overview item holder from a source
 * view, and clears all four in unbind, using ButterKnife's required lookup and typed cast.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.overview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ItemOverviewItemBinder$ViewHolder$$ViewBinder<T extends ItemOverviewItemBinder$ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup fails with the quoted field name when the id is missing, and castView
        // rejects a view whose type does not match the field, such as a non-CardView at cvItem.
        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
        target.tvNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvNumber, "field 'tvNumber'"), R.id.tvNumber, "field 'tvNumber'");
        target.cvItem = (CardView) finder.castView((View) finder.findRequiredView(source, R.id.cvItem, "field 'cvItem'"), R.id.cvItem, "field 'cvItem'");
        target.lnBackground = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnBackground, "field 'lnBackground'"), R.id.lnBackground, "field 'lnBackground'");
    }

    @Override
    public void unbind(T target) {
        // Clears every bound reference so the holder keeps none of the item's views after
        // unbinding.
        target.tvName = null;
        target.tvNumber = null;
        target.cvItem = null;
        target.lnBackground = null;
    }
}
