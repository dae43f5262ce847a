/*
 * Decides, once a fetch task and an activated-config task have both completed, whether the fetched
 * configuration should be activated. It resolves to false when there is nothing new. Otherwise it
 * stores the fetched container in activatedConfigs and continues with ActivateContinuation on the
 * handler's executor. invoke instead forwards the three stored values to a_2.N.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.h.ad_2;
import com.applovin.exoplayer2.j.h_2;
import com.applovin.exoplayer2.l.p;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Objects;

import config.RemoteConfig;

import configstore.ConfigContainer;

import loaders.ActivateContinuation;

public final class o0_2 implements p.a_2, Continuation {

    public final Object c;

    public final Object d;

    public final Object e;

    public o0_2(Object obj, Object obj2, Object obj3) {
        this.c = obj;
        this.d = obj2;
        this.e = obj3;
    }

    @Override // com.applovin.exoplayer2.l.p.a_2
    public final void invoke(Object obj) {
        a_2.N((b_2.a_2) this.c, (ad_2) this.d, (h_2) this.e, (b_2) obj);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        RemoteConfig this$0 = (RemoteConfig) this.c;
        Task fetchTask = (Task) this.d;
        Task fetchAndActivateTask = (Task) this.e;
        Objects.requireNonNull(this$0);
        // A failed fetch or a null result means there is nothing to activate, so the result is
        // false and stored configs are untouched.
        if (!fetchTask.isSuccessful() || fetchTask.getResult() == null) {
            return Tasks.forResult(Boolean.FALSE);
        }
        ConfigContainer fetchedTemplate = (ConfigContainer) fetchTask.getResult();
        // If reading the activated configs failed, the comparison is skipped and the fetched
        // template is activated anyway.
        if (fetchAndActivateTask.isSuccessful()) {
            ConfigContainer activatedTemplate = (ConfigContainer) fetchAndActivateTask.getResult();
            // Templates are compared by fetch time only: if both have fetch time 1000 ms, changed
            // is false and activation is skipped; a null activated template always counts as
            // changed.
            boolean changed = activatedTemplate == null || !fetchedTemplate.fetchTime.equals(activatedTemplate.fetchTime);
            if (!changed) {
                return Tasks.forResult(Boolean.FALSE);
            }
        }
        return this$0.activatedConfigs.put(fetchedTemplate).continueWith(this$0.executor, new ActivateContinuation(this$0));
    }
}
