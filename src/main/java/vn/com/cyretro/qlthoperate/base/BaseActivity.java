/*
 * Base activity that sets the subclass's layout, adjusts the status bar height through the
 * inherited helper, and then calls initData before initViews. An exception in any of these steps
 * is passed to handleException, and the activity stays open.
 */
package vn.com.cyretro.qlthoperate.base;

import android.os.Bundle;

import vn.com.cyretro.qlthoperate.utils.MISACommon;

public abstract class BaseActivity extends BaseActivity2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(getLayoutId());
            adjustStatusBarHeight();
            initData();
            initViews();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void initData();
}
