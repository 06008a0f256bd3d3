/*
 * Generated ButterKnife binder: when ButterKnife.bind runs on a LoginActivity, it fills
 * vpLoginType from the required R.id.vpLoginType view, and unbind clears that field again.
 */
package vn.com.cyretro.qlthoperate.view.login;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.vpLoginType, "field 'vpLoginType'");
        // castView casts the found view to the field's ViewPager type, and the quoted string names
        // the field in the error raised on failure.
        target.vpLoginType = finder.castView(view, R.id.vpLoginType, "field 'vpLoginType'");
    }

    @Override
    public void unbind(T target) {
        target.vpLoginType = null;
    }
}
