package app.pipeline;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Reports whether pacing is enabled, its clock and scale; awaitReady resumes the continuation once
 * ready.
 */
public interface Pacer {
    Boolean isEnabled();

    kotlin.time.a_2 clock();

    Double scale();

    Object awaitReady(@NotNull Cu.a_2<? super Unit> continuation);
}
