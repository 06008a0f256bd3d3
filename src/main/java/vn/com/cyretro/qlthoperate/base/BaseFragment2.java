/*
 * Base fragment that sizes a status-bar placeholder view and passes activity results on to its
 * child fragments; subclasses call adjustStatusBar with their inflated view.
 */
package vn.com.cyretro.qlthoperate.base;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.List;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public abstract class BaseFragment2 extends Fragment {
    /**
     * Does nothing when the layout has no heightStatusBar view; the height is taken from the
     * status bar of the fragment's context.
     */
    protected void adjustStatusBar(final View view) {
        try {
            final View heightStatusBar = view.findViewById(R.id.heightStatusBar);
            if (heightStatusBar != null) {
                final ViewGroup.LayoutParams params = heightStatusBar.getLayoutParams();
                params.height = MISACommon.getHeightStatusBar(this.getContext());
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Every live child receives the same request code, result code and data, so each child
            // has to check the request code itself.
            final androidx.fragment.app.FragmentManager childFragmentManager = this.getChildFragmentManager();
            if (childFragmentManager != null) {
                final List<Fragment> fragments = childFragmentManager.getFragments();
                if (fragments != null && fragments.size() != 0) {
                    for (Fragment fragment : fragments) {
                        // Null entries, and children that are detached or being removed, are
                        // skipped.
                        if (fragment != null && !fragment.isDetached() && !fragment.isRemoving()) {
                            fragment.onActivityResult(requestCode, resultCode, data);
                        }
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


}
