/*
 * Completable that runs a Callable synchronously on the subscribing thread, ignores its result,
 * and then completes, or signals the exception the Callable threw.
 */
package app.rx.operators;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;

public final class CallableCompletable extends Completable {
    public final Callable<?> callable;

    public CallableCompletable(Callable<?> callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // A no-op disposable used only as a cancel flag: once the observer disposes it, neither
        // onComplete nor onError reaches the observer.
        Disposable disposable = Disposable.fromRunnable(Functions.EMPTY_RUNNABLE);
        observer.onSubscribe(disposable);
        try {
            this.callable.call();
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            if (!disposable.isDisposed()) {
                observer.onError(th);
            } else {
                // Errors raised after disposal go to the global RxJavaPlugins handler instead of
                // being dropped.
                RxJavaPlugins.onError(th);
            }
            return;
        }
        if (!disposable.isDisposed()) {
            observer.onComplete();
        }
    }
}
