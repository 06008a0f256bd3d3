/*
 * Looks up each widget of the statistics row holder by resource id in the source view, casts it to
 * the type of the matching field and stores it there. unbind sets the same twelve fields back to
 * null. bind has to run before any holder field is read; the holder's constructor does this
 * through ButterKnife.bind.
 */
package vn.com.cyretro.qlthoperate.view.secondandhightschool.statisticeucational.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ItemStatisticSecondAndHightSchoolBinderV2$ViewHolder$$ViewBinder<T extends ItemStatisticSecondAndHightSchoolBinderV2.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is not found under the source view. The quoted text
        // names the field in that failure message.
        view = finder.findRequiredView(source, R.id.spinnerFilter1, "field 'spinnerFilter1'");
        // castView converts the found view to the field's declared type, such as MISASpinner or
        // PieChart, and reports the same field name if the cast does not fit.
        target.spinnerFilter1 = finder.castView(view, R.id.spinnerFilter1, "field 'spinnerFilter1'");
        view = finder.findRequiredView(source, R.id.spinnerFilter2, "field 'spinnerFilter2'");
        target.spinnerFilter2 = finder.castView(view, R.id.spinnerFilter2, "field 'spinnerFilter2'");
        view = finder.findRequiredView(source, R.id.spinnerFilter3, "field 'spinnerFilter3'");
        target.spinnerFilter3 = finder.castView(view, R.id.spinnerFilter3, "field 'spinnerFilter3'");
        view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.pieChart, "field 'pieChart'");
        target.pieChart = finder.castView(view, R.id.pieChart, "field 'pieChart'");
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
        view = finder.findRequiredView(source, R.id.rvDataNoteChart, "field 'rvDataNoteChart'");
        target.rvDataNoteChart = finder.castView(view, R.id.rvDataNoteChart, "field 'rvDataNoteChart'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field drops the holder's references to the views that bind set, so an
        // unbound holder no longer holds the layout.
        target.spinnerFilter1 = null;
        target.spinnerFilter2 = null;
        target.spinnerFilter3 = null;
        target.tvName = null;
        target.pieChart = null;
        target.lnChart = null;
        target.ivNoData = null;
        target.lnNoData = null;
        target.tvTilte = null;
        target.tvSubTilte = null;
        target.lnTitle = null;
        target.rvDataNoteChart = null;
    }
}
