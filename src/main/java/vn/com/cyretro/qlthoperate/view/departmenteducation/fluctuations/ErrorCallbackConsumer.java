/*
 * Adapts a no-argument Kotlin function into an RxJava error consumer that ignores the Throwable
 * and invokes the callback whenever the stream fails.
 */
package vn.com.cyretro.qlthoperate.view.departmenteducation.fluctuations;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function0;

final class ErrorCallbackConsumer<T> implements Consumer<Throwable> {

    final Function0 callback;

    @Override
    public final void accept(Throwable e) {
        callback.invoke();
    }

    ErrorCallbackConsumer(Function0 callback) {
        this.callback = callback;
    }
}
