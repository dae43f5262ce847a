package app.core;

import android.content.Context;
import android.content.ServiceConnection;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds the service binding state; all fields are public and mutable.
 */
public class ServiceHolder {
    public Context context;
    public int bindState;
    public ChangeTracker changeTracker;
    public ChangeTracker.Observer observer;
    public androidx.room.b_2 serviceBinder;
    public androidx.room.a_2 callback;

    public AtomicBoolean bound;

    public ServiceConnection serviceConnection;
}
