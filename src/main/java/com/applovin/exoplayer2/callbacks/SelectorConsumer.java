package com.applovin.exoplayer2.callbacks;

import java.util.List;

import app.alarm.AlarmViewModel;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * onNext of a view model's query, picked by kind: 1 hands each emitted alarm list to
 * AlarmViewModel.alarms.
 */
public final class SelectorConsumer implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public SelectorConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        if (kind == 1) {
            ((AlarmViewModel) target).getAlarms().setValue((List) value);
        }
    }
}
