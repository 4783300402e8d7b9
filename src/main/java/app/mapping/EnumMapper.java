/*
 * Declares a suspend-style call that produces an enum value through a continuation.
 */
package app.mapping;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface EnumMapper {
    Enum map(@NotNull Continuation cont);
}
