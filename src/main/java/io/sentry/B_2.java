/*
 * Declares a single method that takes a message string and a v_2, so a lambda can implement it.
 */
package io.sentry;

import org.jetbrains.annotations.NotNull;

public interface B_2 {
    void a(@NotNull String message, @NotNull v_2 event);
}
