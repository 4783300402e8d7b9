/*
 * Holds one eagerly created instance; the private constructor blocks construction from outside.
 */
package app.singleton;

import org.jetbrains.annotations.NotNull;

public final class SharedHolder {

    @NotNull
    public static final SharedHolder INSTANCE = new SharedHolder();

    private SharedHolder() {
    }
}
