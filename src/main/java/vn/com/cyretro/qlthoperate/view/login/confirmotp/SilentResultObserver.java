package vn.com.cyretro.qlthoperate.view.login.confirmotp;

import vn.com.cyretro.qlthoperate.enties.ServiceResult;

public final class SilentResultObserver extends io.reactivex.observers.DisposableObserver<ServiceResult> {
    SilentResultObserver() {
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
