/*
 * Assigns the nested list and the detail button of the fluctuation list holder from its inflated
 * layout, and nulls both on unbind. The holder's constructor uses these fields right after
 * binding, so a missing or wrongly typed view fails here before that code runs.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.fluctuations;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ItemFluctuationsV2Binder$ViewHolder$$ViewBinder<T extends ItemFluctuationsV2Binder.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rvFluctuation, "field 'rvFluctuation'");
        target.rvFluctuation = finder.castView(view, R.id.rvFluctuation, "field 'rvFluctuation'");
        view = finder.findRequiredView(source, R.id.btnDetailEducationScale, "field 'btnDetailEducationScale'");
        target.btnDetailEducationScale = finder.castView(view, R.id.btnDetailEducationScale, "field 'btnDetailEducationScale'");
    }

    @Override
    public void unbind(T target) {
        target.rvFluctuation = null;
        target.btnDetailEducationScale = null;
    }
}
