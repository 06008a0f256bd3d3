/*
 * Wires the five views of the boy/girl ratio note row into its holder: bind finds each view by id
 * in the source, casts it to the field's type (a RoundCornerProgressBar for the bar, TextViews
 * otherwise) and assigns it, and unbind nulls the same five fields. A missing id or wrong view
 * type fails at bind time with the quoted field name, so every id must stay in the row layout.
 */
package vn.com.cyretro.qlthoperate.view.preschool.statisticquality.itembinder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.RoundCornerProgressBar;

public class ItemNoteStatisticQuanlityRatioBoyGirlBinder$ViewHolder$$ViewBinder<T extends ItemNoteStatisticQuanlityRatioBoyGirlBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.tvName, "field 'tvName'");
        view = (View) finder.findRequiredView(source, R.id.tvTotal, "field 'tvTotal'");
        target.tvTotal = (TextView) finder.castView(view, R.id.tvTotal, "field 'tvTotal'");
        view = (View) finder.findRequiredView(source, R.id.prRound, "field 'prRound'");
        target.prRound = (RoundCornerProgressBar) finder.castView(view, R.id.prRound, "field 'prRound'");
        view = (View) finder.findRequiredView(source, R.id.tvBoy, "field 'tvBoy'");
        target.tvBoy = (TextView) finder.castView(view, R.id.tvBoy, "field 'tvBoy'");
        view = (View) finder.findRequiredView(source, R.id.tvGirl, "field 'tvGirl'");
        target.tvGirl = (TextView) finder.castView(view, R.id.tvGirl, "field 'tvGirl'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the references lets the views be released once the holder is unbound.
        target.tvName = null;
        target.tvTotal = null;
        target.prRound = null;
        target.tvBoy = null;
        target.tvGirl = null;
    }
}
