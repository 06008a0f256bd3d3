/*
 * Assigns IntroActivity's pager, tab strip and login text from the layout by id for ButterKnife,
 * and clears them on unbind; each id is required and must cast to the field's type.
 */
package vn.com.cyretro.qlthoperate.view.intro;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import vn.com.cyretro.qlthoperate.R;

public class IntroActivity$$ViewBinder<T extends IntroActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // If the viewPager, tabLayout or tvLogin id is missing, binding fails with the quoted field
    // description.
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = (ViewPager) finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = (TabLayout) finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.tvLogin, "field 'tvLogin'");
    target.tvLogin = (TextView) finder.castView(view, R.id.tvLogin, "field 'tvLogin'");
  }

  @Override
  public void unbind(T target) {
    // Nulls the fields so the activity no longer references the views.
    target.viewPager = null;
    target.tabLayout = null;
    target.tvLogin = null;
  }
}
