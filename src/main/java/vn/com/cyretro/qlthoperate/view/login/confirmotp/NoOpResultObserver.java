package vn.com.cyretro.qlthoperate.view.login.confirmotp;

import vn.com.cyretro.qlthoperate.enties.ServiceResult;

public final class NoOpResultObserver extends d.b.y.a_2<ServiceResult> {
    NoOpResultObserver() {
    }

    @Override
    public void a(ServiceResult result) {
    }

    @Override
    public void b(Throwable e) {
    }

    @Override
    public void onComplete() {

    }
}
