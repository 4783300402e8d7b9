/*
 * Holds an event queue, an event store and a pending list, and at construction registers a
 * callback bound to itself with a messaging provider; the one-argument constructor falls back to a
 * default EventQueueImpl and an InMemoryEventStore.
 */
package app.analytics;

import app.analytics.events.EventStore;
import app.analytics.events.InMemoryEventStore;
import app.analytics.queue.EventQueue;
import app.analytics.queue.EventQueueImpl;
import app.component.ListenerRegistry;
import app.messaging.Messaging;
import app.transform.Transform;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class AnalyticsHub {
    public final ArrayList pending;
    /**
     * Volatile, like store, so a replacement assigned on one thread is seen by readers on other
     * threads.
     */
    public volatile EventQueue listener;
    public volatile EventStore store;

    public AnalyticsHub(Transform<Messaging> provider) {
        this(provider, new EventQueueImpl(), new InMemoryEventStore());
    }

    public AnalyticsHub(Transform<Messaging> messaging, @NonNull EventQueue eventQueue, @NonNull EventStore eventStore) {
        this.listener = eventQueue;
        this.pending = new ArrayList();
        this.store = eventStore;
        // The fields are set before this hub is handed to the callback, and the provider must also
        // be a ListenerRegistry or the cast below throws ClassCastException.
        RegistryCallback callback = new RegistryCallback(this);
        ((ListenerRegistry) messaging).register(callback);
    }

}
