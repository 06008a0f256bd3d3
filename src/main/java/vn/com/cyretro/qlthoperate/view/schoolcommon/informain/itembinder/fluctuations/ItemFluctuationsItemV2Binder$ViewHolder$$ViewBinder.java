/*
 * Fills the colour swatch, name and value fields of the fluctuation entry holder from its inflated
 * row, and clears them on unbind. vColor is kept as a plain View, while the two labels go through
 * castView, which fails if the id points at a widget that is not a TextView.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.fluctuations;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ItemFluctuationsItemV2Binder$ViewHolder$$ViewBinder<T extends ItemFluctuationsItemV2Binder.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.vColor = finder.findRequiredView(source, R.id.vColor, "field 'vColor'");
        view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tvValue, "field 'tvValue'");
        target.tvValue = finder.castView(view, R.id.tvValue, "field 'tvValue'");
    }

    @Override
    public void unbind(T target) {
        target.vColor = null;
        target.tvName = null;
        target.tvValue = null;
    }
}
