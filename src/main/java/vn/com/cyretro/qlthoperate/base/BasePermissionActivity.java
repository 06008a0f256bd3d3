/*
 * Base activity that builds its screen in onCreate and runs actions that need runtime permissions.
 * onCreate sets the layout, sizes the status-bar placeholder and creates the presenter, then calls
 * initViews and initData, so both hooks see the presenter and the inflated views.
 * requestPermission stores the pending request and either continues at once when every permission
 * is held or asks through EasyPermissions. The system result comes back to
 * onRequestPermissionsResult, which continues the stored request only on a grant. onDestroy
 * destroys the presenter.
 */
package vn.com.cyretro.qlthoperate.base;

import android.os.Bundle;

import java.util.List;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.LoadingDialog;
import vn.com.cyretro.qlthoperate.utils.ICustomRequestPemission;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public abstract class BasePermissionActivity<P extends IPresenter> extends BaseActivity2 {
    public P presenter;
    /**
     * Holds the single pending request; a newer requestPermission call replaces it, so only the
     * latest request can continue after a grant.
     */
    public ICustomRequestPemission permissionRequest;
    private LoadingDialog baseLoadingDialog;

    protected abstract int getLayoutResId();

    protected abstract P createPresenter();

    protected abstract void initViews();

    protected abstract void initData();

    public void requestPermission(ICustomRequestPemission iPermissionRequest) {
        try{
            this.permissionRequest = iPermissionRequest;
            String message = iPermissionRequest.getPermissionNotifyString();

            // A null or empty notify string falls back to the app's default permission message.
            if (MISACommon.isNullOrEmpty(message)) {
                message = getResources().getString(R.string.permission_message);
            }
            String[] perm = iPermissionRequest.getPermission();

            // When every permission is already held, onContinueAfterRequest runs synchronously
            // inside this call and no dialog is shown.
            if (pub.devrel.easypermissions.EasyPermissions.hasPermissions(this, perm)) {
                this.permissionRequest.onContinueAfterRequest();
            } else {
                // This request code is the value that onPermissionsGranted later compares.
                pub.devrel.easypermissions.EasyPermissions.requestPermissions(this, message, iPermissionRequest.getRequestCode(), perm);
            }
        } catch (Exception e) {
            MISACommon.handleException(e,"MaintabActivity requestPermissions");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(getLayoutResId());
            adjustStatusBarHeight();
            this.presenter = createPresenter();
            this.initViews();
            this.initData();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try{
            if(this.presenter!=null){
                this.presenter.destroy();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * IView.showLoading: true shows a loading dialog, false dismisses it.
     */
    public void showLoading(boolean show) {
        try {
            if (baseLoadingDialog != null && baseLoadingDialog.isShowing()) {
                baseLoadingDialog.dismiss();
            }
            // Any dialog still showing is dismissed before the field is replaced or cleared, so at
            // most one dialog is referenced.
            baseLoadingDialog = show ? new LoadingDialog(this) : null;
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
        // EasyPermissions sorts the raw result into granted and denied lists and calls the
        // callbacks below.
        pub.devrel.easypermissions.EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, new pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks() {
            @Override
            public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

            }

            @Override
            public void onPermissionsGranted(int requestCode, List<String> perms) {
                try {
                    // Continues only if the result carries the pending request's code and every requested permission is held.
                    if (BasePermissionActivity.this.permissionRequest != null && requestCode == BasePermissionActivity.this.permissionRequest.getRequestCode()
                            && pub.devrel.easypermissions.EasyPermissions.hasPermissions(BasePermissionActivity.this, BasePermissionActivity.this.permissionRequest.getPermission())) {
                        BasePermissionActivity.this.permissionRequest.onContinueAfterRequest();
                    }
                } catch (Exception e) {
                    MISACommon.handleException(e,"MaintabActivity onPermissionsGranted");
                }
            }

            // On denial nothing runs and permissionRequest keeps the pending request.
            @Override
            public void onPermissionsDenied(int requestCode, List<String> perms) {

            }
        });
    }
}
