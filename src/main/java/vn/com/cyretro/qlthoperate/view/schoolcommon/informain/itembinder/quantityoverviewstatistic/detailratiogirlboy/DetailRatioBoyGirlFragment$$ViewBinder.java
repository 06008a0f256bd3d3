/*
 * Binds the title text and the data list of DetailRatioBoyGirlFragment from its root view, and
 * sets both fields back to null on unbind so the fragment keeps no views after onDestroyView.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.quantityoverviewstatistic.detailratiogirlboy;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class DetailRatioBoyGirlFragment$$ViewBinder<T extends DetailRatioBoyGirlFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // A layout without tvTitle or rvData makes this fail with the field named, before
        // onCreateView can use rvData.
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        target.rvData = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvData, "field 'rvData'"), R.id.rvData, "field 'rvData'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.rvData = null;
    }
}
