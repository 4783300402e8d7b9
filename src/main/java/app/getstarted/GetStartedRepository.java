/*
 * Repository contract for get-started data: load the progress tracker, load one step by id, or
 * mark a step complete, each written as a Kotlin suspend call.
 */
package app.getstarted;

import com.renterio.core.Either;
import com.renterio.core.Failure;
import com.renterio.getstarted.domain.model.GetStartedProgressTracker;
import com.renterio.getstarted.domain.model.GetStartedStep;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface GetStartedRepository {
    /**
     * Every result is an Either of a Failure or the value; completeStep yields Unit on success.
     */
    Object completeStep(@NotNull String stepId, @NotNull Continuation<? super Either<? extends Failure, Unit>> continuation);

    Object getProgressTracker(@NotNull Continuation<? super Either<? extends Failure, GetStartedProgressTracker>> continuation);

    Object getStep(@NotNull String stepId, @NotNull Continuation<? super Either<? extends Failure, GetStartedStep>> continuation);
}
