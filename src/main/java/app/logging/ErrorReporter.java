/*
 * Contract for reporting exceptions with a context map, logging messages, and flushing.
 */
package app.logging;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface ErrorReporter {
    void reportException(@NotNull Exception e, @NotNull Map<String, ? extends Object> map);

    void log(@NotNull String message);

    void flush();
}
