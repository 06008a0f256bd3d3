/*
 * Fills a SurveyDialog's close icon, logo and start-survey text fields from a root view at
 * construction. unbind() nulls them again, so the dialog no longer holds its views.
 */
package vn.com.cyretro.qlthoperate.view.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewFinder;

import vn.com.cyretro.qlthoperate.R;

public class SurveyDialog_ViewBinding implements Unbinder {
  private SurveyDialog target;

  public SurveyDialog_ViewBinding(SurveyDialog target, View source) {
    this.target = target;

    target.ivClose = ViewFinder.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.ivLogo = ViewFinder.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.tvStartSurvey = ViewFinder.findRequiredViewAsType(source, R.id.tvStartSurvey, "field 'tvStartSurvey'", TextView.class);
  }

  @Override
  public void unbind() {
    SurveyDialog target = this.target;
    // A second unbind() on the same binding finds the reference already cleared and throws
    // IllegalStateException instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivLogo = null;
    target.tvStartSurvey = null;
  }
}
