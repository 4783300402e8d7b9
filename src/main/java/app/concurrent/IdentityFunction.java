/*
 * Function that returns its argument unchanged; Futures keeps one shared instance of it.
 */
package app.concurrent;

import androidx.arch.core.util.Function;

public final class IdentityFunction implements Function<Object, Object> {
    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        return obj;
    }
}
