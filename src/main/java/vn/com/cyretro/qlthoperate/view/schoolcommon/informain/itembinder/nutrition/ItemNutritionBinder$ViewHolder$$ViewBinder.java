/*
 * Fills the five view fields of an ItemNutritionBinder holder from a row view and clears them
 * again, following ButterKnife's ViewBinder contract: bind looks each id up in the source and
 * assigns the cast view, and unbind sets every field back to null.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.nutrition;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class ItemNutritionBinder$ViewHolder$$ViewBinder<T extends ItemNutritionBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails when the id is absent from the source, with the quoted field name
        // in its message, and castView checks the found view against the field's declared type.
        target.tvStunting = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvStunting, "field 'tvStunting'"), R.id.tvStunting, "field 'tvStunting'");
        target.tvLightWeight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvLightWeight, "field 'tvLightWeight'"), R.id.tvLightWeight, "field 'tvLightWeight'");
        target.tvOverWeight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvOverWeight, "field 'tvOverWeight'"), R.id.tvOverWeight, "field 'tvOverWeight'");
        target.tvFat = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvFat, "field 'tvFat'"), R.id.tvFat, "field 'tvFat'");
        target.lnDetail = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnDetail, "field 'lnDetail'"), R.id.lnDetail, "field 'lnDetail'");
    }

    @Override
    public void unbind(T target) {
        // After unbind the holder no longer references any of the row's views, so any later access
        // to these fields sees null.
        target.tvStunting = null;
        target.tvLightWeight = null;
        target.tvOverWeight = null;
        target.tvFat = null;
        target.lnDetail = null;
    }
}
