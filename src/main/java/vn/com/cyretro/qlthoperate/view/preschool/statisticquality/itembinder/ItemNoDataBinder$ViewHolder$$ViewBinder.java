/*
 * Wires the no-data row's holder: bind finds the image and text views by id in the source view,
 * casts each to its field's type and stores it on the target, and unbind clears both fields so the
 * holder stops referencing them.
 */
package vn.com.cyretro.qlthoperate.view.preschool.statisticquality.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ItemNoDataBinder$ViewHolder$$ViewBinder<T extends ItemNoDataBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field name in its message if the id is absent
        // from the inflated layout.
        view = (View) finder.findRequiredView(source, R.id.ivNoData, "field 'ivNoData'");
        target.ivNoData = (ImageView) finder.castView(view, R.id.ivNoData, "field 'ivNoData'");
        view = (View) finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");
        target.tvNoData = (TextView) finder.castView(view, R.id.tvNoData, "field 'tvNoData'");
    }

    @Override
    public void unbind(T target) {
        target.ivNoData = null;
        target.tvNoData = null;
    }
}
