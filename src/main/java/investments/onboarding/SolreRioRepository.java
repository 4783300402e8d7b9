/*
 * Declares continuation-based reading and saving of the latest LatestSolreRio. Both return an
 * Either: a Failure, or else the fetched value or Unit.
 */
package investments.onboarding;

import kotlin.coroutines.Continuation;

import com.renterio.core.Either;
import com.renterio.core.Failure;
import com.renterio.investments.onBoarding.domain.model.step.LatestSolreRio;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface SolreRioRepository {
    Object fetchLatestSolreRio(@NotNull Continuation<? super Either<? extends Failure, LatestSolreRio>> continuation);

    /**
     * On success the save completes with Unit, so callers only check for a Failure.
     */
    Object saveLatestSolreRio(@NotNull LatestSolreRio latestSolreRio, @NotNull Continuation<? super Either<? extends Failure, Unit>> continuation);
}
