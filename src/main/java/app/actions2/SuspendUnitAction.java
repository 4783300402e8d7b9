/*
 * Suspend-style contract with one action, whose result arrives through a Kotlin continuation as
 * either a Failure or Unit.
 */
package app.actions2;

import kotlin.coroutines.Continuation;

import com.renterio.core.Either;
import com.renterio.core.Failure;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface SuspendUnitAction {
    Object run(@NotNull Continuation<? super Either<? extends Failure, Unit>> continuation);
}
