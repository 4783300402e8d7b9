/*
 * Lets Kotlin grouping operations such as eachCount or fold bucket destinations by priority,
 * reading elements from the wrapped iterable through sourceIterator and deriving each key with
 * keyOf.
 */
package navigation.routing.keys;

import com.renterio.platform.navigation.routing.Destination;

import java.util.Iterator;

import kotlin.collections.Grouping;

/**
 * Grouping of destinations keyed by their priority.
 */
public final class DestinationKeyIterable implements Grouping {

    public final Iterable<Destination> destinations;


    public DestinationKeyIterable(Iterable<Destination> destinations) {
        this.destinations = destinations;
    }

    @Override
    public Object keyOf(Object object) {
        // Destinations with equal priority share one key, so two destinations with the same
        // priority count as a single group of two.
        return ((Destination) object).priority;
    }

    @Override
    public Iterator<Destination> sourceIterator() {
        return destinations.iterator();
    }
}
