/*
 * Base fragment that inflates the subclass's layout without attaching it. Once the view exists, it
 * adjusts the view for the status bar with the inherited helper and calls initViews before
 * initData. Exceptions from those calls are passed to handleException, and the view stays in
 * place.
 */
package vn.com.cyretro.qlthoperate.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import vn.com.cyretro.qlthoperate.utils.MISACommon;

public abstract class BaseFragment extends BaseFragment2 {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            adjustStatusBar(view);
            initViews(view);
            initData();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    protected abstract void initViews(View view);

    protected abstract int getLayoutId();


    protected abstract void initData();
}
