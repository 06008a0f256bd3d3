/*
 * Binds the statistics screen's five view fields from the layout by id and clears them again on
 * unbind. Each lookup goes through ButterKnife's required-view path, so a layout missing one of
 * these ids fails at bind time with a message naming the field instead of leaving it null. The
 * same happens if the view has another type.
 */
package vn.com.cyretro.qlthoperate.view.preschool.childrenrecord;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.CustomToolbar;
import vn.com.cyretro.qlthoperate.customview.MISASpinner;

public class ChildrenRecordActivity$$ViewBinder<T extends vn.com.cyretro.qlthoperate.view.preschool.childrenrecord.ChildrenRecordActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.rvData = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvData, "field 'rvData'"), R.id.rvData, "field 'rvData'");
        target.heightStatusBar = (View) finder.findRequiredView(source, R.id.heightStatusBar, "field 'heightStatusBar'");
        target.llToolBar = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llToolBar, "field 'llToolBar'"), R.id.llToolBar, "field 'llToolBar'");
        target.spinner1 = (MISASpinner) finder.castView((View) finder.findRequiredView(source, R.id.spinner1, "field 'spinner1'"), R.id.spinner1, "field 'spinner1'");
        target.toolbar = (CustomToolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    }

    /**
     * Nulls every field bound above so the target stops holding views after unbinding; any field
     * added to bind must also be cleared here.
     */
    @Override
    public void unbind(T target) {
        target.rvData = null;
        target.heightStatusBar = null;
        target.llToolBar = null;
        target.spinner1 = null;
        target.toolbar = null;
    }
}
