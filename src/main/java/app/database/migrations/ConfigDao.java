package app.database.migrations;

import com.renterio.config.models.Config;

import coroutines.Continuation;

import flow.Flow;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Coroutine access to the config table; get and observe read only the row with id 1.
 */
public interface ConfigDao {
    Object clear(@NotNull Continuation<? super Unit> $completion);

    Object insert(@NotNull Config config, @NotNull Continuation<? super Unit> $completion);

    Object get(@NotNull Continuation<? super Config> $completion);

    @NotNull
    Flow observe();
}
