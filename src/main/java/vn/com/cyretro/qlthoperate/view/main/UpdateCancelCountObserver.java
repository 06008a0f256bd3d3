/*
 * Observer for the cancel-count request that ignores its result, errors and completion, so the
 * outcome never affects the survey screen.
 */
package vn.com.cyretro.qlthoperate.view.main;

import io.reactivex.observers.DisposableObserver;

import vn.com.cyretro.qlthoperate.enties.ServiceResult;

public final class UpdateCancelCountObserver extends DisposableObserver<ServiceResult> {
    UpdateCancelCountObserver() {
    }

    @Override
    public void onNext(ServiceResult result) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

}
