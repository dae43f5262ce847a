/*
 * Retries delivery of one request. It first runs a store section under the guard, then either
 * sends now or defers depending on connectivity, and finally always runs the completion callback.
 */
package app.core2;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Objects;

import persistence.RequestStore;
import sync.SyncException;
import sync.SyncGuard;
import transport.Target;

public final class NetworkRetryRunnable implements Runnable {
    public final RequestSender owner;
    public final Target request;
    /**
     * The attempt number passed to send and to the deferral; a SyncException reschedules the
     * request with this value plus one.
     */
    public final int retryCount;
    public final Runnable onDone;

    public NetworkRetryRunnable(RequestSender owner, Target request, int retryCount, Runnable runnable) {

        this.owner = owner;
        this.request = request;
        this.retryCount = retryCount;
        this.onDone = runnable;
    }

    @Override
    public final void run() {
        RequestSender sender = this.owner;
        Target target = this.request;
        int attempt = this.retryCount;
        Runnable runnable = this.onDone;
        Objects.requireNonNull(sender);
        try {
            SyncGuard guard = sender.guard;
            RequestStore store = sender.store;
            Objects.requireNonNull(store);
            guard.runInSection(new StoreSection(store));
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) sender.context.getSystemService("connectivity")).getActiveNetworkInfo();
            // A null NetworkInfo means there is no active network; either that or a disconnected
            // network defers the request instead of sending it.
            if (!(activeNetworkInfo != null && activeNetworkInfo.isConnected())) {
                sender.guard.runInSection(new DeferredSection(sender, target, attempt));
            } else {
                sender.send(target, attempt);
            }
        } catch (SyncException e) {
            sender.scheduler.schedule(target, attempt + 1);
        } finally {
            // Runs on every exit, including after a SyncException or any other exception, so the
            // caller's completion callback is not skipped.
            runnable.run();
        }
    }
}
