package app.callbacks;

import io.reactivex.rxjava3.functions.Action;

/**
 * onComplete of a write whose completion needs no follow-up (the history row of a finished
 * challenge): it does nothing.
 */
public final class EmptyAction implements Action {
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public void run() {
    }
}
