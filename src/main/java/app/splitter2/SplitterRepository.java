/*
 * Declares three asynchronous splitter operations: fetch, create and update. Each completes with
 * either a Failure or the resulting Splitter, and returns Object under the Kotlin coroutine
 * convention.
 */
package app.splitter2;

import com.renterio.core.Either;
import com.renterio.core.Failure;
import com.renterio.splitter.model.Splitter;

import kotlin.coroutines.Continuation;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface SplitterRepository {
    /**
     * Takes a string key and the full Splitter to store.
     */
    Object updateSplitter(@NotNull String str, @NotNull Splitter splitter, @NotNull Continuation<? super Either<? extends Failure, Splitter>> continuation);

    /**
     * Takes a string key and a map of string pairs.
     */
    Object createSplitter(@NotNull String str, @NotNull Map<String, String> map, @NotNull Continuation<? super Either<? extends Failure, Splitter>> continuation);

    Object fetchSplitter(@NotNull Continuation<? super Either<? extends Failure, Splitter>> continuation);
}
