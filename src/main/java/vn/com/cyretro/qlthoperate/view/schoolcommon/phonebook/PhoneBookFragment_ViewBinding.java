/*
 * Binds a phone-book fragment's view fields to views found under a given root view, and later
 * releases them. The constructor looks up each view by resource id through ViewUtils and writes it
 * straight into the fragment's fields, so the fragment can use them only after this object is
 * built. unbind then nulls the same fields and drops the fragment reference, and it may run only
 * once per binding.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.phonebook;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import viewbinding.ViewUtils;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.CustomToolbarV2;

public class PhoneBookFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind knows which fragment to clear. It becomes null once unbind has run, which
   * is how a second call is detected.
   */
  private PhoneBookFragment target;

  public PhoneBookFragment_ViewBinding(PhoneBookFragment target, View source) {
    this.target = target;

    // vBackground and heightStatusBar are fetched without a type argument, so they stay plain
    // View. The other lookups are typed by the class passed last.
    target.vBackground = ViewUtils.findRequiredView(source, R.id.vBackground, "field 'vBackground'");
    target.lnSelectClass = ViewUtils.findRequiredViewAsType(source, R.id.lnSelectClass, "field 'lnSelectClass'", LinearLayout.class);
    target.heightStatusBar = ViewUtils.findRequiredView(source, R.id.heightStatusBar, "field 'heightStatusBar'");
    target.toolbar = ViewUtils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolbarV2.class);
    target.rdUsingTeacher = ViewUtils.findRequiredViewAsType(source, R.id.rdUsingTeacher, "field 'rdUsingTeacher'", RadioButton.class);
    target.rdUsingStudent = ViewUtils.findRequiredViewAsType(source, R.id.rdUsingStudent, "field 'rdUsingStudent'", RadioButton.class);
    target.cvOption = ViewUtils.findRequiredViewAsType(source, R.id.cvOption, "field 'cvOption'", CardView.class);
    target.rvData = ViewUtils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
    target.tvTotalStudent = ViewUtils.findRequiredViewAsType(source, R.id.tvTotalStudent, "field 'tvTotalStudent'", TextView.class);
    target.rcSelectClass = ViewUtils.findRequiredViewAsType(source, R.id.rcSelectClass, "field 'rcSelectClass'", RecyclerView.class);
    target.lnContent = ViewUtils.findRequiredViewAsType(source, R.id.lnContent, "field 'lnContent'", LinearLayout.class);
    target.tvEmpty = ViewUtils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the reference to a local before clearing the field, so the fragment's fields can
    // still be nulled below after this binding has let go of it.
    PhoneBookFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vBackground = null;
    target.lnSelectClass = null;
    target.heightStatusBar = null;
    target.toolbar = null;
    target.rdUsingTeacher = null;
    target.rdUsingStudent = null;
    target.cvOption = null;
    target.rvData = null;
    target.tvTotalStudent = null;
    target.rcSelectClass = null;
    target.lnContent = null;
    target.tvEmpty = null;
  }
}
