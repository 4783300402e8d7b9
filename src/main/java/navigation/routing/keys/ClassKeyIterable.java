/*
 * Lets Kotlin grouping operations such as eachCount or fold bucket path routers by concrete class,
 * reading elements from the wrapped iterable through sourceIterator and deriving each key with
 * keyOf.
 */
package navigation.routing.keys;

import com.renterio.platform.navigation.routing.IntentRouter;

import java.util.Iterator;

import kotlin.collections.Grouping;

/**
 * Grouping of path routers keyed by their runtime class.
 */
public final class ClassKeyIterable implements Grouping {

    public final Iterable<IntentRouter.PathRouter> items;


    public ClassKeyIterable(Iterable<IntentRouter.PathRouter> items) {
        this.items = items;
    }

    @Override
    public Object keyOf(Object object) {
        // Subclass instances get their own key, since getClass returns the exact runtime class
        // rather than a supertype.
        return ((IntentRouter.PathRouter) object).getClass();
    }

    @Override
    public Iterator<IntentRouter.PathRouter> sourceIterator() {
        return items.iterator();
    }
}
