/*
 * An observer that subscribes to a request and drops its result, error and completion, for calls
 * whose outcome the screen ignores.
 */
package vn.com.cyretro.qlthoperate.view.login.confirmotp;

import vn.com.cyretro.qlthoperate.enties.ServiceResult;

public final class NoOpResultObserver extends io.reactivex.observers.DisposableObserver<ServiceResult> {
    /**
     * Package-private, so only classes in this package create it.
     */
    NoOpResultObserver() {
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
