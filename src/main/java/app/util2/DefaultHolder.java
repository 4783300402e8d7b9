/*
 * Stateless singleton: the private constructor makes INSTANCE the only instance.
 */
package app.util2;

import org.jetbrains.annotations.NotNull;

public final class DefaultHolder {
    @NotNull
    public static final DefaultHolder INSTANCE = new DefaultHolder();

    private DefaultHolder() {
    }
}
