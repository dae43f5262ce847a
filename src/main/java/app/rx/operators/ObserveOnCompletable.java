/*
 * Completable that subscribes to its source directly but delivers the source's completion or error
 * to the downstream observer from a task on the given Scheduler. The inner observer is both the
 * source's subscriber and the Disposable handed downstream. Its single reference holds first the
 * upstream subscription and then the scheduled delivery task, so one dispose cancels whichever is
 * current.
 */
package app.rx.operators;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ObserveOnCompletable extends Completable {
    public final Completable source;
    public final Scheduler scheduler;

    public ObserveOnCompletable(Completable source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        this.source.subscribe(new ObserveOnObserver(observer, this.scheduler));
    }

    public static final class ObserveOnObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable, Runnable {
        public final CompletableObserver downstream;
        public Throwable error;
        public final Scheduler scheduler;

        public ObserveOnObserver(CompletableObserver downstream, Scheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // Only the first upstream is stored and forwarded; downstream receives this observer,
            // not the raw upstream.
            if (DisposableHelper.setOnce(this, disposable)) {
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void run() {
            // This is the scheduled task: the error field, set by onError before scheduling,
            // decides which terminal event is sent.
            Throwable th = this.error;
            if (th != null) {
                this.error = null;
                this.downstream.onError(th);
                return;
            }
            this.downstream.onComplete();
        }

        @Override
        public void onComplete() {
            // replace swaps in the scheduled task without disposing the finished upstream; if this
            // observer was already disposed, the new task is disposed instead and nothing is
            // delivered.
            DisposableHelper.replace(this, this.scheduler.scheduleDirect(this));
        }

        @Override
        public void onError(Throwable th) {
            this.error = th;
            DisposableHelper.replace(this, this.scheduler.scheduleDirect(this));
        }
    }
}
