/*
 * Copies nine views from the activity's layout into its fields and clears them again afterwards.
 * bind looks up each id with findRequiredView, which fails if the view is absent. castView then
 * narrows the view to the field's declared type. The quoted field name is the description
 * ButterKnife puts in its error if either step fails. unbind nulls the same nine fields so that
 * the activity no longer holds views once it is torn down.
 */
package vn.com.cyretro.qlthoperate.view.preschool.trackbook.infodiligencestudents;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class InfoDiligenceStudentActivity$$ViewBinder<T extends vn.com.cyretro.qlthoperate.view.preschool.trackbook.infodiligencestudents.InfoDiligenceStudentActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // vBackground is declared as a plain View, so it needs no castView step.
    target.vBackground = ((View)finder.findRequiredView(source, R.id.vBackground, "field 'vBackground'"));
    target.ivAvatar = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'"), R.id.ivAvatar, "field 'ivAvatar'"));
    target.tvName = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'"));
    target.tvClass = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvClass, "field 'tvClass'"), R.id.tvClass, "field 'tvClass'"));
    target.llLink = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.llLink, "field 'llLink'"), R.id.llLink, "field 'llLink'"));
    target.rvData = ((RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.rvData, "field 'rvData'"), R.id.rvData, "field 'rvData'"));
    target.flBottomSheet = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.flBottomSheet, "field 'flBottomSheet'"), R.id.flBottomSheet, "field 'flBottomSheet'"));
    target.tvHasApply = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvHasApply, "field 'tvHasApply'"), R.id.tvHasApply, "field 'tvHasApply'"));
    target.tvNoApply = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvNoApply, "field 'tvNoApply'"), R.id.tvNoApply, "field 'tvNoApply'"));
  }

  @Override
  public void unbind(T target)
  {
    target.vBackground = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvClass = null;
    target.llLink = null;
    target.rvData = null;
    target.flBottomSheet = null;
    target.tvHasApply = null;
    target.tvNoApply = null;
  }
}
