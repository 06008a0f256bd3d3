/*
 * Looks up the list, title and empty-data text views of a school-fee detail fragment from a root
 * view in the constructor and writes them into its fields. unbind reverses this once, nulling
 * those three fields and throwing IllegalStateException if called again.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.schoolfee;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import viewbinding.ViewUtils;

import vn.com.cyretro.qlthoperate.R;

public class DetailSchoolfeeFragment_ViewBinding implements Unbinder {
  private DetailSchoolfeeFragment target;

  public DetailSchoolfeeFragment_ViewBinding(DetailSchoolfeeFragment target, View source) {
    this.target = target;

    target.rvData = ViewUtils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
    target.tvTitle = ViewUtils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvNoData = ViewUtils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailSchoolfeeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target marks this binding as spent for the null check above.
    this.target = null;

    target.rvData = null;
    target.tvTitle = null;
    target.tvNoData = null;
  }
}
