/*
 * Binds the ViewHolder of the test-score semester item binder to its layout. bind looks up each
 * required child view by its resource id, casts it to the holder field's declared type and stores
 * it there. unbind clears those same twelve fields so the holder no longer keeps the views alive.
 * ButterKnife.bind in the ViewHolder constructor is what runs this binding, so every id listed
 * here must exist in the inflated item layout.
 */
package vn.com.cyretro.qlthoperate.view.secondandhightschool.statisticeucational.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ItemStatisticTestScoreSemesterBinder$ViewHolder$$ViewBinder<T extends ItemStatisticTestScoreSemesterBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.spinnerFilter1, "field 'spinnerFilter1'");
        target.spinnerFilter1 = finder.castView(view, R.id.spinnerFilter1, "field 'spinnerFilter1'");
        view = finder.findRequiredView(source, R.id.spinnerFilter2, "field 'spinnerFilter2'");
        target.spinnerFilter2 = finder.castView(view, R.id.spinnerFilter2, "field 'spinnerFilter2'");
        view = finder.findRequiredView(source, R.id.spinnerFilter3, "field 'spinnerFilter3'");
        target.spinnerFilter3 = finder.castView(view, R.id.spinnerFilter3, "field 'spinnerFilter3'");
        view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.pieChart, "field 'pieChart'");
        target.pieChart = finder.castView(view, R.id.pieChart, "field 'pieChart'");
        view = finder.findRequiredView(source, R.id.rvDataNoteChart, "field 'rvDataNoteChart'");
        target.rvDataNoteChart = finder.castView(view, R.id.rvDataNoteChart, "field 'rvDataNoteChart'");
        view = finder.findRequiredView(source, R.id.lnChart, "field 'lnChart'");
        target.lnChart = finder.castView(view, R.id.lnChart, "field 'lnChart'");
        view = finder.findRequiredView(source, R.id.ivNoData, "field 'ivNoData'");
        target.ivNoData = finder.castView(view, R.id.ivNoData, "field 'ivNoData'");
        view = finder.findRequiredView(source, R.id.lnNoData, "field 'lnNoData'");
        target.lnNoData = finder.castView(view, R.id.lnNoData, "field 'lnNoData'");
        view = finder.findRequiredView(source, R.id.tvTilte, "field 'tvTilte'");
        target.tvTilte = finder.castView(view, R.id.tvTilte, "field 'tvTilte'");
        view = finder.findRequiredView(source, R.id.tvSubTilte, "field 'tvSubTilte'");
        target.tvSubTilte = finder.castView(view, R.id.tvSubTilte, "field 'tvSubTilte'");
        view = finder.findRequiredView(source, R.id.lnTitle, "field 'lnTitle'");
        target.lnTitle = finder.castView(view, R.id.lnTitle, "field 'lnTitle'");
    }

    /**
     * Sets to null exactly the fields that bind assigned. After this call any use of the holder's
     * views throws, so it must only run once the holder is no longer bound to data.
     */
    @Override
    public void unbind(T target) {
        target.spinnerFilter1 = null;
        target.spinnerFilter2 = null;
        target.spinnerFilter3 = null;
        target.tvName = null;
        target.pieChart = null;
        target.rvDataNoteChart = null;
        target.lnChart = null;
        target.ivNoData = null;
        target.lnNoData = null;
        target.tvTilte = null;
        target.tvSubTilte = null;
        target.lnTitle = null;
    }
}
