package app.rx.operators;

import gd.e_2;
import gd.f_2;

import java.util.concurrent.Callable;

/**
 * The callable's return value is discarded. Only normal return or the thrown error reaches the
 * observer.
 */
public final class CallableCompletable extends fd.a_2 {
    public final Callable<?> callable;

    public CallableCompletable(Callable<?> callable) {
        this.callable = callable;
    }

    @Override
    public void d(fd.b_2 observer) {
        // The observer gets this handle before the call, so its a() state can be checked after the
        // call.
        e_2<Runnable> disposable = new f_2(kd.a_2.a);
        observer.b(disposable);
        try {
            this.callable.call();
        } catch (Throwable th) {
            h3.a_2.g(th);
            // Once a() reports true, errors go to td.a_2.a instead of the observer.
            if (!disposable.a()) {
                observer.c(th);
            } else {
                td.a_2.a(th);
            }
            return;
        }
        if (!disposable.a()) {
            observer.a();
        }
    }
}
