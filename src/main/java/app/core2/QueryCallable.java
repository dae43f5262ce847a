/*
 * Section run under the SyncGuard that loads the stored value for one target from the sender's
 * store and returns it.
 */
package app.core2;

import sync.SyncGuard;
import transport.Target;

public final class QueryCallable implements SyncGuard.Section {
    public final RequestSender owner;
    public final Target request;

    public QueryCallable(RequestSender owner, Target request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Object call() {
        RequestSender sender = this.owner;
        Target target = this.request;
        return sender.store.load(target);
    }
}
