/*
 * Offers one suspend refresh resolving to an Either of a Failure or Unit, plus two untyped Flows:
 * events and state.
 */
package app.banking.repository;

import com.renterio.core.Either;
import com.renterio.core.Failure;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;


public interface ConnectionStateSource {

    Object refreshConnection(@NotNull Continuation<? super Either<? extends Failure, Unit>> cont);

    Flow observeEvents();

    Flow observeState();
}
