package app.core;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * onError of AlarmViewModel.loadAlarms: a failed alarm query is printed and the list stays as it
 * was.
 */
public final class LoadErrorHandler implements Consumer<Throwable> {
    public static final LoadErrorHandler INSTANCE = new LoadErrorHandler();

    @Override
    public final void accept(Throwable throwable) {
        throwable.printStackTrace();
    }
}
