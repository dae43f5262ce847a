/*
 * Completable that moves the subscription to its source onto the given Scheduler, while terminal
 * events reach downstream on whatever thread the source emits them. The inner observer keeps the
 * source's upstream in its own reference and the scheduled subscribe task in a separate
 * SequentialDisposable, and dispose cancels both.
 */
package app.rx.operators;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.internal.disposables.SequentialDisposable;

public final class SubscribeOnCompletable extends Completable {
    public final Completable source;
    public final Scheduler scheduler;

    public SubscribeOnCompletable(Completable source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        SubscribeOnObserver subscribeOnObserver = new SubscribeOnObserver(observer, this.source);
        // Downstream receives its Disposable before the task is scheduled, so it can cancel before
        // the source is ever subscribed.
        observer.onSubscribe(subscribeOnObserver);
        // If the observer is already disposed at this point, replace disposes the newly scheduled
        // task instead of storing it.
        DisposableHelper.replace(subscribeOnObserver.disposable, this.scheduler.scheduleDirect(subscribeOnObserver));
    }

    public static final class SubscribeOnObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable, Runnable {
        public final CompletableObserver downstream;
        public final SequentialDisposable disposable;
        public final Completable source;

        public SubscribeOnObserver(CompletableObserver downstream, Completable source) {
            this.downstream = downstream;
            this.source = source;
            this.disposable = new SequentialDisposable();
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void onSubscribe(Disposable upstream) {
            DisposableHelper.setOnce(this, upstream);
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
            this.disposable.dispose();
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void run() {
            // Runs on the scheduler thread; subscribing here moves the source's subscription side
            // effects off the caller's thread.
            this.source.subscribe(this);
        }
    }
}
