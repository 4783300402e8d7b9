/*
 * Declares an asynchronous check that yields either a Failure or a Boolean saying whether a rating
 * dialog should appear.
 */
package app.eligibility;

import com.renterio.core.Either;
import com.renterio.core.Failure;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface EligibilityChecker {
    /**
     * Returns Object under the Kotlin coroutine convention, so the result may be a suspension
     * marker rather than the Either.
     */
    Object shouldShowRatingDialog(@NotNull Continuation<? super Either<? extends Failure, Boolean>> continuation);
}
