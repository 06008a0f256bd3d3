/*
 * Binds the app bar, status-bar spacer, list and search controls of an InforMainFragment from the
 * fragment's root view. On unbind it drops all nine references and the target. A fragment's views
 * can be destroyed while the fragment object lives on, so clearing these fields stops it from
 * holding a dead view tree. unbind must follow construction and may run only once.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;

import viewutils.ViewLookup;

import vn.com.cyretro.qlthoperate.R;

public class InforMainFragment_ViewBinding implements Unbinder {
  private InforMainFragment target;

  public InforMainFragment_ViewBinding(InforMainFragment target, View source) {
    this.target = target;

    // heightStatusBar is the only field here bound with the untyped lookup, so it is kept as a
    // plain View rather than a specific widget class.
    target.heightStatusBar = ViewLookup.findRequiredView(source, R.id.heightStatusBar, "field 'heightStatusBar'");
    target.appbar = ViewLookup.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.rvData = ViewLookup.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
    target.ivSearch = ViewLookup.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    target.ivChat = ViewLookup.findRequiredViewAsType(source, R.id.ivChat, "field 'ivChat'", ImageView.class);
    target.ivClear = ViewLookup.findRequiredViewAsType(source, R.id.ivClear, "field 'ivClear'", ImageView.class);
    target.etSearch = ViewLookup.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.lnSearch = ViewLookup.findRequiredViewAsType(source, R.id.lnSearch, "field 'lnSearch'", LinearLayout.class);
    target.tvCancelSearch = ViewLookup.findRequiredViewAsType(source, R.id.tvCancelSearch, "field 'tvCancelSearch'", TextView.class);
  }

  @Override
  public void unbind() {
    InforMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields means a repeated unbind fails at the check above
    // instead of nulling fields a second time.
    this.target = null;

    target.heightStatusBar = null;
    target.appbar = null;
    target.rvData = null;
    target.ivSearch = null;
    target.ivChat = null;
    target.ivClear = null;
    target.etSearch = null;
    target.lnSearch = null;
    target.tvCancelSearch = null;
  }
}
