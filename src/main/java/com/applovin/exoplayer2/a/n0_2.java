/*
 * Records the outcome of a remote-config fetch into shared preferences when the fetch task
 * completes; invoke instead forwards the stored pair to a_2.E. In then, c is the remote-config
 * handler and d the fetch time. Each write is made while holding the metadata client's lock object
 * b, so it cannot interleave with other writers that lock the same object.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Date;
import java.util.Objects;

import config.FetchThrottledException;

public final class n0_2 implements p.a_2, Continuation {

    public final Object c;

    public final Object d;

    public n0_2(Object obj, Object obj2) {
        this.c = obj;
        this.d = obj2;
    }

    @Override // com.applovin.exoplayer2.l.p.a_2
    public final void invoke(Object obj) {
        a_2.E((b_2.a_2) this.c, (String) this.d, (b_2) obj);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        com.google.firebase.remoteconfig.internal.a_2 this$0 = (com.google.firebase.remoteconfig.internal.a_2) this.c;
        Date fetchTime = (Date) this.d;
        int[] durations = com.google.firebase.remoteconfig.internal.a_2.j;
        Objects.requireNonNull(this$0);
        // Success stores status -1 together with the captured fetch time; failures update only the
        // status and leave the stored fetch time as it was.
        if (task.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.b_2 metadataClient = this$0.g;
            synchronized (metadataClient.b) {
                metadataClient.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            // A failed task that reports no exception causes no write at all.
            if (exception != null) {
                // A throttling failure is stored as status 2, and any other exception as status 1.
                if (exception instanceof FetchThrottledException) {
                    com.google.firebase.remoteconfig.internal.b_2 metadataClient2 = this$0.g;
                    synchronized (metadataClient2.b) {
                        metadataClient2.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    com.google.firebase.remoteconfig.internal.b_2 metadataClient3 = this$0.g;
                    synchronized (metadataClient3.b) {
                        metadataClient3.a.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        return task;
    }
}
