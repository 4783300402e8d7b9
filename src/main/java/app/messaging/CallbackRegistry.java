/*
 * Delivers each response to the callbacks registered under its request ID. The constructor
 * subscribes the new registry to the event bus, and onResponse takes both callbacks out before
 * calling the one that matches the outcome. Both maps are static, so every registry instance
 * shares the same pending callbacks.
 */
package app.messaging;

import java.util.HashMap;

/**
 * Manages request-specific callbacks and delivers responses to them.
 */
public final class CallbackRegistry implements EventBus.EventListener {
    public static final HashMap<String, JsonCallback> successCallbacks = new HashMap<>();
    public static final HashMap<String, ErrorCallback> errorCallbacks = new HashMap<>();
    public final Transport transport;

    public CallbackRegistry(Transport transport, EventBus eventBus) {
        this.transport = transport;
        eventBus.listeners.add(this);
    }

    @Override
    public final void onResponse(String requestId, Outcome2 outcome) {
        // Both entries are removed whatever the outcome, so a request ID fires at most once and
        // its unused callback is dropped. An unknown ID, or a missing callback for that outcome,
        // does nothing.
        JsonCallback successCallback = successCallbacks.get(requestId);
        ErrorCallback errorCallback = errorCallbacks.get(requestId);
        successCallbacks.remove(requestId);
        errorCallbacks.remove(requestId);
        if (outcome.success) {
            if (successCallback != null) {
                successCallback.onResult(outcome.data);
            }
        } else {
            if (errorCallback != null) {
                errorCallback.onError(outcome.error);
            }
        }
    }
}
