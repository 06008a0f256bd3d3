/*
 * Looks up each view of the school-fee dashboard card's ViewHolder in the inflated item view and
 * stores it in the holder's matching field, then clears those fields again on unbind. The
 * constructor runs when ButterKnife.bind is called from the ViewHolder constructor. It keeps the
 * holder so that unbind can find it later, and unbind is the only place these ten references are
 * released.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.schoolfee;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.MISASpinner;

public class ItemStatisticSchoolFeeDashboardBinder$ViewHolder_ViewBinding implements Unbinder {
  private ItemStatisticSchoolFeeDashboardBinder.ViewHolder target;

  /**
   * Each lookup needs a view with that id and that class under source. The quoted field name is
   * used only in the error raised when the view is missing or has another type.
   */
  public ItemStatisticSchoolFeeDashboardBinder$ViewHolder_ViewBinding(ItemStatisticSchoolFeeDashboardBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", PieChart.class);
    target.tvTilte = Utils.findRequiredViewAsType(source, R.id.tvTilte, "field 'tvTilte'", TextView.class);
    target.tvSubTilte = Utils.findRequiredViewAsType(source, R.id.tvSubTilte, "field 'tvSubTilte'", TextView.class);
    target.tvSeeDetail = Utils.findRequiredViewAsType(source, R.id.tvSeeDetail, "field 'tvSeeDetail'", TextView.class);
    target.spinner1 = Utils.findRequiredViewAsType(source, R.id.spinner1, "field 'spinner1'", MISASpinner.class);
    target.spinner2 = Utils.findRequiredViewAsType(source, R.id.spinner2, "field 'spinner2'", MISASpinner.class);
    target.spinner3 = Utils.findRequiredViewAsType(source, R.id.spinner3, "field 'spinner3'", MISASpinner.class);
    target.lnNoData = Utils.findRequiredViewAsType(source, R.id.lnNoData, "field 'lnNoData'", LinearLayout.class);
    target.rlChart = Utils.findRequiredViewAsType(source, R.id.rlChart, "field 'rlChart'", RelativeLayout.class);
    target.rvDataNote = Utils.findRequiredViewAsType(source, R.id.rvDataNote, "field 'rvDataNote'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ItemStatisticSchoolFeeDashboardBinder.ViewHolder target = this.target;
    // A second unbind throws, because the first call sets target to null before it clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pieChart = null;
    target.tvTilte = null;
    target.tvSubTilte = null;
    target.tvSeeDetail = null;
    target.spinner1 = null;
    target.spinner2 = null;
    target.spinner3 = null;
    target.lnNoData = null;
    target.rlChart = null;
    target.rvDataNote = null;
  }
}
