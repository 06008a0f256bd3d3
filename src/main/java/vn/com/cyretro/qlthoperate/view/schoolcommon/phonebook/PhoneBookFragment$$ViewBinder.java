/*
 * Connects the PhoneBookFragment fields to the views in its layout. bind looks up each id in
 * source, casts it to the field's type and assigns it. unbind clears the same twelve fields.
 * PhoneBookFragment calls ButterKnife.bind in onCreateView and ButterKnife.unbind in
 * onDestroyView, so its fields hold views only between those two calls.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.phonebook;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.CustomToolbarV2;

public class PhoneBookFragment$$ViewBinder<T extends PhoneBookFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails if an id is missing, so every id listed here must exist in
        // fragment_phone_book. castView fails if a view's type does not match its field, for
        // example if rvData is not a RecyclerView.
        target.vBackground = finder.findRequiredView(source, R.id.vBackground, "field 'vBackground'");
        target.lnSelectClass = finder.castView(finder.findRequiredView(source, R.id.lnSelectClass, "field 'lnSelectClass'"), R.id.lnSelectClass, "field 'lnSelectClass'");
        target.heightStatusBar = finder.findRequiredView(source, R.id.heightStatusBar, "field 'heightStatusBar'");
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.rdUsingTeacher = finder.castView(finder.findRequiredView(source, R.id.rdUsingTeacher, "field 'rdUsingTeacher'"), R.id.rdUsingTeacher, "field 'rdUsingTeacher'");
        target.rdUsingStudent = finder.castView(finder.findRequiredView(source, R.id.rdUsingStudent, "field 'rdUsingStudent'"), R.id.rdUsingStudent, "field 'rdUsingStudent'");
        target.cvOption = finder.castView(finder.findRequiredView(source, R.id.cvOption, "field 'cvOption'"), R.id.cvOption, "field 'cvOption'");
        target.rvData = finder.castView(finder.findRequiredView(source, R.id.rvData, "field 'rvData'"), R.id.rvData, "field 'rvData'");
        target.tvTotalStudent = finder.castView(finder.findRequiredView(source, R.id.tvTotalStudent, "field 'tvTotalStudent'"), R.id.tvTotalStudent, "field 'tvTotalStudent'");
        target.rcSelectClass = finder.castView(finder.findRequiredView(source, R.id.rcSelectClass, "field 'rcSelectClass'"), R.id.rcSelectClass, "field 'rcSelectClass'");
        target.lnContent = finder.castView(finder.findRequiredView(source, R.id.lnContent, "field 'lnContent'"), R.id.lnContent, "field 'lnContent'");
        target.tvEmpty = finder.castView(finder.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'"), R.id.tvEmpty, "field 'tvEmpty'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields stops the fragment from keeping views after onDestroyView. Any
        // listener or callback that runs after this point would find these fields null.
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
