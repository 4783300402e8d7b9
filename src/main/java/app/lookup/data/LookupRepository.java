/*
 * Declares one lookup that takes a query String and reports, through its Continuation, an Either
 * holding a Failure or any result.
 */
package app.lookup.data;

import com.renterio.core.Either;
import com.renterio.core.Failure;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;

public interface LookupRepository {
   Object lookup(@NotNull String query, @NotNull Continuation<? super Either<? extends Failure, ? extends Object>> continuation);
}
