/*
 * Turns the numeric status of a StatusEvent into an event on the app-wide dispatcher: 3 sends a
 * refresh, 2 sends a toggle set to true, 1 sends a toggle set to false, and any other value does
 * nothing. Each branch looks up the dispatcher at call time and skips sending when it is null.
 */
package app.util;

public final class CommandDispatcher implements EventConsumer {
    @Override
    public final void accept(Object obj) {
        // The cast assumes every object passed in is a StatusEvent; any other type throws
        // ClassCastException before the switch runs.
        switch (((StatusEvent) obj).status) {
            case 3: {
                AppComponents components = AppComponents.getInstance();
                RefreshEvent event = new RefreshEvent(new RefreshRequest());
                EventDispatcher dispatcher = components.services.events.dispatcher;
                if (dispatcher != null) {
                    dispatcher.dispatch(event);
                }
                return;
            }
            case 2: {
                AppComponents components = AppComponents.getInstance();
                ToggleEvent event = new ToggleEvent(new ToggleState(true));
                EventDispatcher dispatcher = components.services.events.dispatcher;
                if (dispatcher != null) {
                    dispatcher.dispatch(event);
                }
                return;
            }
            case 1: {
                AppComponents components = AppComponents.getInstance();
                ToggleEvent event = new ToggleEvent(new ToggleState(false));
                EventDispatcher dispatcher = components.services.events.dispatcher;
                if (dispatcher != null) {
                    dispatcher.dispatch(event);
                }
                return;
            }
            default:
                return;
        }
    }
}
