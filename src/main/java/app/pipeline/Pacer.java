/*
 * Exposes isEnabled, clock and scale, plus a suspending awaitReady that takes a Continuation.
 */
package app.pipeline;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;

public interface Pacer {
    Boolean isEnabled();

    kotlin.time.a_2 clock();

    Double scale();

    Object awaitReady(@NotNull Continuation<? super Unit> continuation);
}
