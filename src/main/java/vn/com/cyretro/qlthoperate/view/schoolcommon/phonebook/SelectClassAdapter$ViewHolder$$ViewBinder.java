/*
 * Connects the ivCheck and tvTitle fields of a SelectClassAdapter row to item_select_class views.
 * Both ids must exist in the row layout, and unbind clears both fields.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.phonebook;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class SelectClassAdapter$ViewHolder$$ViewBinder<T extends SelectClassAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.ivCheck = finder.castView(finder.findRequiredView(source, R.id.ivCheck, "field 'ivCheck'"), R.id.ivCheck, "field 'ivCheck'");
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    }

    @Override
    public void unbind(T target) {
        target.ivCheck = null;
        target.tvTitle = null;
    }
}
