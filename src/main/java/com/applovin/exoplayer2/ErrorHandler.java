package com.applovin.exoplayer2;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * onError of the history write of a finished challenge (ads6.ChallengeObserver): the failure is
 * printed and nothing else changes.
 */
public final class ErrorHandler implements Consumer<Throwable> {
    public static final ErrorHandler INSTANCE = new ErrorHandler();

    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
    }
}
