/*
 * Points the three SurveyDialog view fields at the matching views in the dialog layout, looked up
 * by resource id. It sets them back to null on unbind, so the dialog keeps no views after its view
 * is destroyed.
 */
package vn.com.cyretro.qlthoperate.view.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class SurveyDialog$$ViewBinder<T extends SurveyDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given field description when the id is missing, so the
        // layout must contain all three ids for binding to succeed.
        view = finder.findRequiredView(source, R.id.ivClose, "field 'ivClose'");
        target.ivClose = finder.castView(view, R.id.ivClose, "field 'ivClose'");
        view = finder.findRequiredView(source, R.id.ivLogo, "field 'ivLogo'");
        target.ivLogo = finder.castView(view, R.id.ivLogo, "field 'ivLogo'");
        view = finder.findRequiredView(source, R.id.tvStartSurvey, "field 'tvStartSurvey'");
        target.tvStartSurvey = finder.castView(view, R.id.tvStartSurvey, "field 'tvStartSurvey'");
    }

    @Override
    public void unbind(T target) {
        // Called from ButterKnife.unbind in onDestroyView, after which the dialog fields are null
        // until the next bind.
        target.ivClose = null;
        target.ivLogo = null;
        target.tvStartSurvey = null;
    }
}
