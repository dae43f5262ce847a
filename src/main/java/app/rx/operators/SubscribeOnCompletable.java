package app.rx.operators;

import fd.k_2;

import java.util.concurrent.atomic.AtomicReference;

import jd.d_2;

public final class SubscribeOnCompletable extends fd.a_2 {
    public final fd.a_2 source;
    public final k_2 scheduler;

    public SubscribeOnCompletable(fd.a_2 source, k_2 scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void d(fd.b_2 observer) {
        // The observer gets its handle before subscription to the source is scheduled, so d()
        // works even before the source starts.
        SubscribeOnObserver subscribeOnObserver = new SubscribeOnObserver(observer, this.source);
        observer.b(subscribeOnObserver);
        // The source is subscribed in run(), wherever the scheduler runs this task.
        jd.a_2.c(subscribeOnObserver.disposable, this.scheduler.b(subscribeOnObserver));
    }

    public static final class SubscribeOnObserver extends AtomicReference<gd.c_2> implements fd.b_2, gd.c_2, Runnable {
        public final fd.b_2 downstream;
        public final d_2 disposable;
        public final fd.a_2 source;

        public SubscribeOnObserver(fd.b_2 downstream, fd.a_2 source) {
            this.downstream = downstream;
            this.source = source;
            this.disposable = new d_2();
        }

        @Override
        public void a() {
            this.downstream.a();
        }

        @Override
        public void b(gd.c_2 upstream) {
            jd.a_2.g(this, upstream);
        }

        @Override
        public void c(Throwable th) {
            this.downstream.c(th);
        }

        @Override
        public void d() {
            // Releases both the upstream reference and the scheduled task's handle.
            jd.a_2.a(this);
            this.disposable.d();
        }

        @Override
        public void run() {
            this.source.c(this);
        }
    }
}
