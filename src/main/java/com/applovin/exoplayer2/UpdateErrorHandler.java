package com.applovin.exoplayer2;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * onError of AlarmViewModel.updateAlarm: the failure is printed and the list is not reloaded.
 */
public final class UpdateErrorHandler implements Consumer<Throwable> {
    public static final UpdateErrorHandler INSTANCE = new UpdateErrorHandler();

    @Override
    public final void accept(Throwable throwable) {
        throwable.printStackTrace();
    }
}
