package com.applovin.exoplayer2.handlers;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * onError of AlarmViewModel.deleteAlarm: the failure is printed and the list is not reloaded.
 */
public final class DeleteErrorHandler implements Consumer<Throwable> {
    public static final DeleteErrorHandler INSTANCE = new DeleteErrorHandler();

    @Override
    public final void accept(Throwable throwable) {
        throwable.printStackTrace();
    }
}
