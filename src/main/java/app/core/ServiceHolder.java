/*
 * Holds the state of a connection to Room's multi-instance invalidation service as public mutable
 * fields with no behavior: tracker, observer, binder, callback, bound flag and connection.
 */
package app.core;

import android.content.Context;
import android.content.ServiceConnection;

import java.util.concurrent.atomic.AtomicBoolean;

public class ServiceHolder {
    public Context context;
    public int bindState;
    public androidx.room.InvalidationTracker changeTracker;
    public androidx.room.InvalidationTracker.Observer observer;
    public androidx.room.IMultiInstanceInvalidationService serviceBinder;
    public androidx.room.IMultiInstanceInvalidationCallback callback;

    public AtomicBoolean bound;

    public ServiceConnection serviceConnection;
}
