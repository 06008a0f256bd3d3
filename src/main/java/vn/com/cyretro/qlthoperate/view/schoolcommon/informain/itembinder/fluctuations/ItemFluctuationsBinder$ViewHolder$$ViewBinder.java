/*
 * Connects the four views of the dropout and transfer row holder to their layout ids and clears
 * them again. bind looks up each id in the source and casts the two labels to TextView; unbind
 * sets every field to null so the holder drops its view references.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.fluctuations;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ItemFluctuationsBinder$ViewHolder$$ViewBinder<T extends ItemFluctuationsBinder$ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent from the source, so the layout must
        // contain every id used here.
        view = finder.findRequiredView(source, R.id.tvDropouts, "field 'tvDropouts'");
        target.tvDropouts = finder.castView(view, R.id.tvDropouts, "field 'tvDropouts'");
        target.vDropountStudent = finder.findRequiredView(source, R.id.vDropountStudent, "field 'vDropountStudent'");
        view = finder.findRequiredView(source, R.id.tvTransfer, "field 'tvTransfer'");
        target.tvTransfer = finder.castView(view, R.id.tvTransfer, "field 'tvTransfer'");
        target.vTransferStudent = finder.findRequiredView(source, R.id.vTransferStudent, "field 'vTransferStudent'");
    }

    @Override
    public void unbind(T target) {
        target.tvDropouts = null;
        target.vDropountStudent = null;
        target.tvTransfer = null;
        target.vTransferStudent = null;
    }
}
