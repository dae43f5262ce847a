package com.applovin.exoplayer2;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * onError of AlarmViewModel.insertAlarm: the failure is printed and the list is not reloaded.
 */
public final class InsertErrorHandler implements Consumer<Throwable> {
    public static final InsertErrorHandler INSTANCE = new InsertErrorHandler();

    @Override
    public final void accept(Throwable throwable) {
        throwable.printStackTrace();
    }
}
