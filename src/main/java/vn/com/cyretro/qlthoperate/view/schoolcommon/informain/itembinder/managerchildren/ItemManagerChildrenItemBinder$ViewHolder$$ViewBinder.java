/*
 * Looks up the icon, label, card and content container of the child menu entry holder, and clears
 * them on unbind. Every lookup is required and cast to its field type, so a layout that lacks one
 * of these ids, or uses a different widget type, fails at binding time.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.managerchildren;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ItemManagerChildrenItemBinder$ViewHolder$$ViewBinder<T extends ItemManagerChildrenItemBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
        target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
        view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.cvItem, "field 'cvItem'");
        target.cvItem = finder.castView(view, R.id.cvItem, "field 'cvItem'");
        view = finder.findRequiredView(source, R.id.llContent, "field 'llContent'");
        // llContent must be bound before the holder installs its click listener on it.
        target.llContent = finder.castView(view, R.id.llContent, "field 'llContent'");
    }

    @Override
    public void unbind(T target) {
        target.ivImage = null;
        target.tvName = null;
        target.cvItem = null;
        target.llContent = null;
    }
}
