/*
 * Looks up the rvData RecyclerView in the inflated source and assigns it to the dialog's field.
 * unbind sets it to null so the dialog keeps no view reference after its view is destroyed.
 */
package vn.com.cyretro.qlthoperate.view.departmenteducation.fluctuations.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class FlutucationsDialog$$ViewBinder<T extends FlutucationsDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
        target.rvData = finder.castView(view, R.id.rvData, "field 'rvData'");
    }

    @Override
    public void unbind(T target) {
        target.rvData = null;
    }
}
