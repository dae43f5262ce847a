package app.rx.operators;

import fd.k_2;

import java.util.concurrent.atomic.AtomicReference;

public final class ObserveOnCompletable extends fd.a_2 {
    public final fd.a_2 source;
    public final k_2 scheduler;

    public ObserveOnCompletable(fd.a_2 source, k_2 scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void d(fd.b_2 observer) {
        this.source.c(new ObserveOnObserver(observer, this.scheduler));
    }

    /**
     * Completion and errors from upstream are not passed on directly. They are posted through
     * scheduler.b(this), and run() delivers them to downstream.
     */
    public static final class ObserveOnObserver extends AtomicReference<gd.c_2> implements fd.b_2, gd.c_2, Runnable {
        public final fd.b_2 downstream;
        public Throwable error;
        public final k_2 scheduler;

        public ObserveOnObserver(fd.b_2 downstream, k_2 scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void b(gd.c_2 disposable) {
            if (jd.a_2.g(this, disposable)) {
                this.downstream.b(this);
            }
        }

        @Override
        public void d() {
            jd.a_2.a(this);
        }

        @Override
        public void run() {
            // c() stores the error before scheduling, so run() reports that error if one is set,
            // else completion. Clearing it drops the reference once delivered.
            Throwable th = this.error;
            if (th != null) {
                this.error = null;
                this.downstream.c(th);
                return;
            }
            this.downstream.a();
        }

        @Override
        public void a() {
            jd.a_2.c(this, this.scheduler.b(this));
        }

        @Override
        public void c(Throwable th) {
            // The error must be stored before scheduling, or run() could see null and report
            // completion.
            this.error = th;
            jd.a_2.c(this, this.scheduler.b(this));
        }
    }
}
