/*
 * Orders elements by ascending priority through Kotlin's compareValues; each argument is cast to
 * Destination, so any other element type throws ClassCastException.
 */
package navigation.routing.keys;

import com.renterio.platform.navigation.routing.Destination;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class DestinationComparator<T> implements Comparator<T> {
    @Override
    public int compare(final T o1, final T o2) {
        return ComparisonsKt.compareValues(
                ((Destination) o1).priority, ((Destination) o2).priority);
    }
}
