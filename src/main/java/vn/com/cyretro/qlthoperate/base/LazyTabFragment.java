/*
 * Tab page that puts off building its real content until the tab is first shown. On a visible hint
 * it calls the target class's static no-argument newInstance by reflection and places the result
 * in its container through a child transaction. If that happens before this fragment is added, the
 * content is only stored, and initViews commits it later. isFragmentAttached stops the content
 * from being created or replaced again once it is committed.
 */
package vn.com.cyretro.qlthoperate.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public class LazyTabFragment extends BaseFragment {
    /**
     * Argument key for the target class name, read back when the instance is recreated without
     * newInstance.
     */
    private static final String ARG_TARGET_CLASS = "target_class";
    private Class<?> targetClass;
    private Fragment fragment;
    private boolean isFragmentAttached = false;

    public LazyTabFragment() {
    }

    public static LazyTabFragment newInstance(Class<?> targetClass) {
        LazyTabFragment fragment = new LazyTabFragment();
        // targetClass is set here and its name kept in the arguments, so an instance recreated
        // through the no-argument constructor can restore it.
        fragment.targetClass = targetClass;
        Bundle args = new Bundle();
        args.putString(ARG_TARGET_CLASS, targetClass.getName());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews(View view) {
        try {
            // Commits content created while this fragment was not yet added; the flag keeps it
            // from being committed twice.
            if (this.isAdded() && fragment != null && !isFragmentAttached) {
                androidx.fragment.app.FragmentTransaction t = getChildFragmentManager().beginTransaction();
                t.replace(R.id.tab_fragment_container, fragment);
                t.commit();
                isFragmentAttached = true;
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            try {
                if (!isFragmentAttached || fragment == null) {
                    if (targetClass == null && getArguments() != null) {
                        targetClass = Class.forName(getArguments().getString(ARG_TARGET_CLASS));
                    }
                    // getMethod finds only public methods, so the target needs a public static
                    // newInstance with no parameters; otherwise the exception goes to
                    // handleException and the tab stays empty.
                    Method method = targetClass.getMethod("newInstance");
                    // create fragment with static method instance
                    Fragment fragment = (Fragment) method.invoke(null);
                    if (fragment != null) {
                        this.fragment = fragment;
                        // When the fragment is not added the flag stays false, so another visible
                        // hint before initViews creates a new instance and overwrites the stored
                        // one.
                        if (this.isAdded()) {
                            androidx.fragment.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                            transaction.replace(R.id.tab_fragment_container, fragment);
                            transaction.commit();
                            isFragmentAttached = true;
                        }
                    }
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }

    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab;
    }
}
